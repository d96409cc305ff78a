package two.factor.authenticaticator.passkey.activity;

import android.view.View;

/**
 * One listener type serves many views of an ActivityMain. $r8$classId alone decides which handler
 * runs, and each handler gets the activity plus the clicked view.
 */
public final class ActivityMainClickListener implements View.OnClickListener {
    public final int $r8$classId;
    public final ActivityMain f$0;

    /**
     * The id comes last here, after the activity. It is final, so a listener cannot be repointed
     * after construction.
     */
    public ActivityMainClickListener(ActivityMain activityMain, int i) {
        this.$r8$classId = i;
        this.f$0 = activityMain;
    }

    @Override
    public final void onClick(View view) {
        // Ids 0 to 16 have their own branch. Any other value, negative or 17 and above, falls to
        // the default handler instead of failing, so a wrong id silently runs the last handler.
        switch (this.$r8$classId) {
            case 0:
                ActivityMain.$r8$lambda$Hy0y_jrB_CIcq3DV2tjXmiESNes(this.f$0, view);
                return;
            case 1:
                ActivityMain.$r8$lambda$LFdWLPdZ0RV_venoiqeqRhErdYU(this.f$0, view);
                return;
            case 2:
                ActivityMain.$r8$lambda$_r_1FuK5wan7saS9wYIOQZ4B3NM(this.f$0, view);
                return;
            case 3:
                ActivityMain.$r8$lambda$I_fzUObA14lxu_8UMJYS6TiVVIY(this.f$0, view);
                return;
            case 4:
                ActivityMain.$r8$lambda$luMdEvA8CxbQbtOIga4iEWgeFCc(this.f$0, view);
                return;
            case 5:
                ActivityMain.$r8$lambda$OKQZpsxmvFQ7R3xrPLEa8z8ahVg(this.f$0, view);
                return;
            case 6:
                ActivityMain.$r8$lambda$i5OznkZXUKR7S7CjLH7Ajhve0p4(this.f$0, view);
                return;
            case 7:
                ActivityMain.$r8$lambda$pYQ1IiSZW9fFT99nurR70jdMNVU(this.f$0, view);
                return;
            case 8:
                ActivityMain.$r8$lambda$skFlHQQF4wxRdHLPDcyFJd7Jca0(this.f$0, view);
                return;
            case 9:
                ActivityMain.$r8$lambda$Y4RGZfefBvwxc7t1I1EvnXQ8bYE(this.f$0, view);
                return;
            case 10:
                ActivityMain.$r8$lambda$OGwO8q6Txb_53yVDcH1_V4ausW4(this.f$0, view);
                return;
            case 11:
                ActivityMain.$r8$lambda$AufiOArrL_kDBXinMWW0xZrR_Nc(this.f$0, view);
                return;
            case 12:
                ActivityMain.$r8$lambda$qjGgXjjKfUOvJA_wF_BzImr0K9k(this.f$0, view);
                return;
            case 13:
                ActivityMain.$r8$lambda$VCHo7UINskJIWZd5Wm2kHOb5NWc(this.f$0, view);
                return;
            case 14:
                ActivityMain.$r8$lambda$QJENOJpkfR3PMRTMtUyoVS1PZtM(this.f$0, view);
                return;
            case 15:
                ActivityMain.$r8$lambda$u_6g8Y7s3K1roV7_AnDQq4i5PAk(this.f$0, view);
                return;
            case 16:
                ActivityMain.$r8$lambda$tAY0kX1syGW6NsMzLGRCQ6l2dRs(this.f$0, view);
                return;
            default:
                ActivityMain.$r8$lambda$HXNATuhBI1DyUVPicOT105bt_Oc(this.f$0, view);
                return;
        }
    }
}
