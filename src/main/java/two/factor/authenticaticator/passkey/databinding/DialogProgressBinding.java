/*
 * Binds dialog_progress, a LinearLayout root holding one TextView for progress text. Callers
 * inflate through either overload or call bind on a view already built from that layout. bind
 * throws NullPointerException unless text_progress is found beneath the root.
 */
package two.factor.authenticaticator.passkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;


import two.factor.authenticaticator.passkey.R;

public final class DialogProgressBinding {
    private final LinearLayout rootView;
    private DialogProgressBinding(LinearLayout rootView_, TextView textProgress_) {
        super();
        this.rootView = rootView_;
        this.textProgress = textProgress_;
    }

    public View getRoot() {
        return getRoot_2();
    }

    public LinearLayout getRoot_2() {
        return this.rootView;
    }

    /**
     * Same as inflate(inflater, null, false): the result is detached, and with no parent there is
     * nothing to create layout params for the root from.
     */
    public static DialogProgressBinding inflate(LayoutInflater inflater) {
        return DialogProgressBinding.inflate(inflater, null, false);
    }

    public static DialogProgressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Detached inflate so bind gets the layout root; parent may be null unless attachToParent.
        View inflate = inflater.inflate(R.layout.dialog_progress, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return DialogProgressBinding.bind(inflate);
    }

    public static DialogProgressBinding bind(View view) {
        int id = R.id.text_progress;
        // Only views below the root are searched, so an id placed on the LinearLayout itself would
        // not match.
        TextView textProgress = ViewBindings.findChildViewById(view, R.id.text_progress);
        if (textProgress != null) {
            // The root is cast to LinearLayout, so a layout whose root is another type fails here.
            return new DialogProgressBinding((LinearLayout) view, textProgress);
        }
        throw new NullPointerException(("Missing required view with ID: ").concat(view.getResources().getResourceName(id)));
    }
    /**
     * Non-null in every instance, because construction happens only after the lookup succeeds.
     */
    public final TextView textProgress;
}
