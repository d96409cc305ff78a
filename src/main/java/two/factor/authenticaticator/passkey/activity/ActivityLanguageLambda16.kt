package two.factor.authenticaticator.passkey.activity

import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.google.android.datatransport.runtime.AutoValue_TransportContext
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener
import com.google.android.gms.internal.ads.zzbrx
import two.factor.authenticaticator.passkey.ui.fragments.preferences.BackupsPreferencesActivity
import two.factor.authenticaticator.passkey.ui.fragments.preferences.BehaviorPreferencesActivity
import two.factor.authenticaticator.passkey.ui.fragments.preferences.ImportExportPreferencesActivity

// classId 1 reschedules an upload; the other ids forward a loaded native ad to the owning screen.
class ActivityLanguageLambda16 private constructor(
    private val classId: Int,
    private val target: Any,
    private val number: Int,
    private val argument: Any,
) : SynchronizationGuard.CriticalSection<Any?>,
    OnNativeAdLoadedListener {

    /**
     * Ad constructor: classId selects the screen in onNativeAdLoaded, index is stored in number
     * and the FrameLayout in argument.
     */
    constructor(activity: AppCompatActivity, index: Int, layout: FrameLayout, classId: Int) :
        this(classId, activity, index, layout)

    /**
     * Upload constructor always fixes classId to 1 and stores the attempt in number, so execute()
     * needs no classId check.
     */
    constructor(uploader: Uploader, context: AutoValue_TransportContext, attempt: Int) :
        this(1, uploader, attempt, context)

    /**
     * Runs inside the synchronization guard and returns null because no value is produced.
     */
    override fun execute(): Any? {
        val uploader = target as Uploader
        val transportContext = argument as AutoValue_TransportContext
        // Schedules the next attempt, e.g. attempt 2 schedules attempt 3.
        uploader.workScheduler.schedule(
            transportContext,
            number + 1,
            false
        )
        return null
    }

    /**
     * The casts assume target is the screen matching classId, argument is a FrameLayout and the ad
     * is a zzbrx; any mismatch throws ClassCastException.
     */
    override fun onNativeAdLoaded(nativeAdContent: NativeAd) {
        when (classId) {
            0 -> ActivityLanguage.onNativeAdLoaded(
                target as ActivityLanguage,
                number,
                argument as FrameLayout,
                nativeAdContent as zzbrx
            )
            2 -> ActivityPasswordGenerate.onNativeAdLoaded(
                target as ActivityPasswordGenerate,
                number,
                argument as FrameLayout,
                nativeAdContent as zzbrx
            )
            3 -> ActivityPasswordQRCode.onNativeAdLoaded(
                target as ActivityPasswordQRCode,
                number,
                argument as FrameLayout,
                nativeAdContent as zzbrx
            )
            4 -> BackupsPreferencesActivity.onNativeAdLoaded(
                target as BackupsPreferencesActivity,
                number,
                argument as FrameLayout,
                nativeAdContent as zzbrx
            )
            5 -> BehaviorPreferencesActivity.onNativeAdLoaded(
                target as BehaviorPreferencesActivity,
                number,
                argument as FrameLayout,
                nativeAdContent as zzbrx
            )
            else -> ImportExportPreferencesActivity.onNativeAdLoaded(
                target as ImportExportPreferencesActivity,
                number,
                argument as FrameLayout,
                nativeAdContent as zzbrx
            )
        }
    }
}
