/*
 * Adapts several callback interfaces to static handlers on the activities that started the work.
 * The creator passes its activity, one extra object and an id. Whichever interface method the task
 * calls casts both and forwards them together with the task's own result. Only onComplete reads
 * the id, to tell a Google sign-in completion from a sign-out.
 */
package two.factor.authenticaticator.passkey.activity;

import android.app.Dialog;
import android.net.Uri;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.topjohnwu.superuser.Shell;

import java.util.List;

import two.factor.authenticaticator.passkey.dialogs.Dialogs;
import two.factor.authenticaticator.passkey.importers.DatabaseImporter;
import two.factor.authenticaticator.passkey.ui.tasks.QrDecodeTask;
import two.factor.authenticaticator.passkey.ui.tasks.RootShellTask;
import two.factor.authenticaticator.passkey.vault.VaultGroup;

/**
 * The activity is kept as an AegisActivity and cast to the activity each method expects. An
 * instance therefore only works for the callback its creator meant; invoking another method throws
 * ClassCastException.
 */
public final class TaskCallbacks implements ActivityEditEntryBackUp.StartExportCallback, Dialogs.TextInputListener, RootShellTask.Callback, OnCompleteListener, QrDecodeTask.Callback {
    /**
     * Read only by onComplete: 0 means sign-in and any other value means sign-out.
     */
    public final int id;
    public final AegisActivity activity;
    /**
     * Extra context captured at creation, such as the export Uri, the importer, the group being
     * renamed or the images being decoded; its type must match the method that will run.
     */
    public final Object argument;

    public TaskCallbacks(AegisActivity activity, Object argument, int id) {
        this.id = id;
        this.activity = activity;
        this.argument = argument;
    }

    /**
     * Ignores the id. It needs the activity to be an ActivityEditEntryBackUp and the argument a Uri.
     */
    @Override
    public void exportVault(ActivityEditEntryBackUp.FinishExportCallback finishExportCallback) {
        ActivityEditEntryBackUp.startExport((ActivityEditEntryBackUp) this.activity, (Uri) this.argument, finishExportCallback);
    }

    @Override
    public void onComplete(Task task) {
        // Id 0 expects the argument to be a GoogleSignInAccount, and any other id expects a Dialog.
        switch (this.id) {
            case 0:
                ActivityMain.onSignInComplete((ActivityMain) this.activity, (GoogleSignInAccount) this.argument, task);
                return;
            default:
                ActivityMain.onSignOutComplete((ActivityMain) this.activity, (Dialog) this.argument, task);
                return;
        }
    }

    @Override
    public void onTaskFinished(Shell shell) {
        // Runs when the root shell task ends and passes the importer chosen earlier together with
        // the shell that was obtained.
        ActivityImportEntries.onRootShellTaskFinished((ActivityImportEntries) this.activity, (DatabaseImporter) this.argument, shell);
    }

    @Override
    public void onTextInputResult(char[] text) {
        // The group being renamed and the entered characters are both handed on; the text arrives
        // as a char array, not a String.
        ActivityGroupManager.onRenameInput((ActivityGroupManager) this.activity, (VaultGroup) this.argument, text);
    }

    @Override
    public void onTaskFinished(List list) {
        // The captured list of images is passed alongside the list the task produced.
        ActivityMain.onQrDecodeTaskFinished((ActivityMain) this.activity, (List) this.argument, list);
    }
}
