/*
 * Builds the settings screen: onCreate inflates the layout, applies the screenshot flag, wires the
 * rows in setupPreferences and shows the installed version name. Most rows follow one pattern.
 * They bump the shared ApplicationClass.ads_Counter and open a target screen. Then, for
 * non-premium users with a network and ads switched on, they scan
 * ActivitySplashScreen.adsUnitsList for the entry keyed to that row and either show a unit ad or
 * load a cross-promotion interstitial. The back press runs the same ad pattern before finishing.
 * The screenshot switch reaches onScreenshotSwitchChanged through SettingCheckedListener with id
 * 0, which saves the choice and reapplies the window flag.
 */
package two.factor.authenticaticator.passkey.activity;

import android.app.Activity;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import two.factor.authenticaticator.passkey.R;
import two.factor.authenticaticator.passkey.rateing.ActivityRateDialog;
import two.factor.authenticaticator.passkey.rateing.FeedbackDialogFragment;
import two.factor.authenticaticator.passkey.ui.fragments.preferences.AppearancePreferencesActivity;
import two.factor.authenticaticator.passkey.ui.fragments.preferences.BackupsPreferencesActivity;
import two.factor.authenticaticator.passkey.ui.fragments.preferences.BehaviorPreferencesActivity;
import two.factor.authenticaticator.passkey.ui.fragments.preferences.ImportExportPreferencesActivity;
import two.factor.authenticaticator.passkey.ui.fragments.preferences.SecurityPreferencesActivity;
import two.factor.authenticaticator.passkey.util.ApplicationClass;
import two.factor.authenticaticator.passkey.util.SharePreferenceUtil;
import two.factor.authenticaticator.passkey.util.Utils;
import two.factor.authenticaticator.passkey.widget.WidgetProvider;

/**
 * Holds no fields of its own; the state it reads or changes lives in ApplicationClass,
 * SharePreferenceUtil and the static ad list on ActivitySplashScreen.
 */
public class ActivitySetting extends AppCompatActivity {

