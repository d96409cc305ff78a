/*
 * Wraps chip_group_filter, whose root is a single Chip with no bound children. Both inflate
 * overloads inflate it and bind casts it. The chip is returned through getRoot as a View or
 * through getRoot_2 as a Chip.
 */
package two.factor.authenticaticator.passkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.chip.Chip;

import two.factor.authenticaticator.passkey.R;

public final class ChipGroupFilterBinding {

    private final Chip rootView;

    public static ChipGroupFilterBinding bind(View view) {
        // A null view gives a NullPointerException with the message rootView, and a view that is
        // not a Chip gives a ClassCastException.
        if (view != null) {
            return new ChipGroupFilterBinding((Chip) view);
        }
        throw new NullPointerException("rootView");
    }

    public static ChipGroupFilterBinding inflate(LayoutInflater layoutInflater) {
        // Null parent, so the chip is not attached and gets no LayoutParams from a parent.
        return inflate(layoutInflater, null, false);
    }

    public View getRoot() {
        return getRoot_2();
    }

    private ChipGroupFilterBinding(Chip chip) {
        this.rootView = chip;
    }

    /**
     * attachToParent true requires a non-null viewGroup.
     */
    public static ChipGroupFilterBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.chip_group_filter, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public Chip getRoot_2() {
        return this.rootView;
    }
}
