/*
 * Binds card_icon_category, a LinearLayout holding a category TextView and an indicator ImageView,
 * into two final fields. bind looks up icon_category and then icon_category_indicator, and throws
 * a NullPointerException naming whichever is missing first. The inflate overloads build the view
 * from card_icon_category and pass it to bind.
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

public final class CardIconCategoryBinding {

    public final TextView iconCategory;

    public final ImageView iconCategoryIndicator;

    private final LinearLayout rootView;

    public static CardIconCategoryBinding bind(View view) {
        int id = R.id.icon_category;
        TextView iconCategory = ViewBindings.findChildViewById(view, id);
        if (iconCategory != null) {
            id = R.id.icon_category_indicator;
            ImageView iconCategoryIndicator = ViewBindings.findChildViewById(view, id);
            if (iconCategoryIndicator != null) {
                // The root cast happens after both lookups, so a root that is not a LinearLayout
                // fails here with ClassCastException instead.
                return new CardIconCategoryBinding((LinearLayout) view, iconCategory, iconCategoryIndicator);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static CardIconCategoryBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public View getRoot() {
        return getRoot_2();
    }

    private CardIconCategoryBinding(LinearLayout rootView, TextView iconCategory, ImageView iconCategoryIndicator) {
        this.rootView = rootView;
        this.iconCategory = iconCategory;
        this.iconCategoryIndicator = iconCategoryIndicator;
    }

    /**
     * attachToParent true calls addView on viewGroup, so viewGroup must then be non-null.
     * Inflation passes attachToRoot false, so addView is the only attaching step. It runs before
     * bind, so a failed lookup leaves the view already added.
     */
    public static CardIconCategoryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.card_icon_category, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public LinearLayout getRoot_2() {
        return this.rootView;
    }
}
