/*
 * Routes a native ad returned by the Google Mobile Ads loader to the screen that requested it. The
 * screen, the ad unit index and the FrameLayout that will hold the ad are captured at construction
 * and passed on unchanged. The id picks which screen's handler runs. The fields are typed Any, so
 * nothing checks at construction that the screen matches the id; that pairing is only tested by
 * the casts when the ad arrives.
 */
package two.factor.authenticaticator.passkey.activity

import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener
import two.factor.authenticaticator.passkey.ui.fragments.preferences.BackupsPreferencesActivity
import two.factor.authenticaticator.passkey.ui.fragments.preferences.BehaviorPreferencesActivity
import two.factor.authenticaticator.passkey.ui.fragments.preferences.ImportExportPreferencesActivity

// Each id forwards a loaded native ad to the owning screen.
class NativeAdLoadedListener private constructor(
    private val id: Int,
    private val target: Any,
    private val position: Int,
    private val slot: Any,
) : OnNativeAdLoadedListener {

    /**
     * The id selects the screen in onNativeAdLoaded; the index of the ad unit is stored in
     * position and the FrameLayout in slot.
     */
    constructor(activity: AppCompatActivity, index: Int, layout: FrameLayout, id: Int) :
        this(id, activity, index, layout)

    /**
     * The casts assume target is the screen matching id, and slot is a FrameLayout; any
     * mismatch throws ClassCastException.
     */
    override fun onNativeAdLoaded(nativeAdContent: NativeAd) {
        // Ids 0, 2, 3, 4 and 5 each name one screen. Id 1 and every other value fall to the import
        // and export screen, so an id of 1 with an ImportExportPreferencesActivity target takes
        // the else branch.
        when (id) {
            0 -> ActivityLanguage.onNativeAdLoaded(
                target as ActivityLanguage,
                position,
                slot as FrameLayout,
                nativeAdContent
            )
            2 -> ActivityPasswordGenerate.onNativeAdLoaded(
                target as ActivityPasswordGenerate,
                position,
                slot as FrameLayout,
                nativeAdContent
            )
            3 -> (target as ActivityPasswordQRCode).onNativeAdLoaded(
                position,
                slot as FrameLayout,
                nativeAdContent
            )
            4 -> (target as BackupsPreferencesActivity).showNativeAdLayout(
                position,
                slot as FrameLayout,
                nativeAdContent
            )
            5 -> (target as BehaviorPreferencesActivity).handleNativeAd(
                position,
                slot as FrameLayout,
                nativeAdContent
            )
            else -> ImportExportPreferencesActivity.onNativeAdLoaded(
                target as ImportExportPreferencesActivity,
                position,
                slot as FrameLayout,
                nativeAdContent
            )
        }
    }
}
