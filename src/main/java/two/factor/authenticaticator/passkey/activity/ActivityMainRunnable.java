/*
 * Lets three ActivityMain jobs be posted or scheduled as a plain Runnable. The id chosen at
 * construction picks which static job method runs with the activity.
 */
package two.factor.authenticaticator.passkey.activity;

public final class ActivityMainRunnable implements Runnable {
    public final int id;
    public final ActivityMain activity;

    public ActivityMainRunnable(ActivityMain activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Only 0 and 1 are matched exactly, so any other id runs the code hider.
        switch (this.id) {
            case 0:
                ActivityMain.runCodeRefresher(this.activity);
                return;
            case 1:
                ActivityMain.runOfferTimer(this.activity);
                return;
            default:
                ActivityMain.runCodeHider(this.activity);
                return;
        }
    }
}
