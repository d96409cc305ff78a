/*
 * Backs the backup settings screen, where two switches and two buttons edit backup options held in
 * the injected Preferences, and where a native ad slot is filled for users who are not premium.
 * Turning backups on opens the system folder picker, and only a successful result stores the
 * folder, marks backups enabled and asks VaultManager to schedule a backup. updateBackupPreference
 * redraws the switches from stored values on every resume and after changes. Because setChecked
 * fires the switch listeners, those listeners must cope with a redraw as well as a tap. The ad
 * slot takes either cross-promotion content or a Google Mobile Ads native ad, chosen per entry of
 * ActivitySplashScreen.adsUnitsList, with a shared display counter capping how often it appears.
 */
package two.factor.authenticaticator.passkey.ui.fragments.preferences;

import static two.factor.authenticaticator.passkey.util.ApplicationClass.getFrequencyBackUpNative;
import static two.factor.authenticaticator.passkey.util.ApplicationClass.getShowAds;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Switch;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.Objects;

import javax.inject.Inject;

import two.factor.authenticaticator.passkey.Preferences;
import two.factor.authenticaticator.passkey.R;
import two.factor.authenticaticator.passkey.activity.ActivityMain;
import two.factor.authenticaticator.passkey.activity.ActivitySplashScreen;
import two.factor.authenticaticator.passkey.dialogs.Dialogs;
import two.factor.authenticaticator.passkey.receivers.VaultLockReceiver;
import two.factor.authenticaticator.passkey.util.ApplicationClass;
import two.factor.authenticaticator.passkey.util.SharePreferenceUtil;
import two.factor.authenticaticator.passkey.util.Utils;
import two.factor.authenticaticator.passkey.vault.VaultManager;
import two.factor.authenticaticator.passkey.vault.VaultRepositoryException;

public class BackupsPreferencesActivity extends Hilt_BackupsPreferencesActivity {
    @Inject
    Preferences _prefs;
    @Inject
    VaultManager _vaultManager;

