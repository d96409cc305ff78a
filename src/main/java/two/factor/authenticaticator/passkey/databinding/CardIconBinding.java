/*
 * Binds card_icon, a LinearLayout holding an ImageView and a TextView, into the icon and iconName
 * fields. bind finds icon first, then icon_name, and throws a NullPointerException naming the
 * first one missing. Both inflate overloads build the view from card_icon and return bind's
 * result.
 */
package two.factor.authenticaticator.passkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;


import two.factor.authenticaticator.passkey.R;

public final class CardIconBinding {

    public final ImageView icon;

    public final TextView iconName;

    private final LinearLayout rootView;

    public static CardIconBinding bind(View view) {
        int id = R.id.icon;
        ImageView icon = ViewBindings.findChildViewById(view, id);
        // If icon is missing, icon_name is never looked up and the message names icon.
        if (icon != null) {
            id = R.id.icon_name;
            TextView iconName = ViewBindings.findChildViewById(view, id);
            if (iconName != null) {
                return new CardIconBinding((LinearLayout) view, icon, iconName);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static CardIconBinding inflate(LayoutInflater layoutInflater) {
        // Null parent and nothing attached; the caller adds getRoot to a container.
        return inflate(layoutInflater, null, false);
    }

    public View getRoot() {
        return getRoot_2();
    }

    private CardIconBinding(LinearLayout rootView, ImageView icon, TextView iconName) {
        this.rootView = rootView;
        this.icon = icon;
        this.iconName = iconName;
    }

    /**
     * attachToParent true requires a non-null viewGroup for addView.
     */
    public static CardIconBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.card_icon, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public LinearLayout getRoot_2() {
        return this.rootView;
    }
}
