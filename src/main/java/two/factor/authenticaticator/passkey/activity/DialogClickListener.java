/*
 * Lets one listener class serve four kinds of dialog buttons. Each instance stores an id, an owner
 * and an argument. On click it forwards them, together with the dialog and the pressed button
 * index, to a static method of ActivityMain, ActivityMain.ActionModeCallbacks,
 * ActivityGroupManager or ActivityImportEntries. Id 0 goes with a list argument, 1 with an
 * ActionMode, 2 with a VaultGroup, and every other id with a DatabaseImporter.
 */
package two.factor.authenticaticator.passkey.activity;

import android.content.DialogInterface;

import androidx.appcompat.view.ActionMode;

import java.util.ArrayList;

import two.factor.authenticaticator.passkey.importers.DatabaseImporter;
import two.factor.authenticaticator.passkey.vault.VaultGroup;

/**
 * The two captured objects are typed only as Object. The id decides both which class handles
 * the click and what owner and argument are cast to.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * All three fields are final, so a given instance always routes to the same handler with the
     * same objects.
     */
    public final int id;
    public final Object owner;
    public final Object argument;

    /**
     * The id is the first argument here, unlike the single-activity listeners where it comes last.
     */
    public DialogClickListener(int id, Object owner, Object argument) {
        this.id = id;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // A pair that does not match the id's expected types throws ClassCastException at click
        // time, not at construction. Ids other than 0, 1 and 2 reach the import handler.
        switch (this.id) {
            case 0:
                // The list is cast to a raw ArrayList, so its element type is not checked here.
                ActivityMain.onImporterChosen((ActivityMain) this.owner, (ArrayList) this.argument, dialogInterface, i);
                return;
            case 1:
                ActivityMain.ActionModeCallbacks.onDeleteConfirmed((ActivityMain.ActionModeCallbacks) this.owner, (ActionMode) this.argument, dialogInterface, i);
                return;
            case 2:
                ActivityGroupManager.onRemoveConfirmed((ActivityGroupManager) this.owner, (VaultGroup) this.argument, dialogInterface, i);
                return;
            default:
                ActivityImportEntries.onPasswordOkClick((ActivityImportEntries) this.owner, (DatabaseImporter) this.argument, dialogInterface, i);
                return;
        }
    }
}
