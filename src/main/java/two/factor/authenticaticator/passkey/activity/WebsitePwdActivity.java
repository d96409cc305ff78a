/*
 * Hosts one of three fragments for a stored website password entry (create, edit or details) in a
 * single container, picked on first start from the intent's "type" extra. strType is the shared
 * mode: it decides which fragment is shown, and onCreateOptionsMenu reads it to decide which of
 * the edit and delete items appear. Each fragment gets this activity as its WebsiteListener, so a
 * fragment can switch mode by calling onNewWebsite, onUpdateWebsite or onWebsiteDetails. Entry ids
 * come from the intent's "id" extra and are looked up through PwdDatabaseService for titles and
 * deletion.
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
import two.factor.authenticaticator.passkey.fragment.CreateWebsitePwdFragment;
import two.factor.authenticaticator.passkey.fragment.DetailsPwdWebsiteFragment;
import two.factor.authenticaticator.passkey.fragment.EditWebsitePwdFragment;
import two.factor.authenticaticator.passkey.passwordmanager.PwdDatabaseService;
import two.factor.authenticaticator.passkey.passwordmanager.WebsiteListener;
import two.factor.authenticaticator.passkey.util.ApplicationClass;
import two.factor.authenticaticator.passkey.util.Utils;

public class WebsitePwdActivity extends AppCompatActivity implements WebsiteListener {

    private Toolbar toolbar;
    private TextView txtTitle;
    /**
     * Current mode, one of "create", "edit", "details", another string, or null. It survives
     * recreation through onSaveInstanceState.
     */
    private String strType;
    private CreateWebsitePwdFragment createWebsitePwdFragment;
    private EditWebsitePwdFragment editWebsitePwdFragment;
    private DetailsPwdWebsiteFragment detailsPwdWebsiteFragment;

    /**
     * The mode-switch methods set arguments on these exact instances, so this must run before any
     * of them.
     */
    private void initFragments() {
        createWebsitePwdFragment = new CreateWebsitePwdFragment();
        detailsPwdWebsiteFragment = new DetailsPwdWebsiteFragment();
        editWebsitePwdFragment = new EditWebsitePwdFragment();
        createWebsitePwdFragment.setListener(this);
        detailsPwdWebsiteFragment.setListener(this);
        editWebsitePwdFragment.setListener(this);
    }

    private void openCorrectWebsiteFragment() {
        String strExtras = getIntent().getExtras().getString("type");
        if (strExtras != null) {
            strType = getIntent().getStringExtra("type");
            // Rebuilds the menu so the item visibility follows the type just read.
            invalidateOptionsMenu();
            if (strType != null) {
                if (strType.equals("create")) {
                    onNewWebsite();
                } else if (strType.equals("edit")) {
                    onUpdateWebsite();
                } else {
                    onWebsiteDetails();
                }
            }
        }
    }

    private void removeWebsiteFromDb() {
        // The id defaults to 0 when the extra is absent. The entry is fetched by id, deleted, and
        // the activity finishes right after.
        int id = getIntent().getIntExtra("id", 0);
        PwdDatabaseService pwdDatabaseService = new PwdDatabaseService(getApplicationContext());
        pwdDatabaseService.deleteWebsite(pwdDatabaseService.getWebsite(id));
        finish();
    }

    private void setBundleForEditWebsite() {
        int id = getIntent().getIntExtra("id", 0);
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        editWebsitePwdFragment.setArguments(bundle);
        // Replaces the app-name title with the stored entry's name. The details mode does the
        // same.
        txtTitle.setText(new PwdDatabaseService(getApplicationContext()).getWebsite(id).getName());
    }

    private void setBundleForNewWebsite() {
        Bundle bundle = new Bundle();
        // The create fragment receives the current type rather than an id.
        bundle.putString("type", strType);
        createWebsitePwdFragment.setArguments(bundle);
    }

    private void setBundleForWebsiteDetails() {
        int id = getIntent().getIntExtra("id", 0);
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        detailsPwdWebsiteFragment.setArguments(bundle);
        txtTitle.setText(new PwdDatabaseService(getApplicationContext()).getWebsite(id).getName());
    }

    private void setUpToolbar() {
        toolbar = findViewById(R.id.toolbar);
        txtTitle = toolbar.findViewById(R.id.txt_title);
        // The title starts as the app name until a mode method overrides it.
        txtTitle.setText(getResources().getString(R.string.app_name));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
    }

    private void showDeleteConfirmationDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.confirm_deletion);
        builder.setMessage(R.string.are_you_sure_you_want_to_delete_this_site_data);
        builder.setPositiveButton(R.string.delete, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Deletion happens only on the positive button. Cancel only dismisses the dialog.
                removeWebsiteFromDb();
            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.create().show();
    }

    public void onBackPressed() {
        // Bumps a shared counter in ApplicationClass on every back press, including the toolbar up
        // arrow, which is routed here.
        ApplicationClass.ads_Counter++;
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_edit);
        Utils.setScreenShotFlag(this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setUpToolbar();
        // The toolbar must be set up before the fragments open, because the mode methods write to
        // txtTitle.
        initFragments();
        // The first fragment is shown only on a fresh start. On recreation the fragment manager
        // restores the shown one and the type comes back from the saved state.
        if (savedInstanceState == null) {
            openCorrectWebsiteFragment();
        } else {
            strType = savedInstanceState.getString("type");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving strType lets the menu show the same items after recreation, when no fragment is
        // reopened.
        outState.putString("type", strType);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_create_edit, menu);
        MenuItem actionEdit = menu.findItem(R.id.action_edit);
        MenuItem actionDelete = menu.findItem(R.id.action_delete);
        MenuItem actionPassword = menu.findItem(R.id.action_password);
        // A null strType leaves every item at its menu-resource default. For example, "details"
        // shows edit and delete, "edit" shows only delete, and "create" shows neither.
        // action_password is hidden in every branch.
        if (strType != null) {
            switch (strType) {
                case "create":
                    actionEdit.setVisible(false);
                    actionDelete.setVisible(false);
                    actionPassword.setVisible(false);
                    break;
                case "edit":
                    actionDelete.setVisible(true);
                    actionEdit.setVisible(false);
                    actionPassword.setVisible(false);
                    break;
                case "details":
                    actionDelete.setVisible(true);
                    actionEdit.setVisible(true);
                    actionPassword.setVisible(false);
                    break;
                default:
                    actionDelete.setVisible(false);
                    actionEdit.setVisible(false);
                    actionPassword.setVisible(false);
                    break;
            }
        }
        return true;
    }

    @Override // two.factor.authenticaticator.passkey.passwordmanager.WebsiteListener
    public void onNewWebsite() {
        setBundleForNewWebsite();
        txtTitle.setText(getString(R.string.create));
        invalidateOptionsMenu();
        getFragmentManager().beginTransaction().replace(R.id.fl_create_edit_container, createWebsitePwdFragment).commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            onBackPressed();
        } else if (itemId == R.id.action_delete) {
            showDeleteConfirmationDialog();
        } else if (itemId == R.id.action_edit) {
            // Going from details to edit changes strType so the menu rebuilt in onUpdateWebsite
            // hides edit. A null strType stays null.
            if (strType != null) {
                strType = "edit";
            }
            onUpdateWebsite();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override // androidx.fragment.app.FragmentActivity
    public void onResume() {
        super.onResume();
        // Re-reads strType into the menu each time the activity comes back to the front.
        invalidateOptionsMenu();
    }

    @Override // two.factor.authenticaticator.passkey.passwordmanager.WebsiteListener
    public void onUpdateWebsite() {
        setBundleForEditWebsite();
        invalidateOptionsMenu();
        getFragmentManager().beginTransaction().replace(R.id.fl_create_edit_container, editWebsitePwdFragment).commit();
    }

    @Override // two.factor.authenticaticator.passkey.passwordmanager.WebsiteListener
    public void onWebsiteDetails() {
        // Unlike the other two mode switches, this leaves the title text path to
        // setBundleForWebsiteDetails and does not rebuild the menu.
        setBundleForWebsiteDetails();
        getFragmentManager().beginTransaction().replace(R.id.fl_create_edit_container, detailsPwdWebsiteFragment).commit();
    }
}
