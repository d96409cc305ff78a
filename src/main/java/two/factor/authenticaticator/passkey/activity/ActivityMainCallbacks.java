package two.factor.authenticaticator.passkey.activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.ump.ConsentInformation;

import two.factor.authenticaticator.passkey.ui.tasks.ImportFileTask;

/**
 * One object implements five callback interfaces. $r8$classId only matters in onActivityResult and
 * onSuccess, so an instance registered in several places uses the same id for all of them.
 */
public final class ActivityMainCallbacks implements OnSuccessListener, ActivityResultCallback, OnFailureListener, ImportFileTask.Callback, ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final int $r8$classId;
    public final ActivityMain f$0;

    public ActivityMainCallbacks(ActivityMain activityMain, int i) {
        this.$r8$classId = i;
        this.f$0 = activityMain;
    }

    @Override
    public void onActivityResult(Object obj) {
        // There is no case 0 here. An id-0 instance, which onSuccess treats specially, lands in
        // the default handler if it also receives an activity result. Ids 8 and above do the same.
        switch (this.$r8$classId) {
            case 1:
                ActivityMain.$r8$lambda$9IPQvgWxnMXzbOm9HWerj3uelm0(this.f$0, (ActivityResult) obj);
                return;
            case 2:
                ActivityMain.$r8$lambda$a_iPoZaD9hZMIvKLNGVNkDSbgZQ(this.f$0, (ActivityResult) obj);
                return;
            case 3:
                ActivityMain.$r8$lambda$hF0NtZ3JWcB0FKmSJe2Y3x2PkwM(this.f$0, (ActivityResult) obj);
                return;
            case 4:
                ActivityMain.$r8$lambda$ypeUJ0kNXY7sTZcXmP6pE2ckn3Q(this.f$0, (ActivityResult) obj);
                return;
            case 5:
                ActivityMain.$r8$lambda$ib_9dGKdqVi5BcynEag2cHekf2I(this.f$0, (ActivityResult) obj);
                return;
            case 6:
                ActivityMain.$r8$lambda$mLoC2KepqJySnHmo3gwOBMvMx2c(this.f$0, (ActivityResult) obj);
                return;
            case 7:
                ActivityMain.$r8$lambda$nK4Xg2IkoEhVEdedw4kN5SoKPsQ(this.f$0, (ActivityResult) obj);
                return;
            default:
                ActivityMain.$r8$lambda$vei4DEGyUM4Up_h2V288ocaKRcY(this.f$0, (ActivityResult) obj);
                return;
        }
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        ActivityMain.$r8$lambda$q2NNHY8EAPjiLgBTt0t6_lzIIC8(this.f$0);
    }

    @Override
    public void onFailure(Exception exc) {
        ActivityMain.$r8$lambda$N5ZIXTs3BqEcy0Pd6MijrBcBiLg(this.f$0, exc);
    }

    @Override
    public void onSuccess(Object obj) {
        // Only id 0 gets the first update handler, and all other ids share the second. A result
        // that is not an AppUpdateInfo throws ClassCastException.
        switch (this.$r8$classId) {
            case 0:
                ActivityMain.$r8$lambda$I3AyBJhSckiAdnF4ArjcQ4HLVEw(this.f$0, (AppUpdateInfo) obj);
                return;
            default:
                ActivityMain.$r8$lambda$GVW1jakkbjMqjLW6H7h8X48BHEQ(this.f$0, (AppUpdateInfo) obj);
                return;
        }
    }

    @Override
    public void onTaskFinished(ImportFileTask.Result result) {
        ActivityMain.$r8$lambda$uY_2H2art2_JgwPrnAt3_hOM5fg(this.f$0, result);
    }
}
