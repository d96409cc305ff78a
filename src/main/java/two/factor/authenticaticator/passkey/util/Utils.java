/*
 * Loads and shows ads for the app's screens, and also sets the screenshot-blocking window flag and
 * checks network state. Each screen's ad settings come from ActivitySplashScreen.adsUnitsList: an
 * entry matches when its ad name equals the caller's tag and its enable flag is set, and it picks
 * the publisher, ad unit ids, layout name and failure fallback. AdMob interstitials are preferred,
 * and AppLovin, Facebook and Unity interstitials or an in-app cross-promotion screen serve as
 * alternates. State lives in static fields shared by every caller, including one preloaded native
 * ad that any screen may bind, so preloadNativeAd has to succeed before showPreloadedNativeAd can
 * display anything. Full-screen shows are throttled by comparing ApplicationClass.ads_Counter with
 * getClickCounter(), and after a show the counter is reset and mAppOpenManager.isAdShow is set to
 * true.
 */
package two.factor.authenticaticator.passkey.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.bumptech.glide.Glide;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

import two.factor.authenticaticator.passkey.R;
import two.factor.authenticaticator.passkey.activity.ActivitySplashScreen;
import two.factor.authenticaticator.passkey.activity.Activity_Interstitial_Ads;
import two.factor.authenticaticator.passkey.activity.Subscription_Activity;

/**
 * Holds only static members, so the ad objects and flags below are shared by every screen for the
 * life of the process.
 */
public class Utils {
    /**
     * The Unity placement name; loadUnityAd loads it and showUnityAd shows it, so both calls have
     * to use the same value.
     */
    private static final String unityAdUnitId = "Interstitial_Android";
    /**
     * Set by the load callback in loadInterstitialAds, and cleared when that ad is shown, when it
     * is dismissed or when a load fails; it is public, so other classes can test it to see whether
     * an AdMob interstitial is ready.
     */
    public static InterstitialAd mInterstitialAd;
    /**
     * Created by loadFacebookAd and set to null on a load error; showFacebookAd only shows it when
     * it is non-null and reports itself loaded.
     */
    private static com.facebook.ads.InterstitialAd facebookInterstitialAd;
    /**
     * Created by loadAppLovinAd and set to null when a load fails; showApplovinAd needs it
     * non-null and ready.
     */
    private static MaxInterstitialAd applovinInterstitialAd;
    /**
     * Set to true by UnityAdsLoadListener when a load completes, and set to false on an init
     * failure, a load failure, a show failure and a completed show; showUnityAd reads only this
     * flag.
     */
    private static boolean isUnityAdReady = false;
    /**
     * The single native ad shared by all screens; each successful load destroys the previous ad
     * and replaces it, and showPreloadedNativeAd binds whichever ad is current.
     */
    private static NativeAd preloadedNativeAd;

