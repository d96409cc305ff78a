/*
 * Holds an error message and the click listener to run for it; both are set once in the
 * constructor and only read afterwards.
 */
package two.factor.authenticaticator.passkey.ui.models;

import android.view.View;

public class ErrorCardInfo {
    private final String _message;
    private final View.OnClickListener _listener;

    public ErrorCardInfo(String message, View.OnClickListener listener) {
        _message = message;
        _listener = listener;
    }

    public View.OnClickListener getListener() {
        return _listener;
    }

    public String getMessage() {
        return _message;
    }
}
