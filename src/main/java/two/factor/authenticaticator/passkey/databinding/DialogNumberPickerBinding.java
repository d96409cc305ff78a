/*
 * Wraps the dialog_number_picker layout so callers get its LinearLayout root and its NumberPicker
 * as typed fields instead of looking them up by id. Both inflate overloads end in bind, which
 * finds the picker and builds the instance. bind can also be called directly on a view already
 * inflated from that layout.
 */
package two.factor.authenticaticator.passkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.viewbinding.ViewBindings;


import two.factor.authenticaticator.passkey.R;

public final class DialogNumberPickerBinding {
    private final LinearLayout rootView;
    /**
     * Private, so bind is the only way in, and it passes both references non-null.
     */
    private DialogNumberPickerBinding(LinearLayout rootView_, NumberPicker numberPicker_) {
        super();
        this.rootView = rootView_;
        this.numberPicker = numberPicker_;
    }

    public View getRoot() {
        return getRoot_2();
    }

    public LinearLayout getRoot_2() {
        return this.rootView;
    }

    public static DialogNumberPickerBinding inflate(LayoutInflater inflater) {
        return DialogNumberPickerBinding.inflate(inflater, null, false);
    }

    public static DialogNumberPickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View inflate = inflater.inflate(R.layout.dialog_number_picker, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return DialogNumberPickerBinding.bind(inflate);
    }

    public static DialogNumberPickerBinding bind(View view) {
        int id = R.id.numberPicker;
        // Only the root's descendants are searched, so the id must sit on a child of the
        // LinearLayout, not on the root itself.
        NumberPicker numberPicker = ViewBindings.findChildViewById(view, R.id.numberPicker);
        if (numberPicker != null) {
            return new DialogNumberPickerBinding((LinearLayout) view, numberPicker);
        }
        // Reached only when the picker is missing. getResourceName gives the full name in
        // package:type/entry form, so the message ends in id/numberPicker.
        throw new NullPointerException(("Missing required view with ID: ").concat(view.getResources().getResourceName(id)));
    }
    public final NumberPicker numberPicker;
}
