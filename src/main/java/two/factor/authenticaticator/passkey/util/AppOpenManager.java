/*
 * Shows full-screen ads when the app comes back to the foreground. The constructor registers the
 * manager as both a process lifecycle observer and an activity lifecycle callback. The activity
 * callbacks keep currentActivity pointing at the visible screen, which is then used to show ads
 * and read preferences. On each process ON_START, showAdIfAvailable looks up the
 * "onresume_open_app" entry in the splash screen's ad list. That entry either shows a cached
 * AppOpenAd (dismissing it triggers the next load) or shows a cross-promotion dialog, whose
 * visibility is mirrored in isAdShow.
 */
package two.factor.authenticaticator.passkey.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;
import java.util.Objects;

import two.factor.authenticaticator.passkey.R;
import two.factor.authenticaticator.passkey.activity.ActivitySplashScreen;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    private final ApplicationClass myApplication;
    /**
     * Static, so every instance shares it: it is true from onAdShowedFullScreenContent until
     * dismissal, which stops a second show from starting while one is on screen.
     */
    private static boolean isShowingAd = false;
    /**
     * Set on every start and resume, so it is null until the first activity starts.
     */
    public Activity currentActivity;
    /**
     * A non-null value is what counts as an available ad; it is cleared on dismissal or a failed
     * show so that a fresh ad gets loaded.
     */
    public AppOpenAd appOpenAd = null;
    /**
     * Epoch milliseconds of the last successful load.
     */
    private long loadTime = 0;
    // While true, returning to the app does not show the resume ad
    public Boolean isAdShow = true;
    public AppOpenManager(ApplicationClass myApplication) {
        this.myApplication = myApplication;
        this.myApplication
                .registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get()
                .getLifecycle()
                .addObserver(this);
    }

    private AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    /**
     * pos indexes ActivitySplashScreen.adsUnitsList so the failure callback can read that entry's
     * fallback setting. Exceptions are printed and swallowed.
     */
    public void fetchAd(@NonNull String adId,final int pos) {
        try {
            // Returning early when an ad is cached keeps at most one loaded ad at a time.
            if (isAdAvailable()) {
                return;
            }

            AppOpenAd.AppOpenAdLoadCallback loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull AppOpenAd appOpenAd) {
                    AppOpenManager.this.appOpenAd = appOpenAd;
                    AppOpenManager.this.loadTime = (new Date()).getTime();
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    // The entry's adFailed value picks the fallback: "cross_promotion" shows the
                    // dialog, while any other value leaves no ad cached, so the next foreground
                    // return tries another fetch.
                    if ("cross_promotion".equals(ActivitySplashScreen.adsUnitsList.get(pos).getAdFailed())){
                        showCrossAppOpenAds();
                    }
                }
            };

            AdRequest request = getAdRequest();
            // The premium check uses the activity as its context, but the load uses the
            // application, so the loaded ad outlives the activity.
            if (!SharePreferenceUtil.getIsPremium(currentActivity)) {
                AppOpenAd.load(myApplication, adId, request, loadCallback);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Only null-ness is checked; loadTime plays no part here.
     */
    public boolean isAdAvailable() {
        return appOpenAd != null;
    }

    /**
     * The process-level ON_START fires once when the app as a whole enters the foreground, not
     * once for each activity.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if (!isAdShow) {
            showAdIfAvailable();
        }
    }

    public void showAdIfAvailable() {
        // Every matching entry in the list is handled, so two enabled "onresume_open_app" entries
        // would each act.
        if (!SharePreferenceUtil.getIsPremium(currentActivity) && ApplicationClass.getShowAds()) {
            for (int i = 0; i < ActivitySplashScreen.adsUnitsList.size(); i++) {
                if (ActivitySplashScreen.adsUnitsList.get(i).getAdsName().equals("onresume_open_app")
                        && ActivitySplashScreen.adsUnitsList.get(i).getEnableAds()) {
                    if (ActivitySplashScreen.adsUnitsList.get(i).getPublishers().equals("ad_unit")) {
                        String adUnitId;
                        // The configured id wins, and the resource id is used only when the config
                        // id is null or empty.
                        if (ActivitySplashScreen.adsUnitsList.get(i).getIdAds() != null && !ActivitySplashScreen.adsUnitsList.get(i).getIdAds().isEmpty()) {
                            adUnitId = ActivitySplashScreen.adsUnitsList.get(i).getIdAds();
                        } else {
                            adUnitId = currentActivity.getString(R.string.admob_open_app_ad_id);
                        }

                        // When no ad is ready, this return shows nothing; the fetch only prepares
                        // an ad for the next return.
                        if (!isShowingAd && isAdAvailable()) {
                            // Copied because the loop variable i can't be captured by the
                            // anonymous callback.
                            int pos = i;
                            FullScreenContentCallback fullScreenContentCallback =
                                    new FullScreenContentCallback() {
                                        @Override
                                        public void onAdDismissedFullScreenContent() {
                                            try {
                                                // This must be cleared before fetchAd, which returns
                                                // early while an ad is still cached.
                                                AppOpenManager.this.appOpenAd = null;
                                                AppOpenManager.isShowingAd = false;
                                                fetchAd(adUnitId,pos);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }

                                        @Override
                                        public void onAdFailedToShowFullScreenContent(
                                                @NonNull AdError adError) {
                                            // The ad that failed is dropped, so the next return
                                            // loads a new one.
                                            AppOpenManager.this.appOpenAd = null;
                                        }

                                        @Override
                                        public void onAdShowedFullScreenContent() {
                                            AppOpenManager.isShowingAd = true;
                                        }
                                    };

                            // The callback is attached before show so that the showed and
                            // dismissed events reach it.
                            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
                            appOpenAd.show(currentActivity);

                        } else {
                            fetchAd(adUnitId, i);
                        }
                    } else if (ActivitySplashScreen.adsUnitsList.get(i).getPublishers().equals("cross_promotion")) {
                        showCrossAppOpenAds();
                    }
                }
            }
        }
    }

    @SuppressLint("ResourceType")
    public void showCrossAppOpenAds() {
        // Needs a non-null currentActivity, so this only works while some activity is started.
        Dialog dialog = new Dialog(currentActivity);
        dialog.setContentView(R.layout.cross_promotion_open_ad_layout);
        Objects.requireNonNull(dialog.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawableResource(R.color.trans);
        // With outside touches and back presses disabled, the dialog closes only through the
        // continue text or the top layout.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        ImageView imgAdIcon = dialog.findViewById(R.id.imgAdIcon);
        TextView tvContinue = dialog.findViewById(R.id.textContinueToApp);
        TextView tvAdName = dialog.findViewById(R.id.textAdName);
        ConstraintLayout adTopLayout = dialog.findViewById(R.id.adTopLayout);
        ConstraintLayout adBottomLayout = dialog.findViewById(R.id.adBottomLayout);
        ImageView ivCrossPromotionAd = dialog.findViewById(R.id.imgAdMedia);
        ImageView imgInfo = dialog.findViewById(R.id.img_info);

        Glide.with(currentActivity).load(ActivitySplashScreen.Companion.getAdsCrossOpenApp().getAdAppIcon()).into(imgAdIcon);
        Glide.with(currentActivity).load(ActivitySplashScreen.Companion.getAdsCrossOpenApp().getAdMedia()).into(ivCrossPromotionAd);
        tvAdName.setText(ActivitySplashScreen.Companion.getAdsCrossOpenApp().getAdHeadline());

        tvContinue.setOnClickListener(view -> {
            dialog.dismiss();
            ApplicationClass.mAppOpenManager.isAdShow=false;
        });
        adTopLayout.setOnClickListener(view -> {
            dialog.dismiss();
            ApplicationClass.mAppOpenManager.isAdShow=false;
        });
        // Opening the promoted link leaves the dialog open behind the launched activity.
        adBottomLayout.setOnClickListener(view -> currentActivity.startActivity(
                new Intent(Intent.ACTION_VIEW,
                        Uri.parse(ActivitySplashScreen.Companion.getAdsCrossOpenApp().getAdCallToActionUrl()))));

        // Every way of dismissing the dialog passes through here, so isAdShow is reset even if the
        // click handlers are bypassed.
        dialog.setOnDismissListener(dialogInterface -> {
            ApplicationClass.mAppOpenManager.isAdShow=false;
            dialogInterface.dismiss();
        });

        // Showing on a finishing activity is skipped; setting isAdShow to true while the dialog is
        // up makes onStart skip a second ad.
        if (!currentActivity.isFinishing() && !dialog.isShowing()) {
            dialog.show();
            ApplicationClass.mAppOpenManager.isAdShow=true;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Tracking both start and resume keeps the reference on whichever activity came to the
        // front most recently.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Only the tracked activity clears the reference: an earlier one (such as the splash) may
        // be destroyed after the next one has started.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
