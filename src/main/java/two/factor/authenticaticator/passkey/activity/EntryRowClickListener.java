/*
 * Lets one listener type serve five views of an entry row. Each instance keeps a ViewClickHandler
 * and an id. onClick passes the handler and the clicked view to the static method of
 * ActivityMain.ViewClickHandler that the id selects.
 */
package two.factor.authenticaticator.passkey.activity;

import android.view.View;

/**
 * Forwards clicks to an ActivityMain.ViewClickHandler rather than to the activity itself. Ids 0 to
 * 3 are explicit, and any other id, including out-of-range ones, runs the fifth handler.
 */
public final class EntryRowClickListener implements View.OnClickListener {
    public final int id;
    public final ActivityMain.ViewClickHandler handler;

    /**
     * The constructor takes the handler first and the id second, which is the reverse of the field
     * order.
     */
    public EntryRowClickListener(ActivityMain.ViewClickHandler handler, int id) {
        this.id = id;
        this.handler = handler;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                ActivityMain.ViewClickHandler.onRowClick(this.handler, view);
                return;
            case 1:
                ActivityMain.ViewClickHandler.onCopyClick(this.handler, view);
                return;
            case 2:
                ActivityMain.ViewClickHandler.onShowCodeClick(this.handler, view);
                return;
            case 3:
                ActivityMain.ViewClickHandler.onRefreshClick(this.handler, view);
                return;
            default:
                ActivityMain.ViewClickHandler.onIconClick(this.handler, view);
                return;
        }
    }
}
