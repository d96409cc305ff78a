/*
 * Reacts to the load result of the exit dialog's native ad. On success it shows the FrameLayout
 * slot, hides the dialog's ad_img placeholder and raises the exit-native frequency counter. On
 * failure it reads the ad unit at pos from ActivitySplashScreen.adsUnitsList. For cross_promotion
 * it builds a house ad in one of four layouts, stores it in the static ActivityMain.adView shared
 * with the home listener, fills it from ActivitySplashScreen's cross-native data and sends every
 * tap to a browser intent. For no it hides the slot and zeroes the counter. activity.exitDlg must
 * already exist when either callback fires.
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
 * Listener for the exit dialog's native ad slot. If the ad fails to load, it may draw a
 * cross-promotion ad from ActivitySplashScreen data into flNative. If the ad loads, it shows the
 * slot.
 */
class ExitNativeAdListener extends AdListener {
    /**
     * Supplies the layout inflater, Glide's lifecycle scope, exitDlg and startActivity for every
     * tap.
     */
    final ActivityMain activity;

    /**
     * Index into ActivitySplashScreen.adsUnitsList. Its adFailed and adLayout values are read on
     * every failure, so it must still be a valid index when a callback fires.
     */
    final int pos;
    /**
     * The container in the exit dialog that receives ActivityMain.adView. The listener only
     * changes its visibility and replaces its children.
     */
    final FrameLayout flNative;


    public ExitNativeAdListener(ActivityMain activityMain, int position, FrameLayout frameLayout) {

        this.activity = activityMain;
        this.pos = position;
        this.flNative = frameLayout;
    }

