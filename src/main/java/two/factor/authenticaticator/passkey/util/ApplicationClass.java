/*
 * Acts as the app's Application subclass and its store of persistent settings. On process start it
 * first lets its Hilt base class inject it, then starts Firebase, keeps itself in a static context
 * field, opens the private preferences file "ps", creates the AppOpenManager, passes itself to
 * VaultLockReceiver.watch, and sets up RevenueCat and AppLovin MAX. The rest of the class is a
 * static key-value layer over that one file: each getter reads a key with a fixed default, and
 * each setter writes through one shared editor followed by commit(). Every static accessor
 * dereferences sharedPref or SPeditor, which are only assigned in onCreate, so calling one before
 * the Application is created throws NullPointerException.
 */
package two.factor.authenticaticator.passkey.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.applovin.sdk.AppLovinMediationProvider;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.google.firebase.FirebaseApp;
import com.revenuecat.purchases.LogLevel;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesConfiguration;

import two.factor.authenticaticator.passkey.receivers.VaultLockReceiver;

public class ApplicationClass extends Hilt_ApplicationClass {

    /**
     * Holds the Application instance once onCreate has run and is null before then.
     */
    public static Context context;
    /**
     * Created once in onCreate and reused by every setter below.
     */
    private static SharedPreferences.Editor SPeditor;
    private static SharedPreferences sharedPref;
    public static String defaultNativeAdId;
    public static int ads_Counter;
    /**
     * Kept in memory only: it starts at 3 on each process start and is separate from the persisted
     * "Rating_count" value.
     */
    public static int ratingDialogCounter = 3;

    /**
     * Lint warns about static fields that may hold a Context; this one is built from the
     * Application itself, which lives as long as the process.
     */
    @SuppressLint("StaticFieldLeak")
    public static AppOpenManager mAppOpenManager;

    @Override
    public void onCreate() {
        // Runs Hilt_ApplicationClass.onCreate, which injects this object before
        // Application.onCreate, so injected members are ready for the steps below.
        super.onCreate();

        // Firebase is started before any other component is created in this method.
        FirebaseApp.initializeApp(this);
        ApplicationClass.context = this;
        // MODE_PRIVATE limits the "ps" file to this app; every accessor in the class reads or
        // writes this file.
        sharedPref = this.getSharedPreferences("ps", Context.MODE_PRIVATE);
        // Each setter calls commit() right after its put, so no change stays pending between
        // calls.
        SPeditor = sharedPref.edit();

        // Stored in a static field so other code can reach the open-app ad manager without holding
        // a reference to the Application.
        mAppOpenManager = new AppOpenManager(this);
        VaultLockReceiver.watch(this);


        // RevenueCat
        Purchases.setLogLevel(LogLevel.DEBUG);

        // RevenueCat requires configure() before its shared Purchases instance is used, so this
        // runs during startup.
        Purchases.configure(new PurchasesConfiguration.Builder(this, "YOUR_REVENUECAT_API_KEY").build());

        //  Max configure
// Create the initialization configuration
        AppLovinSdkInitializationConfiguration initConfig = AppLovinSdkInitializationConfiguration.builder("YOUR_APPLOVIN_SDK_KEY", this)
                .setMediationProvider(AppLovinMediationProvider.MAX)
                .build();

// Initialize the SDK with the configuration
        AppLovinSdk.getInstance(this).initialize(initConfig, sdkConfig1 -> {
        });

    }

    /**
     * Unset string keys such as this one return an empty string. Every setter in the class uses
     * commit(), which writes to disk synchronously and whose boolean result is ignored.
     */
    public static String getNewPackage() {
        return sharedPref.getString("package_name_update", "");
    }

    public static void setNewPackage(String newPackage) {
        SPeditor.putString("package_name_update", newPackage).commit();
    }

    public static String getCrossOpenAppAds() {
        return sharedPref.getString("openAdsCross", "");
    }

    public static void setCrossOpenAppAds(String openAdsIdCross) {
        SPeditor.putString("openAdsCross", openAdsIdCross).commit();
    }

