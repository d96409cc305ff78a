/*
 * Lets the user write and save a new note. onCreateView inflates the note form and wires its
 * create button. A click reads the title and description fields and passes them to insertNote,
 * which stores a new Note through PwdDatabaseService. Then the screen goes back.
 */
package two.factor.authenticaticator.passkey.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;

import two.factor.authenticaticator.passkey.R;
import two.factor.authenticaticator.passkey.passwordmanager.Note;
import two.factor.authenticaticator.passkey.passwordmanager.NotesListener;
import two.factor.authenticaticator.passkey.passwordmanager.PwdDatabaseService;

public class CreatePwdNoteFragment extends Fragment {
    private AppCompatEditText edtDescription;
    private AppCompatEditText edtNoteTitle;
    private NotesListener notesListener;

    /**
     * Builds a Note from the given strings and stores it with a new PwdDatabaseService bound to
     * the hosting activity. Empty strings are stored as they are, because nothing here checks
     * them.
     */
    public void insertNote(String title, String description) {
        Note note = new Note();
        note.setText(description);
        note.setTitle(title);
        new PwdDatabaseService(getActivity()).addNote(note);
    }

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View root = layoutInflater.inflate(R.layout.fragment_notes_create_edit, viewGroup, false);
        this.edtDescription = root.findViewById(R.id.edt_description);
        this.edtNoteTitle = root.findViewById(R.id.edt_note_title);
        root.findViewById(R.id.rel_create).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The text is read when the button is clicked, so anything typed after the view
                // was created is saved. insertNote runs before onBackPressed, so the note is
                // written before the screen is left.
                CreatePwdNoteFragment.this.insertNote(CreatePwdNoteFragment.this.edtNoteTitle.getText().toString(), CreatePwdNoteFragment.this.edtDescription.getText().toString());
                CreatePwdNoteFragment.this.getActivity().onBackPressed();
            }
        });
        return root;
    }

    public void setListener(NotesListener notesListener) {
        this.notesListener = notesListener;
    }
}
