package two.factor.authenticaticator.passkey.activity;

import android.app.Dialog;
import android.view.View;

public final class ActivityMainDialogButtonListener implements View.OnClickListener {
    public final int $r8$classId;
    public final ActivityMain f$0;
    public final Dialog f$1;

    /**
     * Both handlers receive the same activity and dialog. Id 0 selects the first handler, and any
     * other value selects the second.
     */
    public ActivityMainDialogButtonListener(ActivityMain activityMain, Dialog dialog, int i) {
        this.$r8$classId = i;
        this.f$0 = activityMain;
        this.f$1 = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.$r8$classId) {
            case 0:
                ActivityMain.$r8$lambda$N2U8i8z4bCFsVEvlJPBA7vW1SQU(this.f$0, this.f$1, view);
                return;
            default:
                ActivityMain.$r8$lambda$pyeqXFL8Ts_H_VDU2m7_Pg5FoBo(this.f$0, this.f$1, view);
                return;
        }
    }
}