    /**
     * Looks up each row view by id and attaches its click handler. It must run after
     * setContentView, because each findViewById searches the inflated activity_setting layout, and
     * an id not found there gives null, which fails at its first setter call.
     */
    private void setupPreferences() {
        ConstraintLayout appearance = findViewById(R.id.appearance);
        ConstraintLayout behavior = findViewById(R.id.behavior);
        ConstraintLayout security = findViewById(R.id.security);
        ConstraintLayout backups = findViewById(R.id.backups);
        ConstraintLayout importExport = findViewById(R.id.importExport);
        ConstraintLayout btnGuide = findViewById(R.id.btnGuide);
        ConstraintLayout btnFaq = findViewById(R.id.btnFaq);
        ConstraintLayout rateUs = findViewById(R.id.rateUs);
        ConstraintLayout feedBackSetting = findViewById(R.id.feedBack);
        ConstraintLayout privacyPolicy = findViewById(R.id.privacyPolicy);
        ConstraintLayout btnShare = findViewById(R.id.btnShare);
        ConstraintLayout language = findViewById(R.id.language);
        ConstraintLayout btnGeneratePassword = findViewById(R.id.btnGeneratePassword);
        ConstraintLayout btnManagePassword = findViewById(R.id.btnManagePassword);
        AppCompatImageView btnBack = findViewById(R.id.btnBack);
        AppCompatTextView languageCode = findViewById(R.id.languageCode);
        Switch allowSwitch = findViewById(R.id.switch_allow);
        // Shows the current language name from ApplicationClass in parentheses, so a name of
        // English is displayed as "(English)".
        languageCode.setText("(" + ApplicationClass.getLanguageName() + ")");

        appearance.setOnClickListener(v -> {
            // The counter goes up on every tap, even for premium users or when no ad follows,
            // because it runs before any of the ad checks.
            ApplicationClass.ads_Counter++;
            // The target screen is started before the ad lookup, so the ad call below still
            // receives this activity as its context while the new screen is launching.
            startPreferenceActivity(AppearancePreferencesActivity.class);
            // All three conditions must hold: the user is not premium, a network is available and
            // ads are enabled globally. If any fails, the tap only opens the screen.
            if (!SharePreferenceUtil.getIsPremium(ActivitySetting.this) && Utils.isNetworkAvailable(ActivitySetting.this) && ApplicationClass.getShowAds()) {

                // Walks the whole list without breaking, so if several enabled entries share the
                // name, each one triggers its own ad call; an empty list means no ad at all.
                for (int i = 0; i < ActivitySplashScreen.adsUnitsList.size(); i++) {
                    if (ActivitySplashScreen.adsUnitsList.get(i).getAdsName().equals("interstitial_setting_appearance")) {
                        if (ActivitySplashScreen.adsUnitsList.get(i).getEnableAds()) {
                            // A publisher of "ad_unit" shows a network ad and passes along the
                            // entry's getAdFailed value, "cross_promotion" loads an in-house
                            // interstitial, and any other publisher string does nothing.
                            if (ActivitySplashScreen.adsUnitsList.get(i).getPublishers().equals("ad_unit")) {
                                Utils.showAds(ActivitySetting.this, ActivitySplashScreen.adsUnitsList.get(i).getAdFailed());
                            } else if (ActivitySplashScreen.adsUnitsList.get(i).getPublishers().equals("cross_promotion")) {
                                Utils.loadInterstitialCrossAds(ActivitySetting.this);
                            }
                        }
                    }
                }
            }
        });
        behavior.setOnClickListener(v -> {
            // Same counter, launch and ad lookup as the appearance row, keyed to
            // "interstitial_setting_behavior".
            ApplicationClass.ads_Counter++;
            startPreferenceActivity(BehaviorPreferencesActivity.class);
            if (!SharePreferenceUtil.getIsPremium(ActivitySetting.this) && Utils.isNetworkAvailable(ActivitySetting.this) && ApplicationClass.getShowAds()) {

                for (int i = 0; i < ActivitySplashScreen.adsUnitsList.size(); i++) {
                    if (ActivitySplashScreen.adsUnitsList.get(i).getAdsName().equals("interstitial_setting_behavior")) {
                        if (ActivitySplashScreen.adsUnitsList.get(i).getEnableAds()) {
                            if (ActivitySplashScreen.adsUnitsList.get(i).getPublishers().equals("ad_unit")) {
                                Utils.showAds(ActivitySetting.this, ActivitySplashScreen.adsUnitsList.get(i).getAdFailed());
                            } else if (ActivitySplashScreen.adsUnitsList.get(i).getPublishers().equals("cross_promotion")) {
                                Utils.loadInterstitialCrossAds(ActivitySetting.this);
                            }
                        }
                    }
                }
            }
        });
        security.setOnClickListener(v -> {
            // Security row, same three steps, keyed to "interstitial_setting_security".
            ApplicationClass.ads_Counter++;
            startPreferenceActivity(SecurityPreferencesActivity.class);
            if (!SharePreferenceUtil.getIsPremium(ActivitySetting.this) && Utils.isNetworkAvailable(ActivitySetting.this) && ApplicationClass.getShowAds()) {

                for (int i = 0; i < ActivitySplashScreen.adsUnitsList.size(); i++) {
                    if (ActivitySplashScreen.adsUnitsList.get(i).getAdsName().equals("interstitial_setting_security")) {
                        if (ActivitySplashScreen.adsUnitsList.get(i).getEnableAds()) {
                            if (ActivitySplashScreen.adsUnitsList.get(i).getPublishers().equals("ad_unit")) {
                                Utils.showAds(ActivitySetting.this, ActivitySplashScreen.adsUnitsList.get(i).getAdFailed());
                            } else if (ActivitySplashScreen.adsUnitsList.get(i).getPublishers().equals("cross_promotion")) {
                                Utils.loadInterstitialCrossAds(ActivitySetting.this);
                            }
                        }
                    }
                }
            }
        });
        backups.setOnClickListener(v -> {
            ApplicationClass.ads_Counter++;
            // Backups are gated on premium: premium users open the backup preferences, and
            // everyone else is sent to Subscription_Activity instead.
            if (SharePreferenceUtil.getIsPremium(ActivitySetting.this)) {
                startPreferenceActivity(BackupsPreferencesActivity.class);
                if (!SharePreferenceUtil.getIsPremium(ActivitySetting.this) && Utils.isNetworkAvailable(ActivitySetting.this) && ApplicationClass.getShowAds()) {

                    for (int i = 0; i < ActivitySplashScreen.adsUnitsList.size(); i++) {
                        if (ActivitySplashScreen.adsUnitsList.get(i).getAdsName().equals("interstitial_setting_backup")) {
                            if (ActivitySplashScreen.adsUnitsList.get(i).getEnableAds()) {
                                if (ActivitySplashScreen.adsUnitsList.get(i).getPublishers().equals("ad_unit")) {
                                    Utils.showAds(ActivitySetting.this, ActivitySplashScreen.adsUnitsList.get(i).getAdFailed());
                                } else if (ActivitySplashScreen.adsUnitsList.get(i).getPublishers().equals("cross_promotion")) {
                                    Utils.loadInterstitialCrossAds(ActivitySetting.this);
                                }
                            }
                        }
                    }
                }
            } else {
                // Non-premium users end here; the counter above was still incremented for them.
                startActivity(new Intent(ActivitySetting.this, Subscription_Activity.class));
            }
        });
        importExport.setOnClickListener(v -> {
            // Import and export row, same steps, keyed to "interstitial_setting_import_export".
            ApplicationClass.ads_Counter++;
            startPreferenceActivity(ImportExportPreferencesActivity.class);
            if (!SharePreferenceUtil.getIsPremium(ActivitySetting.this) && Utils.isNetworkAvailable(ActivitySetting.this) && ApplicationClass.getShowAds()) {

                for (int i = 0; i < ActivitySplashScreen.adsUnitsList.size(); i++) {
                    if (ActivitySplashScreen.adsUnitsList.get(i).getAdsName().equals("interstitial_setting_import_export")) {
                        if (ActivitySplashScreen.adsUnitsList.get(i).getEnableAds()) {
                            if (ActivitySplashScreen.adsUnitsList.get(i).getPublishers().equals("ad_unit")) {
                                Utils.showAds(ActivitySetting.this, ActivitySplashScreen.adsUnitsList.get(i).getAdFailed());
                            } else if (ActivitySplashScreen.adsUnitsList.get(i).getPublishers().equals("cross_promotion")) {
                                Utils.loadInterstitialCrossAds(ActivitySetting.this);
                            }
                        }
                    }
                }
            }
        });
        btnGuide.setOnClickListener(v -> {
            ApplicationClass.ads_Counter++;
            // The guide and FAQ screens reuse startPreferenceActivity, whose parameter accepts any
            // AppCompatActivity subclass, not only preference screens.
            startPreferenceActivity(ActivityAppGuideScreen.class);
            if (!SharePreferenceUtil.getIsPremium(ActivitySetting.this) && Utils.isNetworkAvailable(ActivitySetting.this) && ApplicationClass.getShowAds()) {

                for (int i = 0; i < ActivitySplashScreen.adsUnitsList.size(); i++) {
                    // Matched against "interstitial_setting_guide".
                    if (ActivitySplashScreen.adsUnitsList.get(i).getAdsName().equals("interstitial_setting_guide")) {
                        if (ActivitySplashScreen.adsUnitsList.get(i).getEnableAds()) {
                            if (ActivitySplashScreen.adsUnitsList.get(i).getPublishers().equals("ad_unit")) {
                                Utils.showAds(ActivitySetting.this, ActivitySplashScreen.adsUnitsList.get(i).getAdFailed());
                            } else if (ActivitySplashScreen.adsUnitsList.get(i).getPublishers().equals("cross_promotion")) {
                                Utils.loadInterstitialCrossAds(ActivitySetting.this);
                            }
                        }
                    }
                }
            }
        });
        btnFaq.setOnClickListener(v -> {
            ApplicationClass.ads_Counter++;
            startPreferenceActivity(ActivityFAQ.class);
            if (!SharePreferenceUtil.getIsPremium(ActivitySetting.this) && Utils.isNetworkAvailable(ActivitySetting.this) && ApplicationClass.getShowAds()) {

                for (int i = 0; i < ActivitySplashScreen.adsUnitsList.size(); i++) {
                    // Matched against "interstitial_setting_faq".
                    if (ActivitySplashScreen.adsUnitsList.get(i).getAdsName().equals("interstitial_setting_faq")) {
                        if (ActivitySplashScreen.adsUnitsList.get(i).getEnableAds()) {
                            if (ActivitySplashScreen.adsUnitsList.get(i).getPublishers().equals("ad_unit")) {
                                Utils.showAds(ActivitySetting.this, ActivitySplashScreen.adsUnitsList.get(i).getAdFailed());
                            } else if (ActivitySplashScreen.adsUnitsList.get(i).getPublishers().equals("cross_promotion")) {
                                Utils.loadInterstitialCrossAds(ActivitySetting.this);
                            }
                        }
                    }
                }
            }
        });
        language.setOnClickListener(v -> {
            ApplicationClass.ads_Counter++;
            // Built by hand instead of through startPreferenceActivity because this launch needs
            // the "isBack" boolean extra, set to true, for ActivityLanguage to read.
            final Intent intent = new Intent(ActivitySetting.this, ActivityLanguage.class);
            intent.putExtra("isBack", true);
            startActivity(intent);
            if (!SharePreferenceUtil.getIsPremium(ActivitySetting.this) && Utils.isNetworkAvailable(ActivitySetting.this) && ApplicationClass.getShowAds()) {
                for (int i = 0; i < ActivitySplashScreen.adsUnitsList.size(); i++) {
                    // Matched against "interstitial_setting_language"; as in the other rows, the
                    // lookup runs after the language screen has been started.
                    if (ActivitySplashScreen.adsUnitsList.get(i).getAdsName().equals("interstitial_setting_language")) {
                        if (ActivitySplashScreen.adsUnitsList.get(i).getEnableAds()) {
                            if (ActivitySplashScreen.adsUnitsList.get(i).getPublishers().equals("ad_unit")) {
                                Utils.showAds(ActivitySetting.this, ActivitySplashScreen.adsUnitsList.get(i).getAdFailed());
                            } else if (ActivitySplashScreen.adsUnitsList.get(i).getPublishers().equals("cross_promotion")) {
                                Utils.loadInterstitialCrossAds(ActivitySetting.this);
                            }
                        }
                    }
                }
            }
        });
        btnGeneratePassword.setOnClickListener(v -> {
            ApplicationClass.ads_Counter++;
            // The password generator has its own switches, which also use SettingCheckedListener
            // with ids 1 and up.
            startPreferenceActivity(ActivityPasswordGenerate.class);
            if (!SharePreferenceUtil.getIsPremium(ActivitySetting.this) && Utils.isNetworkAvailable(ActivitySetting.this) && ApplicationClass.getShowAds()) {

                for (int i = 0; i < ActivitySplashScreen.adsUnitsList.size(); i++) {
                    // Matched against "interstitial_setting_generate_password".
                    if (ActivitySplashScreen.adsUnitsList.get(i).getAdsName().equals("interstitial_setting_generate_password")) {
                        if (ActivitySplashScreen.adsUnitsList.get(i).getEnableAds()) {
                            if (ActivitySplashScreen.adsUnitsList.get(i).getPublishers().equals("ad_unit")) {
                                Utils.showAds(ActivitySetting.this, ActivitySplashScreen.adsUnitsList.get(i).getAdFailed());
                            } else if (ActivitySplashScreen.adsUnitsList.get(i).getPublishers().equals("cross_promotion")) {
                                Utils.loadInterstitialCrossAds(ActivitySetting.this);
                            }
                        }
                    }
                }
            }
        });
        btnManagePassword.setOnClickListener(v -> {
            ApplicationClass.ads_Counter++;
            startPreferenceActivity(ManagePasswordActivity.class);
            if (!SharePreferenceUtil.getIsPremium(ActivitySetting.this) && Utils.isNetworkAvailable(ActivitySetting.this) && ApplicationClass.getShowAds()) {

                for (int i = 0; i < ActivitySplashScreen.adsUnitsList.size(); i++) {
                    // Matched against "interstitial_setting_manage_password".
                    if (ActivitySplashScreen.adsUnitsList.get(i).getAdsName().equals("interstitial_setting_manage_password")) {
                        if (ActivitySplashScreen.adsUnitsList.get(i).getEnableAds()) {
                            if (ActivitySplashScreen.adsUnitsList.get(i).getPublishers().equals("ad_unit")) {
                                Utils.showAds(ActivitySetting.this, ActivitySplashScreen.adsUnitsList.get(i).getAdFailed());
                            } else if (ActivitySplashScreen.adsUnitsList.get(i).getPublishers().equals("cross_promotion")) {
                                Utils.loadInterstitialCrossAds(ActivitySetting.this);
                            }
                        }
                    }
                }
            }
        });
        // Unlike the rows above, this handler touches neither the counter nor the ad list.
        findViewById(R.id.btnAddWidget).setOnClickListener(v -> {
            // Pinning is attempted only when the SDK level is above 28, which means API 29 or
            // newer; older devices get a toast instead.
            if (Build.VERSION.SDK_INT > 28) {
                AppWidgetManager mAppWidgetManager = this.getSystemService(AppWidgetManager.class);
                ComponentName mWidgetProvider = new ComponentName(this, WidgetProvider.class);
                Bundle successCallback = new Bundle();
                // The bundle goes with the pin request as its extras; its fixed key and value are
                // not read anywhere in this file.
                successCallback.putString("extra_key", "extra_value");
                // If the launcher does not support pinning, the handler returns silently, with no
                // toast.
                if (mAppWidgetManager.isRequestPinAppWidgetSupported()) {
                    // The broadcast targets WidgetProvider with request code 0 and FLAG_IMMUTABLE.
                    // Recent Android versions require a PendingIntent to declare its mutability.
                    // The system sends this intent once the user confirms the pin.
                    PendingIntent successPendingIntent = PendingIntent.getBroadcast(this, 0,
                            new Intent(this, WidgetProvider.class),
                            PendingIntent.FLAG_IMMUTABLE);
                    mAppWidgetManager.requestPinAppWidget(mWidgetProvider, successCallback, successPendingIntent);
                }
            } else {
                Toast.makeText(ActivitySetting.this, R.string.widget_not_supported, Toast.LENGTH_SHORT).show();
            }
        });
        // The saved state is applied before the listener is attached, so this call does not fire
        // onScreenshotSwitchChanged or write the preference back.
        allowSwitch.setChecked(SharePreferenceUtil.isScreenshotAllowed(this));
        // Id 0 makes SettingCheckedListener cast its activity to ActivitySetting and route each
        // change to onScreenshotSwitchChanged.
        allowSwitch.setOnCheckedChangeListener(new SettingCheckedListener(this, 0));
        // Share goes straight to onClickShare, with no counter or ad step.
        btnShare.setOnClickListener(v -> onClickShare(ActivitySetting.this));
        // Licenses open from a text view, again with no counter or ad step.
        findViewById(R.id.appCompatTextView3).setOnClickListener(v -> startPreferenceActivity(ActivityLicenses.class));
        rateUs.setOnClickListener(v -> {
            // Once the rated flag is set, the rating dialog is not offered from here again; the
            // user only sees a toast.
            if (!SharePreferenceUtil.isRated(ActivitySetting.this)) {
                new ActivityRateDialog(ActivitySetting.this, false).show();
            } else {
                Toast.makeText(ActivitySetting.this, R.string.you_have_already_rated_this_application, Toast.LENGTH_SHORT).show();
            }
        });
        feedBackSetting.setOnClickListener(v -> {
            FeedbackDialogFragment dialogFragment = new FeedbackDialogFragment();
            // The tag names the dialog in the fragment manager; each tap shows a new instance.
            dialogFragment.show(getSupportFragmentManager(), "FeedbackDialogFragment");
        });
        // Opens the privacy policy page in whichever app handles web links.
        privacyPolicy.setOnClickListener(view -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://policy-site.example/privacy-policy.html"))));
        // The back arrow goes through onBackPressed, so it gets the same counter increment and ad
        // step as the system back action.
        btnBack.setOnClickListener(v -> onBackPressed());
    }

    /**
     * Sends a plain explicit intent with no extras or flags, so the target screen gets no data
     * from this screen.
     */
    private void startPreferenceActivity(Class<? extends AppCompatActivity> activityClass) {
        Intent intent = new Intent(this, activityClass);
        startActivity(intent);
    }

    /**
     * Static so that SettingCheckedListener can call it with the activity it stored and cast; the
     * button argument is not used.
     */
    static void onScreenshotSwitchChanged(ActivitySetting activitySetting, CompoundButton button, boolean isChecked) {
        // Saves the choice first, then calls Utils.setScreenShotFlag, which is given only the
        // activity and no checked value.
        SharePreferenceUtil.setScreenshotAllowed(activitySetting, isChecked);
        Utils.setScreenShotFlag(activitySetting);
    }

    @Override
    public void onBackPressed() {
        // Counted on every back press, whether or not an ad follows.
        ApplicationClass.ads_Counter++;
        if (!SharePreferenceUtil.getIsPremium(ActivitySetting.this) && Utils.isNetworkAvailable(ActivitySetting.this) && ApplicationClass.getShowAds()) {
            for (int i = 0; i < ActivitySplashScreen.adsUnitsList.size(); i++) {
                // Matched against "interstitial_setting_back", the same lookup as the rows but run
                // on leaving the screen.
                if (ActivitySplashScreen.adsUnitsList.get(i).getAdsName().equals("interstitial_setting_back")) {
                    if (ActivitySplashScreen.adsUnitsList.get(i).getEnableAds()) {
                        if (ActivitySplashScreen.adsUnitsList.get(i).getPublishers().equals("ad_unit")) {
                            Utils.showAds(ActivitySetting.this, ActivitySplashScreen.adsUnitsList.get(i).getAdFailed());
                        } else if (ActivitySplashScreen.adsUnitsList.get(i).getPublishers().equals("cross_promotion")) {
                            Utils.loadInterstitialCrossAds(ActivitySetting.this);
                        }
                    }
                }
            }
        }
        // Runs last, so the activity is still alive when Utils receives it for the ad call.
        super.onBackPressed();
    }

    /**
     * The activity argument is used only for the package name; the app name and the chooser launch
     * come from this activity. Any exception, such as no app able to handle the intent, is caught
     * and printed, so a failed share does not close the screen.
     */
    public void onClickShare(Activity activity) {
        try {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            String applicationName = getString(R.string.app_name);
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, applicationName);
            // The caption starts with the app name, then a line break, then a fixed promotional
            // text and a blank line before the store link.
            String creativeCaption = applicationName + " \nEnhance your security with Two Factor Authenticator! Protect your accounts with an extra layer of security by generating time-based one-time passwords (TOTP). Upgrade to safeguard all your sensitive data with the highest level of security." + "\n\n";
            // The store link is built from the given activity's package name, so it points at
            // whatever package the app is installed under.
            shareIntent.putExtra(Intent.EXTRA_TEXT, creativeCaption + "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
            // The chooser makes the user pick a target each time, instead of going straight to a
            // default app.
            startActivity(Intent.createChooser(shareIntent, "choose one"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // The flag is applied before the rows are wired, so the window setting is in place when
        // the screen first shows.
        Utils.setScreenShotFlag(this);
        setupPreferences();
        try {
            // Flags of 0 request only basic package info, which is enough to read versionName.
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            String versionName = packageInfo.versionName;
            AppCompatTextView version_name = findViewById(R.id.version_name);
            // If versionName is null, string concatenation shows "Version : null".
            version_name.setText("Version : " + versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

}
