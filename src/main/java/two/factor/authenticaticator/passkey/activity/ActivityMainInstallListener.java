/*
 * Relays each Play Core install state change to a static ActivityMain handler together with the
 * activity captured at construction. There is no id because only one handler exists.
 */
package two.factor.authenticaticator.passkey.activity;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

public final class ActivityMainInstallListener implements InstallStateUpdatedListener {
    public final ActivityMain activity;

    public ActivityMainInstallListener(ActivityMain activity) {
        this.activity = activity;
    }

    @Override
    public final void onStateUpdate(InstallState installState) {
        ActivityMain.onInstallStateUpdate(this.activity, installState);
    }
}
