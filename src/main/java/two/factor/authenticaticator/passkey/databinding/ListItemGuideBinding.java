/*
 * Binds one guide list item whose root is a LinearLayout. inflate builds R.layout.list_item_guide,
 * and bind finds five children by id in a fixed order, throwing at the first missing one.
 * Otherwise it stores them with the root in a holder with final fields. The nested linGuide is a
 * separate LinearLayout found by id, not the root.
 */
package two.factor.authenticaticator.passkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;


import two.factor.authenticaticator.passkey.R;

public final class ListItemGuideBinding {
    @NonNull
    public final ImageView imgAuthGuide;

    /**
     * A child LinearLayout found by id; it is not the same object as rootView.
     */
    @NonNull
    public final LinearLayout linGuide;

    @NonNull
    public final TextView txtGuideDesc;

    @NonNull
    public final AppCompatTextView txtGuideHeader;

    @NonNull
    public final AppCompatTextView txtGuideNumber;

    /**
     * The inflated root, cast to LinearLayout in bind; getRoot and getRoot_2 return it with
     * different static types.
     */
    @NonNull
    private final LinearLayout rootView;

    private ListItemGuideBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAuthGuide, @NonNull LinearLayout linGuide, @NonNull TextView txtGuideDesc, @NonNull AppCompatTextView txtGuideHeader, @NonNull AppCompatTextView txtGuideNumber) {
        this.rootView = rootView;
        this.imgAuthGuide = imgAuthGuide;
        this.linGuide = linGuide;
        this.txtGuideDesc = txtGuideDesc;
        this.txtGuideHeader = txtGuideHeader;
        this.txtGuideNumber = txtGuideNumber;
    }

    @NonNull
    public View getRoot() {
        return getRoot_2();
    }

    @NonNull
    public LinearLayout getRoot_2() {
        return this.rootView;
    }

    /**
     * Looks up imgAuthGuide, linGuide, txtGuideDesc, txtGuideHeader, txtGuideNumber, and each step
     * runs only after the previous one succeeded. Example: if txtGuideHeader is missing, three
     * lookups pass, the fourth returns null, txtGuideNumber is skipped, and the message names
     * txtGuideHeader.
     */
    @NonNull
    public static ListItemGuideBinding bind(@NonNull View rootView) {
        int id = R.id.imgAuthGuide;
        ImageView imgAuthGuide =
                ViewBindings.findChildViewById(rootView, id);
        if (imgAuthGuide != null) {
            id = R.id.linGuide;
            LinearLayout linGuide =
                    ViewBindings.findChildViewById(rootView, id);
            if (linGuide != null) {
                id = R.id.txtGuideDesc;
                TextView txtGuideDesc =
                        ViewBindings.findChildViewById(rootView, id);
                if (txtGuideDesc != null) {
                    id = R.id.txtGuideHeader;
                    AppCompatTextView txtGuideHeader =
                            ViewBindings.findChildViewById(rootView, id);
                    if (txtGuideHeader != null) {
                        id = R.id.txtGuideNumber;
                        AppCompatTextView txtGuideNumber =
                                ViewBindings.findChildViewById(rootView, id);
                        if (txtGuideNumber != null) {
                            // The LinearLayout cast comes after all lookups; a root of another
                            // type throws ClassCastException here.
                            return new ListItemGuideBinding((LinearLayout) rootView, imgAuthGuide, linGuide, txtGuideDesc, txtGuideHeader, txtGuideNumber);
                        }
                    }
                }
            }
        }
        // getResourceName maps the id that failed to its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ListItemGuideBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the caller to add the root to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemGuideBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so inflate returns the item root for bind; the parent only
        // supplies layout parameters.
        View root = inflater.inflate(R.layout.list_item_guide, parent, false);
        // When attachToParent is true, parent must be non-null. Because bind runs afterwards, a
        // missing child throws with the view already attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
