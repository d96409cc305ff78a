package two.factor.authenticaticator.passkey.activity;

import android.view.View;

import two.factor.authenticaticator.passkey.Preferences;

public final class ActivityMainValueClickListener implements View.OnClickListener {
    public final int $r8$classId;
    public final ActivityMain f$0;
    public final Object f$1;

    /**
     * f$1 must be a String for id 0 and a Preferences.BackupResult for every other id. The cast
     * only happens on click, so a mismatch surfaces late.
     */
    public ActivityMainValueClickListener(ActivityMain activityMain, Object obj, int i) {
        this.$r8$classId = i;
        this.f$0 = activityMain;
        this.f$1 = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.$r8$classId) {
            case 0:
                ActivityMain.$r8$lambda$TPDHiVZpiwym9QsvTNy8Hycy54E(this.f$0, (String) this.f$1, view);
                return;
            default:
                ActivityMain.$r8$lambda$SYGb8j3KqLlIV0UByBwqaT6Ml8k(this.f$0, (Preferences.BackupResult) this.f$1, view);
                return;
        }
    }
}
