/*
 * Edits an existing note. onCreateView loads the Note named by the "id" argument, fills the title
 * and description fields from it and wires the edit button to updateNote. updateNote writes the
 * current field text back into that same Note object and saves it through the PwdDatabaseService
 * that receiveNote created. Then the screen goes back.
 */
package two.factor.authenticaticator.passkey.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import two.factor.authenticaticator.passkey.R;
import two.factor.authenticaticator.passkey.passwordmanager.CryptOfAES;
import two.factor.authenticaticator.passkey.passwordmanager.Note;
import two.factor.authenticaticator.passkey.passwordmanager.NotesListener;
import two.factor.authenticaticator.passkey.passwordmanager.PwdDatabaseService;

public class EditPwdNoteFragment extends Fragment {
    AppCompatTextView btn_edit_note;

    private int id;

    private NotesListener listener;
    private Note note;
    AppCompatEditText note_description;
    AppCompatEditText note_title;
    private PwdDatabaseService pwdDatabaseService;

    private void initData() {
        this.note_title.setText(this.note.getTitle());
        this.note_description.setText(this.note.getText());
    }

    /**
     * Sets pwdDatabaseService as well as returning the note. updateNote relies on that field, so
     * this must run before any save.
     */
    private Note receiveNote() {
        this.id = getArguments().getInt("id");
        this.pwdDatabaseService = new PwdDatabaseService(getActivity());
        return this.pwdDatabaseService.getNote(this.id);
    }

    public String getNoteDescription() {
        return this.note_description.getText().toString();
    }

    public String getNoteTitle() {
        return this.note_title.getText().toString();
    }

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View root = layoutInflater.inflate(R.layout.fragment_note_edit, viewGroup, false);
        this.note_description = root.findViewById(R.id.edt_note_description);
        this.note_title = root.findViewById(R.id.edt_note_title);
        this.btn_edit_note = root.findViewById(R.id.btn_edit_note);
        // The note is loaded and shown before the button listener is set, so updateNote always
        // finds both note and pwdDatabaseService assigned.
        this.note = receiveNote();
        initData();
        this.btn_edit_note.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                EditPwdNoteFragment.this.updateNote();
            }
        });
        return root;
    }

    public void setListener(NotesListener notesListener) {
        this.listener = notesListener;
    }

    public void updateNote() {
        try {
            new CryptOfAES(getActivity());
        } catch (Exception ignored) {
        }
        // Changes the loaded Note in place and passes it to updateNote. The title and text may be
        // empty, because nothing validates them. Any exception is only printed, and the screen
        // stays open with no message to the user.
        try {
            this.note.setText(getNoteDescription());
            this.note.setTitle(getNoteTitle());
            this.pwdDatabaseService.updateNote(this.note);
            getActivity().onBackPressed();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
