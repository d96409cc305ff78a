/*
 * Reacts to the load result of the home screen's native ad slot. A successful load only shows the
 * slot and raises the home-native counter. On failure it looks up the ad unit at pos in
 * ActivitySplashScreen.adsUnitsList. For cross_promotion it inflates one of four house-ad layouts
 * into the static ActivityMain.adView, fills icon, headline, body and button text from
 * ActivitySplashScreen's cross-native data and sends every tap to a browser intent. For no it
 * collapses the slot and zeroes the counter. The lambdas capture this, so each tap calls
 * startActivity on the stored activity.
 */
package two.factor.authenticaticator.passkey.activity;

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
import two.factor.authenticaticator.passkey.util.ApplicationClass;

/**
 * Listener for the home screen's native ad slot. It has the same fallback as the exit dialog
 * listener, but it updates the home-native counter and hides no placeholder.
 */
class HomeNativeAdListener extends AdListener {
    /**
     * Supplies the inflater, Glide's lifecycle scope, the activity-level adView lookup and
     * startActivity.
     */
    final ActivityMain activity;

    /**
     * Index into ActivitySplashScreen.adsUnitsList, read again on every failure callback. It must
     * be valid at that time.
     */
    final int pos;
    /**
     * The home container. On the fallback path its children are replaced by ActivityMain.adView.
     */
    final FrameLayout flNative;


    public HomeNativeAdListener(ActivityMain activityMain, int position, FrameLayout frameLayout) {

        this.activity = activityMain;
        this.pos = position;
        this.flNative = frameLayout;
    }

