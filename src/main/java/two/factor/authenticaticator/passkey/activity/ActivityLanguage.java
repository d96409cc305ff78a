/*
 * Lets the user pick one of nine languages and applies the choice to the app's resources. Each
 * row, Back and Save get a LanguageClickListener with an index, and the static on...Click methods
 * act for those indexes in the same order: 0 to 8 are the rows of LANGUAGES, 9 is Back and 10 is
 * Save. A tap only moves the check mark and records the pending name and code through language();
 * save() stores them in ApplicationClass, sets the locale and starts the next screen. A native ad
 * may fill the bottom slot; it is loaded at creation and destroyed with the activity.
 */
package two.factor.authenticaticator.passkey.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.Locale;

import two.factor.authenticaticator.passkey.R;
import two.factor.authenticaticator.passkey.databinding.ActivityLanguageBinding;
import two.factor.authenticaticator.passkey.util.AdsRemoteConfig;
import two.factor.authenticaticator.passkey.util.ApplicationClass;
import two.factor.authenticaticator.passkey.util.LanguageListener;
import two.factor.authenticaticator.passkey.util.SharePreferenceUtil;
import two.factor.authenticaticator.passkey.util.Utils;

/**
 * Language choice: on the first run (from the splash) Save goes on to ActivityMain; opened from
 * Settings (extra "isBack") Save returns there, to screens created anew. The rows are, in id
 * order, the names below.
 */
