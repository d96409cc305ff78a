/*
 * Wraps card_importer, whose root is itself a CheckedTextView with no bound children, so bind only
 * null-checks and casts the view.
 */
package two.factor.authenticaticator.passkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import two.factor.authenticaticator.passkey.R;

public final class CardImporterBinding {

    private final CheckedTextView rootView;

    public static CardImporterBinding bind(View view) {
        // A null view throws NullPointerException with the message rootView, and a non-null view
        // of another class throws ClassCastException on the cast.
        if (view != null) {
            return new CardImporterBinding((CheckedTextView) view);
        }
        throw new NullPointerException("rootView");
    }

    public static CardImporterBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public View getRoot() {
        return getRoot_2();
    }

    private CardImporterBinding(CheckedTextView checkedTextView) {
        this.rootView = checkedTextView;
    }

    public static CardImporterBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.card_importer, viewGroup, false);
        if (attachToParent) {
            // Needs a non-null viewGroup when attachToParent is true.
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public CheckedTextView getRoot_2() {
        return this.rootView;
    }
}
