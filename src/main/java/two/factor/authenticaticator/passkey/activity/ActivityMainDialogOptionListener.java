package two.factor.authenticaticator.passkey.activity;

import android.content.DialogInterface;

/**
 * Ids 0 to 2 are explicit, and any other value runs the default handler. Each handler receives the
 * activity, the dialog and the index DialogInterface.OnClickListener supplies.
 */
public final class ActivityMainDialogOptionListener implements DialogInterface.OnClickListener {
    public final int $r8$classId;
    public final ActivityMain f$0;

    public ActivityMainDialogOptionListener(ActivityMain activityMain, int i) {
        this.$r8$classId = i;
        this.f$0 = activityMain;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.$r8$classId) {
            case 0:
                ActivityMain.$r8$lambda$2HCfGmNGJNjhyCR9sVXlwZ_svs8(this.f$0, dialogInterface, i);
                return;
            case 1:
                ActivityMain.$r8$lambda$OkgYDrxH0TXfgdNf8J42zSvfXW4(this.f$0, dialogInterface, i);
                return;
            case 2:
                ActivityMain.$r8$lambda$gt3dGGqcdVs87Kkerf0kARwDaKg(this.f$0, dialogInterface, i);
                return;
            default:
                ActivityMain.$r8$lambda$FGlzA1ARfkdKUqGsETe2N10v1r4(this.f$0, dialogInterface, i);
                return;
        }
    }
}