    /**
     * Opens the cross-promotion call-to-action URL; prefixing with "" turns a null into "null".
     */
    private void onMediaClickOne(View view) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
        // If the target activity already runs in the task, it is brought forward instead of being
        // started again.
        browserIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        // The URL is read at tap time, not when the ad is built, so it follows whatever
        // cross-native data ActivitySplashScreen holds at that moment.
        browserIntent.setData(Uri.parse("" + ActivitySplashScreen.Companion.getAdsCrossNative().getAdCallToActionUrl()));
        this.activity.startActivity(browserIntent);
    }

    /**
     * Builds the same intent as onMediaClickOne and is bound to layout three's media image.
     */
    private void onMediaClickThree(View view) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
        browserIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        browserIntent.setData(Uri.parse("" + ActivitySplashScreen.Companion.getAdsCrossNative().getAdCallToActionUrl()));
        this.activity.startActivity(browserIntent);
    }

    /**
     * Opens the cross-promotion info URL, which is parsed as it is, without string conversion.
     */
    private void onInformationClick(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.setData(Uri.parse(ActivitySplashScreen.Companion.getAdsCrossNative().getInfoUrl()));
        this.activity.startActivity(intent);
    }

    /**
     * Opens the same call-to-action URL as the media taps and is bound to the button that every
     * layout carries.
     */
    private void onCallToActionClick(View view) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
        browserIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        browserIntent.setData(Uri.parse("" + ActivitySplashScreen.Companion.getAdsCrossNative().getAdCallToActionUrl()));
        this.activity.startActivity(browserIntent);
    }

    /**
     * Also opens the call-to-action URL, for the view with id adView inside the inflated layout.
     */
    private void onAdViewClick(View view) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
        browserIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        browserIntent.setData(Uri.parse("" + ActivitySplashScreen.Companion.getAdsCrossNative().getAdCallToActionUrl()));
        this.activity.startActivity(browserIntent);
    }

    /**
     * Only the adFailed values cross_promotion and no are handled. Any other value leaves the slot
     * and the counter unchanged.
     */
    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Fall back to a cross-promotion ad rendered in the configured native layout
        if (ActivitySplashScreen.adsUnitsList.get(this.pos).getAdFailed().equals("cross_promotion")) {
            // The slot is shown before the layout is chosen. When the default case returns early,
            // the slot is therefore visible and the counter already raised. Example: adLayout five
            // with no adView held yet makes the slot visible, takes the counter from 2 to 3, hides
            // ad_img, then returns with nothing drawn.
            this.flNative.setVisibility(View.VISIBLE);
            // Counts cross-promotion fallbacks as well as real loads. The "no" branch resets this
            // counter to zero.
            ApplicationClass.setFrequencyExitNative(ApplicationClass.getFrequencyExitNative() + 1);
            // The dialog's placeholder image is hidden whenever the slot is filled, on this path
            // and in onAdLoaded.
            activity.exitDlg.findViewById(R.id.ad_img).setVisibility(View.GONE);
            // Only three and one show a media image. Four and two show only icon and text. Any
            // other value inflates nothing, so the ActivityMain.adView already held is added again
            // below.
            switch (ActivitySplashScreen.adsUnitsList.get(pos).getAdLayout()) {
                case "four":
                    // Inflating with a null root drops the layout root's own layout parameters, so
                    // addView below gives it the FrameLayout defaults instead.
                    ActivityMain.adView = (NativeAdView) this.activity.getLayoutInflater().inflate(R.layout.native_small_four, null);
                    break;
                case "three":
                    ActivityMain.adView = (NativeAdView) this.activity.getLayoutInflater().inflate(R.layout.nativead_main_three, null);
                    // The cross-promotion image takes the place of the native media view.
                    ActivityMain.adView.findViewById(R.id.ad_media_cross).setVisibility(View.VISIBLE);
                    ActivityMain.adView.findViewById(R.id.ad_media).setVisibility(View.GONE);
                    // Glide.with(activity) ties the image request to the activity's lifecycle
                    // rather than the dialog's.
                    Glide.with(this.activity).load(ActivitySplashScreen.Companion.getAdsCrossNative().getAdMedia())
                            .into((AppCompatImageView) ActivityMain.adView.findViewById(R.id.ad_media_cross));
                    ActivityMain.adView.findViewById(R.id.ad_media_cross).setOnClickListener(
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    onMediaClickThree(view);
                                }
                            });
                    break;
                case "two":
                    ActivityMain.adView = (NativeAdView) this.activity.getLayoutInflater().inflate(R.layout.native_small_two, null);
                    break;
                case "one":
                    ActivityMain.adView = (NativeAdView) this.activity.getLayoutInflater().inflate(R.layout.nativead_main_one, null);
                    // Layout one makes the same swap of native media for the cross image as layout
                    // three.
                    ActivityMain.adView.findViewById(R.id.ad_media_cross).setVisibility(View.VISIBLE);
                    ActivityMain.adView.findViewById(R.id.ad_media).setVisibility(View.GONE);
                    Glide.with(this.activity).load(ActivitySplashScreen.Companion.getAdsCrossNative().getAdMedia())
                            .into((AppCompatImageView) ActivityMain.adView.findViewById(R.id.ad_media_cross));
                    ActivityMain.adView.findViewById(R.id.ad_media_cross).setOnClickListener(
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    onMediaClickOne(view);
                                }
                            });
                    break;
                default:
                    // With no ad view held yet, this entry draws nothing.
                    if (ActivityMain.adView == null) return;
            }
            // The slot is cleared first so that it holds exactly one ad view after repeated
            // failures.
            this.flNative.removeAllViews();
            // addView needs ActivityMain.adView to have no parent. In the default case it may be
            // the view an earlier failure put in this slot, and removeAllViews has just detached
            // it, so adding it back works.
            this.flNative.addView(ActivityMain.adView);
            // Every layout must contain ad_app_icon, ad_headline, ad_body, ad_call_to_action and
            // information. The casts also require the first four to be AppCompat views.
            Glide.with(activity).load(ActivitySplashScreen.Companion.getAdsCrossNative().getAdAppIcon())
                    .into((AppCompatImageView) ActivityMain.adView.findViewById(R.id.ad_app_icon));
            ((AppCompatTextView) ActivityMain.adView.findViewById(R.id.ad_headline)).setText(ActivitySplashScreen.Companion.getAdsCrossNative().getAdHeadline());
            ((AppCompatTextView) ActivityMain.adView.findViewById(R.id.ad_body)).setText(ActivitySplashScreen.Companion.getAdsCrossNative().getAdBody());
            ((AppCompatTextView) ActivityMain.adView.findViewById(R.id.ad_call_to_action)).setText(ActivitySplashScreen.Companion.getAdsCrossNative().getAdCallToActionText());
            // The info view is shown explicitly on every fallback, whatever visibility the
            // inflated layout gives it.
            ActivityMain.adView.findViewById(R.id.information).setVisibility(View.VISIBLE);

            // setOnClickListener replaces any earlier listener, so repeated failures leave one
            // handler per view instead of a stack.
            ActivityMain.adView.findViewById(R.id.information).setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            onInformationClick(view);
                        }
                    });
            ActivityMain.adView.findViewById(R.id.ad_call_to_action).setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            onCallToActionClick(view);
                        }
                    });
            // Looked up on the inflated ad: the dialog's slot is not in the activity's own layout.
            ActivityMain.adView.findViewById(R.id.adView).setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            onAdViewClick(view);
                        }
                    });
        } else if (ActivitySplashScreen.adsUnitsList.get(this.pos).getAdFailed().equals("no")) {
            // INVISIBLE keeps the slot's space, so the dialog's size stays the same when no ad is
            // shown.
            this.flNative.setVisibility(View.INVISIBLE);
            // After this reset, the next load or fallback counts from 1.
            ApplicationClass.setFrequencyExitNative(0);
        }
    }

    /**
     * Mirrors the fallback path: it shows the slot, hides the placeholder and counts the display.
     */
    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        // Unlike the fallback path, this path leaves the slot's children as they are, because this
        // listener does not place the loaded native ad itself.
        this.flNative.setVisibility(View.VISIBLE);
        activity.exitDlg.findViewById(R.id.ad_img).setVisibility(View.GONE);
        // Example: a load, a cross-promotion fallback and another load in a row take the counter
        // from 0 to 3. A single no failure sets it back to 0.
        ApplicationClass.setFrequencyExitNative(ApplicationClass.getFrequencyExitNative() + 1);
    }
}
