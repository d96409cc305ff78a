package two.factor.authenticaticator.passkey.activity;

/**
 * Runs one of three ActivityMain actions that take only the activity. Ids 0 and 1 are explicit,
 * and every other id runs the third.
 */
public final class ActivityMainRunnable implements Runnable {
    public final int $r8$classId;
    public final ActivityMain f$0;

    public ActivityMainRunnable(ActivityMain activityMain, int i) {
        this.$r8$classId = i;
        this.f$0 = activityMain;
    }

    @Override
    public final void run() {
        switch (this.$r8$classId) {
            case 0:
                ActivityMain.$r8$lambda$T__9TPsv2UoCDzzHcQwUv0g1fjQ(this.f$0);
                return;
            case 1:
                ActivityMain.$r8$lambda$R2AX3Eh_Ex1q6JI6VNsaQN7j_Mg(this.f$0);
                return;
            default:
                ActivityMain.$r8$lambda$YB4VIX2kGsiTvRCt_f2_zfd_t1s(this.f$0);
                return;
        }
    }
}
