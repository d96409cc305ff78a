/*
 * Turns clicks on many different views of ActivityMain into calls to one of eighteen static
 * handlers, so each view only needs a listener built from the activity and a small integer.
 */
package two.factor.authenticaticator.passkey.activity;

import android.view.View;

/**
 * One listener type serves many views of an ActivityMain. The id alone decides which handler
 * runs, and each handler gets the activity plus the clicked view.
 */
public final class ActivityMainClickListener implements View.OnClickListener {
    /**
     * Ids 0 to 16 each have their own handler. 17 or any unmatched value, including negatives,
     * goes to the app-name handler.
     */
    public final int id;
    public final ActivityMain activity;

    public ActivityMainClickListener(ActivityMain activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The switch compares ints only, so two listeners built with the same id call the same
        // handler even on different views. The handler can tell them apart only through the view
        // argument.
        switch (this.id) {
            case 0:
                ActivityMain.onFabClick(this.activity, view);
                return;
            case 1:
                ActivityMain.onSettingsClick(this.activity, view);
                return;
            case 2:
                ActivityMain.onSortClick(this.activity, view);
                return;
            case 3:
                ActivityMain.onSubscriptionClick(this.activity, view);
                return;
            case 4:
                ActivityMain.onOfferBannerClick(this.activity, view);
                return;
            case 5:
                ActivityMain.onCloseOfferClick(this.activity, view);
                return;
            case 6:
                ActivityMain.onAvatarClick(this.activity, view);
                return;
            case 7:
                ActivityMain.onGuideClick(this.activity, view);
                return;
            case 8:
                ActivityMain.onExitClick(this.activity, view);
                return;
            case 9:
                ActivityMain.onScanGuideClick(this.activity, view);
                return;
            case 10:
                ActivityMain.onReportScanIssueClick(this.activity, view);
                return;
            case 11:
                ActivityMain.onRequiredUpdateCancelClick(this.activity, view);
                return;
            case 12:
                ActivityMain.onGroupFilterChipClick(this.activity, view);
                return;
            case 13:
                ActivityMain.onUserNameClick(this.activity, view);
                return;
            case 14:
                ActivityMain.onRequiredUpdateClick(this.activity, view);
                return;
            case 15:
                ActivityMain.onEmptyListClick(this.activity, view);
                return;
            case 16:
                ActivityMain.onOfferTimerClick(this.activity, view);
                return;
            // The default branch also serves id 17. A newly added case needs a number not yet
            // matched above, otherwise its calls are swallowed here.
            default:
                ActivityMain.onAppNameClick(this.activity, view);
                return;
        }
    }
}
