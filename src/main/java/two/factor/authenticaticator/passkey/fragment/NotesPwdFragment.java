package two.factor.authenticaticator.passkey.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import two.factor.authenticaticator.passkey.R;
import two.factor.authenticaticator.passkey.activity.PasswordNotesActivity;
import two.factor.authenticaticator.passkey.adapter.NotesPwdAdapter;
import two.factor.authenticaticator.passkey.passwordmanager.Note;
import two.factor.authenticaticator.passkey.passwordmanager.PwdDatabaseService;

/**
 * Fragment for showing a list of password notes.
 *
 */
public class NotesPwdFragment extends Fragment {

    /**
     * An {@link AppCompatImageView} for adding a new password note.
     */
    private AppCompatImageView imgAddNote;

    /**
     * A {@link RecyclerView} for showing the list of password notes.
     */
    private RecyclerView rvNoteList;

    /**
     * A {@link List} of password notes.
     */
    private List<Note> noteList = new ArrayList<>();

    /**
     * A {@link PwdDatabaseService} for accessing the passwords database.
     */
    private PwdDatabaseService pwdDatabaseService;

    /**
     * An {@link RecyclerView.Adapter} for the password notes list.
     */
    private RecyclerView.Adapter adapter;

    /**
     * A {@link RelativeLayout} that is shown whenever there are no notes
     * in the passwords' database.
     */
    private RelativeLayout relNoPassword;

    /**
     * Retrieves the list of notes from the password database
     * and updates the UI accordingly.
     */
    private void achieveNotes() {
        // This runs on every resume and needs the views bound in onCreateView. Clearing empties
        // the list the previous adapter holds before the field is replaced with a fresh result.
        noteList.clear();
        // A new database service is made on each reload and given to the new adapter.
        pwdDatabaseService = new PwdDatabaseService(getActivity());
        noteList = pwdDatabaseService.getAllNotes();
        // An empty result shows the no-passwords layout; any note hides it again.
        if (noteList.size() == 0) {
            relNoPassword.setVisibility(View.VISIBLE);
        } else {
            relNoPassword.setVisibility(View.GONE);
        }
        // A new adapter is built on every reload instead of updating the old one, so the list
        // always matches the database.
        adapter = new NotesPwdAdapter(getActivity(), noteList, pwdDatabaseService);
        rvNoteList.setAdapter(adapter);
    }

    /**
     * Initializes and returns a new {@link NotesPwdFragment} instance.
     * @return A new {@link NotesPwdFragment} instance.
     */
    public NotesPwdFragment init() {
        // This never uses the instance it is called on. It always returns a separate fragment with
        // an empty arguments bundle.
        NotesPwdFragment fragment = new NotesPwdFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Called to create the view hierarchy associated with the fragment.
     * @param inflater The LayoutInflater object that can be used to inflate views.
     * @param container The parent view that the fragment's UI should be attached to.
     * @param savedInstanceState If non-null, this fragment is being re-constructed from a previous saved state.
     * @return The View for the fragment's UI.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_notes, container, false);
        imgAddNote = view.findViewById(R.id.img_add_note);
        rvNoteList = view.findViewById(R.id.rv_note_list);
        relNoPassword = view.findViewById(R.id.rel_no_passwords);
        // No adapter is set here; the first one is attached in onResume.
        rvNoteList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // The RecyclerView's own size does not depend on how many notes it holds.
        rvNoteList.setHasFixedSize(true);
        imgAddNote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openNoteCreateScreen();
            }
        });
        return view;
    }

    /**
     * Reloads the notes list whenever the fragment is resumed.
     */
    @Override
    public void onResume() {
        super.onResume();
        achieveNotes();
    }

    /**
     * Opens the note creation screen.
     */
    public void openNoteCreateScreen() {
        // The "type" extra set to "create" is what tells PasswordNotesActivity to start a new
        // note. getActivity() must be non-null, so the fragment must be attached.
        Intent intent = new Intent(getActivity(), PasswordNotesActivity.class);
        intent.putExtra("type", "create");
        startActivity(intent);
    }
}
