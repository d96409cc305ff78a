package two.factor.authenticaticator.passkey.activity;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Passes the activity and the bottom sheet captured at construction to one of three handlers. Ids
 * 0 and 1 are explicit, and any other value uses the third.
 */
public final class ActivityMainBottomSheetListener implements View.OnClickListener {
    public final int $r8$classId;
    public final ActivityMain f$0;
    public final BottomSheetDialog f$1;

    public ActivityMainBottomSheetListener(ActivityMain activityMain, BottomSheetDialog bottomSheetDialog, int i) {
        this.$r8$classId = i;
        this.f$0 = activityMain;
        this.f$1 = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.$r8$classId) {
            case 0:
                ActivityMain.$r8$lambda$lSMGw7zwqHjrv2BWE5Qr7UkDGR0(this.f$0, this.f$1, view);
                return;
            case 1:
                ActivityMain.$r8$lambda$xiFueKZH0c1jwViVbK3RJNouXVs(this.f$0, this.f$1, view);
                return;
            default:
                ActivityMain.$r8$lambda$6hEzzwjlY1OWRz_WIXKPV5F2BOk(this.f$0, this.f$1, view);
                return;
        }
    }
}
