package two.factor.authenticaticator.passkey.activity

import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener
import two.factor.authenticaticator.passkey.ui.fragments.preferences.BackupsPreferencesActivity
import two.factor.authenticaticator.passkey.ui.fragments.preferences.BehaviorPreferencesActivity
import two.factor.authenticaticator.passkey.ui.fragments.preferences.ImportExportPreferencesActivity

// Each classId forwards a loaded native ad to the owning screen.
class ActivityLanguageLambda16 private constructor(
    private val classId: Int,
    private val target: Any,
    private val number: Int,
    private val argument: Any,
) : OnNativeAdLoadedListener {

    /**
     * Ad constructor: classId selects the screen in onNativeAdLoaded, index is stored in number
     * and the FrameLayout in argument.
     */
    constructor(activity: AppCompatActivity, index: Int, layout: FrameLayout, classId: Int) :
        this(classId, activity, index, layout)

    /**
     * The casts assume target is the screen matching classId, and argument is a FrameLayout; any
     * mismatch throws ClassCastException.
     */
    override fun onNativeAdLoaded(nativeAdContent: NativeAd) {
        when (classId) {
            0 -> ActivityLanguage.onNativeAdLoaded(
                target as ActivityLanguage,
                number,
                argument as FrameLayout,
                nativeAdContent
            )
            2 -> ActivityPasswordGenerate.onNativeAdLoaded(
                target as ActivityPasswordGenerate,
                number,
                argument as FrameLayout,
                nativeAdContent
            )
            3 -> (target as ActivityPasswordQRCode).onNativeAdLoaded(
                number,
                argument as FrameLayout,
                nativeAdContent
            )
            4 -> (target as BackupsPreferencesActivity).showNativeAdLayout(
                number,
                argument as FrameLayout,
                nativeAdContent
            )
            5 -> (target as BehaviorPreferencesActivity).handleNativeAd(
                number,
                argument as FrameLayout,
                nativeAdContent
            )
            else -> ImportExportPreferencesActivity.onNativeAdLoaded(
                target as ImportExportPreferencesActivity,
                number,
                argument as FrameLayout,
                nativeAdContent
            )
        }
    }
}
