/*
 * A settings screen that shows behavior preferences as switches and a copy-behavior picker,
 * writing every change straight back to the injected Preferences, and for non-premium users fills
 * a native ad slot. onCreate copies the stored values into the views, attaches listeners, and asks
 * showNativeSmallButtonRight to fill the slot from the shared ad unit list. That method either
 * binds cross-promotion data at once, or starts an AdLoader whose success path runs handleNativeAd
 * and adViewNativeAdMain and whose failure path falls back to cross promotion or hides the slot.
 * The nativeAd field and the static frequency counter in ApplicationClass are the state these
 * paths share.
 */
package two.factor.authenticaticator.passkey.ui.fragments.preferences;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import java.util.Objects;

import two.factor.authenticaticator.passkey.CopyBehavior;
import two.factor.authenticaticator.passkey.Preferences;
import two.factor.authenticaticator.passkey.R;
import two.factor.authenticaticator.passkey.activity.ActivityMain;
import two.factor.authenticaticator.passkey.activity.ActivitySplashScreen;
import two.factor.authenticaticator.passkey.adapter.CustomArrayAdapter;
import two.factor.authenticaticator.passkey.util.ApplicationClass;
import two.factor.authenticaticator.passkey.util.SharePreferenceUtil;
import two.factor.authenticaticator.passkey.util.Utils;

/**
 * Hilt injects the fields of this activity during super.onCreate in the generated base class, so
 * _prefs can only be used after that call.
 */
@AndroidEntryPoint
public class BehaviorPreferencesActivity extends Hilt_BehaviorPreferencesActivity {
    /**
     * Both the source of each view's starting state and the target of every listener; each change
     * is written at once, with no save step.
     */
    @Inject
    Preferences _prefs;

    /**
     * These views are bound in onCreate and stay null until then, so the listeners and helpers
     * below assume onCreate has run.
     */
    private Switch _focusSearchSwitch;
    private Switch _minimizeOnCopySwitch;

    private Switch _highlightEntrySwitch;
    /**
     * Only enabled while tap-to-reveal or entry highlighting is on; its stored value is kept
     * either way.
     */
    private Switch _pauseEntrySwitch;
    /**
     * Clicked to open the picker; its text is the summary built by updateCopyBehaviorSummary.
     */
    private AppCompatTextView _copyBehaviorButton;


    /**
     * Holds the last cross-promotion view inflated by showNativeSmallButtonRight; the default
     * branches reuse it when a layout name is not recognized.
     */
    NativeAdView adView;


    /**
     * The loaded network ad currently shown; handleNativeAd and onDestroy destroy it so only one
     * live instance is kept.
     */
    private NativeAd nativeAd;

    /**
     * Runs when the AdLoader delivers an ad; pos indexes the ad unit entry whose layout name picks
     * the view. The new ad is stored before the switch, so a name outside the four cases keeps the
     * ad in the field while the frame shows whatever it held before.
     */
    public void handleNativeAd(int pos, FrameLayout layout, NativeAd nativeAd) {
        // Destroys the previous ad before overwriting the reference, since after the assignment it
        // could no longer be released.
        if (this.nativeAd != null) {
            this.nativeAd.destroy();
        }
        this.nativeAd = nativeAd;
        NativeAdView nativeAdView;
        switch (ActivitySplashScreen.adsUnitsList.get(pos).getAdLayout()) {
            case "one":
                nativeAdView = (NativeAdView) getLayoutInflater().inflate(R.layout.nativead_main_one, null);
                // Layout "one" is shared with cross promotion, so the network ad needs the cross
                // image hidden and the MediaView shown.
                nativeAdView.findViewById(R.id.ad_media_cross).setVisibility(View.GONE);
                nativeAdView.findViewById(R.id.ad_media).setVisibility(View.VISIBLE);

                // The information link is only for cross promotion, which turns it back on;
                // network ads keep it hidden.
                nativeAdView.findViewById(R.id.information).setVisibility(View.GONE);
                // The view is fully bound before it replaces the frame's children, so a
                // half-filled ad is never attached.
                adViewNativeAdMain(nativeAd, nativeAdView);
                layout.removeAllViews();
                layout.addView(nativeAdView);
                break;

            case "two":
                nativeAdView = (NativeAdView) getLayoutInflater().inflate(R.layout.native_small_two, null);
                adViewNativeAdMain(nativeAd, nativeAdView);
                nativeAdView.findViewById(R.id.information).setVisibility(View.GONE);
                layout.removeAllViews();
                layout.addView(nativeAdView);
                break;

            case "three":
                nativeAdView = (NativeAdView) getLayoutInflater().inflate(R.layout.nativead_main_three, null);
                adViewNativeAdMain(nativeAd, nativeAdView);
                nativeAdView.findViewById(R.id.information).setVisibility(View.GONE);
                layout.removeAllViews();
                layout.addView(nativeAdView);
                break;

            case "four":
                nativeAdView = (NativeAdView) getLayoutInflater().inflate(R.layout.native_small_four, null);
                adViewNativeAdMain(nativeAd, nativeAdView);
                nativeAdView.findViewById(R.id.information).setVisibility(View.GONE);
                layout.removeAllViews();
                layout.addView(nativeAdView);
                break;
        }

    }


