/*
 * Runs the launch screen: it fetches an ad and settings JSON from Firebase Remote Config, checks
 * the subscription state with RevenueCat, shows a splash ad if one applies, and then opens the
 * next screen. onCreate calls getAdsData when the device reports a connection. A successful fetch
 * fills ApplicationClass settings and the companion ad objects, then calls purchasedCheck. That
 * leads either straight to navigateHome or to the interstitial chain High → Medium → Regular,
 * whose callbacks also end in navigation. ApplicationClass.mAppOpenManager.isAdShow is set true
 * while a full-screen ad is up and false on every exit path.
 */
package two.factor.authenticaticator.passkey.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.tasks.Task
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.ConfigUpdateListenerRegistration
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.remoteConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback

import java.util.ArrayList
import java.util.Locale

import org.json.JSONObject

import two.factor.authenticaticator.passkey.R
import two.factor.authenticaticator.passkey.util.AdsRemoteConfig
import two.factor.authenticaticator.passkey.util.AdsRemoteConfig.Banner
import two.factor.authenticaticator.passkey.util.AdsRemoteConfig.Interstitial
import two.factor.authenticaticator.passkey.util.AdsRemoteConfig.Native
import two.factor.authenticaticator.passkey.util.AdsRemoteConfig.Openapp
import two.factor.authenticaticator.passkey.util.ApplicationClass
import two.factor.authenticaticator.passkey.util.SharePreferenceUtil
import two.factor.authenticaticator.passkey.util.Utils

/**
 * Every route out of this screen calls finish() after startActivity, so the splash never stays on
 * the back stack behind the screen it opens.
 */
class ActivitySplashScreen : AppCompatActivity() {
    /**
     * Assigned in getAdsData and reused by the realtime update listener, which is why it is a
     * field and not a local; it stays null when onCreate skips getAdsData because there is no
     * network.
     */
    var firebaseRemoteConfig: FirebaseRemoteConfig? = null
    companion object {
        /**
         * Holds the interstitial between its load and onAdShowedFullScreenContent, which clears it
         * again; it lives in the companion, so it is class-level state rather than state of one
         * activity instance.
         */
        var mSplashInterstitialAd: InterstitialAd? = null
        @JvmField
        var adsUnitsList: ArrayList<AdsRemoteConfig> = ArrayList()
        /**
         * These four start as default-constructed objects. They are replaced only when the config
         * has show_ads true; otherwise they keep their previous values, which may still be the
         * defaults.
         */
        var adsCrossNative: Native = Native()
        var adsCrossBanner: Banner = Banner()
        var adsCrossInterstitial: Interstitial = Interstitial()
        var adsCrossOpenApp: Openapp = Openapp()
    }


