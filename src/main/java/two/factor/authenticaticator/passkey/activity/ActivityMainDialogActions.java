/*
 * Dispatches a dialog button press to one of two static ActivityMain handlers. They take only the
 * dialog and the pressed button index, since no activity reference is held.
 */
package two.factor.authenticaticator.passkey.activity;

import android.content.DialogInterface;

public final class ActivityMainDialogActions implements DialogInterface.OnClickListener {
    public final int id;

    public ActivityMainDialogActions(int id) {
        this.id = id;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.id) {
            case 0:
                ActivityMain.onBackupErrorCancelClick(dialogInterface, i);
                return;
            default:
                ActivityMain.onUnreadableImagesOkClick(dialogInterface, i);
                return;
        }
    }
}
