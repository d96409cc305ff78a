/*
 * A settings screen for display options. It reads each current value from the injected
 * Preferences, shows it on a row, and writes a new value back as soon as the user picks one from a
 * dialog, a bottom sheet or a switch. onCreate binds the row views first, then setupListeners
 * fills the rows and attaches handlers, then overrideAccountNamePosition locks the account-name
 * row while the view mode is TILES. Choosing a view mode saves it, relabels both affected rows and
 * calls recreate() so the screen is rebuilt. Non-premium users with a network connection may see a
 * banner when the screen is created, and an interstitial on back or when opening the group editor.
 */
package two.factor.authenticaticator.passkey.ui.fragments.preferences;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.Arrays;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import two.factor.authenticaticator.passkey.AccountNamePosition;
import two.factor.authenticaticator.passkey.AccountNamePositionAdapter;
import two.factor.authenticaticator.passkey.Preferences;
import two.factor.authenticaticator.passkey.R;
import two.factor.authenticaticator.passkey.ViewMode;
import two.factor.authenticaticator.passkey.activity.ActivityGroupManager;
import two.factor.authenticaticator.passkey.activity.ActivityMain;
import two.factor.authenticaticator.passkey.activity.ActivitySplashScreen;
import two.factor.authenticaticator.passkey.adapter.CustomArrayAdapterGroupSize;
import two.factor.authenticaticator.passkey.util.ApplicationClass;
import two.factor.authenticaticator.passkey.util.SharePreferenceUtil;
import two.factor.authenticaticator.passkey.util.Utils;

/**
 * Extends the Hilt_ base class named here so that _prefs gets injected. All state sits in the
 * injected Preferences and the row views, so a recreate() loses nothing that has been saved.
 */
@AndroidEntryPoint
public class AppearancePreferencesActivity extends Hilt_AppearancePreferencesActivity {
    /**
     * Set through AppearancePreferencesActivity_MembersInjector.inject_prefs. Every handler in
     * this class reads and writes settings only through this object.
     */
    @Inject
    Preferences _prefs;
    /**
     * The row views are null until onCreate binds them, so setupListeners and
     * overrideAccountNamePosition must run after those findViewById calls.
     */
    AppCompatTextView btnViewMode;
    Switch showIconsSwitch;
    AppCompatTextView btnCodeGroupSize;
    AppCompatTextView btnAccountNamePosition;
    AppCompatTextView btnEditGroup;
    AppCompatTextView btnResetUsageCount;

    // update the selected view mode ui
    private void setupListeners() {
        // get current view mode position
        int position = _prefs.getCurrentViewMode().ordinal();
        // The label indexes view_mode_titles by the enum ordinal, so that array must list its
        // titles in the same order as the ViewMode constants. For example, ordinal 1 shows the
        // second title.
        String currentViewModeText = getString(R.string.selected) + ": " +
                getResources().getStringArray(R.array.view_mode_titles)[position];
        btnViewMode.setText(currentViewModeText);
        btnViewMode.setOnClickListener(this::onViewModeClick);

        // The saved value is set before the listener is attached, so restoring it does not call
        // onShowIconsChanged and write the same value back.
        showIconsSwitch.setChecked(_prefs.isIconVisible());
        showIconsSwitch.setOnCheckedChangeListener(this::onShowIconsChanged);
        // The icon pack manager is stacked over android.R.id.content and added to the back stack,
        // so a back press removes this fragment instead of closing the activity.
        findViewById(R.id.btn_icon_pack).setOnClickListener(v -> getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new IconPacksManagerFragment()).addToBackStack(null).commit());

        btnCodeGroupSize.setOnClickListener(this::onCodeGroupSizeClick);

        btnAccountNamePosition.setOnClickListener(this::onAccountNamePositionClick);

        btnEditGroup.setOnClickListener(this::onEditGroupClick);

        btnResetUsageCount.setOnClickListener(this::onResetUsageCountClick);

