/*
 * Binds card_import_entry, a LinearLayout holding a CheckBox and account-name and issuer
 * TextViews. bind looks up the three in order and throws a NullPointerException naming the first
 * missing id. Both inflate overloads build the view from card_import_entry and hand it to bind, so
 * a returned binding has all three fields non-null.
 */
package two.factor.authenticaticator.passkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;


import two.factor.authenticaticator.passkey.R;

public final class CardImportEntryBinding {

    public final CheckBox checkboxImportEntry;

    /**
     * card_entry_compact also uses profile_account_name and profile_issuer. Each binding searches
     * only its own root's descendants, so the ids resolve independently.
     */
    public final TextView profileAccountName;

    public final TextView profileIssuer;

    private final LinearLayout rootView;

    public static CardImportEntryBinding bind(View view) {
        int id = R.id.checkbox_import_entry;
        // id tracks the current lookup. If the checkbox is found but profile_account_name is
        // missing, id stays R.id.profile_account_name and profile_issuer is never checked.
        CheckBox checkboxImportEntry = ViewBindings.findChildViewById(view, id);
        if (checkboxImportEntry != null) {
            id = R.id.profile_account_name;
            TextView profileAccountName = ViewBindings.findChildViewById(view, id);
            if (profileAccountName != null) {
                id = R.id.profile_issuer;
                TextView profileIssuer = ViewBindings.findChildViewById(view, id);
                if (profileIssuer != null) {
                    return new CardImportEntryBinding((LinearLayout) view, checkboxImportEntry, profileAccountName, profileIssuer);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static CardImportEntryBinding inflate(LayoutInflater layoutInflater) {
        // Null parent and no attaching, so the caller must add getRoot to a container.
        return inflate(layoutInflater, null, false);
    }

    public View getRoot() {
        return getRoot_2();
    }

    private CardImportEntryBinding(LinearLayout rootView, CheckBox checkboxImportEntry, TextView profileAccountName, TextView profileIssuer) {
        this.rootView = rootView;
        this.checkboxImportEntry = checkboxImportEntry;
        this.profileAccountName = profileAccountName;
        this.profileIssuer = profileIssuer;
    }

    /**
     * attachToParent needs a non-null viewGroup, since the view is attached only through addView.
     */
    public static CardImportEntryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.card_import_entry, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public LinearLayout getRoot_2() {
        return this.rootView;
    }
}
