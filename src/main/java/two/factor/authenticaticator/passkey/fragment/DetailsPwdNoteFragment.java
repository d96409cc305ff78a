/*
 * Shows one stored note read-only. onCreateView first finds the title and description views.
 * receiveNote then loads the Note whose id came in the fragment arguments, and initData copies its
 * title and text into those views.
 */
package two.factor.authenticaticator.passkey.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import two.factor.authenticaticator.passkey.R;
import two.factor.authenticaticator.passkey.passwordmanager.Note;
import two.factor.authenticaticator.passkey.passwordmanager.NotesListener;
import two.factor.authenticaticator.passkey.passwordmanager.PwdDatabaseService;

public class DetailsPwdNoteFragment extends Fragment {

    private int id;
    private Note note;
    private NotesListener notesListener;
    private PwdDatabaseService pwdDatabaseService;
    AppCompatTextView txt_description;
    AppCompatTextView txt_note_title;

    private void initData() {
        this.txt_note_title.setText(this.note.getTitle());
        this.txt_description.setText(this.note.getText());
    }

    /**
     * Reads the "id" argument and fetches that note, so the fragment needs its arguments set
     * before it is shown. Bundle.getInt yields 0 if the key is absent.
     */
    private Note receiveNote() {
        this.id = getArguments().getInt("id");
        this.pwdDatabaseService = new PwdDatabaseService(getActivity());
        return this.pwdDatabaseService.getNote(this.id);
    }

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View root = layoutInflater.inflate(R.layout.fragment_note_details, viewGroup, false);
        this.txt_description = root.findViewById(R.id.txt_description);
        this.txt_note_title = root.findViewById(R.id.txt_note_title);
        // The views must be found before initData runs, because initData writes straight into
        // them.
        this.note = receiveNote();
        initData();
        return root;
    }

    public void setListener(NotesListener notesListener) {
        this.notesListener = notesListener;
    }
}