    private AppCompatTextView _backupsPasswordWarningTextView;
    private Switch _backupsSwitch;
    private Switch _backupReminderSwitch;
    private AppCompatTextView _backupsLocationButton;
    private AppCompatTextView _backupsVersionsButton;

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity starts. A result without a data Intent, such as a cancelled picker, is dropped
     * here, so onSelectBackupsLocationResult never receives null data.
     */
    private final ActivityResultLauncher<Intent> backupsResultLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    result -> {
                        Intent data = result.getData();
                        if (data != null) {
                            onSelectBackupsLocationResult(result.getResultCode(), data);
                        }
                    });
    /**
     * Package-private because BackupsAdListener also writes it; holds the latest cross-promotion
     * view, which the default layout case reuses.
     */
    NativeAdView adView;
    /**
     * The SDK ad currently shown, kept so it can be destroyed when it is replaced or when the
     * activity ends.
     */
    private NativeAd nativeAd;

    @Override
    public void onBackPressed() {
        // Counted on every back press, premium or not, before any of the ad checks.
        ApplicationClass.ads_Counter++;
        if (!SharePreferenceUtil.getIsPremium(this) && Utils.isNetworkAvailable(this) && ApplicationClass.getShowAds()) {
            // Every entry named interstitial_backup_back is handled, so duplicate enabled entries
            // each trigger an ad call.
            for (int i = 0; i < ActivitySplashScreen.adsUnitsList.size(); i++) {
                if (ActivitySplashScreen.adsUnitsList.get(i).getAdsName().equals("interstitial_backup_back")) {
                    if (ActivitySplashScreen.adsUnitsList.get(i).getEnableAds()) {
                        // ad_unit passes on the entry's failure setting, cross_promotion uses the
                        // cross-promotion interstitial, and any other publisher shows nothing.
                        if (ActivitySplashScreen.adsUnitsList.get(i).getPublishers().equals("ad_unit")) {
                            Utils.showAds(this, ActivitySplashScreen.adsUnitsList.get(i).getAdFailed());
                        } else if (ActivitySplashScreen.adsUnitsList.get(i).getPublishers().equals("cross_promotion")) {
                            Utils.loadInterstitialCrossAds(this);
                        }
                    }
                }
            }
        }

        // Called after the ad checks in every case, including for premium or offline users.
        super.onBackPressed();
    }


    @SuppressLint("WrongViewCast")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before any findViewById below, including the lookup of the ad
        // container.
        setContentView(R.layout.activity_preferences_backup);
        ActivityMain.hideNavigation(this);
        Utils.setScreenShotFlag(this);
        // Premium users skip the ad setup entirely, and the container keeps the visibility set in
        // the layout.
        if (!SharePreferenceUtil.getIsPremium(this)){

            showNativeSmallButtonRight(findViewById(R.id.flNative));
        }






        _backupsPasswordWarningTextView = findViewById(R.id.backup_warning_password_container);
        _backupsSwitch = findViewById(R.id.switch_backups);
        _backupReminderSwitch = findViewById(R.id.switch_backup_reminder);
        _backupsLocationButton = findViewById(R.id.pref_backups_location);
        _backupsVersionsButton = findViewById(R.id.pref_backups_versions);

        // Also fires when updateBackupPreference changes the checked state: showing the stored
        // "on" does not open the folder picker again, and a change to off stores false.
        _backupsSwitch.setOnCheckedChangeListener(
                (_backupsSwitch, isChecked) -> {
                    // Checking the switch while backups are not yet stored as enabled opens the
                    // picker and stores nothing. The enabled flag is set only from the picker
                    // result, and after a cancelled pick the redraw in onResume sets the switch
                    // back to the stored false.
                    if (isChecked) {
                        if (!_prefs.isBackupsEnabled()) selectBackupsLocation();
                    } else {
                        // Storing false before the redraw makes it hide the location button.
                        // setChecked(false) on a switch that is already unchecked does not call
                        // this listener again.
                        _prefs.setIsBackupsEnabled(false);
                        updateBackupPreference();
                    }
                });

        _backupReminderSwitch.setOnCheckedChangeListener(
                (_backupReminderSwitch, isChecked) -> {
                    if (!isChecked) {
                        // Turning the reminder off needs confirmation in a checkbox dialog, and
                        // the preference changes only through saveAndDisableBackupReminder.
                        Dialogs.showCheckboxDialog(
                                this,
                                R.string.pref_backups_reminder_dialog_title,
                                R.string.pref_backups_reminder_dialog_summary,
                                R.string.understand_risk_accept,
                                this::saveAndDisableBackupReminder);
                    } else {
                        _prefs.setIsBackupReminderEnabled(true);
                    }
                });


        // Lets the user pick a different folder while backups stay enabled, which is the only
        // state in which this button is visible.
        _backupsLocationButton.setOnClickListener(view -> selectBackupsLocation());
        _backupsVersionsButton.setOnClickListener(
                view ->
                        Dialogs.showBackupVersionsPickerDialog(
                                this,
                                _prefs.getBackupsVersionCount(),
                                which -> {
                                    // The picker index maps to a count in steps of five: index 0
                                    // gives 5, and index 2 gives 15.
                                    _prefs.setBackupsVersionCount(5 + which * 5);
                                    // The count is passed twice, once to choose the plural form
                                    // and once as the number shown in the text.
                                    _backupsVersionsButton.setText(
                                            getResources()
                                                    .getQuantityString(
                                                            R.plurals.pref_backups_versions_summary,
                                                            _prefs.getBackupsVersionCount(),


                                                            _prefs.getBackupsVersionCount()));
                                }));

        findViewById(R.id.btnBack)
                .setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Sends the toolbar back button through onBackPressed so that it
                                // gets the same ad handling.
                                onBackPressed();


                            }
                        });
        // Shows the stored count at startup; after that, only the picker callback updates this
        // text.
        _backupsVersionsButton.setText(
                getResources()
                        .getQuantityString(
                                R.plurals.pref_backups_versions_summary,
                                _prefs.getBackupsVersionCount(),
                                _prefs.getBackupsVersionCount()));

    }
    @Override
    public void onResume() {
        super.onResume();

        // Rereads the stored values each time the screen returns, including after the folder
        // picker closes.
        updateBackupPreference();
    }

    private void onSelectBackupsLocationResult(
            int resultCode,
            Intent data) {
        Uri uri = data.getData();
        // A picker that returns OK without a folder URI changes nothing.
        if (resultCode == RESULT_OK && uri != null) {

            // Keeps read and write access to the chosen tree after restarts, which works because
            // selectBackupsLocation asked for a persistable grant.
            getContentResolver()
                    .takePersistableUriPermission(
                            data.getData(),
                            Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            _prefs.setBackupsLocation(uri);
            // Enabled is stored before the redraw, so setChecked(true) there finds it already true
            // and does not reopen the picker.
            _prefs.setIsBackupsEnabled(true);
            updateBackupPreference();
            // Runs last, once the folder and the enabled flag are both stored.
            scheduleBackup();
        }
    }
    private void saveAndDisableBackupReminder(boolean isChecked) {
        // The dialog passes whether its checkbox was ticked. Only a tick disables the reminder;
        // otherwise nothing is stored.
        if (isChecked) {
            _prefs.setIsBackupReminderEnabled(false);
            updateBackupPreference();
        }
    }
    private void scheduleBackup() {
        try {
            // A VaultRepositoryException shows an error dialog instead of the success toast, and
            // backups stay enabled with the chosen folder.
            _vaultManager.scheduleBackup();
            Toast.makeText(BackupsPreferencesActivity.this, R.string.backup_successful, Toast.LENGTH_LONG).show();
        } catch (VaultRepositoryException e) {
            e.printStackTrace();
            Dialogs.showErrorDialog(this, R.string.backup_error, e);
        }
    }
    private void selectBackupsLocation() {
        // Opens the system tree picker, whose result arrives in backupsResultLauncher.
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);

        // The prefix and persistable flags request a grant that covers the whole tree and that
        // takePersistableUriPermission can keep.
        intent.addFlags(
                Intent.FLAG_GRANT_READ_URI_PERMISSION
                        | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                        | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                        | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
        // Called before launch, while this activity is still in front.
        VaultLockReceiver.pickerOpening();
        backupsResultLauncher.launch(intent);
    }



    private void updateBackupPreference() {
        _prefs.isAndroidBackupsEnabled();
        // The stored values are the source of truth, and the switch states are overwritten from
        // them.
        boolean isBackupsEnabled = _prefs.isBackupsEnabled();
        boolean isBackupReminderEnabled = _prefs.isBackupReminderEnabled();

        // setChecked fires the switch listeners whenever the state changes, so the listeners see a
        // redraw the same way they see a user tap.
        _backupsSwitch.setChecked(isBackupsEnabled);
        _backupsSwitch.setEnabled(true);

        // If this changes the switch to off, its listener runs and shows the confirmation dialog,
        // just as a tap would.
        _backupReminderSwitch.setChecked(isBackupReminderEnabled);

        // The location button can be reached only while backups are enabled.
        if (isBackupsEnabled) {
            _backupsLocationButton.setVisibility(View.VISIBLE);
        } else {
            _backupsLocationButton.setVisibility(View.GONE);
        }
    }


    @SuppressLint("InflateParams")
    public void showNativeSmallButtonRight(FrameLayout flNative) {

        // With ads switched off globally, the slot is hidden and no entry is read.
        if (!getShowAds()) {
            flNative.setVisibility(View.GONE);
            return;
        }

        for (int i = 0; i < ActivitySplashScreen.adsUnitsList.size(); i++) {
            // Every entry named native_backup is processed in turn, so a later entry can replace
            // or hide what an earlier one set.
            if (ActivitySplashScreen.adsUnitsList.get(i).getAdsName().equals("native_backup")) {
                if (ActivitySplashScreen.adsUnitsList.get(i).getEnableAds()) {
                    // The slot shows while the shared counter is at most the entry's frequency.
                    // Each display adds one, and only a failed load with the no setting resets the
                    // counter to 0.
                    if (ActivitySplashScreen.adsUnitsList.get(i).getFrequency() >= getFrequencyBackUpNative()) {
                        // cross_promotion fills the slot at once from shared data, ad_unit starts
                        // an asynchronous SDK request, and any other publisher does nothing.
                        if (ActivitySplashScreen.adsUnitsList.get(i).getPublishers().equals("cross_promotion")) {
                            flNative.setVisibility(View.VISIBLE);
                            // Counted here, before rendering, whereas the ad_unit path counts only
                            // when its request ends.
                            ApplicationClass.setFrequencyBackUpNative(getFrequencyBackUpNative() + 1);
                            // Layouts "one" and "three" swap the SDK media view for a Glide image
                            // that opens the call-to-action link. "two" and "four" use only the
                            // shared fields filled below. Any other name leaves adView as it was
                            // before, and with none yet this entry draws nothing.
                            switch (ActivitySplashScreen.adsUnitsList.get(i).getAdLayout()) {
                                case "one" -> {
                                    adView = (NativeAdView) getLayoutInflater().inflate(R.layout.nativead_main_one, null);
                                    adView.findViewById(R.id.ad_media_cross).setVisibility(View.VISIBLE);
                                    adView.findViewById(R.id.ad_media).setVisibility(View.GONE);
                                    Glide.with(this)
                                            .load(ActivitySplashScreen.Companion.getAdsCrossNative().getAdMedia())
                                            .into(((AppCompatImageView)
                                                    adView.findViewById(R.id.ad_media_cross)));
                                    adView.findViewById(R.id.ad_media_cross).setOnClickListener(view -> {
                                        Intent intent = new Intent(Intent.ACTION_VIEW);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                        intent.setData(Uri.parse(ActivitySplashScreen.Companion.getAdsCrossNative().getAdCallToActionUrl()));
                                        startActivity(intent);
                                    });
                                }

                                case "two" -> adView = (NativeAdView) this.getLayoutInflater().inflate(R.layout.native_small_two, null);
                                case "three" -> {
                                    adView = (NativeAdView) getLayoutInflater().inflate(R.layout.nativead_main_three, null);
                                    adView.findViewById(R.id.ad_media_cross).setVisibility(View.VISIBLE);
                                    adView.findViewById(R.id.ad_media).setVisibility(View.GONE);
                                    Glide.with(this)
                                            .load(ActivitySplashScreen.Companion.getAdsCrossNative().getAdMedia())
                                            .into(((AppCompatImageView)
                                                    adView.findViewById(R.id.ad_media_cross)));
                                    adView.findViewById(R.id.ad_media_cross).setOnClickListener(view -> {
                                        Intent intent = new Intent(Intent.ACTION_VIEW);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                        intent.setData(Uri.parse(ActivitySplashScreen.Companion.getAdsCrossNative().getAdCallToActionUrl()));
                                        startActivity(intent);
                                    });
                                }
                                case "four" -> adView = (NativeAdView) this.getLayoutInflater().inflate(R.layout.native_small_four, null);
                                default -> {
                                    // continue applies to the enclosing for loop and moves on to
                                    // the next list entry.
                                    if (adView == null) continue;
                                }
                            }

                            // Replaces any earlier child so the container holds a single ad view.
                            flNative.removeAllViews();
                            flNative.addView(adView);
                            Glide.with(this)
                                    .load(ActivitySplashScreen.Companion.getAdsCrossNative().getAdAppIcon())
                                    .into(((AppCompatImageView)
                                            adView.findViewById(R.id.ad_app_icon)));
                            ((AppCompatTextView) adView.findViewById(R.id.ad_headline)).setText(ActivitySplashScreen.Companion.getAdsCrossNative().getAdHeadline());
                            ((AppCompatTextView) adView.findViewById(R.id.ad_body)).setText(ActivitySplashScreen.Companion.getAdsCrossNative().getAdBody());
                            ((AppCompatTextView) adView.findViewById(R.id.ad_call_to_action)).setText(ActivitySplashScreen.Companion.getAdsCrossNative().getAdCallToActionText());
                            // The information link is shown only for cross-promotion content.
                            adView.findViewById(R.id.information).setVisibility(View.VISIBLE);
                            adView.findViewById(R.id.information).setOnClickListener(
                                    v -> {
                                        Intent intent = new Intent(Intent.ACTION_VIEW);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                        intent.setData(Uri.parse(ActivitySplashScreen.Companion.getAdsCrossNative().getInfoUrl()));
                                        startActivity(intent);
                                    });
                            adView.findViewById(R.id.ad_call_to_action).setOnClickListener(view -> {
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                intent.setData(Uri.parse(ActivitySplashScreen.Companion.getAdsCrossNative().getAdCallToActionUrl()));
                                startActivity(intent);
                            });
                            // Searched in the activity's whole view tree, so it finds any view
                            // with this id once adView is attached.
                            findViewById(R.id.adView).setOnClickListener(view ->
                            {
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                intent.setData(Uri.parse(ActivitySplashScreen.Companion.getAdsCrossNative().getAdCallToActionUrl()));
                                startActivity(intent);
                            });
                        } else if (ActivitySplashScreen.adsUnitsList.get(i).getPublishers().equals("ad_unit")) {
                            // Uses the entry's own ad unit id, and falls back to the
                            // admob_native_ads string when that id is null.
                            AdLoader.Builder builder = new AdLoader.Builder(this, ActivitySplashScreen.adsUnitsList.get(i).getIdAds() != null ? ActivitySplashScreen.adsUnitsList.get(i).getIdAds() : getString(R.string.admob_native_ads));
                            // i changes as the loop runs, so a final copy is captured for the
                            // callback.
                            final int position = i;
                            // On success the SDK hands the ad to showNativeAdLayout, while the
                            // listener below handles visibility, counting and the failure
                            // fallback.
                            builder.forNativeAd(nativeAd -> showNativeAdLayout(position, flNative, nativeAd));
                            builder.withAdListener(new BackupsAdListener(this, i, flNative));
                            AdLoader adLoader = builder.build();
                            // Returns at once, and both callbacks run later, after this method has
                            // finished.
                            adLoader.loadAd(new AdRequest.Builder().build());
                        }
                    } else {
                        // The frequency limit has been reached, so the slot is hidden for this
                        // visit.
                        flNative.setVisibility(View.GONE);
                    }

                } else {

                    // A disabled entry hides the slot.
                    flNative.setVisibility(View.GONE);
                }
            }
        }
    }
    /**
     * Registers each asset view with the NativeAdView so the SDK ties clicks and impressions to
     * it, then fills those views from the ad. Every layout passed in must contain all four ids, or
     * requireNonNull throws.
     */
    public void adViewNativeAdMain(NativeAd nativeAd, NativeAdView adView) {
        // Set the media view.
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));

        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));

        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        ((AppCompatTextView) Objects.requireNonNull(adView.getHeadlineView())).setText(nativeAd.getHeadline());

        // A missing body or call to action is made INVISIBLE, which keeps its space, while a
        // missing icon is made GONE, which removes its space.
        if (nativeAd.getBody() == null) {
            Objects.requireNonNull(adView.getBodyView()).setVisibility(View.INVISIBLE);
        } else {

            Objects.requireNonNull(adView.getBodyView()).setVisibility(View.VISIBLE);

            ((AppCompatTextView) adView.getBodyView()).setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null) {

            Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.INVISIBLE);
        } else {

            Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.VISIBLE);

            ((AppCompatTextView) Objects.requireNonNull(adView.getCallToActionView())).setText(nativeAd.getCallToAction());
        }
        if (nativeAd.getIcon() == null) {
            Objects.requireNonNull(adView.getIconView()).setVisibility(View.GONE);
        } else {

            ((AppCompatImageView) Objects.requireNonNull(adView.getIconView()))
                    .setImageDrawable(nativeAd.getIcon().getDrawable());

            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativeAd);
    }
    /**
     * Keeps at most one SDK ad alive by destroying the previous one before storing the new one.
     * The list entry at i chooses the layout, and an unknown layout name stores the ad but
     * attaches nothing.
     */
    public void showNativeAdLayout(int i, FrameLayout flNative, NativeAd nativeAd) {
        if (this.nativeAd != null) this.nativeAd.destroy();
            this.nativeAd = nativeAd;

            switch (ActivitySplashScreen.adsUnitsList.get(i).getAdLayout()) {
                case "one":
                    // Declared as a local, so SDK ads never touch the adView field that
                    // cross-promotion uses. Layout one turns the SDK media view back on and hides
                    // the cross-promotion image.
                    NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.nativead_main_one, null);
                    adView.findViewById(R.id.ad_media_cross).setVisibility(View.GONE);
                    adView.findViewById(R.id.ad_media).setVisibility(View.VISIBLE);
                    // The information link is hidden for SDK ads in every layout.
                    adView.findViewById(R.id.information).setVisibility(View.GONE);
                    adViewNativeAdMain(nativeAd, adView);
                    flNative.removeAllViews();
                    flNative.addView(adView);
                    break;
                case "two":
                    adView = (NativeAdView) getLayoutInflater().inflate(R.layout.native_small_two, null);
                    adViewNativeAdMain(nativeAd, adView);
                    adView.findViewById(R.id.information).setVisibility(View.GONE);
                    flNative.removeAllViews();
                    flNative.addView(adView);
                    break;
                case "three":
                    adView = (NativeAdView) getLayoutInflater().inflate(R.layout.nativead_main_three, null);
                    adViewNativeAdMain(nativeAd, adView);
                    adView.findViewById(R.id.information).setVisibility(View.GONE);
                    flNative.removeAllViews();
                    flNative.addView(adView);
                    break;
                case "four":
                    adView = (NativeAdView) getLayoutInflater().inflate(R.layout.native_small_four, null);
                    adViewNativeAdMain(nativeAd, adView);
                    adView.findViewById(R.id.information).setVisibility(View.GONE);
                    flNative.removeAllViews();
                    flNative.addView(adView);
                    break;
            }
        }

    @Override
    public void onDestroy() {
        // Releases the last SDK ad held, the only one not already destroyed by showNativeAdLayout.
        if (nativeAd != null) nativeAd.destroy();
        super.onDestroy();
    }
}
