package two.factor.authenticaticator.passkey.activity;

import android.content.DialogInterface;

import androidx.appcompat.view.ActionMode;

import java.util.ArrayList;

import two.factor.authenticaticator.passkey.importers.DatabaseImporter;
import two.factor.authenticaticator.passkey.vault.VaultGroup;

/**
 * The two captured objects are typed only as Object. $r8$classId decides both which class handles
 * the click and what f$0 and f$1 are cast to.
 */
public final class ActivityMainDialogClickListener implements DialogInterface.OnClickListener {
    public final int $r8$classId;
    public final Object f$0;
    public final Object f$1;

    /**
     * The id is the first argument here, unlike the single-activity listeners where it comes last.
     */
    public ActivityMainDialogClickListener(int i, Object obj, Object obj2) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // A pair that does not match the id's expected types throws ClassCastException at click
        // time, not at construction. Ids other than 0, 1 and 2 reach the import handler.
        switch (this.$r8$classId) {
            case 0:
                ActivityMain.$r8$lambda$qCJkQxIK5qNQoDqN_oEUEQKtDGQ((ActivityMain) this.f$0, (ArrayList) this.f$1, dialogInterface, i);
                return;
            case 1:
                ActivityMain.ActionModeCallbacks.$r8$lambda$Foghd6hna5YNC_r6SGCFKd3yvXA((ActivityMain.ActionModeCallbacks) this.f$0, (ActionMode) this.f$1, dialogInterface, i);
                return;
            case 2:
                ActivityGroupManager.$r8$lambda$qBehgF4vxpSMhN1xSr8bQQqqY5s((ActivityGroupManager) this.f$0, (VaultGroup) this.f$1, dialogInterface, i);
                return;
            default:
                ActivityImportEntries.$r8$lambda$0WUnIwQneJwrwBOuPdM6fi_GREA((ActivityImportEntries) this.f$0, (DatabaseImporter) this.f$1, dialogInterface, i);
                return;
        }
    }
}
