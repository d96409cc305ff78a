/*
 * Reacts to the outcome of one SDK native ad request started by
 * BackupsPreferencesActivity.showNativeSmallButtonRight for the ads-list entry at position. On
 * success it only shows the container and counts a display, because the ad's views are filled
 * separately by the activity's forNativeAd callback. On failure the entry's failure setting
 * decides what happens. "cross_promotion" fills the container with shared cross-promotion data
 * through the activity's adView field, "no" hides the container and resets the display counter,
 * and any other value leaves both untouched. The counter it changes is the one the activity
 * compares with the entry's frequency before each request.
 */
package two.factor.authenticaticator.passkey.ui.fragments.preferences;

import static two.factor.authenticaticator.passkey.util.ApplicationClass.getFrequencyBackUpNative;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAdView;

import two.factor.authenticaticator.passkey.R;
import two.factor.authenticaticator.passkey.activity.ActivitySplashScreen;
import two.factor.authenticaticator.passkey.util.ApplicationClass;

/**
 * One instance is made per request and keeps no state beyond its three constructor values.
 */
class BackupsAdListener extends AdListener {

    /**
     * Its adView field is overwritten by the cross-promotion fallback, so the activity and this
     * listener share that one view.
     */
    final BackupsPreferencesActivity activity;
    /**
     * Index into ActivitySplashScreen.adsUnitsList that is read when the callback runs, so the
     * list must still hold the same entry when the request ends.
     */
    final int position;
    /**
     * Container that receives the fallback view; on success only its visibility changes.
     */
    final FrameLayout flNative;

    BackupsAdListener(BackupsPreferencesActivity activity, int position, FrameLayout flNative) {
        this.activity = activity;
        this.position = position;
        this.flNative = flNative;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // A failure value other than the two checked here leaves the container and the counter as
        // they were.
        if (ActivitySplashScreen.adsUnitsList.get(position).getAdFailed().equals("cross_promotion")) {
            flNative.setVisibility(View.VISIBLE);
            // Counts the fallback as a display, the same as a loaded ad, so the activity's
            // frequency check sees it.
            ApplicationClass.setFrequencyBackUpNative(getFrequencyBackUpNative() + 1);
            // Same layout handling as the cross-promotion branch in the activity. An unknown
            // layout name reuses whatever adView held, and draws nothing if it held none.
            switch (ActivitySplashScreen.adsUnitsList.get(position).getAdLayout()) {
                case "one" -> {
                    // Inflated with no parent because flNative.addView attaches it further down.
                    activity.adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.nativead_main_one, null);
                    activity.adView.findViewById(R.id.ad_media_cross).setVisibility(View.VISIBLE);
                    activity.adView.findViewById(R.id.ad_media).setVisibility(View.GONE);
                    Glide.with(activity)
                            .load(ActivitySplashScreen.Companion.getAdsCrossNative().getAdMedia())
                            .into(((AppCompatImageView)
                                    activity.adView.findViewById(R.id.ad_media_cross)));
                    // Layout one shows the cross-promotion image in place of the SDK media view,
                    // so a tap on that image opens the call-to-action link.
                    activity.adView.findViewById(R.id.ad_media_cross).setOnClickListener(view -> {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        intent.setData(Uri.parse(ActivitySplashScreen.Companion.getAdsCrossNative().getAdCallToActionUrl()));
                        activity.startActivity(intent);
                    });
                }

                // Layouts two and four have no media slot to swap and rely only on the shared
                // fields filled after the switch.
                case "two" -> activity.adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.native_small_two, null);
                case "three" -> {
                    activity.adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.nativead_main_three, null);
                    activity.adView.findViewById(R.id.ad_media_cross).setVisibility(View.VISIBLE);
                    activity.adView.findViewById(R.id.ad_media).setVisibility(View.GONE);
                    Glide.with(activity)
                            .load(ActivitySplashScreen.Companion.getAdsCrossNative().getAdMedia())
                            .into(((AppCompatImageView)
                                    activity.adView.findViewById(R.id.ad_media_cross)));
                    activity.adView.findViewById(R.id.ad_media_cross).setOnClickListener(view -> {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        intent.setData(Uri.parse(ActivitySplashScreen.Companion.getAdsCrossNative().getAdCallToActionUrl()));
                        activity.startActivity(intent);
                    });
                }
                case "four" -> activity.adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.native_small_four, null);
                default -> {
                    if (activity.adView == null) return;
                }
            }

            // Clears any earlier ad view before attaching, so the container holds a single child.
            flNative.removeAllViews();
            flNative.addView(activity.adView);
            Glide.with(activity)
                    .load(ActivitySplashScreen.Companion.getAdsCrossNative().getAdAppIcon())
                    .into(((AppCompatImageView)
                            activity.adView.findViewById(R.id.ad_app_icon)));
            ((AppCompatTextView) activity.adView.findViewById(R.id.ad_headline)).setText(ActivitySplashScreen.Companion.getAdsCrossNative().getAdHeadline());
            ((AppCompatTextView) activity.adView.findViewById(R.id.ad_body)).setText(ActivitySplashScreen.Companion.getAdsCrossNative().getAdBody());
            ((AppCompatTextView) activity.adView.findViewById(R.id.ad_call_to_action)).setText(ActivitySplashScreen.Companion.getAdsCrossNative().getAdCallToActionText());
            // The information link is shown only for cross-promotion content; SDK ads hide it in
            // showNativeAdLayout.
            activity.adView.findViewById(R.id.information).setVisibility(View.VISIBLE);
            activity.adView.findViewById(R.id.information).setOnClickListener(
                    v -> {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        intent.setData(Uri.parse(ActivitySplashScreen.Companion.getAdsCrossNative().getInfoUrl()));
                        activity.startActivity(intent);
                    });
            activity.adView.findViewById(R.id.ad_call_to_action).setOnClickListener(view -> {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.setData(Uri.parse(ActivitySplashScreen.Companion.getAdsCrossNative().getAdCallToActionUrl()));
                activity.startActivity(intent);
            });
            // Looked up in the activity's whole view tree rather than inside adView, so it reaches
            // any view with that id once adView is attached.
            activity.findViewById(R.id.adView).setOnClickListener(view ->
            {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.setData(Uri.parse(ActivitySplashScreen.Companion.getAdsCrossNative().getAdCallToActionUrl()));
                activity.startActivity(intent);
            });
        } else if (ActivitySplashScreen.adsUnitsList.get(position).getAdFailed().equals("no")) {

            // Resetting the counter to 0 lets the next showNativeSmallButtonRight pass the
            // frequency check again for any frequency of 0 or more.
            flNative.setVisibility(View.GONE);
            ApplicationClass.setFrequencyBackUpNative(0);
        }
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        // The ad content is placed by the forNativeAd callback, so this only shows the container.
        flNative.setVisibility(View.VISIBLE);
        // Example: with frequency 2 and the counter at 0, loads on three visits raise the counter
        // to 3, and the fourth visit fails the 2 >= 3 check and hides the slot.
        ApplicationClass.setFrequencyBackUpNative(getFrequencyBackUpNative() + 1);

    }
}
