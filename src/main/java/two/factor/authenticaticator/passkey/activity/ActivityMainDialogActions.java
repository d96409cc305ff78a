package two.factor.authenticaticator.passkey.activity;

import android.content.DialogInterface;

/**
 * Captures no object. Both handlers see only the dialog and the clicked button index. Id 0 picks
 * the first, any other id the second.
 */
public final class ActivityMainDialogActions implements DialogInterface.OnClickListener {
    public final int $r8$classId;

    public ActivityMainDialogActions(int i) {
        this.$r8$classId = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.$r8$classId) {
            case 0:
                ActivityMain.$r8$lambda$tF5zARvFW48ZiKY0s8Ri8XV1dLs(dialogInterface, i);
                return;
            default:
                ActivityMain.$r8$lambda$f0wmP4iHrmO9L3C7D9P_VFZyZU4(dialogInterface, i);
                return;
        }
    }
}
