/*
 * Shows a full-screen house ad made of a headline, an image loaded with Glide, two tap targets
 * that open URLs in a browser, and a close button. The image and the call-to-action link come from
 * the launching intent's adMedia and callToAction extras when those are present. Otherwise they
 * come from the cross-interstitial data held by ActivitySplashScreen. The headline and the info
 * URL always come from that data. When the screen is destroyed, it clears the app-open manager's
 * isAdShow flag.
 */
package two.factor.authenticaticator.passkey.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import two.factor.authenticaticator.passkey.databinding.ActivityInterstitialAdsBinding;
import two.factor.authenticaticator.passkey.util.AdsRemoteConfig;
import two.factor.authenticaticator.passkey.util.ApplicationClass;

/**
 * The house interstitial: the cross-promotion image from the extras, or from the remote config
 * when started without them.
 */
public class Activity_Interstitial_Ads extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityInterstitialAdsBinding binding = ActivityInterstitialAdsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        AdsRemoteConfig.Interstitial ad = ActivitySplashScreen.Companion.getAdsCrossInterstitial();
        // hasExtra decides the source, not a null check, so an extra that is present but null
        // still wins over the remote value.
        String media = getIntent().hasExtra("adMedia") ? getIntent().getStringExtra("adMedia") : ad.getAdMedia();
        String link = getIntent().hasExtra("callToAction") ? getIntent().getStringExtra("callToAction") : ad.getAdCallToActionUrl();
        binding.tvAds.setText(ad.getAdHeadline());
        Glide.with(this).load(media).into(binding.interstitialImg);
        binding.interstitialImg.setOnClickListener(v -> open(link));
        binding.imgInfo.setOnClickListener(v -> open(ad.getInfoUrl()));
        binding.closeAds.setOnClickListener(v -> finish());
    }

    /**
     * A null or empty URL is ignored, so a missing link makes the tap do nothing instead of
     * starting an intent.
     */
    private void open(String url) {
        if (url != null && !url.isEmpty()) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This screen never sets isAdShow, only clears it, whether it was left by the close
        // button, by back or by the system.
        ApplicationClass.mAppOpenManager.isAdShow = false;
    }
}
