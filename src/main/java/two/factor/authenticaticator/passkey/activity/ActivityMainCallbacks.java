/*
 * Forwards results from activity launches, Play update-info tasks, consent info updates and file
 * import tasks to static handlers on ActivityMain, so one small object can be handed to whichever
 * API needs a callback. The owning activity and an integer id are fixed at construction.
 * onFailure, onConsentInfoUpdateSuccess and onTaskFinished ignore the id and always call the same
 * handler.
 */
package two.factor.authenticaticator.passkey.activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.ump.ConsentInformation;

import two.factor.authenticaticator.passkey.ui.tasks.ImportFileTask;

/**
 * One object implements five callback interfaces. The id only matters in onActivityResult and
 * onSuccess, so an instance registered in several places uses the same id for all of them.
 */
public final class ActivityMainCallbacks implements OnSuccessListener, ActivityResultCallback, OnFailureListener, ImportFileTask.Callback, ConsentInformation.OnConsentInfoUpdateSuccessListener {
    /**
     * Selects the handler. Ids 1 to 7 map to distinct result handlers, while 0 and any other value
     * reach the default branches.
     */
    public final int id;
    public final ActivityMain activity;

    public ActivityMainCallbacks(ActivityMain activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object result) {
        // The result arrives as Object because the interface is implemented without a type
        // argument, so each branch casts it to ActivityResult. Id 0 and anything above 7 land on
        // the update-flow handler.
        switch (this.id) {
            case 1:
                ActivityMain.onScanResult(this.activity, (ActivityResult) result);
                return;
            case 2:
                ActivityMain.onImagesResult(this.activity, (ActivityResult) result);
                return;
            case 3:
                ActivityMain.onAddResult(this.activity, (ActivityResult) result);
                return;
            case 4:
                ActivityMain.onEditResult(this.activity, (ActivityResult) result);
                return;
            case 5:
                ActivityMain.onSettingsResult(this.activity, (ActivityResult) result);
                return;
            case 6:
                ActivityMain.onImportResult(this.activity, (ActivityResult) result);
                return;
            case 7:
                ActivityMain.onSignInResult(this.activity, (ActivityResult) result);
                return;
            default:
                ActivityMain.onUpdateFlowResult(this.activity, (ActivityResult) result);
                return;
        }
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        ActivityMain.onConsentInfoUpdated(this.activity);
    }

    @Override
    public void onFailure(Exception exc) {
        ActivityMain.onUpdateInfoFailure(this.activity, exc);
    }

    @Override
    public void onSuccess(Object result) {
        // Each branch casts the result to AppUpdateInfo, and only id 0 picks the start-time
        // handler. An instance built with id 0 therefore sends activity results to
        // onUpdateFlowResult but update info to onStartUpdateInfo.
        switch (this.id) {
            case 0:
                ActivityMain.onStartUpdateInfo(this.activity, (AppUpdateInfo) result);
                return;
            default:
                ActivityMain.onResumeUpdateInfo(this.activity, (AppUpdateInfo) result);
                return;
        }
    }

    @Override
    public void onTaskFinished(ImportFileTask.Result result) {
        ActivityMain.onImportFileTaskFinished(this.activity, result);
    }
}
