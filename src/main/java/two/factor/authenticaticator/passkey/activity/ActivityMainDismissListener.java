/*
 * Sends a view click to a close handler along with a dialog captured at construction. No activity
 * is held, so the handlers work from the dialog and view alone.
 */
package two.factor.authenticaticator.passkey.activity;

import android.app.Dialog;
import android.view.View;

public final class ActivityMainDismissListener implements View.OnClickListener {
    public final int id;
    public final Dialog dialog;

    public ActivityMainDismissListener(Dialog dialog, int id) {
        this.id = id;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                ActivityMain.onAccountCloseClick(this.dialog, view);
                return;
            default:
                ActivityMain.onUpdateCloseClick(this.dialog, view);
                return;
        }
    }
}
