/*
 * Holds the delete-entry dialog layout: a ScrollView root with an explanation text and a message
 * text. bind finds both children in that order and throws NullPointerException naming the first
 * missing id.
 */
package two.factor.authenticaticator.passkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;


import two.factor.authenticaticator.passkey.R;

public final class DialogDeleteEntryBinding {
    private final ScrollView rootView;
    public final TextView textExplanation;
    public final TextView textMessage;

    private DialogDeleteEntryBinding(ScrollView rootView, TextView textExplanation, TextView textMessage) {
        this.rootView = rootView;
        this.textExplanation = textExplanation;
        this.textMessage = textMessage;
    }

    public View getRoot() {
        return getRootView();
    }

    public ScrollView getRootView() {
        return this.rootView;
    }

    public static DialogDeleteEntryBinding inflate(LayoutInflater layoutInflater) {
        // Passes a null parent and false, so the root comes back unattached.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * The view is attached manually only if attachToParent, and viewGroup must then be non-null.
     */
    public static DialogDeleteEntryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.dialog_delete_entry, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static DialogDeleteEntryBinding bind(View view) {
        // Tracks the id being looked up; if the explanation is found but the message is not, the
        // exception names R.id.text_message.
        int id = R.id.text_explanation;
        TextView textExplanation = ViewBindings.findChildViewById(view, R.id.text_explanation);
        if (textExplanation != null) {
            id = R.id.text_message;
            TextView textMessage = ViewBindings.findChildViewById(view, R.id.text_message);
            if (textMessage != null) {
                // The root must be a ScrollView for this cast to succeed.
                return new DialogDeleteEntryBinding((ScrollView) view, textExplanation, textMessage);
            }
        }
        // getResourceName turns the numeric id into a readable package:type/name string for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