    public static String getCrossInterstitialAds() {
        return sharedPref.getString("interstitialAds", "");
    }

    public static void setCrossInterstitialAds(String interstitialAds) {
        SPeditor.putString("interstitialAds", interstitialAds).commit();
    }

    public static String getCrossBannerAds() {
        return sharedPref.getString("bannerAds", "");
    }

    public static void setCrossBannerAds(String bannerAds) {
        SPeditor.putString("bannerAds", bannerAds).commit();
    }

    public static String getCrossNativeAds() {
        return sharedPref.getString("nativeAds", "");
    }

    public static void setCrossNativeAds(String nativeAds) {
        SPeditor.putString("nativeAds", nativeAds).commit();
    }

    public static String getInterstitialAdId() {
        return sharedPref.getString("admob_interstitial_ad", "");
    }

    public static void setInterstitialAdId(String interstitialAdId) {
        SPeditor.putString("admob_interstitial_ad", interstitialAdId).commit();
    }

    /**
     * Returns 0 until a version code has been stored.
     */
    public static int getVersionCode() {
        return sharedPref.getInt("version_code", 0);
    }

    public static void setVersionCode(int version_code) {
        SPeditor.putInt("version_code", version_code).commit();
    }

    public static String getAdsUnits() {
        return sharedPref.getString("remoteAds", "");
    }

    public static void setAdsUnits(String adUnitRemote) {
        SPeditor.putString("remoteAds", adUnitRemote).commit();
    }

    /**
     * Returns 3 when nothing is stored. It reads the same "Rating_count" key that setRatingCount
     * writes.
     */
    public static int getRatingAdCount() {
        return sharedPref.getInt("Rating_count", 3);
    }

    public static void setRatingCount(int ratingCount) {
        SPeditor.putInt("Rating_count", ratingCount).commit();
    }

    public static String getAppId() {
        return sharedPref.getString("app_id", "");
    }

    public static void setAppId(String app_id) {
        SPeditor.putString("app_id", app_id).commit();
    }

    /**
     * The code and its display name are stored under separate keys, so setLanguage and
     * setLanguageName must both be called to keep them matched; the defaults are "en" and
     * "English".
     */
    public static String getLanguage() {
        return sharedPref.getString("LanguageAuthenticator", "en");
    }

    public static void setLanguage(String language) {
        SPeditor.putString("LanguageAuthenticator", language).commit();
    }

    public static String getLanguageName() {
        return sharedPref.getString("LanguageAuthenticatorName", "English");
    }

    public static void setLanguageName(String language) {
        SPeditor.putString("LanguageAuthenticatorName", language).commit();
    }

    public static boolean getIsUpdateStatus() {
        return sharedPref.getBoolean("update_", false);
    }

    public static void setIsUpdateStatus(boolean update_status) {

        SPeditor.putBoolean("update_", update_status).commit();
    }

    /**
     * Defaults to true, so the app is treated as live until false is stored.
     */
    public static boolean getIsLiveStatus() {
        return sharedPref.getBoolean("live_status", true);
    }

    public static void setIsLiveStatus(boolean live_status) {

        SPeditor.putBoolean("live_status", live_status).commit();
    }

    public static int getUpdateType() {
        return sharedPref.getInt("update_type", 0);
    }

    public static void setUpdateType(int update_type) {
        SPeditor.putInt("update_type", update_type).commit();
    }


    public static boolean getIsHomeScreenAds() {
        return sharedPref.getBoolean("home_screen", false);
    }

    public static void setIsHomeScreenAds(boolean home_screen_ads) {

        SPeditor.putBoolean("home_screen", home_screen_ads).commit();
    }

    /**
     * Ads count as enabled until false is stored.
     */
    public static boolean getShowAds() {
        return sharedPref.getBoolean("show_ads_", true);
    }

    public static void setShowAds(boolean show_ads) {

        SPeditor.putBoolean("show_ads_", show_ads).commit();
    }

