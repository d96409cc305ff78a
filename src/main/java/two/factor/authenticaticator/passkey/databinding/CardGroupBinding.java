/*
 * Binds card_group, a ConstraintLayout with edit and delete image buttons, an inner
 * ConstraintLayout and a name text view, to final fields. bind looks up the four children in a
 * fixed order and stops at the first miss, throwing a NullPointerException with that id's resource
 * name. The inflate overloads build the view from card_group and route it through bind. getRoot
 * and getRoot_2 return the same root, typed as View and as ConstraintLayout.
 */
package two.factor.authenticaticator.passkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;


import two.factor.authenticaticator.passkey.R;

public final class CardGroupBinding {

    public final AppCompatImageView buttonDelete;

    public final AppCompatImageView buttonEdit;

    public final ConstraintLayout constraintLayout2;

    private final ConstraintLayout rootView;

    public final AppCompatTextView textGroupName;

    public static CardGroupBinding bind(View view) {
        // id holds the id of the lookup in progress. For example, if button_delete and button_edit
        // are found but constraintLayout2 is not, id stays R.id.constraintLayout2 when the nested
        // ifs fall through, and the message names it.
        int id = R.id.button_delete;
        AppCompatImageView buttonDelete = ViewBindings.findChildViewById(view, id);
        if (buttonDelete != null) {
            id = R.id.button_edit;
            AppCompatImageView buttonEdit = ViewBindings.findChildViewById(view, id);
            if (buttonEdit != null) {
                id = R.id.constraintLayout2;
                ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(view, id);
                if (constraintLayout2 != null) {
                    id = R.id.text_group_name;
                    AppCompatTextView textGroupName = ViewBindings.findChildViewById(view, id);
                    if (textGroupName != null) {
                        // The root cast to ConstraintLayout happens here, after all four lookups
                        // have succeeded.
                        return new CardGroupBinding((ConstraintLayout) view, buttonDelete, buttonEdit, constraintLayout2, textGroupName);
                    }
                }
            }
        }
        // getResourceName gives the package:type/entry form used in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static CardGroupBinding inflate(LayoutInflater layoutInflater) {
        // Delegates with a null parent and attachToParent false, so nothing is added to a
        // container.
        return inflate(layoutInflater, null, false);
    }

    public View getRoot() {
        return getRoot_2();
    }

    private CardGroupBinding(ConstraintLayout rootView, AppCompatImageView buttonDelete, AppCompatImageView buttonEdit, ConstraintLayout constraintLayout2, AppCompatTextView textGroupName) {
        this.rootView = rootView;
        this.buttonDelete = buttonDelete;
        this.buttonEdit = buttonEdit;
        this.constraintLayout2 = constraintLayout2;
        this.textGroupName = textGroupName;
    }

    /**
     * attachToParent needs a viewGroup. bind runs after addView, so a failed lookup leaves the
     * view attached.
     */
    public static CardGroupBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.card_group, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public ConstraintLayout getRoot_2() {
        return this.rootView;
    }
}
