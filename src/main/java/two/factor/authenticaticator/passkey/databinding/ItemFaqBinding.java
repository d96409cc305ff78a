/*
 * Binds one FAQ item layout whose root is a RelativeLayout. inflate builds R.layout.item_faq, and
 * bind finds five children by id in order, throwing on the first one missing. Otherwise bind
 * returns a holder with final references to those children and the root.
 */
package two.factor.authenticaticator.passkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;


import two.factor.authenticaticator.passkey.R;

public final class ItemFaqBinding {
    @NonNull
    public final TextView answer;

    @NonNull
    public final ImageView arrowClick;

    @NonNull
    public final RelativeLayout constraintAnswer;

    @NonNull
    public final RelativeLayout constraintQuestion;

    @NonNull
    public final TextView question;

    /**
     * The root RelativeLayout; constraintAnswer and constraintQuestion are separate RelativeLayout
     * children found by id, not this object.
     */
    @NonNull
    private final RelativeLayout rootView;

    private ItemFaqBinding(@NonNull RelativeLayout rootView, @NonNull TextView answer, @NonNull ImageView arrowClick, @NonNull RelativeLayout constraintAnswer, @NonNull RelativeLayout constraintQuestion, @NonNull TextView question) {
        this.rootView = rootView;
        this.answer = answer;
        this.arrowClick = arrowClick;
        this.constraintAnswer = constraintAnswer;
        this.constraintQuestion = constraintQuestion;
        this.question = question;
    }

    @NonNull
    public View getRoot() {
        return getRoot_2();
    }

    @NonNull
    public RelativeLayout getRoot_2() {
        return this.rootView;
    }

    /**
     * The order is answer, arrow_click, constraint_answer, constraint_question, question, and each
     * step runs only if the previous one succeeded. Example: if constraint_answer is missing, id
     * holds R.id.constraint_answer when the chain stops, and the message names it.
     */
    @NonNull
    public static ItemFaqBinding bind(@NonNull View rootView) {
        int id = R.id.answer;
        TextView answer =
                ViewBindings.findChildViewById(rootView, id);
        if (answer != null) {
            id = R.id.arrow_click;
            ImageView arrowClick =
                    ViewBindings.findChildViewById(rootView, id);
            if (arrowClick != null) {
                id = R.id.constraint_answer;
                RelativeLayout constraintAnswer =
                        ViewBindings.findChildViewById(rootView, id);
                if (constraintAnswer != null) {
                    id = R.id.constraint_question;
                    RelativeLayout constraintQuestion =
                            ViewBindings.findChildViewById(rootView, id);
                    if (constraintQuestion != null) {
                        id = R.id.question;
                        TextView question =
                                ViewBindings.findChildViewById(rootView, id);
                        if (question != null) {
                            // The root is cast to RelativeLayout only here, after all five lookups
                            // succeed; a root of another type throws ClassCastException.
                            return new ItemFaqBinding((RelativeLayout) rootView, answer, arrowClick, constraintAnswer, constraintQuestion, question);
                        }
                    }
                }
            }
        }
        // Reached only on a failed lookup; the message carries the resource name of that id.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemFaqBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFaqBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so the returned view is the item root; the parent only
        // provides layout parameters.
        View root = inflater.inflate(R.layout.item_faq, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
