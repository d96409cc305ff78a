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
 * f$0 is stored as AegisActivity and cast to the concrete activity each method expects. An
 * instance therefore only works for the callback its creator meant; invoking another method throws
 * ClassCastException.
 */
public final class ActivityMainTaskCallbacks implements ActivityEditEntryBackUp.StartExportCallback, Dialogs.TextInputListener, RootShellTask.Callback, OnCompleteListener, QrDecodeTask.Callback {
    public final int $r8$classId;
    public final AegisActivity f$0;
    public final Object f$1;

    public ActivityMainTaskCallbacks(AegisActivity aegisActivity, Object obj, int i) {
        this.$r8$classId = i;
        this.f$0 = aegisActivity;
        this.f$1 = obj;
    }

    /**
     * Ignores the id. It needs f$0 to be an ActivityEditEntryBackUp and f$1 a Uri.
     */
    @Override
    public void exportVault(ActivityEditEntryBackUp.FinishExportCallback finishExportCallback) {
        ActivityEditEntryBackUp.$r8$lambda$yEMke4VYLKHBYezDtHgwwC5dpn8((ActivityEditEntryBackUp) this.f$0, (Uri) this.f$1, finishExportCallback);
    }

    @Override
    public void onComplete(Task task) {
        // Id 0 expects f$1 to be a GoogleSignInAccount, and any other id expects a Dialog.
        switch (this.$r8$classId) {
            case 0:
                ActivityMain.$r8$lambda$SE38NjawD26IQC3YmHRztxAlDzw((ActivityMain) this.f$0, (GoogleSignInAccount) this.f$1, task);
                return;
            default:
                ActivityMain.$r8$lambda$ZJrccTS0NnBujTA8k_1mKaZhO8I((ActivityMain) this.f$0, (Dialog) this.f$1, task);
                return;
        }
    }

    @Override
    public void onTaskFinished(Shell shell) {
        ActivityImportEntries.$r8$lambda$_0APfjgyAjBNTKLpN3ujCGTLnHg((ActivityImportEntries) this.f$0, (DatabaseImporter) this.f$1, shell);
    }

    @Override
    public void onTextInputResult(char[] cArr) {
        ActivityGroupManager.$r8$lambda$g_aX0H__Vuy6MJ69nPlbGDGa6rY((ActivityGroupManager) this.f$0, (VaultGroup) this.f$1, cArr);
    }

    @Override
    public void onTaskFinished(List list) {
        // The captured f$1 list is passed alongside the list the task produced.
        ActivityMain.$r8$lambda$yPioZKQf8fZGP1INQLWsmjAl7GE((ActivityMain) this.f$0, (List) this.f$1, list);
    }
}