    /**
     * Binds a native ad to a layout that has a media view (names "one" and "three"). It registers
     * each asset view with the NativeAdView, fills every view the layout contains, and calls
     * setNativeAd last, after all asset views are registered.
     */
    private static void adViewNativeAdMain(NativeAd nativeAd, NativeAdView nativeAdView) {
        nativeAdView.setMediaView(nativeAdView.findViewById(R.id.ad_media));
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon));

        // findViewById returns null when the layout lacks that id, so each view is null-checked;
        // the cast throws ClassCastException if the id belongs to a different widget type.
        TextView headline = (TextView) nativeAdView.getHeadlineView();
        if (headline != null) {
            headline.setText(nativeAd.getHeadline());
        }

        TextView body = (TextView) nativeAdView.getBodyView();
        if (body != null) {
            // A missing asset makes its view INVISIBLE rather than GONE, so it keeps its space and
            // the layout does not shift.
            if (nativeAd.getBody() == null) {
                body.setVisibility(View.INVISIBLE);
            } else {
                body.setVisibility(View.VISIBLE);
                body.setText(nativeAd.getBody());
            }
        }

        TextView callToAction = (TextView) nativeAdView.getCallToActionView();
        if (callToAction != null) {
            if (nativeAd.getCallToAction() == null) {
                callToAction.setVisibility(View.INVISIBLE);
            } else {
                callToAction.setVisibility(View.VISIBLE);
                callToAction.setText(nativeAd.getCallToAction());
            }
        }

        ImageView iconImage = (ImageView) nativeAdView.getIconView();
        if (iconImage != null) {
            if (nativeAd.getIcon() == null) {
                iconImage.setVisibility(View.INVISIBLE);
            } else {
                iconImage.setVisibility(View.VISIBLE);
                // The icon comes from the ad's own image drawable, so no separate image load is
                // needed.
                iconImage.setImageDrawable(nativeAd.getIcon().getDrawable());
            }
        }

        // Attaching the ad after the views are registered lets the SDK track clicks and
        // impressions on them.
        nativeAdView.setNativeAd(nativeAd);
    }

    /**
     * Binds the same assets for the compact layouts ("two" and "four"), which have no media view.
     */
    private static void adViewSmallButtonBottom(NativeAd nativeAd, NativeAdView nativeAdView) {
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon));

        TextView headline = (TextView) nativeAdView.getHeadlineView();
        if (headline != null) {
            headline.setText(nativeAd.getHeadline());
        }

        TextView body = (TextView) nativeAdView.getBodyView();
        if (body != null) {
            // Unlike the main variant, the body is set without a check, so a null body leaves an
            // empty text view that stays visible instead of being hidden.
            body.setText(nativeAd.getBody());
        }

        TextView callToAction = (TextView) nativeAdView.getCallToActionView();
        if (callToAction != null) {
            if (nativeAd.getCallToAction() == null) {
                callToAction.setVisibility(View.INVISIBLE);
            } else {
                callToAction.setVisibility(View.VISIBLE);
                callToAction.setText(nativeAd.getCallToAction());
            }
        }

        ImageView iconImage = (ImageView) nativeAdView.getIconView();
        if (iconImage != null) {
            if (nativeAd.getIcon() == null) {
                iconImage.setVisibility(View.INVISIBLE);
            } else {
                iconImage.setVisibility(View.VISIBLE);
                iconImage.setImageDrawable(nativeAd.getIcon().getDrawable());
            }
        }

        nativeAdView.setNativeAd(nativeAd);
    }

    /**
     * "one"/"three" bind a layout with a media view, and "two"/"four" bind one without. Other
     * names bind nothing, but getLayout has already thrown for them.
     */
    private static void bindAdView(NativeAd nativeAd, NativeAdView nativeAdView, String adLayout) {
        // A switch on a String throws NullPointerException for a null adLayout, so a null name
        // fails here, before any binding is done.
        switch (adLayout) {
            case "one", "three" -> adViewNativeAdMain(nativeAd, nativeAdView);
            case "two", "four" -> adViewSmallButtonBottom(nativeAd, nativeAdView);
        }
    }

    /**
     * Works out the banner width in density-independent pixels from the full display width and
     * asks AdMob for an anchored adaptive size for the current orientation. For example, a
     * 1080-pixel-wide screen at density 2.625 gives 1080 / 2.625 = 411.4, which becomes 411 dp.
     */
    private static AdSize getAdSize(Activity activity) {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = activity.getWindowManager().getDefaultDisplay();
        // getMetrics fills this object in place, so it must be created first.
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // The cast truncates, so the width is always rounded down and the banner never exceeds the
        // screen.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);

    }

    /**
     * Maps a layout name from the ad settings to a layout resource. It accepts exactly the four
     * names that bindAdView handles, so any layout inflated from here has a matching binder.
     */
    private static int getLayout(String adLayout) {
        return switch (adLayout) {
            case "one" -> R.layout.nativead_main_one;
            case "two" -> R.layout.native_small_two;
            case "three" -> R.layout.nativead_main_three;
            case "four" -> R.layout.native_small_four;
            default -> throw new IllegalArgumentException("Invalid ad layout: " + adLayout);
        };
    }

    /**
     * Inflates the layout named adLayout and binds nativeAd to it, as showPreloadedNativeAd does,
     * for screens that load their own ad. A name getLayout does not know takes fallbackLayout's
     * place; with a null fallbackLayout nothing is inflated and null comes back.
     */
    @SuppressLint("InflateParams")
    public static NativeAdView inflateNativeAd(Activity activity, NativeAd nativeAd, String adLayout, String fallbackLayout) {
        int layout;
        try {
            layout = getLayout(adLayout);
        } catch (IllegalArgumentException e) {
            if (fallbackLayout == null) {
                return null;
            }
            // adLayout is overwritten so that bindAdView uses the binder for the layout that is
            // actually inflated.
            adLayout = fallbackLayout;
            layout = getLayout(adLayout);
        }
        // With a null parent, the root's layout_ attributes are ignored until the caller adds the
        // view to a container.
        NativeAdView nativeAdView = (NativeAdView) activity.getLayoutInflater().inflate(layout, null);
        bindAdView(nativeAd, nativeAdView, adLayout);
        return nativeAdView;
    }

    /**
     * Returns true only when an active network exists and reports itself connected; with no active
     * network it returns false.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    /**
     * Last step of the High, Medium and Regular chain built by preloadNativeAd: it tries the
     * screen's regular unit. onLoaded runs only if this load succeeds, so when all three levels
     * fail the caller's callback is never run.
     */
    private static void preloadRegularAd(Activity activity, int index, String tag, Runnable onLoaded) {
        // Use the screen's RegularAd ID
        String regularId = ActivitySplashScreen.adsUnitsList.get(index).getIdAdsRegular();

        loadNativeAdWithFallback(
                activity,
                regularId,
                "Regular",
                () -> {
                    Log.i("AdManager", "All fallback levels failed: " + tag);
                    // Clearing the reference makes showPreloadedNativeAd empty and hide its
                    // container instead of showing an older ad.
                    preloadedNativeAd = null;
                },
                tag,
                onLoaded
        );
    }

    /**
     * Creates a new AppLovin interstitial, sets its listener and starts loading. The listener is
     * set before loadAd so that the load result reaches it. showApplovinAd calls this method again
     * after each ad is hidden, which prepares the next one.
     */
    private static void loadAppLovinAd(Context context) {
        applovinInterstitialAd = new MaxInterstitialAd("YOUR_APPLOVIN_AD_UNIT_ID", context);
        applovinInterstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(@NonNull MaxAd ad) {
                Log.i("onAdLoaded", "onAdLoaded: applovin");
            }

            @Override
            public void onAdLoadFailed(@NonNull String adUnitId, @NonNull MaxError error) {
                // A null field makes showApplovinAd skip this network until a new instance is
                // loaded.
                applovinInterstitialAd = null;
            }

            @Override
            public void onAdDisplayed(@NonNull MaxAd ad) {

            }

            @Override
            public void onAdHidden(@NonNull MaxAd ad) {
            }

            @Override
            public void onAdClicked(@NonNull MaxAd ad) {
            }

            @Override
            public void onAdDisplayFailed(@NonNull MaxAd ad, @NonNull MaxError error) {
                // After a failed display the same instance is loaded again, so a later show can
                // succeed.
                applovinInterstitialAd.loadAd();
            }
        });
        applovinInterstitialAd.loadAd();

    }

    /**
     * Creates a new Facebook interstitial and loads it, with the listener passed in through the
     * load config.
     */
    private static void loadFacebookAd(Context context) {
        facebookInterstitialAd = new com.facebook.ads.InterstitialAd(context, "YOUR_FACEBOOK_PLACEMENT_ID");
        facebookInterstitialAd.loadAd(
                facebookInterstitialAd.buildLoadAdConfig()
                        .withAdListener(new InterstitialAdListener() {
                            @Override
                            public void onInterstitialDisplayed(Ad ad) {

                            }

                            @Override
                            public void onInterstitialDismissed(Ad ad) {
                            }

                            @Override
                            public void onError(Ad ad, AdError adError) {
                                // A null field makes showFacebookAd skip this network until
                                // loadFacebookAd runs again.
                                facebookInterstitialAd = null;
                            }

                            @Override
                            public void onAdLoaded(Ad ad) {
                                Log.i("onAdLoaded", "onAdLoaded: facebook");
                            }

                            @Override
                            public void onAdClicked(Ad ad) {

                            }

                            @Override
                            public void onLoggingImpression(Ad ad) {

                            }
                        })
                        .build());
    }

    /**
     * Loads an AdMob interstitial for the unit id from ApplicationClass and stores it in
     * mInterstitialAd once it arrives. When the ad is dismissed, Subscription_Activity opens,
     * isAdShow is cleared and a new load starts, so one ad is normally waiting after each show. A
     * failed load only clears state and logs; it does not retry.
     */
    public static void loadInterstitialAds(Activity activity) {

        String adId = ApplicationClass.getInterstitialAdId();
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(activity, adId, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        Log.i("interstitialAds", "onAdLoaded: ");
                        // The full-screen callback is attached right after the load, before the ad
                        // is stored anywhere it could be shown from.
                        mInterstitialAd = interstitialAd;
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                mInterstitialAd = null;

                                // Each dismissal of this interstitial leads to
                                // Subscription_Activity, started from the activity that began the
                                // load.
                                activity.startActivity(new Intent(activity, Subscription_Activity.class));
                                ApplicationClass.mAppOpenManager.isAdShow = false;
                                // Reloading with the captured activity keeps the chain running, so
                                // every ad in the chain reports back to the activity from the
                                // first call.
                                loadInterstitialAds(activity);
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull com.google.android.gms.ads.AdError adError) {
                                // After a show failure, mInterstitialAd still holds this ad,
                                // because the field is only cleared in the shown and dismissed
                                // callbacks.
                                ApplicationClass.mAppOpenManager.isAdShow = false;
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {

                                // The field is cleared as soon as the ad appears because an AdMob
                                // interstitial can only be shown once; the next ad comes from the
                                // reload on dismissal.
                                mInterstitialAd = null;
                                ApplicationClass.mAppOpenManager.isAdShow = true;
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Also resets isAdShow so that a failed load does not leave the flag set
                        // to true.
                        mInterstitialAd = null;
                        ApplicationClass.mAppOpenManager.isAdShow = false;
                        Log.i("interstitialAds", "onAdFailedToLoad: " + loadAdError.getMessage());
                    }
                });
    }

    /**
     * Opens the in-app cross-promotion screen only once the counter reaches the threshold, then
     * resets the counter. For example, with getClickCounter() returning 3, calls at ads_Counter 0,
     * 1 or 2 do nothing and the call at 3 opens the screen. Unlike showInterstitialAdHome, it
     * passes no adMedia or callToAction extras.
     */
    public static void loadInterstitialCrossAds(Context context) {
        if (ApplicationClass.ads_Counter >= ApplicationClass.getClickCounter()) {
            context.startActivity(new Intent(context, Activity_Interstitial_Ads.class));
            ApplicationClass.mAppOpenManager.isAdShow = true;
            ApplicationClass.ads_Counter = 0;
        }
    }

    /**
     * Loads one AdMob native ad from adUnitId and runs fallback if the load fails; preloadNativeAd
     * uses this to chain to the next unit level. level and tag only label the log lines. On
     * success the ad replaces preloadedNativeAd and onLoaded runs; onLoaded may be null.
     */
    private static void loadNativeAdWithFallback(
            Activity activity,
            String adUnitId,
            String level,
            Runnable fallback,
            String tag,
            Runnable onLoaded
    ) {
        Log.i("AdManager", "[" + level + "] Trying to load ad: " + adUnitId + " for " + tag);
        AdLoader adLoader = new AdLoader.Builder(activity, adUnitId)
                .forNativeAd(nativeAd -> {
                    // If the requesting activity finished while the load was in flight, the ad is
                    // destroyed instead of stored, so a closing screen never holds it.
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        if (preloadedNativeAd != null) {
                            // Only one preloaded ad is kept, so the previous one is released
                            // before its reference is replaced.
                            preloadedNativeAd.destroy();
                        }
                        preloadedNativeAd = nativeAd;
                        Log.i("AdManager", "[" + level + "] Ad loaded successfully: " + adUnitId + " for " + tag);
                        if (onLoaded != null) onLoaded.run();
                    } else {
                        Log.i("AdManager", "[" + level + "] Activity destroyed; ad ignored for " + tag);
                        nativeAd.destroy();
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.i("AdManager", "[" + level + "] Failed to load ad: " + adUnitId + " | Error: " + loadAdError.getMessage() + " | Screen: " + tag);
                        // fallback is run on every failure without a null check, so callers have
                        // to pass a non-null Runnable.
                        fallback.run();
                    }
                })
                .build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }


    /**
     * Initializes the Unity SDK the first time it is needed and loads the placement once
     * initialization completes; if the SDK is already initialized, it loads right away. Readiness
     * is reported only through UnityAdsLoadListener setting isUnityAdReady.
     */
    private static void loadUnityAd(Context context) {

        if (!UnityAds.isInitialized()) {
            // Initialize Unity Ads
            UnityAds.initialize(context, "YOUR_UNITY_GAME_ID", true, new IUnityAdsInitializationListener() {
                @Override
                public void onInitializationComplete() {
                    UnityAds.load(unityAdUnitId, new UnityAdsLoadListener());
                }

                @Override
                public void onInitializationFailed(UnityAds.UnityAdsInitializationError unityAdsInitializationError, String s) {
                    // A failed initialization leaves the placement unloaded, so showUnityAd will
                    // skip this network.
                    isUnityAdReady = false;
                }
            });
        } else {
            UnityAds.load(unityAdUnitId, new UnityAdsLoadListener());
        }
    }

    /**
     * For each enabled entry whose name equals tag, starts a native load that tries the High unit
     * (getIdAds), then Medium, then Regular, each only after the one before it fails. For example,
     * if High fails and Medium succeeds, preloadedNativeAd holds the Medium ad and onDone runs
     * once; if all three fail, onDone never runs and preloadedNativeAd ends up null. If several
     * entries match, several chains run and the last one to succeed wins.
     */
    public static void preloadNativeAd(Activity activity, String tag, Runnable onDone) {
        for (int i = 0; i < ActivitySplashScreen.adsUnitsList.size(); i++) {
            if (ActivitySplashScreen.adsUnitsList.get(i).getAdsName().equals(tag) &&
                    ActivitySplashScreen.adsUnitsList.get(i).getEnableAds()) {

                // Lambdas can only capture effectively final locals, so the loop index is copied
                // here.
                int finalI = i;
                // Try the High ad unit first, then Medium, then Regular
                loadNativeAdWithFallback(activity,
                        ActivitySplashScreen.adsUnitsList.get(finalI).getIdAds() ,
                        "High",
                        () -> loadNativeAdWithFallback(activity,
                                ActivitySplashScreen.adsUnitsList.get(finalI).getIdAdsMedium(),
                                "Medium",
                                () -> {
                                    preloadRegularAd(activity,finalI, tag, onDone);
                                }, tag, onDone),

                        tag, onDone);

            }
        }
    }

    /**
     * FLAG_SECURE stops screenshots and screen recording of the window. It is cleared when the
     * user's preference allows screenshots and set otherwise, and it only affects the given
     * activity's window.
     */
    public static void setScreenShotFlag(Activity activity) {
        if (SharePreferenceUtil.isScreenshotAllowed(activity)) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    /**
     * Shows an interstitial for non-premium users once ads_Counter reaches getClickCounter(). A
     * loaded AdMob interstitial always comes first; adsCallback only chooses the alternate when
     * none is loaded, and an unknown value shows nothing. Every exception is caught and printed,
     * so no failure reaches the caller.
     */
    public static void showAds(Context context, String adsCallback) {
        try {
            if (!SharePreferenceUtil.getIsPremium(context)) {
                if (ApplicationClass.ads_Counter >= ApplicationClass.getClickCounter()) {

                    if (mInterstitialAd != null) {
                        // The cast requires context to be an Activity; any other Context throws
                        // ClassCastException, which is caught below, and no ad is shown.
                        mInterstitialAd.show((Activity) context);
                        // The counter and flag are updated as soon as show is called, not when the
                        // ad actually appears.
                        ApplicationClass.ads_Counter = 0;
                        ApplicationClass.mAppOpenManager.isAdShow = true;
                    } else if ("cross_promotion".equals(adsCallback)) {
                        loadInterstitialCrossAds(context);
                    } else if ("facebookAd".equals(adsCallback)) {
                        showFacebookAd(context);
                    } else if ("applovinAd".equals(adsCallback)) {
                        showApplovinAd(context);
                    } else if ("unityAd".equals(adsCallback)) {
                        showUnityAd(context);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the AppLovin interstitial when the threshold is met and the ad is ready, after
     * swapping in a listener that starts a new load once the ad is hidden. The counter and
     * isAdShow are updated right after showAd and again when the ad is hidden.
     */
    public static void showApplovinAd(Context activity) {
        if (ApplicationClass.ads_Counter >= ApplicationClass.getClickCounter()) {
            if (applovinInterstitialAd != null && applovinInterstitialAd.isReady()) {
                // setListener replaces the listener attached in loadAppLovinAd, so from here on
                // that instance's load failures no longer clear the field.
                applovinInterstitialAd.setListener(new MaxAdListener() {
                    @Override
                    public void onAdLoaded(@NonNull MaxAd ad) {

                    }

                    @Override
                    public void onAdLoadFailed(@NonNull String adUnitId, @NonNull MaxError error) {

                    }

                    @Override
                    public void onAdDisplayed(@NonNull MaxAd ad) {

                    }

                    @Override
                    public void onAdHidden(@NonNull MaxAd ad) {
                        // Creates and loads a new instance for the next show, replacing the one
                        // that was just hidden.
                        loadAppLovinAd(activity);
                        ApplicationClass.ads_Counter = 0;
                        ApplicationClass.mAppOpenManager.isAdShow = true;
                    }

                    @Override
                    public void onAdClicked(@NonNull MaxAd ad) {

                    }

                    @Override
                    public void onAdDisplayFailed(@NonNull MaxAd ad, @NonNull MaxError error) {

                    }
                });
                applovinInterstitialAd.showAd();
                ApplicationClass.ads_Counter = 0;
                ApplicationClass.mAppOpenManager.isAdShow = true;
            }
        }
    }

    /**
     * For each enabled entry that matches tag, shows either a cross-promotion image banner loaded
     * with Glide or an AdMob adaptive banner, toggling the two containers so only one is visible.
     * Publisher values other than these two leave both views unchanged. If the AdMob banner fails
     * to load, the entry's adFailed value picks what happens next: "cross_promotion" shows the
     * image banner, "no" hides the container, and any other value leaves the container as it is.
     */
    public static void showBannerAd(
            Activity activity,
            String tag,
            FrameLayout adContainer,
            AppCompatImageView adBanner) {
        for (int i = 0; i < ActivitySplashScreen.adsUnitsList.size(); i++) {
            if (ActivitySplashScreen.adsUnitsList.get(i).getAdsName().equals(tag) &&
                    ActivitySplashScreen.adsUnitsList.get(i).getEnableAds()) {

                if (ActivitySplashScreen.adsUnitsList.get(i).getPublishers().equals("cross_promotion")) {
                    adBanner.setVisibility(View.VISIBLE);
                    adContainer.setVisibility(View.GONE);

                    Glide.with(activity).load(ActivitySplashScreen.Companion.getAdsCrossBanner().getAdMedia()).into(adBanner);

                    // A tap opens the cross banner's link in whatever app handles ACTION_VIEW;
                    // REORDER_TO_FRONT brings an existing instance of that activity forward
                    // instead of starting another one.
                    adBanner.setOnClickListener(view -> {
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                        browserIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        browserIntent.setData(Uri.parse(ActivitySplashScreen.Companion.getAdsCrossBanner().getAdCallToActionUrl()));
                        activity.startActivity(browserIntent);
                    });
                } else if (ActivitySplashScreen.adsUnitsList.get(i).getPublishers().equals("ad_unit")) {
                    adBanner.setVisibility(View.GONE);
                    adContainer.setVisibility(View.VISIBLE);

                    AdView mAdView = new AdView(activity);
                    // An entry without an id uses the banner id from the string resources instead.
                    String bannerId = ActivitySplashScreen.adsUnitsList.get(i).getIdAds() != null
                            ? ActivitySplashScreen.adsUnitsList.get(i).getIdAds()
                            : activity.getString(R.string.admob_banner_id);
                    mAdView.setAdUnitId(bannerId);
                    adContainer.addView(mAdView);

                    int finalI = i;
                    mAdView.setAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError adError) {
                            if ("cross_promotion".equals(ActivitySplashScreen.adsUnitsList.get(finalI).getAdFailed())) {
                                adBanner.setVisibility(View.VISIBLE);
                                adContainer.setVisibility(View.GONE);
                                Glide.with(activity).load(ActivitySplashScreen.Companion.getAdsCrossBanner().getAdMedia()).into(adBanner);
                                adBanner.setOnClickListener(view -> {
                                    Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                                    browserIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                    browserIntent.setData(Uri.parse(ActivitySplashScreen.Companion.getAdsCrossBanner().getAdCallToActionUrl()));
                                    activity.startActivity(browserIntent);
                                });

                            } else if ("no".equals(ActivitySplashScreen.adsUnitsList.get(finalI).getAdFailed())) {
                                adContainer.setVisibility(View.GONE);
                            }
                        }
                    });

                    AdRequest adRequest = new AdRequest.Builder().build();
                    // The size and unit id have to be set before loadAd, because AdMob will not
                    // load a banner without them.
                    mAdView.setAdSize(Utils.getAdSize(activity));
                    mAdView.loadAd(adRequest);
                }
            }
        }
    }

    /**
     * Shows the Facebook interstitial when the threshold is met and the ad reports itself loaded,
     * then resets the counter and sets isAdShow.
     */
    public static void showFacebookAd(Context activity) {
        if (ApplicationClass.ads_Counter >= ApplicationClass.getClickCounter()) {
            if (facebookInterstitialAd != null && facebookInterstitialAd.isAdLoaded()) {
                facebookInterstitialAd.buildLoadAdConfig()
                        .withAdListener(new InterstitialAdListener() {
                            @Override
                            public void onInterstitialDisplayed(Ad ad) {

                            }

                            @Override
                            public void onInterstitialDismissed(Ad ad) {
                                loadFacebookAd(activity);
                            }

                            @Override
                            public void onError(Ad ad, AdError adError) {
                                facebookInterstitialAd = null;
                            }

                            @Override
                            public void onAdLoaded(Ad ad) {

                            }

                            @Override
                            public void onAdClicked(Ad ad) {

                            }

                            @Override
                            public void onLoggingImpression(Ad ad) {

                            }
                        })
                        .build();
                facebookInterstitialAd.show();
                ApplicationClass.ads_Counter = 0;
                ApplicationClass.mAppOpenManager.isAdShow = true;
            }
        }
    }

    /**
     * Chooses and shows an interstitial for screen tag, for non-premium users only. For entries
     * with publisher "ad_unit", a loaded AdMob ad comes first; otherwise adFailed picks the
     * alternate. "cross_promotion" entries open Activity_Interstitial_Ads with the cross
     * interstitial's media and link. The first home visit, marked by getIsHomeScreenAds, shows
     * regardless of the counter; later calls wait until ads_Counter reaches getClickCounter().
     */
    public static void showInterstitialAdHome(Activity activity, String tag) {

        if (!SharePreferenceUtil.getIsPremium(activity)) {
            for (int i = 0; i < ActivitySplashScreen.adsUnitsList.size(); i++) {
                if (ActivitySplashScreen.adsUnitsList.get(i).getAdsName().equals(tag) &&
                        ActivitySplashScreen.adsUnitsList.get(i).getEnableAds()) {

                    if (ActivitySplashScreen.adsUnitsList.get(i).getPublishers().equals("ad_unit")) {
                        if (ApplicationClass.getIsHomeScreenAds()) {
                            if (mInterstitialAd != null) {
                                mInterstitialAd.show(activity);
                                ApplicationClass.mAppOpenManager.isAdShow = true;
                            } else if (ActivitySplashScreen.adsUnitsList.get(i).getAdFailed().equals("cross_promotion")) {
                                Intent intent = new Intent(activity, Activity_Interstitial_Ads.class);
                                intent.putExtra("adMedia", ActivitySplashScreen.Companion.getAdsCrossInterstitial().getAdMedia());
                                intent.putExtra("callToAction", ActivitySplashScreen.Companion.getAdsCrossInterstitial().getAdCallToActionUrl());
                                activity.startActivity(intent);
                            } else if (ActivitySplashScreen.adsUnitsList.get(i).getAdFailed().equals("facebookAd")) {
                                showFacebookAd(activity);
                            } else if (ActivitySplashScreen.adsUnitsList.get(i).getAdFailed().equals("applovinAd")) {
                                showApplovinAd(activity);
                            } else if (ActivitySplashScreen.adsUnitsList.get(i).getAdFailed().equals("unityAd")) {
                                showUnityAd(activity);
                            }
                            // The flag is cleared whether or not an ad appeared, so the exemption
                            // from the counter applies only to the first call.
                            ApplicationClass.setIsHomeScreenAds(false);
                            ApplicationClass.ads_Counter = 0;
                        } else if (ApplicationClass.ads_Counter >= ApplicationClass.getClickCounter()) {
                            if (mInterstitialAd != null) {
                                mInterstitialAd.show(activity);
                                ApplicationClass.mAppOpenManager.isAdShow = true;
                            } else if (ActivitySplashScreen.adsUnitsList.get(i).getAdFailed().equals("cross_promotion")) {
                                Intent intent = new Intent(activity, Activity_Interstitial_Ads.class);
                                intent.putExtra("adMedia", ActivitySplashScreen.Companion.getAdsCrossInterstitial().getAdMedia());
                                intent.putExtra("callToAction", ActivitySplashScreen.Companion.getAdsCrossInterstitial().getAdCallToActionUrl());
                                activity.startActivity(intent);
                            } else if (ActivitySplashScreen.adsUnitsList.get(i).getAdFailed().equals("facebookAd")) {
                                showFacebookAd(activity);
                            } else if (ActivitySplashScreen.adsUnitsList.get(i).getAdFailed().equals("applovinAd")) {
                                showApplovinAd(activity);
                            } else if (ActivitySplashScreen.adsUnitsList.get(i).getAdFailed().equals("unityAd")) {
                                showUnityAd(activity);
                            }
                            // The counter is reset even when no branch showed an ad, so the next
                            // attempt waits for a full set of clicks again.
                            ApplicationClass.ads_Counter = 0;
                        }
                    } else if (ActivitySplashScreen.adsUnitsList.get(i).getPublishers().equals("cross_promotion")) {
                        if (ApplicationClass.getIsHomeScreenAds()) {
                            Intent intent = new Intent(activity, Activity_Interstitial_Ads.class);
                            intent.putExtra("adMedia", ActivitySplashScreen.Companion.getAdsCrossInterstitial().getAdMedia());
                            intent.putExtra("callToAction", ActivitySplashScreen.Companion.getAdsCrossInterstitial().getAdCallToActionUrl());
                            activity.startActivity(intent);
                            ApplicationClass.setIsHomeScreenAds(false);
                            ApplicationClass.ads_Counter = 0;
                        } else if (ApplicationClass.ads_Counter >= ApplicationClass.getClickCounter()) {
                            Intent intent = new Intent(activity, Activity_Interstitial_Ads.class);
                            intent.putExtra("adMedia", ActivitySplashScreen.Companion.getAdsCrossInterstitial().getAdMedia());
                            intent.putExtra("callToAction", ActivitySplashScreen.Companion.getAdsCrossInterstitial().getAdCallToActionUrl());
                            activity.startActivity(intent);
                            ApplicationClass.ads_Counter = 0;
                        }

                    }
                }
            }
        }
    }

    /**
     * Puts the shared preloaded native ad into frameLayout, using the layout named by the matching
     * entry and replacing whatever the container held. Without a preloaded ad, the container is
     * emptied and hidden. The ad is not consumed, so several screens can bind the same ad, and if
     * no entry matches tag the container is left untouched.
     */
    @SuppressLint("InflateParams")
    public static void showPreloadedNativeAd(Activity activity, FrameLayout frameLayout, String tag) {
        if (activity == null || frameLayout == null) {
            Log.w("AdManager", "Cannot show ad: activity or FrameLayout is null");
            return;
        }

        if (preloadedNativeAd != null) {
            Log.i("AdManager", "Showing preloaded ad for screen");
            for (int i = 0; i < ActivitySplashScreen.adsUnitsList.size(); i++) {
                if (ActivitySplashScreen.adsUnitsList.get(i).getAdsName().equals(tag) &&
                        ActivitySplashScreen.adsUnitsList.get(i).getEnableAds()) {
                    NativeAdView nativeAdView = (NativeAdView) activity.getLayoutInflater()
                            .inflate(Utils.getLayout(ActivitySplashScreen.adsUnitsList.get(i).getAdLayout()), null);

                    bindAdView(preloadedNativeAd, nativeAdView, ActivitySplashScreen.adsUnitsList.get(i).getAdLayout());

                    // Clearing the container first means repeated calls replace the ad view
                    // instead of adding another one.
                    frameLayout.removeAllViews();
                    frameLayout.addView(nativeAdView);
                    frameLayout.setVisibility(View.VISIBLE);
                }
            }
        } else {
            Log.i("AdManager", "No preloaded ad available to show");
            frameLayout.removeAllViews();
            frameLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the Unity interstitial when the threshold is met and a load has completed. A completed
     * show clears readiness and loads the next ad, while a show failure only clears readiness and
     * does not reload. The cast requires context to be an Activity.
     */
    public static void showUnityAd(Context activity) {
        if (ApplicationClass.ads_Counter >= ApplicationClass.getClickCounter()) {
            if (isUnityAdReady) {
                UnityAds.show((Activity) activity, unityAdUnitId, new UnityAdsShowOptions(), new IUnityAdsShowListener() {
                    @Override
                    public void onUnityAdsShowFailure(String s, UnityAds.UnityAdsShowError unityAdsShowError, String s1) {
                        isUnityAdReady = false;
                    }

                    @Override
                    public void onUnityAdsShowStart(String s) {
                    }

                    @Override
                    public void onUnityAdsShowClick(String s) {

                    }

                    @Override
                    public void onUnityAdsShowComplete(String s, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
                        isUnityAdReady = false;
                        loadUnityAd(activity);
                    }
                });
                // The counter and flag change as soon as the show is requested, before the ad
                // starts.
                ApplicationClass.ads_Counter = 0;
                ApplicationClass.mAppOpenManager.isAdShow = true;
            }
        }
    }

    /**
     * Passes the result of each Unity placement load to isUnityAdReady, which is the only signal
     * showUnityAd checks.
     */
    private static class UnityAdsLoadListener implements IUnityAdsLoadListener {

        @Override
        public void onUnityAdsAdLoaded(String s) {
            Log.i("onAdLoaded", "onAdLoaded: unityAd");
            isUnityAdReady = true;
        }

        @Override
        public void onUnityAdsFailedToLoad(String s, UnityAds.UnityAdsLoadError unityAdsLoadError, String s1) {
            isUnityAdReady = false;
        }
    }
}
