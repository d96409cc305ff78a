package two.factor.authenticaticator.passkey.activity;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

/**
 * Has no id. Every install state update goes to the same handler together with the activity.
 */
public final class ActivityMainInstallListener implements InstallStateUpdatedListener {
    public final ActivityMain f$0;

    public ActivityMainInstallListener(ActivityMain activityMain) {
        this.f$0 = activityMain;
    }

    @Override
    public final void onStateUpdate(InstallState installState) {
        ActivityMain.$r8$lambda$kr2LPUglqhHiYs0MyxL6SpZkbiI(this.f$0, installState);
    }
}
