/*
 * Routes a click inside a bottom sheet of ActivityMain to one of three static handlers, chosen by
 * the id fixed at construction. Each handler receives the activity, the sheet and the clicked
 * view.
 */
package two.factor.authenticaticator.passkey.activity;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class ActivityMainBottomSheetListener implements View.OnClickListener {
    public final int id;
    public final ActivityMain activity;
    public final BottomSheetDialog sheet;

    public ActivityMainBottomSheetListener(ActivityMain activity, BottomSheetDialog sheet, int id) {
        this.id = id;
        this.activity = activity;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 and 1 are matched exactly, so any other id, such as 2 or -1, falls through to the
        // manual-add handler.
        switch (this.id) {
            case 0:
                ActivityMain.onAddScanClick(this.activity, this.sheet, view);
                return;
            case 1:
                ActivityMain.onAddImageClick(this.activity, this.sheet, view);
                return;
            default:
                ActivityMain.onAddManuallyClick(this.activity, this.sheet, view);
                return;
        }
    }
}
