/*
 * Binds the card_footer layout, a RelativeLayout whose one required child is the
 * entries_shown_count TextView. inflate builds the view from the layout and passes it to bind.
 * bind throws a NullPointerException naming entries_shown_count if that child is absent, so a
 * returned binding holds a non-null text view.
 */
package two.factor.authenticaticator.passkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;


import two.factor.authenticaticator.passkey.R;

public final class CardFooterBinding {

    public final TextView entriesShownCount;

    private final RelativeLayout rootView;

    public static CardFooterBinding bind(View view) {
        int id = R.id.entries_shown_count;
        TextView entriesShownCount = ViewBindings.findChildViewById(view, id);
        if (entriesShownCount != null) {
            // The root is cast only after the child is found, so a wrong root type surfaces as
            // ClassCastException, not as the missing-view message.
            return new CardFooterBinding((RelativeLayout) view, entriesShownCount);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static CardFooterBinding inflate(LayoutInflater layoutInflater) {
        // Null parent and no attaching, so the caller must add getRoot to a container itself.
        return inflate(layoutInflater, null, false);
    }

    public View getRoot() {
        return getRoot_2();
    }

    private CardFooterBinding(RelativeLayout rootView, TextView entriesShownCount) {
        this.rootView = rootView;
        this.entriesShownCount = entriesShownCount;
    }

    /**
     * attachToParent needs a non-null viewGroup. Inflation never attaches, so addView is the only
     * attaching step.
     */
    public static CardFooterBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.card_footer, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public RelativeLayout getRoot_2() {
        return this.rootView;
    }
}
