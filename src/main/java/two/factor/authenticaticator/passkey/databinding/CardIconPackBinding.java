/*
 * Binds card_icon_pack, a LinearLayout with a delete ImageView, an edit LinearLayout and two
 * TextViews for name and info. bind resolves button_delete, button_edit, text_icon_pack_info and
 * text_icon_pack_name in that order, and throws a NullPointerException with the resource name of
 * the first missing one. The inflate overloads build the view from card_icon_pack and return
 * bind's result.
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

public final class CardIconPackBinding {

    public final ImageView buttonDelete;

    /**
     * A LinearLayout rather than an image view, so the layout's button_edit must be a LinearLayout
     * or the assignment in bind throws ClassCastException. card_group also uses this id, but each
     * lookup searches only its own root's descendants.
     */
    public final LinearLayout buttonEdit;

    private final LinearLayout rootView;

    public final TextView textIconPackInfo;

    public final TextView textIconPackName;

    public static CardIconPackBinding bind(View view) {
        // For example, with button_delete and button_edit present but text_icon_pack_info absent,
        // id ends as R.id.text_icon_pack_info, and text_icon_pack_name is never looked up.
        int id = R.id.button_delete;
        ImageView buttonDelete = ViewBindings.findChildViewById(view, id);
        if (buttonDelete != null) {
            id = R.id.button_edit;
            LinearLayout buttonEdit = ViewBindings.findChildViewById(view, id);
            if (buttonEdit != null) {
                id = R.id.text_icon_pack_info;
                TextView textIconPackInfo = ViewBindings.findChildViewById(view, id);
                if (textIconPackInfo != null) {
                    id = R.id.text_icon_pack_name;
                    TextView textIconPackName = ViewBindings.findChildViewById(view, id);
                    if (textIconPackName != null) {
                        // The root cast to LinearLayout happens only here, after all four children
                        // are found.
                        return new CardIconPackBinding((LinearLayout) view, buttonDelete, buttonEdit, textIconPackInfo, textIconPackName);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static CardIconPackBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public View getRoot() {
        return getRoot_2();
    }

    private CardIconPackBinding(LinearLayout rootView, ImageView buttonDelete, LinearLayout buttonEdit, TextView textIconPackInfo, TextView textIconPackName) {
        this.rootView = rootView;
        this.buttonDelete = buttonDelete;
        this.buttonEdit = buttonEdit;
        this.textIconPackInfo = textIconPackInfo;
        this.textIconPackName = textIconPackName;
    }

    /**
     * attachToParent needs a non-null viewGroup. Inflation itself never attaches, so addView is the
     * only attaching step.
     */
    public static CardIconPackBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.card_icon_pack, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public LinearLayout getRoot_2() {
        return this.rootView;
    }
}
