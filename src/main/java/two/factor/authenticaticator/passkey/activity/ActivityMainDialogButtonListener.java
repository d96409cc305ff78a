/*
 * Handles a view click inside a dialog shown by ActivityMain. The activity, that dialog and the
 * view go to the sign-out or scan-again handler, chosen by the id.
 */
package two.factor.authenticaticator.passkey.activity;

import android.app.Dialog;
import android.view.View;

public final class ActivityMainDialogButtonListener implements View.OnClickListener {
    public final int id;
    public final ActivityMain activity;
    public final Dialog dialog;

    public ActivityMainDialogButtonListener(ActivityMain activity, Dialog dialog, int id) {
        this.id = id;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Any id other than 0 selects scan-again.
        switch (this.id) {
            case 0:
                ActivityMain.onSignOutClick(this.activity, this.dialog, view);
                return;
            default:
                ActivityMain.onScanAgainClick(this.activity, this.dialog, view);
                return;
        }
    }
}
