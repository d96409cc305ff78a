/*
 * Shows one native ad as an onboarding slide and falls back to a failure layout when no ad can be
 * shown. onCreateView inflates the binding and starts showFullNativeAd with a screen name; each
 * tier looks that name up in ActivitySplashScreen.adsUnitsList and loads an ad for the matching
 * entry's unit id. Each load failure starts the next tier, and a failure of the last tier reports
 * to the host through onAdFailed(true). The nativeAd field holds the ad on screen: each new
 * arrival destroys the old one, and onDestroy releases whatever is left. The host activity must
 * implement OnOnboardingActionListener, because attaching to any other context throws.
 */
package two.factor.authenticaticator.passkey.fragment

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import two.factor.authenticaticator.passkey.R
import two.factor.authenticaticator.passkey.activity.ActivitySplashScreen
import two.factor.authenticaticator.passkey.databinding.FragmentNativeAdBinding
import two.factor.authenticaticator.passkey.ui.intro.SlideFragment
import two.factor.authenticaticator.passkey.util.ApplicationClass
import two.factor.authenticaticator.passkey.util.OnOnboardingActionListener
import two.factor.authenticaticator.passkey.util.SharePreferenceUtil

class NativeAdFragment : SlideFragment() {
    /**
     * The single ad now on screen. Each forNativeAd callback destroys the previous ad before
     * storing the new one, so at most one ad is held at a time.
     */
    private var nativeAd: NativeAd? = null
    /**
     * Set in onCreateView before any load starts. The !! uses in the ad callbacks rely on it being
     * non-null by then.
     */
    var fragmentNativeAdBinding: FragmentNativeAdBinding? = null
    /**
     * Taken from the host in onAttach. It carries page navigation and the ad-failure signal.
     */
    private var listener: OnOnboardingActionListener? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Failing fast here means listener is never null after attach. The ?. calls below only
        // guard the time before attach.
        if (context is OnOnboardingActionListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnOnboardingActionListener")
        }
    }

    // Ad units are tried in order: high, then medium, then regular.
    private fun showFullNativeAd(flNative: FrameLayout?, screenName: String) {
        // Premium users get no load and no view changes from this method.
        if (!SharePreferenceUtil.getIsPremium(requireContext())) {
            // Every entry whose adsName matches starts its own load. If none matches, nothing
            // happens and no failure is reported. If two match, the later ad to arrive replaces
            // the earlier one in flNative.
            ActivitySplashScreen.adsUnitsList.forEach { adData ->
                if (adData.adsName == screenName) {
                    if (adData.enableAds) {

                        // Inflated without a parent so that it can be added to flNative once an ad
                        // arrives. Each load gets a fresh view.
                        val adView = layoutInflater.inflate(
                            R.layout.native_ad, null
                        ) as NativeAdView

                        // A null high-tier id falls back to ApplicationClass.defaultNativeAdId.
                        val builder = AdLoader.Builder(
                            requireContext(),
                            adData.idAds ?: ApplicationClass.defaultNativeAdId
                        )

                        // Runs when an ad arrives: release the previous ad, bind the new one into
                        // adView, then swap it in as the container's only child.
                        builder.forNativeAd { unifiedNativeAd ->
                            nativeAd?.destroy()
                            nativeAd = unifiedNativeAd
                            adViewNativeAdMain(nativeAd!!, adView)
                            flNative?.removeAllViews()
                            flNative?.addView(adView)
                        }
                        builder.withAdListener(object : AdListener() {

                            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                                // INVISIBLE keeps the container's space while the next tier loads.
                                // The progress bar stays visible meanwhile.
                                flNative?.visibility = View.INVISIBLE
                                // The medium tier checks isAdded itself, because this callback can
                                // run after the fragment has detached.
                                showFullNativeAdMedium(flNative, screenName)
                                Log.i("onbording_big_native", "onAdFailedToLoad: High ${loadAdError.message}")

                            }

                            override fun onAdLoaded() {
                                super.onAdLoaded()
                                flNative?.visibility = View.VISIBLE
                                // Hides the spinner only once an ad is really loaded. The other
                                // outcome that hides it is the final failure path.
                                fragmentNativeAdBinding!!.progressBar.visibility = View.GONE
                                Log.i("onbording_big_native", "onAdLoaded: High ")
                            }
                        })
                        // Every tier asks for portrait media, so the same native_ad layout serves
                        // all three.
                        val adOptions =
                            NativeAdOptions.Builder()
                                .setMediaAspectRatio(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_PORTRAIT)
                                .build()
                        builder.withNativeAdOptions(adOptions)
                        val adLoader = builder.build()
                        adLoader.loadAd(AdRequest.Builder().build())
                    } else {
                        // A disabled entry shows the fallback at once and reports failure without
                        // any network load.
                        fragmentNativeAdBinding!!.progressBar.visibility = View.GONE
                        fragmentNativeAdBinding!!.flNative.visibility = View.GONE
                        fragmentNativeAdBinding!!.adFailedLay.visibility = View.VISIBLE
                        listener?.onAdFailed(true)
                    }
                }
            }
        }
    }

    /**
     * Second tier, reached only when the high-tier load fails. A fragment no longer attached
     * starts no load.
     */
    private fun showFullNativeAdMedium(flNative: FrameLayout?, screenName: String) {
        // These tiers are entered from asynchronous callbacks. Without isAdded, requireContext
        // would throw on a detached fragment.
        if (isAdded && !SharePreferenceUtil.getIsPremium(requireContext())) {
            ActivitySplashScreen.adsUnitsList.forEach { adData ->
                if (adData.adsName == screenName) {
                    // There is no else branch here, because this tier is reached only after the
                    // high tier found the same entry enabled.
                    if (adData.enableAds) {

                        val adView = layoutInflater.inflate(
                            R.layout.native_ad, null
                        ) as NativeAdView

                        val builder = AdLoader.Builder(
                            requireContext(),
                            adData.idAdsMedium ?: ApplicationClass.defaultNativeAdId
                        )

                        builder.forNativeAd { unifiedNativeAd ->
                            nativeAd?.destroy()
                            nativeAd = unifiedNativeAd
                            adViewNativeAdMain(nativeAd!!, adView)
                            flNative?.removeAllViews()
                            flNative?.addView(adView)
                        }
                        builder.withAdListener(object : AdListener() {

                            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                                flNative?.visibility = View.INVISIBLE
                                // A medium failure moves on to the last tier, with the container
                                // still hidden.
                                showFullNativeAdRegular(flNative, screenName)
                                Log.i("onbording_big_native", "onAdFailedToLoad: Medium ${loadAdError.message}")

                            }

                            override fun onAdLoaded() {
                                super.onAdLoaded()
                                flNative?.visibility = View.VISIBLE
                                fragmentNativeAdBinding!!.progressBar.visibility = View.GONE
                                Log.i("onbording_big_native", "onAdLoaded: Medium ")
                            }
                        })
                        val adOptions =
                            NativeAdOptions.Builder()
                                .setMediaAspectRatio(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_PORTRAIT)
                                .build()
                        builder.withNativeAdOptions(adOptions)
                        val adLoader = builder.build()
                        adLoader.loadAd(AdRequest.Builder().build())
                    }
                }
            }
        }
    }

    /**
     * Last tier, so its failure ends the chain. A fragment no longer attached starts no load.
     */
    private fun showFullNativeAdRegular(flNative: FrameLayout?, screenName: String) {
        if (isAdded && !SharePreferenceUtil.getIsPremium(requireContext())) {
            ActivitySplashScreen.adsUnitsList.forEach { adData ->
                if (adData.adsName == screenName) {
                    if (adData.enableAds) {

                        val adView = layoutInflater.inflate(
                            R.layout.native_ad, null
                        ) as NativeAdView

                        val builder = AdLoader.Builder(
                            requireContext(),
                            adData.idAdsRegular ?: ApplicationClass.defaultNativeAdId
                        )

                        builder.forNativeAd { unifiedNativeAd ->
                            nativeAd?.destroy()
                            nativeAd = unifiedNativeAd
                            adViewNativeAdMain(nativeAd!!, adView)
                            flNative?.removeAllViews()
                            flNative?.addView(adView)
                        }
                        builder.withAdListener(object : AdListener() {

                            override fun onAdFailedToLoad(loadAdError: LoadAdError) {

                                // The final failure shows the same fallback layout as the
                                // disabled-entry branch in the high tier.
                                fragmentNativeAdBinding!!.progressBar.visibility = View.GONE
                                fragmentNativeAdBinding!!.flNative.visibility = View.GONE
                                fragmentNativeAdBinding!!.adFailedLay.visibility = View.VISIBLE
                                // Passes true, matching the disabled branch, so the host can treat
                                // both failures the same way.
                                listener?.onAdFailed(true)
                                Log.i("onbording_big_native", "onAdFailedToLoad: Regular ${loadAdError.message}")

                            }

                            override fun onAdLoaded() {
                                super.onAdLoaded()
                                flNative?.visibility = View.VISIBLE
                                fragmentNativeAdBinding!!.progressBar.visibility = View.GONE
                                Log.i("onbording_big_native", "onAdLoaded: Regular ")
                            }
                        })
                        val adOptions =
                            NativeAdOptions.Builder()
                                .setMediaAspectRatio(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_PORTRAIT)
                                .build()
                        builder.withNativeAdOptions(adOptions)
                        val adLoader = builder.build()
                        adLoader.loadAd(AdRequest.Builder().build())
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflates without the supplied container. The returned root is attached by the caller.
        fragmentNativeAdBinding = FragmentNativeAdBinding.inflate(layoutInflater)

        // The screen name picks the adsUnitsList entry. The load starts before the view is
        // returned, and callbacks reach the binding through the field.
        showFullNativeAd(fragmentNativeAdBinding!!.flNative, "onbording_big_native")
        // Next is wired whatever the state of the ad, so the user can move on while it loads or
        // after it fails.
        fragmentNativeAdBinding?.btnNextOnboarding?.setOnClickListener {
            listener?.goToNextPage()
        }

        return fragmentNativeAdBinding!!.root
    }

    override fun onDestroy() {
        // Releases the last ad held. Loads still in flight can still call back after this.
        nativeAd?.destroy()
        super.onDestroy()
    }

    companion object {
        /**
         * Registers the asset views first, then fills them, then hands the ad to adView, so the
         * SDK sees populated, registered views. A missing body, call to action or icon is hidden
         * with INVISIBLE, which keeps the layout's spacing.
         */
        fun adViewNativeAdMain(nativeAd: NativeAd, adView: NativeAdView) {

            adView.mediaView = adView.findViewById(R.id.adMedia)
            adView.headlineView = adView.findViewById(R.id.adHeadline)
            adView.bodyView = adView.findViewById(R.id.adBody)
            adView.callToActionView = adView.findViewById(R.id.adCallToAction)
            adView.iconView = adView.findViewById(R.id.adAppIcon)

            (adView.headlineView as AppCompatTextView).text = nativeAd.headline

            // For example, an ad with no body text hides adBody but still shows the headline and
            // the other assets.
            if (nativeAd.body == null) {
                (adView.bodyView!!).visibility = View.INVISIBLE
            } else {
                (adView.bodyView!!).visibility = View.VISIBLE
                (adView.bodyView as AppCompatTextView).text = nativeAd.body
            }

            if (nativeAd.callToAction == null) {
                (adView.callToActionView!!).visibility = View.INVISIBLE
            } else {
                (adView.callToActionView!!).visibility = View.VISIBLE
                (adView.callToActionView as AppCompatTextView).text = nativeAd.callToAction
            }

            if (nativeAd.icon == null) {
                (adView.iconView!!).visibility = View.INVISIBLE
            } else {
                (adView.iconView!! as AppCompatImageView).setImageDrawable(nativeAd.icon!!.drawable)
                (adView.iconView!!).visibility = View.VISIBLE
            }

            // Called after every asset view is registered and filled, so that the ad is bound to
            // the finished view.
            adView.setNativeAd(nativeAd)
            // The !! requires mediaContent to be present; a null value throws here.
            val vc = nativeAd.mediaContent!!.videoController


            // Lifecycle callbacks are attached only when the media content has video.
            if (vc.hasVideoContent()) {
                vc.videoLifecycleCallbacks = object : VideoController.VideoLifecycleCallbacks() {}
            }
        }
    }
}