    /**
     * Parses one JSON string from the key "ads_new_live_1_7". The first fetch drives navigation:
     * success with show_ads goes on to purchasedCheck, success without show_ads goes home, and
     * failure goes home. The realtime listener repeats the parse later but never navigates.
     */
    private fun getAdsData() {
        firebaseRemoteConfig = Firebase.remoteConfig
        // A minimum fetch interval of 0 means fetchAndActivate asks the server every time instead
        // of returning a cached result that is still inside the throttle window.
        val configSettings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(0)
            .build()
        firebaseRemoteConfig?.setConfigSettingsAsync(configSettings)
        // The XML defaults give getString a value even before a fetch has ever activated. The
        // parse below then reads the default JSON with the same key rules.
        firebaseRemoteConfig?.setDefaultsAsync(R.xml.remote_config_defaults)
        // The completion listener acts only when the task succeeded. A task that fails does
        // nothing here and is handled by the failure listener attached after it.
        firebaseRemoteConfig?.fetchAndActivate()?.addOnCompleteListener({ task: Task<Boolean> ->
            if (task.isSuccessful) {
                // Each getBoolean, getInt, getString and getJSONObject call below needs its key
                // present with a matching type, because org.json getters throw JSONException
                // otherwise. The whole config JSON therefore has to carry every key read here.
                val jsonObject = JSONObject(firebaseRemoteConfig!!.getString("ads_new_live_1_7"))
                ApplicationClass.setIsUpdateStatus(jsonObject.getBoolean("updated_status"))
                ApplicationClass.setIsLiveStatus(jsonObject.getBoolean("app_live_status"))
                ApplicationClass.setNewPackage(jsonObject.getString("new_package"))
                ApplicationClass.setVersionCode(jsonObject.getInt("version_code"))
                ApplicationClass.setShowAds(jsonObject.getBoolean("show_ads"))
                ApplicationClass.setIsHomeScreenAds(jsonObject.getBoolean("home_screen_ads"))
                ApplicationClass.setUpdateType(jsonObject.getInt("updated_type"))
                ApplicationClass.setClickCounter(jsonObject.getInt("user_click_counter"))
                ApplicationClass.setAppId(jsonObject.getString("app_id"))
                ApplicationClass.setInterstitialAdId(jsonObject.getString("interstitial_ad_id"))
                ApplicationClass.setFreeEntries(jsonObject.getInt("max_free_entries"))
                ApplicationClass.set_subscription_weekly_key(jsonObject.getString("authenticaticator_weekly_key"))
                ApplicationClass.set_subscription_yearly_key(jsonObject.getString("authenticaticator_yearly_key"))
                // The list is emptied before show_ads is tested. With show_ads false the in-memory
                // list stays empty, but the stored units JSON is not rewritten in that branch.
                adsUnitsList.clear()
                // Only this branch reaches purchasedCheck. For example, show_ads false goes
                // straight to navigateHome, so no subscription check and no splash ad happen on
                // that launch.
                if (jsonObject.getBoolean("show_ads")) {
                    val nativeAds = jsonObject.getJSONObject("native")
                    val adAppIcon1 = nativeAds.getString("ad_app_icon")
                    val adCallToActionUrl1 = nativeAds.getString("ad_call_to_action_url")
                    val adCallToActionText1 = nativeAds.getString("ad_call_to_action_text")
                    val adHeadline1 = nativeAds.getString("ad_headline")
                    val adBody1 = nativeAds.getString("ad_body")
                    val adMedia1 = nativeAds.getString("ad_media")
                    val ad_info_url1 = nativeAds.getString("ad_info_url")
                    val native = Native(
                        adAppIcon1,
                        adCallToActionUrl1,
                        adCallToActionText1,
                        adHeadline1,
                        adBody1,
                        adMedia1,
                        ad_info_url1
                    )
                    // Each cross-promotion block is stored as Gson JSON through ApplicationClass,
                    // then read back into the companion fields below, so the stored copy and the
                    // in-memory copy match after this runs.
                    ApplicationClass.setCrossNativeAds(Gson().toJson(native))

                    val bannerAds = jsonObject.getJSONObject("banner")
                    val adCTAUrl2 = bannerAds.getString("ad_call_to_action_url")
                    val adMedia2 = bannerAds.getString("ad_media")
                    val banner = Banner(adCTAUrl2, adMedia2)
                    ApplicationClass.setCrossBannerAds(Gson().toJson(banner))

                    val interstitialAds = jsonObject.getJSONObject("interstitial")
                    val adMedia3 = interstitialAds.getString("ad_media")
                    val adCTAUrl3 = interstitialAds.getString("ad_call_to_action_url")
                    val adHeadline3 = interstitialAds.getString("ad_headline")
                    val adInfoUrl3 = interstitialAds.getString("ad_info_url")
                    val interstitial = Interstitial(adMedia3, adCTAUrl3, adHeadline3, adInfoUrl3)
                    ApplicationClass.setCrossInterstitialAds(Gson().toJson(interstitial))

                    val openAppAds = jsonObject.getJSONObject("openapp")
                    val adMedia4 = openAppAds.getString("ad_media")
                    val adAppIcon4 = openAppAds.getString("ad_app_icon")
                    val adCTAUrl4 = openAppAds.getString("ad_call_to_action_url")
                    val adHeadline4 = openAppAds.getString("ad_headline")
                    val adInfoUrl4 = openAppAds.getString("ad_info_url")
                    val openApp =
                        Openapp(adMedia4, adAppIcon4, adCTAUrl4, adHeadline4, adInfoUrl4)
                    ApplicationClass.setCrossOpenAppAds(Gson().toJson(openApp))

                    // Builds one AdsRemoteConfig per array element, in array order. Duplicate
                    // adsName values are kept, and the loops in the ad loaders act on every
                    // duplicate.
                    val adsDataObject = jsonObject.getJSONArray("ads_data")
                    for (i in 0 until adsDataObject.length()) {
                        val adsData = adsDataObject.getJSONObject(i)
                        val adsName = adsData.getString("adsName")
                        val adsType = adsData.getString("adsType")
                        val idAdsHigh = adsData.getString("idAds")
                        val idAdsMedium = adsData.getString("idAdsMedium")
                        val idAdsRegular = adsData.getString("idAdsRegular")
                        val enableAds = adsData.getBoolean("enableAds")
                        val frequency = adsData.getInt("frequency")
                        val adFailed = adsData.getString("adFailed")
                        val publishers = adsData.getString("publishers")
                        val adLayout = adsData.getString("adLayout")
                        val data = AdsRemoteConfig(
                            adsName,
                            adsType,
                            idAdsHigh,
                            idAdsMedium,
                            idAdsRegular,
                            enableAds,
                            frequency,
                            adFailed,
                            publishers,
                            adLayout
                        )
                        adsUnitsList.add(data)
                    }
                    // The stored JSON is written once from the parsed list, so an empty array
                    // also replaces the list stored before.
                    ApplicationClass.setAdsUnits(Gson().toJson(adsUnitsList))
                    // Replaces the companion reference with a fresh list parsed from the stored
                    // string. Code holding the earlier list object keeps that object, not this new
                    // one.
                    adsUnitsList = Gson().fromJson(
                        ApplicationClass.getAdsUnits(),
                        object :
                            TypeToken<List<AdsRemoteConfig>>() {}.type
                    )

                    // These read-backs parse what was just written, so a stored value that fails
                    // to parse would surface here, before purchasedCheck is reached.
                    adsCrossNative = Gson().fromJson(
                        ApplicationClass.getCrossNativeAds(),
                        Native::class.java
                    )
                    adsCrossBanner = Gson().fromJson(
                        ApplicationClass.getCrossBannerAds(),
                        Banner::class.java
                    )
                    adsCrossInterstitial = Gson().fromJson(
                        ApplicationClass.getCrossInterstitialAds(),
                        Interstitial::class.java
                    )
                    adsCrossOpenApp = Gson().fromJson(
                        ApplicationClass.getCrossOpenAppAds(),
                        Openapp::class.java
                    )
                    // purchasedCheck goes on asynchronously, so getAdsData returns before any
                    // navigation happens.
                    purchasedCheck()
                } else {
                    navigateHome()
                }
            }
        })?.addOnFailureListener {
            navigateHome()
        }

        // The registration is kept so onDestroy can remove the listener. Updates that arrive while
        // this screen is alive re-run the parse below.
        configUpdateRegistration = firebaseRemoteConfig?.addOnConfigUpdateListener(object : ConfigUpdateListener {
            // Re-reads the ad configuration when a realtime update changes its key.
            override fun onUpdate(configUpdate: ConfigUpdate) {
                if (configUpdate.updatedKeys.contains("ads_new_live_1_7")) {
                    // The completion result is not checked; after activate finishes, the current
                    // value of the key is parsed again. Nothing here calls purchasedCheck or
                    // navigates, so a later update only refreshes state.
                    firebaseRemoteConfig?.activate()?.addOnCompleteListener {
                        val jsonObject =
                            JSONObject(firebaseRemoteConfig!!.getString("ads_new_live_1_7"))
                        ApplicationClass.setIsUpdateStatus(jsonObject.getBoolean("updated_status"))
                        ApplicationClass.setIsLiveStatus(jsonObject.getBoolean("app_live_status"))
                        ApplicationClass.setNewPackage(jsonObject.getString("new_package"))
                        ApplicationClass.setVersionCode(jsonObject.getInt("version_code"))
                        ApplicationClass.setShowAds(jsonObject.getBoolean("show_ads"))
                        ApplicationClass.setIsHomeScreenAds(jsonObject.getBoolean("home_screen_ads"))
                        ApplicationClass.setUpdateType(jsonObject.getInt("updated_type"))
                        ApplicationClass.setClickCounter(jsonObject.getInt("user_click_counter"))
                        ApplicationClass.setAppId(jsonObject.getString("app_id"))
                        ApplicationClass.setInterstitialAdId(jsonObject.getString("interstitial_ad_id"))
                        ApplicationClass.setFreeEntries(jsonObject.getInt("max_free_entries"))
                        ApplicationClass.set_subscription_weekly_key(jsonObject.getString("authenticaticator_weekly_key"))
                        ApplicationClass.set_subscription_yearly_key(jsonObject.getString("authenticaticator_yearly_key"))
                        // Same effect as the first fetch: show_ads false leaves the in-memory list
                        // empty while the stored units JSON keeps its last value.
                        adsUnitsList.clear()
                        if (jsonObject.getBoolean("show_ads")) {
                            val nativeAds = jsonObject.getJSONObject("native")
                            val adAppIcon1 = nativeAds.getString("ad_app_icon")
                            val adCallToActionUrl1 =
                                nativeAds.getString("ad_call_to_action_url")
                            val adCallToActionText1 =
                                nativeAds.getString("ad_call_to_action_text")
                            val adHeadline1 = nativeAds.getString("ad_headline")
                            val adBody1 = nativeAds.getString("ad_body")
                            val adMedia1 = nativeAds.getString("ad_media")
                            val ad_info_url1 = nativeAds.getString("ad_info_url")
                            val native = Native(
                                adAppIcon1,
                                adCallToActionUrl1,
                                adCallToActionText1,
                                adHeadline1,
                                adBody1,
                                adMedia1,
                                ad_info_url1
                            )
                            ApplicationClass.setCrossNativeAds(Gson().toJson(native))

                            val bannerAds = jsonObject.getJSONObject("banner")
                            val adCTAUrl2 = bannerAds.getString("ad_call_to_action_url")
                            val adMedia2 = bannerAds.getString("ad_media")
                            val banner = Banner(adCTAUrl2, adMedia2)
                            ApplicationClass.setCrossBannerAds(Gson().toJson(banner))

                            val interstitialAds = jsonObject.getJSONObject("interstitial")
                            val adMedia3 = interstitialAds.getString("ad_media")
                            val adCTAUrl3 = interstitialAds.getString("ad_call_to_action_url")
                            val adHeadline3 = interstitialAds.getString("ad_headline")
                            val adInfoUrl3 = interstitialAds.getString("ad_info_url")
                            val interstitial =
                                Interstitial(adMedia3, adCTAUrl3, adHeadline3, adInfoUrl3)
                            ApplicationClass.setCrossInterstitialAds(Gson().toJson(interstitial))

                            val openAppAds = jsonObject.getJSONObject("openapp")
                            val adMedia4 = openAppAds.getString("ad_media")
                            val adAppIcon4 = openAppAds.getString("ad_app_icon")
                            val adCTAUrl4 = openAppAds.getString("ad_call_to_action_url")
                            val adHeadline4 = openAppAds.getString("ad_headline")
                            val adInfoUrl4 = openAppAds.getString("ad_info_url")
                            val openApp = Openapp(
                                adMedia4,
                                adAppIcon4,
                                adCTAUrl4,
                                adHeadline4,
                                adInfoUrl4
                            )
                            ApplicationClass.setCrossOpenAppAds(Gson().toJson(openApp))

                            val adsDataObject = jsonObject.getJSONArray("ads_data")

                            for (i in 0 until adsDataObject.length()) {
                                val adsData = adsDataObject.getJSONObject(i)
                                val adsName = adsData.getString("adsName")
                                val adsType = adsData.getString("adsType")
                                val idAdsHigh = adsData.getString("idAds")
                                val idAdsMedium = adsData.getString("idAdsMedium")
                                val idAdsRegular = adsData.getString("idAdsRegular")
                                val enableAds = adsData.getBoolean("enableAds")
                                val frequency = adsData.getInt("frequency")
                                val adFailed = adsData.getString("adFailed")
                                val publishers = adsData.getString("publishers")
                                val adLayout = adsData.getString("adLayout")
                                val data = AdsRemoteConfig(
                                    adsName,
                                    adsType,
                                    idAdsHigh,
                                    idAdsMedium,
                                    idAdsRegular,
                                    enableAds,
                                    frequency,
                                    adFailed,
                                    publishers,
                                    adLayout
                                )
                                adsUnitsList.add(data)
                            }
                            // Writes the rebuilt list before reading it back, so
                            // ApplicationClass.getAdsUnits returns the updated units from here on.
                            ApplicationClass.setAdsUnits(Gson().toJson(adsUnitsList))
                            adsUnitsList =
                                Gson().fromJson(
                                    ApplicationClass.getAdsUnits(),
                                    object :
                                        TypeToken<List<AdsRemoteConfig>>() {}.type
                                )

                            adsCrossNative = Gson().fromJson(
                                ApplicationClass.getCrossNativeAds(),
                                Native::class.java
                            )
                            adsCrossBanner = Gson().fromJson(
                                ApplicationClass.getCrossBannerAds(),
                                Banner::class.java
                            )
                            adsCrossInterstitial = Gson().fromJson(
                                ApplicationClass.getCrossInterstitialAds(),
                                Interstitial::class.java
                            )
                            adsCrossOpenApp = Gson().fromJson(
                                ApplicationClass.getCrossOpenAppAds(),
                                Openapp::class.java
                            )
                        }
                    }
                }
            }

            // Realtime update errors are dropped; the values from the last successful parse stay
            // in effect.
            override fun onError(error: FirebaseRemoteConfigException) {

            }
        })
    }

