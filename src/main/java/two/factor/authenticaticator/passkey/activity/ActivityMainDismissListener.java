package two.factor.authenticaticator.passkey.activity;

import android.app.Dialog;
import android.view.View;

/**
 * Holds only a dialog, with no activity. Both handlers therefore see just the dialog and the
 * clicked view. Id 0 picks the first, any other id the second.
 */
public final class ActivityMainDismissListener implements View.OnClickListener {
    public final int $r8$classId;
    public final Dialog f$0;

    public ActivityMainDismissListener(Dialog dialog, int i) {
        this.$r8$classId = i;
        this.f$0 = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.$r8$classId) {
            case 0:
                ActivityMain.$r8$lambda$3Rs2stKwIEBmUCaEr3tyQFAUUqU(this.f$0, view);
                return;
            default:
                ActivityMain.$r8$lambda$OnE_4MoFdzmaU_u_wxKMAKSk7vE(this.f$0, view);
                return;
        }
    }
}