        // The back arrow goes through onBackPressed, so it follows the same ad check as the system
        // back key.
        findViewById(R.id.btnBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    @SuppressLint("NonConstantResourceId")
    private void onViewModeDialogClick(DialogInterface dialogInterface, int position) {
        // The cast holds because the dialog comes from MaterialAlertDialogBuilder.create(), which
        // returns an androidx AlertDialog. The chosen row is read from the list's checked position
        // rather than the position argument.
        AlertDialog alertDialog = (AlertDialog) dialogInterface;
        int selectedItemPosition = alertDialog.getListView().getCheckedItemPosition();

        // fromInteger maps the row index back to an enum, mirroring the ordinal that
        // onViewModeClick used to preselect it.
        _prefs.setCurrentViewMode(ViewMode.fromInteger(selectedItemPosition));

        // update the selected view mode ui
        String currentViewModeText = getString(R.string.selected) + ": " +
                getResources().getStringArray(R.array.view_mode_titles)[selectedItemPosition];
        btnViewMode.setText(currentViewModeText);

        // account name position must be overrided if tiles mode
        overrideAccountNamePosition(ViewMode.fromInteger(selectedItemPosition) == ViewMode.TILES);

        // The dialog is dismissed before recreate() so it does not outlive the activity instance
        // being torn down. The new instance reads the saved mode again in onCreate.
        dialogInterface.dismiss();

        // restart the activity to apply the new view mode
        recreate();
    }

    @SuppressLint("SetTextI18n")
    private void onViewModeClick(View ignored) {
        // get current view mode position
        int currentViewModeIndex = _prefs.getCurrentViewMode().ordinal();
        // The checked row starts at the stored mode's ordinal. Tapping a row saves at once through
        // onViewModeDialogClick, while Cancel has a null listener and only closes the dialog.
        MaterialAlertDialogBuilder materialAlertDialog = new MaterialAlertDialogBuilder(this);
        materialAlertDialog.setTitle(R.string.choose_view_mode);
        materialAlertDialog.setSingleChoiceItems(R.array.view_mode_titles, currentViewModeIndex, this::onViewModeDialogClick);
        materialAlertDialog.setNegativeButton(android.R.string.cancel, null);
        materialAlertDialog.create().show();
    }

    /**
     * Each toggle is saved immediately, with no confirm step.
     */
    private void onShowIconsChanged(CompoundButton compoundButton, boolean checked) {
        _prefs.setIsIconVisible(checked);
    }

    private void onCodeGroupSizeClick(View ignored) {
        showBottomSheetDialogGroupSize();
    }

    private void onAccountNamePositionClick(View ignored) {
        showBottomSheetDialogAccount();
    }

    /**
     * The group editor is started first. Then, for non-premium users who are online with ads
     * switched on, every entry in the splash screen's ad list named
     * interstitial_appearance_edit_group is checked. If the entry is enabled, its publisher value
     * chooses between Utils.showAds with the entry's fallback value and a cross-promotion
     * interstitial. Any other publisher value shows nothing.
     */
    private void onEditGroupClick(View ignored) {
        // The shared ad counter goes up before any check, so it also grows for premium users.
        ApplicationClass.ads_Counter++;
        Intent intent = new Intent(this, ActivityGroupManager.class);
        startActivity(intent);
        if (!SharePreferenceUtil.getIsPremium(this)) {
            if (Utils.isNetworkAvailable(this)) {

                if (ApplicationClass.getShowAds()) {
                    for (int i = 0; i < ActivitySplashScreen.adsUnitsList.size(); i++) {

                        if (ActivitySplashScreen.adsUnitsList.get(i).getAdsName().equals("interstitial_appearance_edit_group")) {
                            if (ActivitySplashScreen.adsUnitsList.get(i).getEnableAds()) {
                                if (ActivitySplashScreen.adsUnitsList.get(i).getPublishers().equals("ad_unit")) {
                                    Utils.showAds(this, ActivitySplashScreen.adsUnitsList.get(i).getAdFailed());
                                } else if (ActivitySplashScreen.adsUnitsList.get(i).getPublishers().equals("cross_promotion")) {
                                    Utils.loadInterstitialCrossAds(this);
                                }
                            }
                        }
                    }
                }
            }

        }
    }

    private void onResetUsageCountClick(View ignored) {
        showBottomSheetDialogReset();
    }

    /**
     * values holds enum names in the same order as the titles shown, so index selects the matching
     * one. valueOf throws IllegalArgumentException if an entry does not name a
     * Preferences.CodeGrouping constant.
     */
    private void onGroupSizeItemClick(String[] values, BottomSheetDialog bottomSheetDialog, AdapterView<?> adapterView, View view, int index, long l) {
        _prefs.setCodeGroupSize(Preferences.CodeGrouping.valueOf(values[index]));
        bottomSheetDialog.dismiss();
    }

    /**
     * With override set to true, the row is disabled and shows a fixed summary. With false, it is
     * re-enabled and shows the saved position, found by ordinal in account_name_position_titles
     * (ordinal 0 gives the first title). It is called from onCreate and after a view mode change,
     * so the row follows the current mode on both paths.
     */
    private void overrideAccountNamePosition(boolean override) {

        if (override) {
            btnAccountNamePosition.setEnabled(false);
            btnAccountNamePosition.setText(getString(R.string.pref_account_name_position_summary_override));
        } else {
            btnAccountNamePosition.setEnabled(true);

            int index = _prefs.getAccountNamePosition().ordinal();
            String selectedAccountNamePosition = getString(R.string.selected) + ": " +
                    getResources().getStringArray(R.array.account_name_position_titles)[index];
            btnAccountNamePosition.setText(selectedAccountNamePosition);
        }
    }

    /**
     * The adapter and the list both receive the saved ordinal so the current choice is marked. A
     * tap saves AccountNamePosition.fromInteger(position), relabels the row from the same titles
     * array, updates the adapter and closes the sheet.
     */
    @SuppressLint("SetTextI18n")
    private void showBottomSheetDialogAccount() {
        // Retrieve the layout view for your dialog
        View dialogView = getLayoutInflater().inflate(R.layout.bottom_sheet_dialog, null);
        BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.BottomSheetDialogTheme);
        dialog.setContentView(dialogView);
        // These lookups go through the dialog, which only finds the views after setContentView.
        ListView listView = dialog.findViewById(R.id.dialog_list);
        TextView dialogTitle = dialog.findViewById(R.id.dialog_title);
        dialogTitle.setText(R.string.choose_account_name_position);

        // array of account name position titles
        String[] titles = getResources().getStringArray(R.array.account_name_position_titles);
        //get current selected position
        int selectedPosition = _prefs.getAccountNamePosition().ordinal();
        // The titles order must match the AccountNamePosition ordinals, because both the
        // preselection and fromInteger rely on the row index.
        AccountNamePositionAdapter accountNamePositionAdapter = new AccountNamePositionAdapter(this, titles, selectedPosition);
        listView.setAdapter(accountNamePositionAdapter);
        // set the item now checked by default according to the selected position
        listView.setItemChecked(selectedPosition, true);

        // Set item click listener for ListView
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // update preferences with new value
            _prefs.setAccountNamePosition(AccountNamePosition.fromInteger(position));
            // update the ui
            String selectedAccountNamePosition = getString(R.string.selected) + ": " + titles[position];
            btnAccountNamePosition.setText(selectedAccountNamePosition);
            // update the adapter
            accountNamePositionAdapter.updateSelectedPosition(position);
            dialog.dismiss();
        });
        dialog.show(); // Show the dialog

    }

    /**
     * The sheet shows titles from one array but saves names from a parallel values array, so the
     * two arrays must keep the same length and order.
     */
    private void showBottomSheetDialogGroupSize() {
        String[] groupSizeValues = getResources().getStringArray(R.array.pref_code_groupings_values);
        String[] groupSizeTitles = getResources().getStringArray(R.array.pref_code_groupings);
        // The saved grouping is located by matching its enum name against the values array. For
        // example, if getCodeGroupSize().name() equals the third value, currentSize is 2 and the
        // third title is marked. If no value matches, indexOf gives -1 and that is passed to the
        // adapter unchanged.
        int currentSize = Arrays.asList(groupSizeValues).indexOf(_prefs.getCodeGroupSize().name());

        // Retrieve the layout view for your dialog
        View dialogView = getLayoutInflater().inflate(R.layout.bottom_sheet_dialog, null);
        // Unlike the account sheet, this one uses the default bottom sheet theme.
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setContentView(dialogView);
        TextView alertTitle = dialogView.findViewById(R.id.dialog_title);
        ListView listView = dialogView.findViewById(R.id.dialog_list);
        alertTitle.setText(getString(R.string.group_size_title)); // Set Title
        CustomArrayAdapterGroupSize adapter = new CustomArrayAdapterGroupSize(this, groupSizeTitles);
        listView.setAdapter(adapter); // Set Adapter to ListView
        adapter.setSelectedPosition(currentSize);
        // The lambda captures groupSizeValues and dialog so the shared handler can map the row to
        // an enum and close the sheet.
        listView.setOnItemClickListener((adapterView, view, index, l1) -> onGroupSizeItemClick(groupSizeValues, dialog, adapterView, view, index, l1));
        dialog.show(); // Show the dialog
    }

    /**
     * Only the positive button clears the usage counts, and both buttons close the sheet.
     * Dismissing it any other way changes nothing.
     */
    private void showBottomSheetDialogReset() {
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        // Inflate a custom view
        View dialogView = getLayoutInflater().inflate(R.layout.bottom_sheet_reset, null);
        dialog.setContentView(dialogView);

        AppCompatTextView titleView = dialogView.findViewById(R.id.dialog_title);
        AppCompatTextView messageView = dialogView.findViewById(R.id.message);
        titleView.setText(getString(R.string.preference_reset_usage_count));
        messageView.setText(getString(R.string.preference_reset_usage_count_dialog));
        AppCompatTextView positiveButton = dialogView.findViewById(R.id.positive_button);
        AppCompatTextView negativeButton = dialogView.findViewById(R.id.negative_button);
        positiveButton.setOnClickListener(v -> {
            _prefs.clearUsageCount();
            dialog.dismiss();
        });
        negativeButton.setOnClickListener(v -> dialog.dismiss());
        dialog.show(); // Show the dialog

    }

    /**
     * Uses the same ad lookup as onEditGroupClick, keyed on interstitial_appearance_back.
     * super.onBackPressed is reached on every path once any ad call returns.
     */
    @Override
    public void onBackPressed() {
        ApplicationClass.ads_Counter++;
        if (!SharePreferenceUtil.getIsPremium(this)) {
            if (Utils.isNetworkAvailable(this)) {

                if (ApplicationClass.getShowAds()) {
                    for (int i = 0; i < ActivitySplashScreen.adsUnitsList.size(); i++) {

                        if (ActivitySplashScreen.adsUnitsList.get(i).getAdsName().equals("interstitial_appearance_back")) {
                            if (ActivitySplashScreen.adsUnitsList.get(i).getEnableAds()) {
                                if (ActivitySplashScreen.adsUnitsList.get(i).getPublishers().equals("ad_unit")) {
                                    Utils.showAds(this, ActivitySplashScreen.adsUnitsList.get(i).getAdFailed());
                                } else if (ActivitySplashScreen.adsUnitsList.get(i).getPublishers().equals("cross_promotion")) {
                                    Utils.loadInterstitialCrossAds(this);
                                }
                            }
                        }
                    }
                }
            }

        }
        super.onBackPressed();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first, because the Hilt base class injects _prefs there and the
        // field is null before that.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_preferences_appearance);

        ActivityMain.hideNavigation(this);

        Utils.setScreenShotFlag(this);

        // Each of these must be bound before setupListeners, which dereferences every one of these
        // fields.
        btnViewMode = findViewById(R.id.btnViewMode);
        showIconsSwitch = findViewById(R.id.btnShowIcons);
        btnCodeGroupSize = findViewById(R.id.btnCodeGroupSize);
        btnAccountNamePosition = findViewById(R.id.btnAccountNamePosition);
        btnEditGroup = findViewById(R.id.btnEditGroups);
        btnResetUsageCount = findViewById(R.id.btnResetUsageCount);






        setupListeners();

        // The banner check runs only once, at creation, and is not repeated if connectivity
        // changes later.
        if (!SharePreferenceUtil.getIsPremium(this)) {
            if (Utils.isNetworkAvailable(this)) {

                Utils.showBannerAd(this, "banner_appearance",findViewById(R.id.flBanner), findViewById(R.id.ad_media));}
        }
        // disable the Account name position if view mode is Tiles mode

        // account name position must be overrided if tiles mode
        overrideAccountNamePosition(_prefs.getCurrentViewMode() == ViewMode.TILES);
    }
}