    /**
     * Returns true only when an active network exists and reports itself connected. It uses the
     * deprecated NetworkInfo API, which the suppression covers.
     */
    @Suppress("DEPRECATION")
    private fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        return (networkInfo != null && networkInfo.isConnected)
    }

    /**
     * Holds the loaded app-open ad from onAdLoaded; it is reset to null on the failure paths that
     * go home.
     */
    private var appOpenAd: AppOpenAd? = null
    /**
     * Non-null only after getAdsData has run; the safe call in onDestroy covers the offline path,
     * which never registers.
     */
    private var configUpdateRegistration: ConfigUpdateListenerRegistration? = null

    // The realtime listener holds this activity, so it is removed with it.
    override fun onDestroy() {
        configUpdateRegistration?.remove()
        super.onDestroy()
    }

    /**
     * Reapplies the saved locale before routing, then sends first-time users to ActivityLanguage
     * and everyone else to ActivityMain. It finishes this activity in both cases.
     */
    @Suppress("DEPRECATION")
    fun navigateHome() {
        // Builds a Locale from the stored language string and pushes it into both the JVM default
        // and this activity's resources, so the next activity starts with that language.
        val locale = Locale(ApplicationClass.getLanguage())
        Locale.setDefault(locale)
        val config = Configuration()
        config.locale = locale
        resources.updateConfiguration(config, resources.displayMetrics)
        // Stores back the same language value it just read, so the stored value stays as it was.
        ApplicationClass.setLanguage(ApplicationClass.getLanguage())
        // getFirstTimeView false means the language step has not been done, so that screen comes
        // first. Unlike the ad-dismiss paths, this route never opens Subscription_Activity.
        if (!SharePreferenceUtil.getFirstTimeView(this)) {
            startActivity(Intent(this, ActivityLanguage::class.java))
            finish()
        } else {
            startActivity(Intent(this, ActivityMain::class.java))
            finish()
        }
    }

    /**
     * Walks the unit list for "splash_open_app" when the user is not premium. An enabled "ad_unit"
     * entry loads an AdMob app-open ad, an enabled "cross_promotion" entry shows the in-app dialog
     * after 3 s, and a disabled entry goes home after 3 s.
     */
    private fun openAdLoads() {
        try {
            if (!SharePreferenceUtil.getIsPremium(this)) {
                for (i in adsUnitsList.indices) {
                    // With no matching entry, or with a publishers value other than the two tested
                    // below, the loop leaves without navigating.
                    if (adsUnitsList[i].adsName.equals("splash_open_app")) {
                        if (adsUnitsList[i].enableAds) {
                            if (adsUnitsList[i].publishers.equals("ad_unit")) {
                                try {
                                    val loadCallback: AppOpenAdLoadCallback =
                                        object : AppOpenAdLoadCallback() {
                                            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                                                // adFailed picks the fallback. "cross_promotion"
                                                // swaps the failed network ad for the in-app dialog
                                                // after 3 s, and any other value resets state and
                                                // goes home at once.
                                                if (adsUnitsList[i].adFailed == "cross_promotion") {
                                                    Handler(Looper.getMainLooper()).postDelayed(
                                                        {
                                                            showCrossAppOpenAds()
                                                        }, 3000
                                                    )
                                                } else {
                                                    appOpenAd = null
                                                    navigateHome()
                                                    ApplicationClass.mAppOpenManager.isAdShow =
                                                        false
                                                }
                                            }

                                            // Marks an ad as showing before show(), so isAdShow is
                                            // already true while the ad opens.
                                            override fun onAdLoaded(ad: AppOpenAd) {
                                                appOpenAd = ad
                                                ApplicationClass.mAppOpenManager.isAdShow =
                                                    true
                                                appOpenAd!!.show(this@ActivitySplashScreen)
                                                ad.fullScreenContentCallback =
                                                    object : FullScreenContentCallback() {
                                                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                                            if (adsUnitsList[i].adFailed == "cross_promotion") {
                                                                Handler(Looper.getMainLooper()).postDelayed(
                                                                    {
                                                                        showCrossAppOpenAds()
                                                                    }, 3000
                                                                )
                                                            } else {
                                                                appOpenAd = null
                                                                navigateHome()
                                                                ApplicationClass.mAppOpenManager.isAdShow =
                                                                    false
                                                            }
                                                        }

                                                        // Routing after the ad closes: first-time view not
                                                        // done goes to ActivityLanguage, first-time main not
                                                        // done goes to ActivityMain, otherwise a non-premium
                                                        // user gets Subscription_Activity with isMain true
                                                        // and a premium user gets ActivityMain.
                                                        override fun onAdDismissedFullScreenContent() {
                                                            ApplicationClass.mAppOpenManager.isAdShow =
                                                                false
                                                            if (!SharePreferenceUtil.getFirstTimeView(
                                                                    this@ActivitySplashScreen
                                                                )
                                                            ) {
                                                                startActivity(
                                                                    Intent(
                                                                        this@ActivitySplashScreen,
                                                                        ActivityLanguage::class.java
                                                                    )
                                                                )
                                                                finish()
                                                            } else if (!SharePreferenceUtil.getFirstTimeMain(
                                                                    this@ActivitySplashScreen
                                                                )
                                                            ) {
                                                                startActivity(
                                                                    Intent(
                                                                        this@ActivitySplashScreen,
                                                                        ActivityMain::class.java
                                                                    )
                                                                )
                                                                finish()
                                                            } else {
                                                                if (!SharePreferenceUtil.getIsPremium(
                                                                        this@ActivitySplashScreen
                                                                    )
                                                                ) {
                                                                    val intent = Intent(
                                                                        this@ActivitySplashScreen,
                                                                        Subscription_Activity::class.java
                                                                    )
                                                                    intent.putExtra(
                                                                        "isMain",
                                                                        true
                                                                    )
                                                                    startActivity(intent)
                                                                    finish()
                                                                } else {
                                                                    startActivity(
                                                                        Intent(
                                                                            this@ActivitySplashScreen,
                                                                            ActivityMain::class.java
                                                                        )
                                                                    )
                                                                    finish()
                                                                }
                                                            }
                                                        }
                                                    }
                                            }
                                        }
                                    // Uses the unit's own idAds when it is non-empty. For example,
                                    // idAds "" falls back to the string resource
                                    // admob_open_app_ad_id.
                                    val mAdId: String =
                                        if (adsUnitsList[i].idAds != null) {
                                            if (adsUnitsList[i].idAds.isNotEmpty()) {
                                                adsUnitsList[i].idAds
                                            } else {
                                                getString(R.string.admob_open_app_ad_id)
                                            }
                                        } else {
                                            getString(R.string.admob_open_app_ad_id)
                                        }
                                    val request = AdRequest.Builder().build()
                                    AppOpenAd.load(
                                        this,
                                        mAdId,
                                        request,
                                        loadCallback
                                    )
                                } catch (ex: Exception) {
                                    // An exception while building or starting the load goes home,
                                    // so the splash does not stay open.
                                    ex.printStackTrace()
                                    navigateHome()
                                }
                            } else if (adsUnitsList[i].publishers.equals("cross_promotion")) {
                                // The no-argument Handler takes the looper of the calling thread,
                                // unlike the other handlers here, which name the main looper.
                                val handler =
                                    Handler()
                                handler.postDelayed({
                                    showCrossAppOpenAds()
                                }, 3000)
                            }
                        } else {
                            // A disabled entry keeps the splash up for 3000 ms before navigating.
                            val handler =
                                Handler(Looper.getMainLooper())
                            handler.postDelayed({ navigateHome() }, 3000)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // The outer catch only logs, so an exception outside the inner try leaves the screen
            // without navigating.
            e.printStackTrace()
        }
    }

    /**
     * Asks RevenueCat for customer info, stores whether any entitlement is active, and then either
     * goes home or starts the splash interstitial chain. Its callbacks may run off the main
     * thread, so the UI work is wrapped in runOnUiThread.
     */
    private fun purchasedCheck() {
        Purchases.sharedInstance.getCustomerInfo(object : ReceiveCustomerInfoCallback {

            // On an error the stored premium flag is not updated, so loadSplashInterstitialAdsHigh
            // decides with whatever value the flag held from before.
            override fun onError(error: PurchasesError) {
                runOnUiThread {
                    loadSplashInterstitialAdsHigh(this@ActivitySplashScreen)
                }
            }

            override fun onReceived(customerInfo: CustomerInfo) {
                // Only the first active entitlement is checked. For example, an empty active map
                // gives null, isPremium becomes false, and false is stored.
                val entitlement = customerInfo.entitlements.active.entries.firstOrNull()
                val isPremium              = entitlement?.value?.isActive == true
                SharePreferenceUtil.setIsPremium(this@ActivitySplashScreen, isPremium)
                runOnUiThread {
                    if (isPremium) {
                        // A premium user sees no splash ad, and navigation waits 2000 ms, so the
                        // splash stays visible for that long.
                        ApplicationClass.mAppOpenManager?.isAdShow = false
                        Handler(Looper.getMainLooper()).postDelayed({ navigateHome() }, 2000L)
                    } else {
                        loadSplashInterstitialAdsHigh(this@ActivitySplashScreen)
                    }
                }
            }
        })
    }

    /**
     * Shows a full-screen, non-cancelable dialog built from adsCrossOpenApp. The icon and media
     * load through Glide, and the headline fills textAdName. Only the continue text or the top
     * layout leaves the splash from here.
     */
    @SuppressLint("ResourceType")
    fun showCrossAppOpenAds() {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.cross_promotion_open_ad_layout)
        val window: Window? = dialog.getWindow()
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        window?.setBackgroundDrawableResource(R.color.trans)
        dialog.setCanceledOnTouchOutside(false)
        // Back and outside touches cannot close the dialog, so every exit goes through one of the
        // click listeners, and those call navigateHome.
        dialog.setCancelable(false)
        val imgAdIcon: ImageView = dialog.findViewById(R.id.imgAdIcon)
        val textContinueToApp: TextView = dialog.findViewById(R.id.textContinueToApp)
        val textAdName: TextView = dialog.findViewById(R.id.textAdName)
        val adTopLayout: ConstraintLayout = dialog.findViewById(R.id.adTopLayout)
        val adBottomLayout: ConstraintLayout = dialog.findViewById(R.id.adBottomLayout)
        val imgAdMedia: ImageView = dialog.findViewById(R.id.imgAdMedia)
        val info: ImageView = dialog.findViewById(R.id.info)
        Glide.with(this).load(adsCrossOpenApp.adAppIcon).into(imgAdIcon)
        Glide.with(this).load(adsCrossOpenApp.adMedia).into(imgAdMedia)
        textAdName.text = adsCrossOpenApp.adHeadline
        // Both exit targets dismiss the dialog before navigating, so it is not left attached to
        // the activity that navigateHome finishes.
        textContinueToApp.setOnClickListener {
            dialog.dismiss()
            navigateHome()
            ApplicationClass.mAppOpenManager.isAdShow = false
        }
        adTopLayout.setOnClickListener {
            dialog.dismiss()
            navigateHome()
            ApplicationClass.mAppOpenManager.isAdShow = false
        }
        // Opens the call-to-action URL with ACTION_VIEW but keeps the dialog and the splash open,
        // so the user returns to the same dialog.
        adBottomLayout.setOnClickListener {
            val url = adsCrossOpenApp.adCallToActionUrl
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
        info.setOnClickListener {
            // The info URL is opened only when it is non-null; with null, the tap does nothing.
            if (adsCrossOpenApp.infoUrl != null) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW, Uri.parse(adsCrossOpenApp.infoUrl)
                    )
                )
            }
        }
        dialog.setOnDismissListener { dialogInterface ->
            dialogInterface.dismiss()
        }
        // show() is skipped once the activity is finishing, for example after another path has
        // already navigated away.
        if (!isFinishing() && !dialog.isShowing()) {
            dialog.show()
            ApplicationClass.mAppOpenManager.isAdShow = false
        }
    }

    // Tries the high-priority unit first; on failure falls back to the medium and then the regular unit.
    fun loadSplashInterstitialAdsHigh(activity: Activity) {
        // With the stored premium flag set, or with no entry named "splash_screen_fullscreen", no
        // ad ends the splash, so it goes home.
        if (!SharePreferenceUtil.getIsPremium(this)) {
            // The splash native ad is preloaded and drawn into flNative from the callback, so it
            // appears whenever loading finishes, independent of the interstitial below.
            Utils.preloadNativeAd(this, "splash_screen_native") {
                val nativeLayout = findViewById<FrameLayout>(R.id.flNative)
                Utils.showPreloadedNativeAd(this, nativeLayout, "splash_screen_native")
            }
            // Preloads the language screen's native ad only on the route that goes to
            // ActivityLanguage next; the null argument passes no callback.
            if (!SharePreferenceUtil.getFirstTimeView(this)) {
                Utils.preloadNativeAd(this, "language_screen_native", null)
            }
            // Each "splash_screen_fullscreen" entry starts its own load, so duplicate entries can
            // start more than one interstitial load.
            for (i in adsUnitsList.indices) {
                if (adsUnitsList[i].adsName.equals("splash_screen_fullscreen")) {
                    if (adsUnitsList[i].enableAds) {
                        val mAdId = adsUnitsList[i].idAds
                        val adRequest = AdRequest.Builder().build()
                        // Loads with idAds, the high tier. Its failure callback hands over to the
                        // medium tier, which uses idAdsMedium from the same entries.
                        InterstitialAd.load(activity, mAdId,
                            adRequest, object : InterstitialAdLoadCallback() {
                                // Failure here does not navigate, because the medium tier takes
                                // over. Navigation happens only when a later tier shows an ad, is
                                // disabled, or when Regular fails.
                                override fun onAdFailedToLoad(adError: LoadAdError) {
                                    mSplashInterstitialAd = null
                                    loadSplashInterstitialAdsMedium(activity)
                                    ApplicationClass.mAppOpenManager.isAdShow = false
                                    Log.i(
                                        "interstitialAdsNew",
                                        "onAdFailedToLoad: High " + adError.message
                                    )
                                }

                                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                                    Log.i("interstitialAdsNew", "onAdLoaded: High ")
                                    mSplashInterstitialAd = interstitialAd
                                    // The high-tier ad is shown 2000 ms after it loads. The medium
                                    // and regular tiers show it at once.
                                    Handler(
                                        Looper.getMainLooper()
                                    ).postDelayed({ mSplashInterstitialAd!!.show(this@ActivitySplashScreen) },
                                        2000)
                                    mSplashInterstitialAd!!.fullScreenContentCallback =
                                        object : FullScreenContentCallback() {
                                            // Uses the same four-way routing as the app-open
                                            // dismissal: language first, then main on its first
                                            // visit, then the subscription screen for non-premium
                                            // users, else main.
                                            override fun onAdDismissedFullScreenContent() {
                                                mSplashInterstitialAd = null
                                                ApplicationClass.mAppOpenManager.isAdShow = false
                                                if (!SharePreferenceUtil.getFirstTimeView(this@ActivitySplashScreen)) {
                                                    startActivity(
                                                        Intent(
                                                            this@ActivitySplashScreen,
                                                            ActivityLanguage::class.java
                                                        )
                                                    )
                                                    finish()
                                                } else
                                                    if (!SharePreferenceUtil.getFirstTimeMain(this@ActivitySplashScreen)) {
                                                        startActivity(
                                                            Intent(
                                                                this@ActivitySplashScreen,
                                                                ActivityMain::class.java
                                                            )
                                                        )
                                                        finish()
                                                    }
                                                    else {
                                                        if (!SharePreferenceUtil.getIsPremium(
                                                                this@ActivitySplashScreen
                                                            )
                                                        ) {
                                                            val intent = Intent(
                                                                this@ActivitySplashScreen,
                                                                Subscription_Activity::class.java
                                                            )
                                                            intent.putExtra("isMain", true)
                                                            startActivity(intent)
                                                            finish()
                                                        } else {
                                                            startActivity(
                                                                Intent(
                                                                    this@ActivitySplashScreen,
                                                                    ActivityMain::class.java
                                                                )
                                                            )
                                                            finish()
                                                        }
                                                    }
                                            }

                                            // A show failure does not try the next tier; it goes
                                            // straight home.
                                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                                ApplicationClass.mAppOpenManager.isAdShow = false
                                                navigateHome()
                                            }

                                            // The reference is cleared once the ad is on screen;
                                            // the callbacks already set on the ad keep working.
                                            override fun onAdShowedFullScreenContent() {
                                                mSplashInterstitialAd = null
                                                ApplicationClass.mAppOpenManager.isAdShow = true
                                            }

                                        }
                                }
                            })
                    } else {
                        // A disabled entry holds the splash for 3000 ms and then goes home, like
                        // the disabled app-open path.
                        Handler(Looper.getMainLooper()).postDelayed({ navigateHome() }, 3000)
                    }
                }
            }
            if (adsUnitsList.none { it.adsName == "splash_screen_fullscreen" }) {
                navigateHome()
            }
        } else {
            navigateHome()
        }
    }

    /**
     * Second tier of the chain. It is reached only from the high tier's load failure, re-checks
     * premium, and loads idAdsMedium from each matching entry.
     */
    fun loadSplashInterstitialAdsMedium(activity: Activity) {
        if (!SharePreferenceUtil.getIsPremium(this)) {
            for (i in adsUnitsList.indices) {
                if (adsUnitsList[i].adsName.equals("splash_screen_fullscreen")) {
                    if (adsUnitsList[i].enableAds) {
                        // An empty idAdsMedium still goes to InterstitialAd.load, and the
                        // resulting load failure passes control to the regular tier.
                        val mAdId = adsUnitsList[i].idAdsMedium
                        val adRequest = AdRequest.Builder().build()
                        InterstitialAd.load(activity, mAdId,
                            adRequest, object : InterstitialAdLoadCallback() {
                                override fun onAdFailedToLoad(adError: LoadAdError) {
                                    mSplashInterstitialAd = null
                                    loadSplashInterstitialAdsRegular(activity)
                                    ApplicationClass.mAppOpenManager.isAdShow = false
                                    Log.i(
                                        "interstitialAdsNew",
                                        "onAdFailedToLoad: Medium " + adError.message
                                    )
                                }

                                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                                    Log.i("interstitialAdsNew", "onAdLoaded: Medium ")
                                    mSplashInterstitialAd = interstitialAd
                                    // Unlike the high tier, this shows the ad right after it
                                    // loads, with no delay.
                                    mSplashInterstitialAd!!.show(this@ActivitySplashScreen)
                                    mSplashInterstitialAd!!.fullScreenContentCallback =
                                        object : FullScreenContentCallback() {
                                            override fun onAdDismissedFullScreenContent() {
                                                mSplashInterstitialAd = null
                                                ApplicationClass.mAppOpenManager.isAdShow = false
                                                if (!SharePreferenceUtil.getFirstTimeView(this@ActivitySplashScreen)) {
                                                    startActivity(
                                                        Intent(
                                                            this@ActivitySplashScreen,
                                                            ActivityLanguage::class.java
                                                        )
                                                    )
                                                    finish()
                                                } else
                                                    if (!SharePreferenceUtil.getFirstTimeMain(this@ActivitySplashScreen)) {
                                                        startActivity(
                                                            Intent(
                                                                this@ActivitySplashScreen,
                                                                ActivityMain::class.java
                                                            )
                                                        )
                                                        finish()
                                                    } else {
                                                        if (!SharePreferenceUtil.getIsPremium(
                                                                this@ActivitySplashScreen
                                                            )
                                                        ) {
                                                            val intent = Intent(
                                                                this@ActivitySplashScreen,
                                                                Subscription_Activity::class.java
                                                            )
                                                            intent.putExtra("isMain", true)
                                                            startActivity(intent)
                                                            finish()
                                                        } else {
                                                            startActivity(
                                                                Intent(
                                                                    this@ActivitySplashScreen,
                                                                    ActivityMain::class.java
                                                                )
                                                            )
                                                            finish()
                                                        }
                                                    }
                                            }

                                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                                ApplicationClass.mAppOpenManager.isAdShow = false
                                                navigateHome()
                                            }

                                            override fun onAdShowedFullScreenContent() {
                                                mSplashInterstitialAd = null
                                                ApplicationClass.mAppOpenManager.isAdShow = true
                                            }
                                        }
                                }
                            })
                    } else {
                        Handler(Looper.getMainLooper()).postDelayed({ navigateHome() }, 3000)
                    }
                }
            }
        }
    }

    /**
     * Last tier. It loads idAdsRegular, and its load failure goes home instead of retrying, so
     * this is where a failing chain ends.
     */
    fun loadSplashInterstitialAdsRegular(activity: Activity) {
        if (!SharePreferenceUtil.getIsPremium(this)) {
            for (i in adsUnitsList.indices) {
                if (adsUnitsList[i].adsName.equals("splash_screen_fullscreen")) {
                    if (adsUnitsList[i].enableAds) {
                        val mAdId = adsUnitsList[i].idAdsRegular
                        val adRequest = AdRequest.Builder().build()
                        InterstitialAd.load(activity, mAdId,
                            adRequest, object : InterstitialAdLoadCallback() {
                                // All three tiers have failed to load by this point, so the splash
                                // ends with plain navigation and no ad.
                                override fun onAdFailedToLoad(adError: LoadAdError) {
                                    mSplashInterstitialAd = null
                                    navigateHome()
                                    ApplicationClass.mAppOpenManager.isAdShow = false
                                    Log.i(
                                        "interstitialAdsNew",
                                        "onAdFailedToLoad: Regular " + adError.message
                                    )
                                }

                                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                                    Log.i("interstitialAdsNew", "onAdLoaded: Regular ")
                                    mSplashInterstitialAd = interstitialAd
                                    mSplashInterstitialAd!!.show(this@ActivitySplashScreen)
                                    mSplashInterstitialAd!!.fullScreenContentCallback =
                                        object : FullScreenContentCallback() {
                                            override fun onAdDismissedFullScreenContent() {
                                                mSplashInterstitialAd = null
                                                ApplicationClass.mAppOpenManager.isAdShow = false
                                                if (!SharePreferenceUtil.getFirstTimeView(this@ActivitySplashScreen)) {
                                                    startActivity(
                                                        Intent(
                                                            this@ActivitySplashScreen,
                                                            ActivityLanguage::class.java
                                                        )
                                                    )
                                                    finish()
                                                } else
                                                    if (!SharePreferenceUtil.getFirstTimeMain(this@ActivitySplashScreen)) {
                                                        startActivity(
                                                            Intent(
                                                                this@ActivitySplashScreen,
                                                                ActivityMain::class.java
                                                            )
                                                        )
                                                        finish()
                                                    } else {
                                                        if (!SharePreferenceUtil.getIsPremium(
                                                                this@ActivitySplashScreen
                                                            )
                                                        ) {
                                                            val intent = Intent(
                                                                this@ActivitySplashScreen,
                                                                Subscription_Activity::class.java
                                                            )
                                                            intent.putExtra("isMain", true)
                                                            startActivity(intent)
                                                            finish()
                                                        } else {
                                                            startActivity(
                                                                Intent(
                                                                    this@ActivitySplashScreen,
                                                                    ActivityMain::class.java
                                                                )
                                                            )
                                                            finish()
                                                        }
                                                    }
                                            }

                                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                                ApplicationClass.mAppOpenManager.isAdShow = false
                                                navigateHome()
                                            }

                                            override fun onAdShowedFullScreenContent() {
                                                mSplashInterstitialAd = null
                                                ApplicationClass.mAppOpenManager.isAdShow = true
                                            }
                                        }
                                }
                            })
                    } else {
                        Handler(Looper.getMainLooper()).postDelayed({ navigateHome() }, 3000)
                    }
                }
            }
        }
    }

    /**
     * Sets up the launch screen, then either starts the remote-config path or, without a
     * connection, goes home after 3000 ms. The frequency counters are reset before that choice, so
     * both paths start with them at zero.
     */
    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_app_launcher)
        Utils.setScreenShotFlag(this)
        // Applies the stored language before any text is shown, using the same steps navigateHome
        // repeats before it routes.
        val locale = Locale(ApplicationClass.getLanguage())
        Locale.setDefault(locale)
        val config = Configuration()
        config.locale = locale
        resources.updateConfiguration(config, resources.displayMetrics)
        ApplicationClass.setLanguage(ApplicationClass.getLanguage())
        // Makes the status bar transparent so the splash layout shows behind it.
        window.statusBarColor = Color.TRANSPARENT
        // Non-premium users with a network get the general interstitial preloaded through Utils,
        // separate from the splash interstitial chain.
        if (!SharePreferenceUtil.getIsPremium(this)) {
            if (Utils.isNetworkAvailable(this)) {
                Utils.loadInterstitialAds(this)
            }
        }
        // Resets each per-screen native-ad frequency counter to 0 on every splash launch, so the
        // counting starts over each time the app starts through this screen.
        ApplicationClass.setFrequencyHomeNative(0)
        ApplicationClass.setFrequencyBehaviorNative(0)
        ApplicationClass.setFrequencyBackUpNative(0)
        ApplicationClass.setFrequencyImportExportNative(0)
        ApplicationClass.setFrequencyExitNative(0)
        ApplicationClass.setFrequencyNativeGeneratePass(0)
        ApplicationClass.setFrequencyNativeGeneratePassQr(0)


        // This check uses the local NetworkInfo helper, not the Utils one above. Without a
        // connection, remote config and the premium check are skipped for this launch.
        if (isNetworkAvailable(this)) {
            getAdsData()
        }
        else{
            Handler(Looper.getMainLooper()).postDelayed({ navigateHome() }, 3000)
        }
    }
}