public class ActivityLanguage extends AppCompatActivity implements LanguageListener {
    /**
     * Each pair holds a display name and the locale code stored on save. The order must match the
     * rows and checks arrays built in onCreate, because language() marks checks[i] by comparing
     * against LANGUAGES[i][1].
     */
    static final String[][] LANGUAGES = {{"Danish", "da"}, {"English", "en"}, {"Greek", "el"},
            {"Hindi", "hi"}, {"Indonesian", "in"}, {"Japanese", "ja"}, {"Malay", "ms"},
            {"Polish", "pl"}, {"Russian", "ru"}};
    public NativeAdView adView;
    private NativeAd nativeAd;
    private ActivityLanguageBinding binding;
    /**
     * Check images in the same order as LANGUAGES; index i shows as checked when LANGUAGES[i][1]
     * equals the chosen code.
     */
    private ImageView[] checks;
    /**
     * The pending choice, together with code; language() sets it and save() reads it. It starts as
     * the stored language.
     */
    private String name;
    private String code;
    /**
     * Read from the intent once; it decides whether Back shows and which screens Save leads to.
     */
    private boolean isBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLanguageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Utils.setScreenShotFlag(this);
        isBack = getIntent().getBooleanExtra("isBack", false);
        binding.btnBack.setVisibility(isBack ? View.VISIBLE : View.GONE);
        View[] rows = {binding.btnDanish, binding.btnEnglish, binding.btnGreek, binding.btnHindi,
                binding.btnIndonesia, binding.btnJapanese, binding.btnMalayu, binding.btnPolski, binding.btnRussian};
        checks = new ImageView[]{binding.imgDanish, binding.imgEnglish, binding.imgGreek, binding.imgHindi,
                binding.imgIndonesia, binding.imgJapanese, binding.imgMalayu, binding.imgPolski, binding.imgRussian};
        for (int i = 0; i < rows.length; i++) {
            // Row i carries index i, which is the same index as its pair in LANGUAGES.
            rows[i].setOnClickListener(new LanguageClickListener(this, i));
        }
        binding.btnBack.setOnClickListener(new LanguageClickListener(this, 9));
        binding.btnSave.setOnClickListener(new LanguageClickListener(this, 10));
        // Starts from the stored language so its row shows as checked; a stored code that matches
        // no row leaves all nine unchecked until one is tapped.
        language(ApplicationClass.getLanguageName(), ApplicationClass.getLanguage());
        showNativeAd();
    }

    /**
     * The "language_screen_native" unit (publisher "ad_unit", within its frequency): a load whose
     * ad goes to onNativeAdLoaded and whose failure NativeSmallAdLoaderListener handles. Hidden
     * for premium users, with ads off, or with no such unit.
     */
    private void showNativeAd() {
        // The slot stays hidden unless a matching unit is found below.
        binding.flNativeAd.setVisibility(View.GONE);
        if (SharePreferenceUtil.getIsPremium(this) || !ApplicationClass.getShowAds()) {
            return;
        }
        // Each matching unit starts its own load into the same flNative; if two match, the ad that
        // loads later replaces the earlier view and ad.
        for (int i = 0; i < ActivitySplashScreen.adsUnitsList.size(); i++) {
            AdsRemoteConfig unit = ActivitySplashScreen.adsUnitsList.get(i);
            if (unit.getAdsName().equals("language_screen_native") && unit.getEnableAds()
                    && unit.getPublishers().equals("ad_unit")
                    && unit.getFrequency() >= ApplicationClass.getFrequencyNativeGeneratePass()) {
                binding.flNativeAd.setVisibility(View.VISIBLE);
                new AdLoader.Builder(this, unit.getIdAds())
                        .forNativeAd(new NativeAdLoadedListener(this, i, binding.flNative, 0))
                        .withAdListener(new NativeSmallAdLoaderListener(i, binding.flNative, this))
                        .build().loadAd(new AdRequest.Builder().build());
            }
        }
    }

    /** Marks the row of this code as chosen; Save stores it. */
    @Override
    public void language(String name, String code) {
        this.name = name;
        this.code = code;
        // Walks all nine checks, so a code that matches no entry unchecks every row.
        for (int i = 0; i < checks.length; i++) {
            checks[i].setImageResource(LANGUAGES[i][1].equals(code)
                    ? R.drawable.ic_premium_check : R.drawable.ic_premium_uncheck);
        }
    }

    /** Stores the choice, applies its locale as the splash does, and marks the first view done. */
    @SuppressWarnings("deprecation")
    void save() {
        // Saves the name and code as they stand, which is the stored pair unless a row was tapped.
        ApplicationClass.setLanguage(code);
        ApplicationClass.setLanguageName(name);
        // A fresh Configuration carries only the new locale; the deprecated updateConfiguration
        // applies it to this app's resources, so the screens started next load their strings in
        // that language.
        Locale locale = new Locale(code);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        SharePreferenceUtil.setFirstTimeView(this, true);
        if (isBack) {
            // The screens behind were drawn in the old language: main and Settings are created again.
            startActivities(new Intent[]{new Intent(this, ActivityMain.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK),
                    new Intent(this, ActivitySetting.class)});
        } else {
            // On the first run, the main screen opens on top of this one, which then finishes.
            startActivity(new Intent(this, ActivityMain.class));
        }
        // Both branches finish this screen, so Back on the next screen does not return here.
        finish();
    }

    /**
     * Turns a row index into its name and code pair.
     */
    private static void choose(ActivityLanguage a, int i) {
        a.language(LANGUAGES[i][0], LANGUAGES[i][1]);
    }

    public static void onDanishClick(ActivityLanguage a, View v) { choose(a, 0); }
    public static void onEnglishClick(ActivityLanguage a, View v) { choose(a, 1); }
    public static void onGreekClick(ActivityLanguage a, View v) { choose(a, 2); }
    public static void onHindiClick(ActivityLanguage a, View v) { choose(a, 3); }
    public static void onIndonesianClick(ActivityLanguage a, View v) { choose(a, 4); }
    public static void onJapaneseClick(ActivityLanguage a, View v) { choose(a, 5); }
    public static void onMalayClick(ActivityLanguage a, View v) { choose(a, 6); }
    public static void onPolishClick(ActivityLanguage a, View v) { choose(a, 7); }
    public static void onRussianClick(ActivityLanguage a, View v) { choose(a, 8); }
    public static void onBackClick(ActivityLanguage a, View v) { a.finish(); }
    public static void onSaveClick(ActivityLanguage a, View v) { a.save(); }
    // Ids 11..15: no view of this layout uses them.
    public static void onUnusedClick11(ActivityLanguage a, View v) { }
    public static void onUnusedClick12(ActivityLanguage a, View v) { }
    public static void onUnusedClick13(ActivityLanguage a, View v) { }
    public static void onUnusedClick14(ActivityLanguage a, View v) { }
    public static void onUnusedClick15(ActivityLanguage a, View v) { }

    /** A loaded native ad for the unit at index i (NativeAdLoadedListener, id 0). */
    public static void onNativeAdLoaded(ActivityLanguage a, int i, FrameLayout flNative, NativeAd ad) {
        // Destroys the ad being replaced, so only one NativeAd is held at a time.
        if (a.nativeAd != null) {
            a.nativeAd.destroy();
        }
        a.nativeAd = ad;
        NativeAdView view = Utils.inflateNativeAd(a, ad, ActivitySplashScreen.adsUnitsList.get(i).getAdLayout(), null);
        // If inflation returns no view, the ad is still kept, and destroyed in onDestroy, but
        // nothing is shown and the slot stays as it was.
        if (view == null) {
            return;
        }
        a.adView = view;
        flNative.removeAllViews();
        flNative.addView(view);
        flNative.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        // Releases the last ad held, if any, before the activity goes away.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }
}
