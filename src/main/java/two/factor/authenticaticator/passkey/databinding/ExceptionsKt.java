package two.factor.authenticaticator.passkey.databinding;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * The lookup the view bindings call, with the id first.
 */
final class ExceptionsKt {

    private ExceptionsKt() {
    }

    static View findChildViewById(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
