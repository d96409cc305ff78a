/*
 * Binds the card_error layout, a MaterialCardView holding one TextView, and exposes the card
 * twice: as cardError and through getRoot. Either inflate overload passes the new view to bind,
 * which needs the text_error_bar child and otherwise throws a NullPointerException naming that id.
 */
package two.factor.authenticaticator.passkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;


import two.factor.authenticaticator.passkey.R;

public final class CardErrorBinding {

    public final MaterialCardView cardError;

    private final MaterialCardView rootView;

    public final TextView textErrorBar;

    public static CardErrorBinding bind(View view) {
        // The cast comes before the lookup, so a root of another type fails with
        // ClassCastException before any child is checked.
        MaterialCardView materialCardView = (MaterialCardView) view;
        int id = R.id.text_error_bar;
        TextView textErrorBar = ViewBindings.findChildViewById(view, id);
        if (textErrorBar != null) {
            // The same card object fills both rootView and cardError, so the two fields refer to
            // one view.
            return new CardErrorBinding(materialCardView, materialCardView, textErrorBar);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static CardErrorBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public View getRoot() {
        return getRoot_2();
    }

    private CardErrorBinding(MaterialCardView rootView, MaterialCardView cardError, TextView textErrorBar) {
        this.rootView = rootView;
        this.cardError = cardError;
        this.textErrorBar = textErrorBar;
    }

    public static CardErrorBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.card_error, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public MaterialCardView getRoot_2() {
        return this.rootView;
    }
}
