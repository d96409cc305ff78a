/*
 * Hosts the create, edit and details screens for one password note, swapping one of three
 * fragments into fl_create_edit_container. The intent's "type" extra picks the first screen. Kept
 * in strType across recreation, it also decides which toolbar menu items are visible, and each
 * screen switch calls invalidateOptionsMenu so that onCreateOptionsMenu reads it again. The "id"
 * extra selects the note for the edit, details and delete actions, and each fragment receives this
 * activity as its NotesListener.
 */
package two.factor.authenticaticator.passkey.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;


import two.factor.authenticaticator.passkey.R;
import two.factor.authenticaticator.passkey.fragment.CreatePwdNoteFragment;
import two.factor.authenticaticator.passkey.fragment.DetailsPwdNoteFragment;
import two.factor.authenticaticator.passkey.fragment.EditPwdNoteFragment;
import two.factor.authenticaticator.passkey.passwordmanager.NotesListener;
import two.factor.authenticaticator.passkey.passwordmanager.PwdDatabaseService;
import two.factor.authenticaticator.passkey.util.ApplicationClass;
import two.factor.authenticaticator.passkey.util.Utils;

public class PasswordNotesActivity extends AppCompatActivity implements NotesListener {

    private Toolbar toolbar;
    private TextView txtTitle;
    /**
     * Current mode: "create", "edit", "details" or any other value from the intent; null means
     * none was given and hides every menu item.
     */
    private String strType;

    private CreatePwdNoteFragment createPwdNoteFragment;
    private EditPwdNoteFragment editPwdNoteFragment;
    private DetailsPwdNoteFragment detailsPwdNoteFragment;

    private void deleteNotes() {
        // A missing id falls back to 0; the note fetched for that id is deleted and the activity
        // closes.
        int id = getIntent().getIntExtra("id", 0);
        PwdDatabaseService db = new PwdDatabaseService(getApplicationContext());
        db.deleteNote(db.getNote(id));
        finish();
    }

    private void initFragments() {
        // Fresh fragment instances are built on each onCreate, including recreation, and each gets
        // this activity as its listener.
        createPwdNoteFragment = new CreatePwdNoteFragment();
        createPwdNoteFragment.setListener(this);
        editPwdNoteFragment = new EditPwdNoteFragment();
        editPwdNoteFragment.setListener(this);
        detailsPwdNoteFragment = new DetailsPwdNoteFragment();
        detailsPwdNoteFragment.setListener(this);
    }

    private void setUpToolbar() {
        toolbar = findViewById(R.id.toolbar);
        txtTitle = toolbar.findViewById(R.id.txt_title);
        txtTitle.setText("Note");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
    }

    private void showDeleteConfirmationDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle(R.string.confirm_deletion);
        dialog.setMessage(R.string.are_you_sure_you_want_to_delete_this_note_data);
        dialog.setPositiveButton(R.string.delete, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                deleteNotes();
            }
        });
        dialog.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        dialog.create().show();
    }

    @Override
    public void onBackPressed() {
        // Incremented on every back navigation, including the toolbar Home button, which routes
        // here.
        ApplicationClass.ads_Counter++;
        super.onBackPressed();
        finish();
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_notes);
        Utils.setScreenShotFlag(this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        initFragments();
        setUpToolbar();
        // The first screen is set up only when there is no saved state; on recreation the fragment
        // manager restores it and the type comes back from the saved state.
        if (savedInstanceState == null) {
            // Any type other than "create" or "edit" opens the details screen; for example
            // "details" shows it with the delete and edit items, while an unlisted value such as
            // "view" shows it with no menu items.
            if (getIntent().getExtras().getString("type") != null) {
                this.strType = getIntent().getStringExtra("type");
                invalidateOptionsMenu();
                if (this.strType.equals("create")) {
                    onNewNote();
                } else if (this.strType.equals("edit")) {
                    onUpdateNote();
                } else {
                    onNoteDetails();
                }
            }
        } else {
            this.strType = savedInstanceState.getString("type");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving strType lets onCreate restore the menu mode after recreation without reading the
        // intent again.
        outState.putString("type", this.strType);
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_create_edit, menu);
        MenuItem menuEdit = menu.findItem(R.id.action_edit);
        MenuItem menuDelete = menu.findItem(R.id.action_delete);
        MenuItem menuPassword = menu.findItem(R.id.action_password);
        // A null type maps to the empty string so that the switch takes the default branch instead
        // of throwing.
        String str = this.strType != null ? this.strType : "";
        switch (str) {
            case "create":
                menuDelete.setVisible(false);
                menuPassword.setVisible(false);
                menuEdit.setVisible(false);
                break;
            case "edit":
                menuDelete.setVisible(true);
                menuPassword.setVisible(false);
                menuEdit.setVisible(false);
                break;
            case "details":
                menuDelete.setVisible(true);
                menuEdit.setVisible(true);
                menuPassword.setVisible(false);
                break;
            default:
                menuDelete.setVisible(false);
                menuEdit.setVisible(false);
                menuPassword.setVisible(false);
                break;
        }
        // The password item ends up hidden in every mode, whichever branch ran above.
        menuPassword.setVisible(false);
        return true;
    }

    public void onNewNote() {
        Bundle args = new Bundle();
        // Only the create screen receives the type; the edit and details screens receive the note
        // id instead.
        args.putString("type", this.strType);
        this.createPwdNoteFragment.setArguments(args);
        this.txtTitle.setText(getString(R.string.create));
        invalidateOptionsMenu();
        // commitAllowingStateLoss lets the replacement run even after state has been saved, at the
        // cost that such a late change may not be restored.
        getFragmentManager().beginTransaction().replace(R.id.fl_create_edit_container, this.createPwdNoteFragment).commitAllowingStateLoss();
    }

    public void onNoteDetails() {
        int id = getIntent().getIntExtra("id", 0);
        Bundle args = new Bundle();
        args.putInt("id", id);
        this.detailsPwdNoteFragment.setArguments(args);
        invalidateOptionsMenu();
        getFragmentManager().beginTransaction().replace(R.id.fl_create_edit_container, this.detailsPwdNoteFragment).commitAllowingStateLoss();
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        } else if (id == R.id.action_delete) {
            // Deletion happens only after the user confirms in the dialog.
            showDeleteConfirmationDialog();
        } else if (id == R.id.action_edit) {
            // strType is switched first so that the menu refresh inside onUpdateNote hides edit
            // and shows delete; if no type was ever set, it stays null and the menu stays empty.
            if (this.strType != null) {
                this.strType = "edit";
            }
            onUpdateNote();
        }
        // The base result is returned, so the item also passes through the superclass handling
        // after being processed here.
        return super.onOptionsItemSelected(item);
    }

    public void onResume() {
        super.onResume();
        // Menu visibility is evaluated again each time the activity returns to the foreground.
        invalidateOptionsMenu();
    }

    public void onUpdateNote() {
        // Uses the same id lookup as the details screen, with 0 when the extra is missing.
        int id = getIntent().getIntExtra("id", 0);
        Bundle args = new Bundle();
        args.putInt("id", id);
        this.editPwdNoteFragment.setArguments(args);
        invalidateOptionsMenu();
        getFragmentManager().beginTransaction().replace(R.id.fl_create_edit_container, this.editPwdNoteFragment).commitAllowingStateLoss();
    }
}
