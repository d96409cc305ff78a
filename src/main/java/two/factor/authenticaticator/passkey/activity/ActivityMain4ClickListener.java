package two.factor.authenticaticator.passkey.activity;

import android.view.View;

/**
 * Forwards clicks to an ActivityMain.ViewClickHandler rather than to the activity itself. Ids 0 to
 * 3 are explicit, and any other id, including out-of-range ones, runs the fifth handler.
 */
public final class ActivityMain4ClickListener implements View.OnClickListener {
    public final int $r8$classId;
    public final ActivityMain.ViewClickHandler f$0;

    public ActivityMain4ClickListener(ActivityMain.ViewClickHandler handler, int i) {
        this.$r8$classId = i;
        this.f$0 = handler;
    }

    @Override
    public final void onClick(View view) {
        switch (this.$r8$classId) {
            case 0:
                ActivityMain.ViewClickHandler.$r8$lambda$fv4Urn61Qxz3Q_z9rAWzGKNO7wU(this.f$0, view);
                return;
            case 1:
                ActivityMain.ViewClickHandler.$r8$lambda$35qYxP2MJWzvyXlruZh5uru0uME(this.f$0, view);
                return;
            case 2:
                ActivityMain.ViewClickHandler.$r8$lambda$3v13qSEDNeXfPw2vBUOCm_GM10Q(this.f$0, view);
                return;
            case 3:
                ActivityMain.ViewClickHandler.$r8$lambda$WHpnVjBxXwbFLtpXxYbrBOsy5O4(this.f$0, view);
                return;
            default:
                ActivityMain.ViewClickHandler.$r8$lambda$K_DOJ08a5ujlTCD00u_ZHN0_97A(this.f$0, view);
                return;
        }
    }
}
