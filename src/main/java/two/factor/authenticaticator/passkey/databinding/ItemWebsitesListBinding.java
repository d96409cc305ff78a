/*
 * Binds the item_websites_list layout, whose ConstraintLayout root is exposed both as the binding
 * root and as relWebsiteItem. inflate builds the layout, and bind casts the root, then finds four
 * text views by id in order. A missing view stops bind with an exception that names it.
 */
package two.factor.authenticaticator.passkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;


import two.factor.authenticaticator.passkey.R;

public final class ItemWebsitesListBinding {
    /**
     * Same object as the root; bind does not look this up by id.
     */
    @NonNull
    public final ConstraintLayout relWebsiteItem;

    @NonNull
    public final AppCompatTextView txtDate;

    @NonNull
    public final AppCompatTextView txtDescription;

    @NonNull
    public final AppCompatTextView txtImage;

    @NonNull
    public final AppCompatTextView txtName;

    @NonNull
    private final ConstraintLayout rootView;

    private ItemWebsitesListBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout relWebsiteItem, @NonNull AppCompatTextView txtDate, @NonNull AppCompatTextView txtDescription, @NonNull AppCompatTextView txtImage, @NonNull AppCompatTextView txtName) {
        this.rootView = rootView;
        this.relWebsiteItem = relWebsiteItem;
        this.txtDate = txtDate;
        this.txtDescription = txtDescription;
        this.txtImage = txtImage;
        this.txtName = txtName;
    }

    @NonNull
    public View getRoot() {
        return getRoot_2();
    }

    @NonNull
    public ConstraintLayout getRoot_2() {
        return this.rootView;
    }

    /**
     * The order is txt_date, txt_description, txt_image, txt_name. Example: if txt_image is
     * missing, the first two lookups succeed, id is R.id.txt_image at the failure, txt_name is
     * skipped, and the message names txt_image.
     */
    @NonNull
    public static ItemWebsitesListBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a wrong root type fails with ClassCastException
        // before children are checked.
        ConstraintLayout root = (ConstraintLayout) rootView;
        int id = R.id.txt_date;
        AppCompatTextView txtDate =
                ViewBindings.findChildViewById(rootView, id);
        if (txtDate != null) {
            id = R.id.txt_description;
            AppCompatTextView txtDescription =
                    ViewBindings.findChildViewById(rootView, id);
            if (txtDescription != null) {
                id = R.id.txt_image;
                AppCompatTextView txtImage =
                        ViewBindings.findChildViewById(rootView, id);
                if (txtImage != null) {
                    id = R.id.txt_name;
                    AppCompatTextView txtName =
                            ViewBindings.findChildViewById(rootView, id);
                    if (txtName != null) {
                        // root fills both the rootView and relWebsiteItem parameters.
                        return new ItemWebsitesListBinding(root, root, txtDate, txtDescription, txtImage, txtName);
                    }
                }
            }
        }
        // Runs only after a null lookup; id identifies which view was missing.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemWebsitesListBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWebsitesListBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater does not attach, so the returned view is the item root. The parent only
        // gives layout parameters unless attachToParent asks for addView, which then needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_websites_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
