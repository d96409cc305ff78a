package two.factor.authenticaticator.passkey.activity;

import android.view.View;

import two.factor.authenticaticator.passkey.Preferences;

public final class ActivityMainValueClickListener implements View.OnClickListener {
    public final int id;
    public final ActivityMain activity;
    public final Object value;

    /**
     * The value must be a String for id 0 and a Preferences.BackupResult for every other id. The cast
     * only happens on click, so a mismatch surfaces late.
     */
    public ActivityMainValueClickListener(ActivityMain activity, Object value, int id) {
        this.id = id;
        this.activity = activity;
        this.value = value;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                ActivityMain.onUpdateClick(this.activity, (String) this.value, view);
                return;
            default:
                ActivityMain.onBackupErrorCardClick(this.activity, (Preferences.BackupResult) this.value, view);
                return;
        }
    }
}