    /**
     * Builds a one-shot bottom sheet listing the copy behaviors. Row positions are taken as
     * CopyBehavior ordinals, so the title array must list entries in enum order: with a stored
     * ordinal of 1, row 1 starts checked, and tapping row 2 stores CopyBehavior.fromInteger(2).
     */
    private void showBottomSheetDialog() {
        View view = getLayoutInflater().inflate(R.layout.bottom_sheet_dialog, null);
        BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.BottomSheetDialogTheme);
        dialog.setContentView(view);

        ListView listView = view.findViewById(R.id.dialog_list);
        TextView selectLabel = view.findViewById(R.id.dialog_title);
        selectLabel.setText(
                getString(R.string.choose_copy_behavior)
        );

        String[] optionTitles = getResources().getStringArray(R.array.copy_behavior_titles);
        // Used three times: to highlight the row in the adapter, to check it in the ListView, and
        // as the starting selection.
        int currentOption = _prefs.getCopyBehavior().ordinal();

        CustomArrayAdapter adapter = new CustomArrayAdapter(this, optionTitles, currentOption);

        listView.setAdapter(adapter);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // Single-choice mode must be set before this call, or the checked state is not kept.
        listView.setItemChecked(currentOption, true);
        // Saves first so the summary refresh reads the new value, then updates the adapter and
        // closes the dialog; each open builds a fresh dialog, so nothing carries over.
        listView.setOnItemClickListener((parent, view1, position, id) -> {
            _prefs.setCopyBehavior(CopyBehavior.fromInteger(position));
            updateCopyBehaviorSummary();
            adapter.setSelectedPosition(position);
            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * Reads the stored behavior and uses its ordinal as an index into the title array; ordinal 0
     * gives the selected label, ": ", then the first title. An ordinal past the array's end would
     * throw.
     */
    private void updateCopyBehaviorSummary() {
        int type = _prefs.getCopyBehavior().ordinal();
        String newSummary = getString(R.string.selected) + ": " + getResources().getStringArray(R.array.copy_behavior_titles)[type];
        _copyBehaviorButton.setText(newSummary);
    }

    /**
     * Registers each asset view with the NativeAdView, then fills them from the ad. The layout
     * must contain every listed id: requireNonNull throws NullPointerException if the headline,
     * body, call-to-action or icon view is missing, and each cast assumes the view's widget class.
     */
    public void adViewNativeAdMain(NativeAd nativeAd, NativeAdView adView) {
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        adView.setMediaView(mediaView);
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        ((AppCompatTextView) Objects.requireNonNull(adView.getHeadlineView())).setText(nativeAd.getHeadline());
        // A missing body or call to action becomes INVISIBLE so the layout keeps its shape; a
        // missing icon below becomes GONE and gives up its space.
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
            ((AppCompatTextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            Objects.requireNonNull(adView.getIconView()).setVisibility(View.GONE);
        } else {
            ((AppCompatImageView) Objects.requireNonNull(adView.getIconView())).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        // Called last so the SDK sees the ad after every asset view is registered and filled.
        adView.setNativeAd(nativeAd);
    }


    /**
     * Increments the global ad counter on every back press, premium or not. Non-premium users
     * online with ads on get an interstitial for each enabled entry named
     * "interstitial_behavior_back", either a network ad or a cross-promotion ad, depending on its
     * publisher value.
     */
    @Override
    public void onBackPressed() {
        ApplicationClass.ads_Counter = ApplicationClass.ads_Counter + 1;
        if (!SharePreferenceUtil.getIsPremium(this)) {
            if (Utils.isNetworkAvailable(this)) {
                if (ApplicationClass.getShowAds()) {
                    for (int i = 0; i < ActivitySplashScreen.adsUnitsList.size(); i++) {
                        if (ActivitySplashScreen.adsUnitsList.get(i).getAdsName().equals("interstitial_behavior_back")) {
                            if (ActivitySplashScreen.adsUnitsList.get(i).getEnableAds()) {
                                if (ActivitySplashScreen.adsUnitsList.get(i).getPublishers().equals("ad_unit")) {
                                    // The entry's failure setting goes to Utils.showAds, which
                                    // decides what happens if the network ad cannot be shown.
                                    Utils.showAds(this, ActivitySplashScreen.adsUnitsList.get(i).getAdFailed());
                                } else if (ActivitySplashScreen.adsUnitsList.get(i).getPublishers().equals("cross_promotion")) {
                                    Utils.loadInterstitialCrossAds(this);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Runs after the ad step on every path, so leaving the screen never depends on which
        // branch was taken.
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // Releases the last network ad held by this screen; cross-promotion views hold no ad
        // object.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * super.onCreate must run first for Hilt injection, and setContentView must come before any
     * findViewById.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preferences_behavior);
        ActivityMain.hideNavigation(this);
        Utils.setScreenShotFlag(this);

        // Premium users skip the ad setup, so the slot keeps whatever visibility the layout gives
        // it.
        if (!SharePreferenceUtil.getIsPremium(this)) {
            showNativeSmallButtonRight(findViewById(R.id.flNative));
        }

        // Get references to views
        _focusSearchSwitch = findViewById(R.id.pref_focus_search);
        // Each lookup assumes the layout's view at that id is a Switch, or a text view for the
        // copy button; a different class fails at assignment.
        _minimizeOnCopySwitch = findViewById(R.id.pref_minimize_on_copy);
        _highlightEntrySwitch = findViewById(R.id.pref_highlight_entry);
        _pauseEntrySwitch = findViewById(R.id.pref_pause_entry);
        _copyBehaviorButton = findViewById(R.id.pref_copy_behavior);

        // Initialize switch states
        _focusSearchSwitch.setChecked(_prefs.getFocusSearchEnabled());
        _minimizeOnCopySwitch.setChecked(_prefs.isMinimizeOnCopyEnabled());
        _highlightEntrySwitch.setChecked(_prefs.isEntryHighlightEnabled());
        _pauseEntrySwitch.setChecked(_prefs.isPauseFocusedEnabled());
        // Needs _copyBehaviorButton bound just above, or it would throw NullPointerException.
        updateCopyBehaviorSummary();

        // Add listeners for changing states
        _focusSearchSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            _prefs.setFocusSearch(isChecked);
        });

        _minimizeOnCopySwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            _prefs.setIsMinimizeOnCopyEnabled(isChecked);
        });

        _copyBehaviorButton.setOnClickListener(view -> {
            showBottomSheetDialog();
        });
        // Besides saving, recomputes whether the pause switch may be used. With tap-to-reveal off,
        // turning highlighting off disables the pause switch; turning it on enables it again.
        _highlightEntrySwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            _prefs.setIsEntryHighlightEnabled(isChecked);
            boolean enablePauseEntry = _prefs.isTapToRevealEnabled() || isChecked;
            _pauseEntrySwitch.setEnabled(enablePauseEntry);
        });

        _pauseEntrySwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            _prefs.setIsPauseFocusedEnabled(isChecked);
        });


        // The on-screen back button goes through onBackPressed so it gets the same interstitial
        // logic as the system back key.
        findViewById(R.id.btnBack).setOnClickListener(view -> onBackPressed());

        // Make sure pause on focus switch is only active when either tap to reveal or entry highlight is enabled
        _pauseEntrySwitch.setEnabled(_prefs.isTapToRevealEnabled() || _prefs.isEntryHighlightEnabled());


    }


    /**
     * Fills the frame from every ad unit entry named "native_behavior". An entry is shown only
     * while its frequency is at least the global counter: with frequency 2, counter values 0, 1
     * and 2 show the ad, and at 3 the frame is hidden. Each shown ad raises the counter, so the
     * slot appears only a limited number of times. If several entries share the name, each runs in
     * turn and the last one to draw wins.
     */
    @SuppressLint("InflateParams")
    public void showNativeSmallButtonRight(FrameLayout frameLayout) {
        // With ads switched off globally the slot is hidden and no entry is checked.
        if (!ApplicationClass.getShowAds()) {
            frameLayout.setVisibility(View.GONE);
        } else {
            for (int i = 0; i < ActivitySplashScreen.adsUnitsList.size(); i++) {
                if (ActivitySplashScreen.adsUnitsList.get(i).getAdsName().equals("native_behavior")) {
                    if (ActivitySplashScreen.adsUnitsList.get(i).getEnableAds()) {
                        // The counter is read before it is raised, so the comparison uses the
                        // value from before this showing.
                        if (ActivitySplashScreen.adsUnitsList.get(i).getFrequency() >= ApplicationClass.getFrequencyBehaviorNative()) {

                            if (ActivitySplashScreen.adsUnitsList.get(i).getPublishers().equals("cross_promotion")) {
                                frameLayout.setVisibility(View.VISIBLE);

                                // For cross promotion the counter goes up at once; for network ads
                                // it only goes up once the load succeeds or falls back.
                                ApplicationClass.setFrequencyBehaviorNative(ApplicationClass.getFrequencyBehaviorNative() + 1);

                                // Layouts "one" and "three" have a media area, so the
                                // cross-promotion image is loaded into it with Glide and opens the
                                // call-to-action URL when tapped; "two" and "four" have no media.
                                switch (ActivitySplashScreen.adsUnitsList.get(i).getAdLayout()) {
                                    case "one":
                                        adView = (NativeAdView) getLayoutInflater().inflate(R.layout.nativead_main_one, null);
                                        adView.findViewById(R.id.ad_media_cross).setVisibility(View.VISIBLE);
                                        adView.findViewById(R.id.ad_media).setVisibility(View.GONE);
                                        Glide.with(this)
                                                .asBitmap()
                                                .load(ActivitySplashScreen.Companion.getAdsCrossNative().getAdMedia())
                                                .into(((AppCompatImageView) adView.findViewById(R.id.ad_media_cross)));
                                        adView.findViewById(R.id.ad_media_cross).setOnClickListener(view -> {
                                            Intent intent = new Intent(Intent.ACTION_VIEW);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                            intent.setData(Uri.parse(ActivitySplashScreen.Companion.getAdsCrossNative().getAdCallToActionUrl()));
                                            startActivity(intent);
                                        });
                                        break;

                                    case "two":
                                        adView = (NativeAdView) getLayoutInflater().inflate(R.layout.native_small_two, null);
                                        break;

                                    case "three":
                                        adView = (NativeAdView) getLayoutInflater().inflate(R.layout.nativead_main_three, null);
                                        adView.findViewById(R.id.ad_media_cross).setVisibility(View.VISIBLE);
                                        adView.findViewById(R.id.ad_media).setVisibility(View.GONE);
                                        Glide.with(this)
                                                .asBitmap()
                                                .load(ActivitySplashScreen.Companion.getAdsCrossNative().getAdMedia())
                                                .into(((AppCompatImageView) adView.findViewById(R.id.ad_media_cross)));
                                        adView.findViewById(R.id.ad_media_cross).setOnClickListener(view -> {
                                            Intent intent = new Intent(Intent.ACTION_VIEW);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                            intent.setData(Uri.parse(ActivitySplashScreen.Companion.getAdsCrossNative().getAdCallToActionUrl()));
                                            startActivity(intent);
                                        });
                                        break;

                                    case "four":
                                        adView = (NativeAdView) getLayoutInflater().inflate(R.layout.native_small_four, null);
                                        break;

                                    default:
                                        // Another name keeps the adView held before; with none
                                        // yet this entry draws nothing.
                                        if (adView == null) continue;
                                }

                                // Replaces any earlier children, so only one ad view is ever in
                                // the frame.
                                frameLayout.removeAllViews();
                                frameLayout.addView(adView);

                                // All text and the icon come from the single shared
                                // cross-promotion record, whichever layout was chosen; every
                                // layout must contain these ids.
                                Glide.with(this)
                                        .load(ActivitySplashScreen.Companion.getAdsCrossNative().getAdAppIcon())
                                        .into(((AppCompatImageView) adView.findViewById(R.id.ad_app_icon)));


                                ((AppCompatTextView) adView.findViewById(R.id.ad_headline)).setText(ActivitySplashScreen.Companion.getAdsCrossNative().getAdHeadline());
                                ((AppCompatTextView) adView.findViewById(R.id.ad_body)).setText(ActivitySplashScreen.Companion.getAdsCrossNative().getAdBody());
                                ((AppCompatTextView) adView.findViewById(R.id.ad_call_to_action)).setText(ActivitySplashScreen.Companion.getAdsCrossNative().getAdCallToActionText());
                                // Shown only for cross promotion, opening the record's info URL.
                                adView.findViewById(R.id.information).setVisibility(View.VISIBLE);

                                adView.findViewById(R.id.information).setOnClickListener(view -> {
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

                                // Searches the whole activity for the view with id adView, so the
                                // shared call-to-action link also works from that view.
                                findViewById(R.id.adView).setOnClickListener(v -> {
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                    intent.setData(Uri.parse(ActivitySplashScreen.Companion.getAdsCrossNative().getAdCallToActionUrl()));
                                    startActivity(intent);
                                });

                            } else if (ActivitySplashScreen.adsUnitsList.get(i).getPublishers().equals("ad_unit")) {

                                // Copied to a final local because the lambda and the listener
                                // below run later and cannot capture the changing loop index.
                                final int pos = i;
                                // Uses the entry's own unit id, or the string resource id when the
                                // entry has none.
                                AdLoader.Builder builder = new AdLoader.Builder(this, ActivitySplashScreen.adsUnitsList.get(i).getIdAds() != null ? ActivitySplashScreen.adsUnitsList.get(i).getIdAds() : getString(R.string.admob_native_ads));
                                // Each ad delivered by this loader goes to handleNativeAd with
                                // this entry's index and frame.
                                builder.forNativeAd(nativeAd -> handleNativeAd(pos, frameLayout, nativeAd));

                                // Callbacks arrive after the loop and after onCreate have
                                // returned, so they read the entry again by pos.
                                builder.withAdListener(new AdListener() {
                                    @Override
                                    public void onAdFailedToLoad(LoadAdError adError) {

                                        // On failure the entry's failure setting decides:
                                        // "cross_promotion" draws the same cross-promotion view as
                                        // the direct path, "no" hides the slot, and any other
                                        // value changes nothing.
                                        if (ActivitySplashScreen.adsUnitsList.get(pos).getAdFailed().equals("cross_promotion")) {

                                            frameLayout.setVisibility(View.VISIBLE);

                                            ApplicationClass.setFrequencyBehaviorNative(ApplicationClass.getFrequencyBehaviorNative() + 1);

                                            switch (ActivitySplashScreen.adsUnitsList.get(pos).getAdLayout()) {
                                                case "one":
                                                    adView = (NativeAdView) getLayoutInflater().inflate(R.layout.nativead_main_one, null);
                                                    adView.findViewById(R.id.ad_media_cross).setVisibility(View.VISIBLE);
                                                    adView.findViewById(R.id.ad_media).setVisibility(View.GONE);
                                                    Glide.with(BehaviorPreferencesActivity.this)
                                                            .asBitmap()
                                                            .load(ActivitySplashScreen.Companion.getAdsCrossNative().getAdMedia())
                                                            .into(((AppCompatImageView) adView.findViewById(R.id.ad_media_cross)));
                                                    adView.findViewById(R.id.ad_media_cross).setOnClickListener(view -> {
                                                        Intent intent = new Intent(Intent.ACTION_VIEW);
                                                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                                        intent.setData(Uri.parse(ActivitySplashScreen.Companion.getAdsCrossNative().getAdCallToActionUrl()));
                                                        startActivity(intent);
                                                    });
                                                    break;

                                                case "two":
                                                    adView = (NativeAdView) getLayoutInflater().inflate(R.layout.native_small_two, null);

                                                    break;

                                                case "three":
                                                    adView = (NativeAdView) getLayoutInflater().inflate(R.layout.nativead_main_three, null);
                                                    adView.findViewById(R.id.ad_media_cross).setVisibility(View.VISIBLE);
                                                    adView.findViewById(R.id.ad_media).setVisibility(View.GONE);
                                                    Glide.with(BehaviorPreferencesActivity.this)
                                                            .asBitmap()
                                                            .load(ActivitySplashScreen.Companion.getAdsCrossNative().getAdMedia())
                                                            .into(((AppCompatImageView) adView.findViewById(R.id.ad_media_cross)));
                                                    adView.findViewById(R.id.ad_media_cross).setOnClickListener(view -> {
                                                        Intent intent = new Intent(Intent.ACTION_VIEW);
                                                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                                        intent.setData(Uri.parse(ActivitySplashScreen.Companion.getAdsCrossNative().getAdCallToActionUrl()));
                                                        startActivity(intent);
                                                    });
                                                    break;

                                                case "four":
                                                    adView = (NativeAdView) getLayoutInflater().inflate(R.layout.native_small_four, null);

                                                    break;

                                                default:
                                                    // Leaves the callback when the layout name is
                                                    // unknown and no earlier view exists, so the frame
                                                    // stays visible but unchanged.
                                                    if (adView == null) return;
                                            }

                                            frameLayout.removeAllViews();
                                            frameLayout.addView(adView);


                                            Glide.with(BehaviorPreferencesActivity.this)
                                                    .load(ActivitySplashScreen.Companion.getAdsCrossNative().getAdAppIcon())
                                                    .into(((AppCompatImageView) adView.findViewById(R.id.ad_app_icon)));

                                            ((AppCompatTextView) adView.findViewById(R.id.ad_headline)).setText(ActivitySplashScreen.Companion.getAdsCrossNative().getAdHeadline());
                                            ((AppCompatTextView) adView.findViewById(R.id.ad_body)).setText(ActivitySplashScreen.Companion.getAdsCrossNative().getAdBody());
                                            ((AppCompatTextView) adView.findViewById(R.id.ad_call_to_action)).setText(ActivitySplashScreen.Companion.getAdsCrossNative().getAdCallToActionText());
                                            adView.findViewById(R.id.information).setVisibility(View.VISIBLE);

                                            adView.findViewById(R.id.information).setOnClickListener(view -> {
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
                                            findViewById(R.id.adView).setOnClickListener(v -> {
                                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                                intent.setData(Uri.parse(ActivitySplashScreen.Companion.getAdsCrossNative().getAdCallToActionUrl()));
                                                startActivity(intent);
                                            });

                                        } else if (ActivitySplashScreen.adsUnitsList.get(pos).getAdFailed().equals("no")) {

                                            // Hiding also resets the counter to 0, so with a
                                            // non-negative frequency the gate lets the ad through
                                            // on the next visit.
                                            frameLayout.setVisibility(View.GONE);
                                            ApplicationClass.setFrequencyBehaviorNative(0);
                                        }
                                    }

                                    @Override
                                    public void onAdLoaded() {
                                        super.onAdLoaded();
                                        // Makes the frame visible and raises the counter once per
                                        // successful load; the view itself is added by
                                        // handleNativeAd.
                                        frameLayout.setVisibility(View.VISIBLE);
                                        ApplicationClass.setFrequencyBehaviorNative(ApplicationClass.getFrequencyBehaviorNative() + 1);
                                    }
                                });
                                AdLoader adLoader = builder.build();
                                // Loading runs in the background; the frame keeps its current
                                // visibility until a callback runs.
                                adLoader.loadAd(new AdRequest.Builder().build());
                            }
                        } else {
                            // The entry's frequency is below the counter, so the slot is hidden
                            // this time.
                            frameLayout.setVisibility(View.GONE);

                        }
                    } else {
                        // A disabled entry hides the slot even if an earlier matching entry had
                        // filled it.
                        frameLayout.setVisibility(View.GONE);

                    }
                }
            }
        }
    }
}
