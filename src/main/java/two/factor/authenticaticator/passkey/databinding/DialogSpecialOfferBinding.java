/*
 * Binds dialog_special_offer, a ConstraintLayout holding two price texts, a subscribe
 * MaterialButton, a title, another text view and a plain View. Either inflate overload passes the
 * new view to bind. bind resolves the six children in a fixed order and constructs the binding
 * only when all exist. getRoot and getRoot_2 both return the same ConstraintLayout.
 */
package two.factor.authenticaticator.passkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;


import two.factor.authenticaticator.passkey.R;

public final class DialogSpecialOfferBinding {
    private final ConstraintLayout rootView;
    /**
     * Private, so each instance is built by bind with six non-null children.
     */
    private DialogSpecialOfferBinding(ConstraintLayout rootView_, TextView discountPrice_, TextView mainPrice_, MaterialButton subscribeBtn_, TextView textView3_, AppCompatTextView tvTitle_, View viewLine_) {
        super();
        this.rootView = rootView_;
        this.discountPrice = discountPrice_;
        this.mainPrice = mainPrice_;
        this.subscribeBtn = subscribeBtn_;
        this.textView3 = textView3_;
        this.tvTitle = tvTitle_;
        this.viewLine = viewLine_;
    }

    public View getRoot() {
        return getRoot_2();
    }

    public ConstraintLayout getRoot_2() {
        return this.rootView;
    }

    /**
     * With no parent, the returned root is detached and has no parent to generate its XML layout
     * params from.
     */
    public static DialogSpecialOfferBinding inflate(LayoutInflater inflater) {
        return DialogSpecialOfferBinding.inflate(inflater, null, false);
    }

    public static DialogSpecialOfferBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns this layout's root; attachToParent adds it to
        // parent, which must be non-null.
        View inflate = inflater.inflate(R.layout.dialog_special_offer, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return DialogSpecialOfferBinding.bind(inflate);
    }

    public static DialogSpecialOfferBinding bind(View view) {
        // The six lookups run in the order discountPrice, mainPrice, subscribeBtn, textView3,
        // tv_title, viewLine, and id always holds the one being tried.
        int id = R.id.discountPrice;
        TextView discountPrice = ViewBindings.findChildViewById(view, R.id.discountPrice);
        if (discountPrice != null) {
            id = R.id.mainPrice;
            TextView mainPrice = ViewBindings.findChildViewById(view, R.id.mainPrice);
            if (mainPrice != null) {
                id = R.id.subscribeBtn;
                MaterialButton subscribeBtn = ViewBindings.findChildViewById(view, R.id.subscribeBtn);
                if (subscribeBtn != null) {
                    id = R.id.textView3;
                    TextView textView3 = ViewBindings.findChildViewById(view, R.id.textView3);
                    if (textView3 != null) {
                        id = R.id.tv_title;
                        AppCompatTextView tvTitle = ViewBindings.findChildViewById(view, R.id.tv_title);
                        if (tvTitle != null) {
                            id = R.id.viewLine;
                            // Typed only as View, so a widget of any type with this id satisfies
                            // the lookup.
                            View viewLine = ViewBindings.findChildViewById(view, R.id.viewLine);
                            if (viewLine != null) {
                                // Requires a ConstraintLayout root; any other root type fails at
                                // this cast.
                                return new DialogSpecialOfferBinding((ConstraintLayout) view, discountPrice, mainPrice, subscribeBtn, textView3, tvTitle, viewLine);
                            }
                        }
                    }
                }
            }
        }
        // Example: if tv_title is missing, id is R.id.tv_title, so the message names it and
        // viewLine is never searched for.
        throw new NullPointerException(("Missing required view with ID: ").concat(view.getResources().getResourceName(id)));
    }
    public final TextView discountPrice;
    public final TextView mainPrice;
    public final MaterialButton subscribeBtn;
    public final TextView textView3;
    public final AppCompatTextView tvTitle;
    /**
     * Exposed as a plain View; callers that need a specific type must cast it themselves.
     */
    public final View viewLine;
}
