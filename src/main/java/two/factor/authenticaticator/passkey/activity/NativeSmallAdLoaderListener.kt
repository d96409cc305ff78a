/*
 * Handles load events for one native ad slot, choosing what fills the slot from the unit at index
 * in ActivitySplashScreen.adsUnitsList. When the network ad fails and the unit's failure setting
 * is "cross_promotion", it inflates a layout, fills it from ActivitySplashScreen.adsCrossNative
 * and places it in flNative. When the setting is "no", it hides the slot instead. It keeps the
 * inflated view in the shared language.adView and updates the ApplicationClass native frequency
 * counter.
 */
package two.factor.authenticaticator.passkey.activity

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAdView
import two.factor.authenticaticator.passkey.R
import two.factor.authenticaticator.passkey.util.ApplicationClass

/**
 * index selects the ad unit settings; flNative is the container shown or hidden; language supplies
 * the inflater, the Glide and startActivity context, and the adView slot that persists between
 * calls.
 */
class NativeSmallAdLoaderListener(
    private val index: Int,
    private val flNative: FrameLayout,
    private val language: ActivityLanguage
) :
    AdListener() {
    /**
     * Any failure setting other than "cross_promotion" or "no" leaves flNative and the counter
     * unchanged.
     */
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        if (ActivitySplashScreen.adsUnitsList[index].getAdFailed() == "cross_promotion") {
            flNative.visibility = View.VISIBLE
            // This counter rises on both a cross-promotion fill and a network load, for example
            // from 2 to 3, and only the "no" branch resets it.
            ApplicationClass.setFrequencyNativeGeneratePass(ApplicationClass.getFrequencyNativeGeneratePass() + 1)
            // Layouts "one" and "three" show the cross-promotion image and hide ad_media; "two"
            // and "four" do not. Any other value keeps the previous adView; with none yet, nothing
            // is drawn.
            when (ActivitySplashScreen.adsUnitsList[index].getAdLayout()) {
                "one" -> {
                    // It is inflated with no parent because it is attached later through
                    // flNative.addView.
                    language.adView = language.layoutInflater.inflate(
                        R.layout.nativead_main_one,
                        null
                    ) as NativeAdView

                    language.adView?.findViewById<View?>(R.id.ad_media_cross)?.visibility =
                        View.VISIBLE

                    language.adView?.findViewById<View?>(R.id.ad_media)?.visibility = View.GONE

                    // Glide.with(language) ties the image load to the activity's lifecycle.
                    Glide.with(language)
                        .load(ActivitySplashScreen.adsCrossNative.adMedia)
                        .into(language.adView?.findViewById<View>(R.id.ad_media_cross) as AppCompatImageView)

                    // Tapping the cross-promotion image opens the call-to-action URL through
                    // ACTION_VIEW.
                    language.adView!!.findViewById<View>(R.id.ad_media_cross)
                        .setOnClickListener {
                            val browserIntent = Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(ActivitySplashScreen.adsCrossNative.adCallToActionUrl)
                            )
                            // REORDER_TO_FRONT brings an existing instance of the target activity
                            // forward instead of stacking a new one.
                            browserIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                            language.startActivity(browserIntent)
                        }
                }

                "two" ->
                    language.adView = language.layoutInflater.inflate(
                        R.layout.native_small_two,
                        null
                    ) as NativeAdView

                "three" -> {
                    // This works like the "one" branch but uses the three layout.
                    language.adView = language.layoutInflater.inflate(
                        R.layout.nativead_main_three,
                        null
                    ) as NativeAdView

                    language.adView?.findViewById<View?>(R.id.ad_media_cross)?.visibility =
                        View.VISIBLE

                    language.adView?.findViewById<View?>(R.id.ad_media)?.visibility = View.GONE

                    Glide.with(language)
                        .load(ActivitySplashScreen.adsCrossNative.adMedia)
                        .into(language.adView?.findViewById<View>(R.id.ad_media_cross) as AppCompatImageView)

                    language.adView!!.findViewById<View>(R.id.ad_media_cross)
                        .setOnClickListener {
                            val browserIntent = Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(ActivitySplashScreen.adsCrossNative.adCallToActionUrl)
                            )
                            browserIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                            language.startActivity(browserIntent)
                        }

                }

                "four" ->
                    language.adView = language.layoutInflater.inflate(
                        R.layout.native_small_four,
                        null
                    ) as NativeAdView

                else -> if (language.adView == null) return
            }

            // When the else branch reuses an adView that is still inside flNative, clearing first
            // keeps addView from failing on a view that already has a parent.
            flNative.removeAllViews()
            flNative.addView(language.adView)

            // Every layout reaching here must contain ad_app_icon, ad_headline, ad_body,
            // ad_call_to_action and information views, because each lookup is cast or dereferenced
            // without a null check.
            Glide.with(language)
                .load(ActivitySplashScreen.adsCrossNative.adAppIcon)
                .into(language.adView?.findViewById<View>(R.id.ad_app_icon) as AppCompatImageView);
            language.adView!!.findViewById<AppCompatTextView>(R.id.ad_headline)
                .text = ActivitySplashScreen.adsCrossNative.adHeadline
            language.adView!!.findViewById<AppCompatTextView>(R.id.ad_body)
                .text = ActivitySplashScreen.adsCrossNative.adBody
            (language.adView?.findViewById<View>(R.id.ad_call_to_action) as AppCompatTextView).text =
                ActivitySplashScreen.adsCrossNative.adCallToActionText

            // The information control is shown only for cross-promotion and opens infoUrl, not the
            // call-to-action URL.
            language.adView!!.findViewById<View>(R.id.information).visibility =
                View.VISIBLE

            language.adView!!.findViewById<View>(R.id.information).setOnClickListener {
                val intent =
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(ActivitySplashScreen.adsCrossNative.infoUrl)
                    )
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                language.startActivity(intent)
            }

            language.adView!!.findViewById<View>(R.id.ad_call_to_action).setOnClickListener {
                val intent =
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(ActivitySplashScreen.adsCrossNative.adCallToActionUrl)
                    )
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                language.startActivity(intent)
            }

            // This searches the activity's own hierarchy rather than adView, so R.id.adView must
            // exist in the activity layout, and tapping it opens the call-to-action URL.
            language.findViewById<View>(R.id.adView).setOnClickListener {
                val browserIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(ActivitySplashScreen.adsCrossNative.adCallToActionUrl)
                )
                browserIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                language.startActivity(browserIntent)
            }
        } else if (ActivitySplashScreen.adsUnitsList[index].getAdFailed() == "no") {
            // With "no", a failed load hides the slot and restarts the counter at 0.
            flNative.visibility = View.GONE
            ApplicationClass.setFrequencyNativeGeneratePass(0)
        }
    }

    /**
     * A network ad loaded, so this method does not touch adView. It only reveals the slot and adds
     * one to the counter.
     */
    override fun onAdLoaded() {
        super.onAdLoaded()
        flNative.visibility = View.VISIBLE
        ApplicationClass.setFrequencyNativeGeneratePass(ApplicationClass.getFrequencyNativeGeneratePass() + 1)
    }
}