    public static String getToken() {
        return sharedPref.getString("token", "");
    }

    public static void setToken(String token) {

        SPeditor.putString("token", token).commit();
    }

    public static int getClickCounter() {
        return sharedPref.getInt("click_counter", 0);
    }

    public static void setClickCounter(int counter) {

        SPeditor.putInt("click_counter", counter).commit();
    }

    /**
     * A fresh install reports 5 free entries until a value is stored.
     */
    public static int getFreeEntries() {
        return sharedPref.getInt("free_entries", 5);
    }

    public static void setFreeEntries(int free_entries) {

        SPeditor.putInt("free_entries", free_entries).commit();
    }

    /**
     * This getter and the six Frequency getters after it all default to 1 when no value has been
     * stored.
     */
    public static int getFrequencyBackUpNative() {
        return sharedPref.getInt("FrequencyBackUpNative", 1);
    }

    public static void setFrequencyBackUpNative(int frequency_back_up_native) {

        SPeditor.putInt("FrequencyBackUpNative", frequency_back_up_native).commit();
    }

    public static int getFrequencyBehaviorNative() {
        return sharedPref.getInt("FrequencyBehaviorNative", 1);
    }

    public static void setFrequencyBehaviorNative(int frequency_behavior_native) {

        SPeditor.putInt("FrequencyBehaviorNative", frequency_behavior_native).commit();
    }

    public static int getFrequencyExitNative() {
        return sharedPref.getInt("FrequencyExitNative", 1);
    }

    public static void setFrequencyExitNative(int frequency_exit_native) {

        SPeditor.putInt("FrequencyExitNative", frequency_exit_native).commit();
    }

    public static int getFrequencyHomeNative() {
        return sharedPref.getInt("FrequencyHomeNative", 1);
    }

    public static void setFrequencyHomeNative(int frequency_home_native) {

        SPeditor.putInt("FrequencyHomeNative", frequency_home_native).commit();
    }

    public static int getFrequencyImportExportNative() {
        return sharedPref.getInt("FrequencyImportExportNative", 1);
    }

    public static void setFrequencyImportExportNative(int frequency_importExportNative) {

        SPeditor.putInt("FrequencyImportExportNative", frequency_importExportNative).commit();
    }

    public static int getFrequencyNativeGeneratePass() {
        return sharedPref.getInt("FrequencyNativeGeneratePass", 1);
    }

    public static void setFrequencyNativeGeneratePass(int frequency_native_generate_pass) {

        SPeditor.putInt("FrequencyNativeGeneratePass", frequency_native_generate_pass).commit();
    }

    public static int getFrequencyNativeGeneratePassQr() {
        return sharedPref.getInt("FrequencyNativeGeneratePassQr", 1);
    }

    public static void setFrequencyNativeGeneratePassQr(int frequency_native_generate) {

        SPeditor.putInt("FrequencyNativeGeneratePassQr", frequency_native_generate).commit();
    }

    /**
     * Falls back to SharePreferenceUtil.weeklyKey, read at call time, until a weekly key is
     * stored; after that the stored value always wins.
     */
    public static String get_set_subscription_weekly_key() {
        String set_subscription_weekly_key = sharedPref.getString("set_subscription_weekly_key", SharePreferenceUtil.weeklyKey);

        return set_subscription_weekly_key;
    }

    public static void set_subscription_weekly_key(String set_subscription_weekly_key) {

        SPeditor.putString("set_subscription_weekly_key", set_subscription_weekly_key).commit();
    }

    /**
     * Same rule as the weekly key, with SharePreferenceUtil.yearlyKey as the fallback.
     */
    public static String get_set_subscription_yearly_key() {
        String set_subscription_yearly_key = sharedPref.getString("set_subscription_yearly_key", SharePreferenceUtil.yearlyKey);

        return set_subscription_yearly_key;
    }

    public static void set_subscription_yearly_key(String set_subscription_yearly_key) {

        SPeditor.putString("set_subscription_yearly_key", set_subscription_yearly_key).commit();
    }
}
