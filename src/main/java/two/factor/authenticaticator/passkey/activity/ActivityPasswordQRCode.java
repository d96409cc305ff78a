/*
 * Shows a QR code image and its text for either a token passed as a parcelable extra or a plain
 * string extra, with buttons to copy or share that text, and for non-premium users fills a native
 * ad slot. onCreate binds views through initData, starts the ad slot, then encodes the chosen
 * string with QRGen and loads the result into the image view; the copy and share listeners read
 * the shared field strQr. showNativeSmallButtonRight scans ActivitySplashScreen.adsUnitsList and
 * either builds a cross-promotion view from static data or requests a Google Mobile Ads native ad,
 * which onNativeAdLoaded lays out and adViewNativeAdMain fills. onBackPressed may hand off to an
 * interstitial helper before finishing, and onDestroy releases the last native ad held.
 */
package two.factor.authenticaticator.passkey.activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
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

import java.util.Objects;

import net.glxn.qrgen.android.QRCode;

import two.factor.authenticaticator.passkey.R;
import two.factor.authenticaticator.passkey.Tokens.Token;
import two.factor.authenticaticator.passkey.util.ApplicationClass;
import two.factor.authenticaticator.passkey.util.SharePreferenceUtil;
import two.factor.authenticaticator.passkey.util.Utils;

/**
 * Screen for one QR payload; the ad code shares the adView field across cross-promotion branches
 * and the nativeAd field across AdMob loads.
 */
public class ActivityPasswordQRCode extends AppCompatActivity {

    /**
     * Field rather than local so the default branches of both layout switches can fall back to a
     * view built by an earlier list entry or an earlier call.
     */
    NativeAdView adView;
    /**
     * Latest AdMob ad only; onNativeAdLoaded destroys the previous one before storing a new one,
     * and onDestroy destroys whatever remains.
     */
    private NativeAd nativeAd;

