/*
 * Forwards DialogInterface button or item presses to four ActivityMain handlers. Each receives the
 * activity, the dialog and the index the framework reports.
 */
package two.factor.authenticaticator.passkey.activity;

import android.content.DialogInterface;

public final class ActivityMainDialogOptionListener implements DialogInterface.OnClickListener {
    public final int id;
    public final ActivityMain activity;

    public ActivityMainDialogOptionListener(ActivityMain activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Ids 0, 1 and 2 are matched exactly. 3 and every other value, including negatives, reach
        // the enter-manually handler.
        switch (this.id) {
            case 0:
                ActivityMain.onBackupSettingsClick(this.activity, dialogInterface, i);
                return;
            case 1:
                ActivityMain.onLoadErrorOkClick(this.activity, dialogInterface, i);
                return;
            case 2:
                ActivityMain.onRetryImagesClick(this.activity, dialogInterface, i);
                return;
            default:
                ActivityMain.onEnterManuallyClick(this.activity, dialogInterface, i);
                return;
        }
    }
}