    /**
     * Only cross_promotion and no are acted on. Other adFailed values leave visibility and counter
     * as they were.
     */
    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Fall back to a cross-promotion ad rendered in the configured native layout
        if (ActivitySplashScreen.adsUnitsList.get(this.pos).getAdFailed().equals("cross_promotion")) {
            // The slot is shown before the layout switch. An early return in the default case
            // therefore leaves it visible, possibly empty, with the counter already raised.
            // Example: layout value five with no adView held yet takes the counter from 4 to 5 and
            // draws nothing.
            this.flNative.setVisibility(View.VISIBLE);
            // Increased on fallback and on a real load, and set back to zero when the unit says
            // no.
            ApplicationClass.setFrequencyHomeNative(ApplicationClass.getFrequencyHomeNative() + 1);
            // Only three and one show a media image. An unmatched layout value inflates nothing,
            // so the current ActivityMain.adView, which the exit listener may have set, is added
            // below.
            switch (ActivitySplashScreen.adsUnitsList.get(pos).getAdLayout()) {
                case "four":
                    // A null root drops the layout root's own layout parameters, so addView below
                    // falls back to the FrameLayout defaults.
                    ActivityMain.adView = (NativeAdView) this.activity.getLayoutInflater().inflate(R.layout.native_small_four, null);
                    break;
                case "three":
                    ActivityMain.adView = (NativeAdView) this.activity.getLayoutInflater().inflate(R.layout.nativead_main_three, null);
                    // ad_media_cross takes the place of ad_media, the same swap layout one makes
                    // below.
                    ActivityMain.adView.findViewById(R.id.ad_media_cross).setVisibility(View.VISIBLE);
                    ActivityMain.adView.findViewById(R.id.ad_media).setVisibility(View.GONE);
                    // Glide.with(activity) ties the image request to the activity's lifecycle.
                    Glide.with(this.activity).load(ActivitySplashScreen.Companion.getAdsCrossNative().getAdMedia())
                            .into((AppCompatImageView) ActivityMain.adView.findViewById(R.id.ad_media_cross));
                    ActivityMain.adView.findViewById(R.id.ad_media_cross).setOnClickListener(
                            view -> {
                                // Opens the call-to-action URL. The reorder flag brings an already
                                // running target forward.
                                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                                browserIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                // The URL is read at tap time, so it follows later changes to the
                                // cross-native data.
                                browserIntent.setData(Uri.parse("" + ActivitySplashScreen.Companion.getAdsCrossNative().getAdCallToActionUrl()));
                                this.activity.startActivity(browserIntent);
                            }
                    );
                    break;
                case "two":
                    ActivityMain.adView = (NativeAdView) this.activity.getLayoutInflater().inflate(R.layout.native_small_two, null);
                    break;
                case "one":
                    ActivityMain.adView = (NativeAdView) this.activity.getLayoutInflater().inflate(R.layout.nativead_main_one, null);
                    ActivityMain.adView.findViewById(R.id.ad_media_cross).setVisibility(View.VISIBLE);
                    ActivityMain.adView.findViewById(R.id.ad_media).setVisibility(View.GONE);
                    Glide.with(this.activity).load(ActivitySplashScreen.Companion.getAdsCrossNative().getAdMedia())
                            .into((AppCompatImageView) ActivityMain.adView.findViewById(R.id.ad_media_cross));
                    // The tap action is the same as for layout three's media image.
                    ActivityMain.adView.findViewById(R.id.ad_media_cross).setOnClickListener(
                            view -> {
                                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                                browserIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                browserIntent.setData(Uri.parse("" + ActivitySplashScreen.Companion.getAdsCrossNative().getAdCallToActionUrl()));
                                this.activity.startActivity(browserIntent);
                            }
                    );
                    break;
                default:
                    // With no ad view held yet, this entry draws nothing.
                    if (ActivityMain.adView == null) return;
            }
            // Clearing first keeps exactly one ad view in the slot after repeated failures.
            this.flNative.removeAllViews();
            // If the default case kept the adView already in this slot, removeAllViews has just
            // detached it, so adding it back works.
            this.flNative.addView(ActivityMain.adView);
            // All four layouts must provide these ids with AppCompat view types, or the lookups
            // and casts fail.
            Glide.with(activity).load(ActivitySplashScreen.Companion.getAdsCrossNative().getAdAppIcon())
                    .into((AppCompatImageView) ActivityMain.adView.findViewById(R.id.ad_app_icon));
            ((AppCompatTextView) ActivityMain.adView.findViewById(R.id.ad_headline)).setText(ActivitySplashScreen.Companion.getAdsCrossNative().getAdHeadline());
            ((AppCompatTextView) ActivityMain.adView.findViewById(R.id.ad_body)).setText(ActivitySplashScreen.Companion.getAdsCrossNative().getAdBody());
            ((AppCompatTextView) ActivityMain.adView.findViewById(R.id.ad_call_to_action)).setText(ActivitySplashScreen.Companion.getAdsCrossNative().getAdCallToActionText());
            // The info view is shown on each fallback, whatever visibility the inflated layout
            // gives it.
            ActivityMain.adView.findViewById(R.id.information).setVisibility(View.VISIBLE);

            // setOnClickListener replaces any earlier listener, so repeated failures do not stack
            // handlers.
            ActivityMain.adView.findViewById(R.id.information).setOnClickListener(
                    view -> {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        // The info URL is parsed directly, unlike the call-to-action URLs, which
                        // are prefixed with "" first.
                        intent.setData(Uri.parse(ActivitySplashScreen.Companion.getAdsCrossNative().getInfoUrl()));
                        this.activity.startActivity(intent);
                    });
            // The button opens the same call-to-action URL as the media image.
            ActivityMain.adView.findViewById(R.id.ad_call_to_action).setOnClickListener(
                    view -> {
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                        browserIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        browserIntent.setData(Uri.parse("" + ActivitySplashScreen.Companion.getAdsCrossNative().getAdCallToActionUrl()));
                        this.activity.startActivity(browserIntent);
                    });
            // Found on the activity rather than on the inflated ad, so this binds the activity
            // layout's view with id adView.
            activity.findViewById(R.id.adView).setOnClickListener(
                    view -> {
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                        browserIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        browserIntent.setData(Uri.parse("" + ActivitySplashScreen.Companion.getAdsCrossNative().getAdCallToActionUrl()));
                        this.activity.startActivity(browserIntent);
                    });
        } else if (ActivitySplashScreen.adsUnitsList.get(this.pos).getAdFailed().equals("no")) {
            // GONE collapses the slot so the home layout closes the gap. The exit dialog listener
            // keeps the space instead.
            this.flNative.setVisibility(View.GONE);
            // The next real load or fallback then counts from 1.
            ApplicationClass.setFrequencyHomeNative(0);
        }
    }

    @Override
    public void onAdLoaded() {
        // Only visibility and the counter change. The slot's children stay as they are, so
        // whatever was last added there is what shows.
        super.onAdLoaded();
        this.flNative.setVisibility(View.VISIBLE);
        // Example: a fallback followed by two loads takes the counter from 0 to 3.
        ApplicationClass.setFrequencyHomeNative(ApplicationClass.getFrequencyHomeNative() + 1);
    }
}