    AppCompatImageView imgBack;
    AppCompatImageView imgPwdQr;
    AppCompatTextView imgCopy, imgShare;
    TextView txtQRUri;
    /**
     * Text both encoded in the QR image and used by copy and share; it stays null when the intent
     * carries neither extra.
     */
    String strQr;
    Token pwdToken;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_qr_code);

        ActivityMain.hideNavigation(ActivityPasswordQRCode.this);

        Utils.setScreenShotFlag(ActivityPasswordQRCode.this);

        // The premium check runs before initData because the ad slot is looked up directly by id
        // and needs none of the fields set there.
        if (!SharePreferenceUtil.getIsPremium(this)) {
            showNativeSmallButtonRight(findViewById(R.id.flNative));
        }

        initData();
        // A builder with no detections enabled is installed process-wide, so it replaces any VM
        // policy active before this screen opened.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        Intent intent = getIntent();
        // The token extra is checked first, so when both extras are present the token wins and the
        // plain string is ignored.
        if (intent.hasExtra("qr_token")) {
            pwdToken = intent.getParcelableExtra("qr_token");
            // The QR payload is the token's URI form as produced by toUri(false), and the same
            // string is shown under the image.
            strQr = pwdToken.toUri(false).toString();
            // QRGen encodes the string and writes the image to a file, and the image view then
            // loads it by file URI; this runs on the main thread during onCreate.
            imgPwdQr.setImageURI(Uri.fromFile(QRCode.from(strQr).file()));
            txtQRUri.setText(strQr);

        } else if (intent.hasExtra("qr_pass")) {
            strQr = intent.getStringExtra("qr_pass");
            // Same encoding path as the token case, but the extra string is used as is.
            imgPwdQr.setImageURI(Uri.fromFile(QRCode.from(strQr).file()));
            txtQRUri.setText(strQr);
        }

        // Copies exactly the string shown under the image, under the clip label "text", then
        // confirms with a short toast.
        imgCopy.setOnClickListener(view -> {
            ClipboardManager clipboard = (ClipboardManager) getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("text", strQr);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(getApplicationContext(), R.string.text_copied, Toast.LENGTH_SHORT).show();
        });

        // createChooser makes the system show an app picker every time instead of reusing a
        // default target.
        imgShare.setOnClickListener(view -> {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, strQr);
            startActivity(Intent.createChooser(shareIntent, "Share"));
        });

        // Routed through onBackPressed so the toolbar back button gets the same ad handling as the
        // system back key.
        imgBack.setOnClickListener(view -> {
            onBackPressed();
        });
    }

    /**
     * Every listener set in onCreate depends on these lookups, so this must run before them;
     * imgCopy and imgShare are text views despite their names.
     */
    private void initData() {
        imgBack = findViewById(R.id.btnBack);
        imgPwdQr = findViewById(R.id.img_pwd_qr);
        imgCopy = findViewById(R.id.img_copy);
        txtQRUri = findViewById(R.id.txt_qr_uri);
        imgShare = findViewById(R.id.img_share);
    }

    @Override
    public void onBackPressed() {
        // The counter is bumped on every back press, for premium users too, before any ad decision
        // is made.
        ApplicationClass.ads_Counter++;
        if (!SharePreferenceUtil.getIsPremium(ActivityPasswordQRCode.this)) {
            if (Utils.isNetworkAvailable(ActivityPasswordQRCode.this) && ApplicationClass.getShowAds()) {
                // Every entry is checked, so if two enabled entries share this name, each triggers
                // its own ad call during one back press.
                for (int i = 0; i < ActivitySplashScreen.adsUnitsList.size(); i++) {
                    if (ActivitySplashScreen.adsUnitsList.get(i).getAdsName().equals("interstitial_generate_qr_back")) {
                        if (ActivitySplashScreen.adsUnitsList.get(i).getEnableAds()) {
                            // For "ad_unit" the entry's getAdFailed value is passed to
                            // Utils.showAds; any other publisher value besides "cross_promotion"
                            // does nothing.
                            if (ActivitySplashScreen.adsUnitsList.get(i).getPublishers().equals("ad_unit")) {
                                Utils.showAds(ActivityPasswordQRCode.this, ActivitySplashScreen.adsUnitsList.get(i).getAdFailed());
                            } else if (ActivitySplashScreen.adsUnitsList.get(i).getPublishers().equals("cross_promotion")) {
                                Utils.loadInterstitialCrossAds(ActivityPasswordQRCode.this);
                            }
                        }
                    }
                }
            }
        }
        // finish follows the default back handling whether or not an ad call was made above.
        super.onBackPressed();
        finish();
    }

    @SuppressLint("InflateParams")
    public void showNativeSmallButtonRight(FrameLayout flNative) {
        // With the global ads switch off, the slot is hidden at once and the list is not read.
        if (ApplicationClass.getShowAds()) {
            for (int i = 0; i < ActivitySplashScreen.adsUnitsList.size(); i++) {
                // Only entries with this name are acted on; others are skipped without touching
                // visibility, so if none match the slot keeps its layout default.
                if (ActivitySplashScreen.adsUnitsList.get(i).getAdsName().equals("native_generate_qr")) {
                    if (ActivitySplashScreen.adsUnitsList.get(i).getEnableAds()) {
                        // Frequency gate: the ad shows while the counter is at or below the
                        // entry's frequency, and each shown or failed-over ad raises the counter
                        // by one. With frequency 2 the counter goes 0, 1, 2 across three showings,
                        // then at 3 the slot is hidden by the else branch below.
                        if (ActivitySplashScreen.adsUnitsList.get(i).getFrequency() >= ApplicationClass.getFrequencyNativeGeneratePassQr()) {
                            if (ActivitySplashScreen.adsUnitsList.get(i).getPublishers().equals("cross_promotion")) {
                                flNative.setVisibility(View.VISIBLE);
                                // Counted as soon as the cross-promotion view is chosen, before
                                // any image or text has loaded.
                                ApplicationClass.setFrequencyNativeGeneratePassQr(ApplicationClass.getFrequencyNativeGeneratePassQr() + 1);
                                // Layouts "one" and "three" carry a media area, so their AdMob
                                // media view is hidden and the cross-promotion image is loaded
                                // into its place and made clickable; "two" and "four" have no
                                // media handling.
                                switch (ActivitySplashScreen.adsUnitsList.get(i).getAdLayout()) {
                                    case "one":
                                        adView = (NativeAdView) getLayoutInflater().inflate(R.layout.nativead_main_one, null);
                                        adView.findViewById(R.id.ad_media_cross).setVisibility(View.VISIBLE);
                                        adView.findViewById(R.id.ad_media).setVisibility(View.GONE);
                                        Glide.with(this).load(ActivitySplashScreen.Companion.getAdsCrossNative().getAdMedia()).into((AppCompatImageView) adView.findViewById(R.id.ad_media_cross));

                                        adView.findViewById(R.id.ad_media_cross).setOnClickListener(view -> {
                                            Intent intent = new Intent(Intent.ACTION_VIEW);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                            intent.setData(Uri.parse(ActivitySplashScreen.Companion.getAdsCrossNative().getAdCallToActionUrl()));
                                            startActivity(intent);
                                        });
                                        break;
                                    case "two": {
                                        adView = (NativeAdView) getLayoutInflater().inflate(R.layout.native_small_two, null);
                                    }
                                    break;
                                    case "three":
                                        adView = (NativeAdView) getLayoutInflater().inflate(R.layout.nativead_main_three, null);
                                        adView.findViewById(R.id.ad_media_cross).setVisibility(View.VISIBLE);
                                        adView.findViewById(R.id.ad_media).setVisibility(View.GONE);
                                        Glide.with(this).load(ActivitySplashScreen.Companion.getAdsCrossNative().getAdMedia()).into((AppCompatImageView) adView.findViewById(R.id.ad_media_cross));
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
                                        // With no ad view held yet, this entry draws nothing.
                                        if (adView == null) continue;
                                }
                                // Clearing first keeps exactly one ad view inside the slot when
                                // this runs more than once.
                                flNative.removeAllViews();
                                flNative.addView(adView);
                                // The casts assume every layout has an AppCompat image view for
                                // the icon and AppCompat text views for headline, body and call to
                                // action.
                                Glide.with(this).load(ActivitySplashScreen.Companion.getAdsCrossNative().getAdAppIcon()).into((AppCompatImageView) adView.findViewById(R.id.ad_app_icon));
                                ((AppCompatTextView) adView.findViewById(R.id.ad_headline)).setText(ActivitySplashScreen.Companion.getAdsCrossNative().getAdHeadline());
                                ((AppCompatTextView) adView.findViewById(R.id.ad_body)).setText(ActivitySplashScreen.Companion.getAdsCrossNative().getAdBody());
                                ((AppCompatTextView) adView.findViewById(R.id.ad_call_to_action)).setText(ActivitySplashScreen.Companion.getAdsCrossNative().getAdCallToActionText());

                                // The information link is shown only for cross-promotion; the
                                // AdMob paths in onNativeAdLoaded hide it.
                                adView.findViewById(R.id.information).setVisibility(View.VISIBLE);
                                adView.findViewById(R.id.information).setOnClickListener(view -> {
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                    intent.setData(Uri.parse(ActivitySplashScreen.Companion.getAdsCrossNative().getInfoUrl()));
                                    startActivity(intent);
                                });
                                // The call-to-action button and the whole ad below both open the
                                // same link; FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing
                                // matching activity forward instead of stacking a new one.
                                adView.findViewById(R.id.ad_call_to_action)
                                        .setOnClickListener(view -> {
                                            Intent intent = new Intent(Intent.ACTION_VIEW);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                            intent.setData(Uri.parse(ActivitySplashScreen.Companion.getAdsCrossNative().getAdCallToActionUrl()));
                                            startActivity(intent);
                                        });
                                // Looked up on the activity, not on adView; since the ad view is
                                // already attached inside flNative, the search reaches into it.
                                findViewById(R.id.adView).setOnClickListener(view -> {
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                    intent.setData(Uri.parse(ActivitySplashScreen.Companion.getAdsCrossNative().getAdCallToActionUrl()));
                                    startActivity(intent);
                                });

                            } else if (ActivitySplashScreen.adsUnitsList.get(i).getPublishers().equals("ad_unit")) {
                                // i changes each iteration and is not effectively final, so this
                                // copy is what the load and failure callbacks capture.
                                int pos = i;
                                // Falls back to the ad unit id from string resources when the
                                // entry has none.
                                AdLoader.Builder builder = new AdLoader.Builder(this, ActivitySplashScreen.adsUnitsList.get(i).getIdAds() != null ? ActivitySplashScreen.adsUnitsList.get(i).getIdAds() : getString(R.string.admob_native_ads));
                                // Each loaded ad is handed to onNativeAdLoaded with the captured
                                // index, which selects the layout from the same entry.
                                builder.forNativeAd(nativeAd -> onNativeAdLoaded(pos, flNative, nativeAd));
                                AdLoader adLoader = builder.withAdListener(new AdListener() {
                                    @Override
                                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                        // Failure fallback driven by the entry's getAdFailed
                                        // value: "cross_promotion" draws the same view as the
                                        // direct cross-promotion path, "no" hides the slot and
                                        // resets the counter, and any other value leaves the slot
                                        // as it was.
                                        if (ActivitySplashScreen.adsUnitsList.get(pos).getAdFailed().equals("cross_promotion")) {
                                            // Show cross promotion ads
                                            flNative.setVisibility(View.VISIBLE);
                                            // A fallback showing counts against the frequency gate
                                            // just like a direct one.
                                            ApplicationClass.setFrequencyNativeGeneratePassQr(ApplicationClass.getFrequencyNativeGeneratePassQr() + 1);
                                            // Same layout choice as the direct cross-promotion
                                            // path, reading the entry through the captured pos.
                                            switch (ActivitySplashScreen.adsUnitsList.get(pos).getAdLayout()) {
                                                case "one":
                                                    adView = (NativeAdView) getLayoutInflater().inflate(R.layout.nativead_main_one, null);
                                                    adView.findViewById(R.id.ad_media_cross).setVisibility(View.VISIBLE);
                                                    adView.findViewById(R.id.ad_media).setVisibility(View.GONE);
                                                    Glide.with(ActivityPasswordQRCode.this).load(ActivitySplashScreen.Companion.getAdsCrossNative().getAdMedia()).into((AppCompatImageView) adView.findViewById(R.id.ad_media_cross));

                                                    adView.findViewById(R.id.ad_media_cross).setOnClickListener(view -> {
                                                        Intent intent = new Intent(Intent.ACTION_VIEW);
                                                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                                        intent.setData(Uri.parse(ActivitySplashScreen.Companion.getAdsCrossNative().getAdCallToActionUrl()));
                                                        startActivity(intent);
                                                    });
                                                    break;
                                                case "two": {
                                                    adView = (NativeAdView) getLayoutInflater().inflate(R.layout.native_small_two, null);
                                                }
                                                break;
                                                case "three":
                                                    adView = (NativeAdView) getLayoutInflater().inflate(R.layout.nativead_main_three, null);
                                                    adView.findViewById(R.id.ad_media_cross).setVisibility(View.VISIBLE);
                                                    adView.findViewById(R.id.ad_media).setVisibility(View.GONE);
                                                    Glide.with(ActivityPasswordQRCode.this).load(ActivitySplashScreen.Companion.getAdsCrossNative().getAdMedia()).into((AppCompatImageView) adView.findViewById(R.id.ad_media_cross));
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
                                                    // No loop surrounds this callback, so with no
                                                    // earlier ad view available the handler simply ends
                                                    // without drawing anything.
                                                    if (adView == null) return;
                                            }

                                            // From here on the fallback mirrors the direct path:
                                            // clear the slot, attach the view, then fill the icon,
                                            // texts and click targets from the cross-promotion
                                            // data.
                                            flNative.removeAllViews();
                                            flNative.addView(adView);
                                            Glide.with(ActivityPasswordQRCode.this).load(ActivitySplashScreen.Companion.getAdsCrossNative().getAdAppIcon()).into((AppCompatImageView) adView.findViewById(R.id.ad_app_icon));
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
                                            adView.findViewById(R.id.ad_call_to_action)
                                                    .setOnClickListener(view -> {
                                                        Intent intent = new Intent(Intent.ACTION_VIEW);
                                                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                                        intent.setData(Uri.parse(ActivitySplashScreen.Companion.getAdsCrossNative().getAdCallToActionUrl()));
                                                        startActivity(intent);
                                                    });

                                            // As in the direct path, this lookup runs on the
                                            // activity and finds the view inside the newly
                                            // attached ad.
                                            findViewById(R.id.adView).setOnClickListener(view -> {
                                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                                intent.setData(Uri.parse(ActivitySplashScreen.Companion.getAdsCrossNative().getAdCallToActionUrl()));
                                                startActivity(intent);
                                            });

                                        } else if (ActivitySplashScreen.adsUnitsList.get(pos).getAdFailed().equals("no")) {
                                            flNative.setVisibility(View.GONE);
                                            // Resetting to 0 reopens the frequency gate, so the
                                            // next time this screen opens the entry passes the
                                            // check again.
                                            ApplicationClass.setFrequencyNativeGeneratePassQr(0);
                                        }
                                    }

                                    @Override
                                    public void onAdLoaded() {
                                        // The slot is revealed and counted here, when the SDK
                                        // reports the load, while the layout itself is built in
                                        // onNativeAdLoaded.
                                        super.onAdLoaded();
                                        flNative.setVisibility(View.VISIBLE);
                                        ApplicationClass.setFrequencyNativeGeneratePassQr(ApplicationClass.getFrequencyNativeGeneratePassQr() + 1);
                                    }
                                }).build();

                                // Loading is asynchronous, so the loop and onCreate carry on
                                // before either callback runs.
                                adLoader.loadAd(new AdRequest.Builder().build());
                            }
                        } else {
                            // Counter above the entry's frequency: the slot is hidden for this
                            // visit.
                            flNative.setVisibility(View.GONE);
                        }
                    } else {
                        // The entry is disabled, so the slot is hidden.
                        flNative.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            // Ads are switched off globally, so the slot is hidden.
            flNative.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        // Only the AdMob ad needs explicit release; cross-promotion views hold no SDK resources
        // here.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }

    //Admob Native
    void onNativeAdLoaded(int i, FrameLayout flNative, NativeAd nativeAd) {
        // Destroying the previous ad before storing the new one keeps just one live native ad per
        // activity.
        if (this.nativeAd != null) {
            this.nativeAd.destroy();
        }
        this.nativeAd = nativeAd;
        // No default case: an unknown layout name keeps the new ad stored but leaves the slot's
        // current contents untouched.
        switch (ActivitySplashScreen.adsUnitsList.get(i).getAdLayout()) {
            case "one": {
                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.nativead_main_one, null);
                // Layout "one" shares its file with the cross-promotion path, so the cross image
                // is hidden and the SDK media view shown.
                adView.findViewById(R.id.ad_media_cross).setVisibility(View.GONE);
                adView.findViewById(R.id.ad_media).setVisibility(View.VISIBLE);

                // The information link belongs to cross-promotion only, so it is hidden for every
                // AdMob layout.
                adView.findViewById(R.id.information).setVisibility(View.GONE);
                adViewNativeAdMain(nativeAd, adView);
                flNative.removeAllViews();
                flNative.addView(adView);
                break;
            }
            case "three": {
                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.nativead_main_three, null);
                // The order of fill and hide does not matter here, since the information view is
                // not registered as an ad asset.
                adViewNativeAdMain(nativeAd, adView);
                adView.findViewById(R.id.information).setVisibility(View.GONE);
                flNative.removeAllViews();
                flNative.addView(adView);
                break;
            }
            case "four": {
                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.native_small_four, null);
                adViewNativeAdMain(nativeAd, adView);
                adView.findViewById(R.id.information).setVisibility(View.GONE);
                flNative.removeAllViews();
                flNative.addView(adView);
                break;
            }
            case "two": {
                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.native_small_two, null);
                // This method sets the text, images and the native ad, etc into the ad
                // view that was returned by the previous call.
                adViewNativeAdMain(nativeAd, adView);
                adView.findViewById(R.id.information).setVisibility(View.GONE);
                flNative.removeAllViews();
                flNative.addView(adView);
                break;
            }
        }

    }

    /**
     * Registers each asset view with the NativeAdView first, then reads them back through the
     * getters to fill them, and binds the ad last so the SDK sees fully populated views. The casts
     * assume the same AppCompat view types as the cross-promotion path.
     */
    public void adViewNativeAdMain(NativeAd nativeAd, NativeAdView adView) {

        // Set the media view.
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        // Body, call to action and icon are registered before the setNativeAd call below, so the
        // SDK can track clicks on them.
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));

        ((AppCompatTextView) Objects.requireNonNull(adView.getHeadlineView())).setText(nativeAd.getHeadline());

        // A missing body makes its view INVISIBLE, which keeps its space so the layout does not
        // shift.
        if (nativeAd.getBody() == null) {
            Objects.requireNonNull(adView.getBodyView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getBodyView()).setVisibility(View.VISIBLE);
            ((AppCompatTextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        // A missing call to action is handled the same way as the body: hidden but still taking up
        // space.
        if (nativeAd.getCallToAction() == null) {
            Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.VISIBLE);
            ((AppCompatTextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        // Unlike body and call to action, a missing icon uses GONE, which collapses its space.
        if (nativeAd.getIcon() == null) {
            Objects.requireNonNull(adView.getIconView()).setVisibility(View.GONE);
        } else {
            ((AppCompatImageView) Objects.requireNonNull(adView.getIconView())).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            // Visibility is set again on a filled icon because a reused view might earlier have
            // been set to GONE.
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad. The SDK will populate the adView's MediaView
        // with the media content from this native ad.
        adView.setNativeAd(nativeAd);

    }
}
