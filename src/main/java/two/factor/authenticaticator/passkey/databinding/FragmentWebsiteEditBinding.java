/*
 * Gives typed, direct access to the views of the website edit layout, so callers need no repeated
 * lookups. Either inflate overload builds R.layout.fragment_website_edit and passes the new view
 * to bind. bind finds thirteen child views by id in a fixed order and hands them, with the root,
 * to the private constructor. A binding is created only when every required child was found;
 * otherwise bind throws. All view references are final and set once, so a binding stays tied to
 * the single view tree it was built from.
 */
package two.factor.authenticaticator.passkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;


import two.factor.authenticaticator.passkey.R;

public final class FragmentWebsiteEditBinding {
    @NonNull
    public final AppCompatTextView appCompatTextView3;
    @NonNull
    public final AppCompatTextView btnWebsiteEdit;
    @NonNull
    public final AppCompatEditText edtCreateDesc;
    @NonNull
    public final AppCompatEditText edtCreateLogin;
    @NonNull
    public final AppCompatEditText edtCreateName;
    @NonNull
    public final AppCompatEditText edtCreatePassword;
    @NonNull
    public final AppCompatEditText edtCreateUrl;
    @NonNull
    public final AppCompatImageView ivWebsiteShowPassword;
    @NonNull
    public final ScrollView scrollView2;
    @NonNull
    public final AppCompatTextView text1;
    @NonNull
    public final AppCompatTextView text2;
    @NonNull
    public final AppCompatTextView text3;
    @NonNull
    public final AppCompatTextView text4;
    /**
     * The view that bind received, cast to ConstraintLayout; getRoot and getRoot_2 both return
     * this same object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private, so bind is the only way to build an instance; it does no checks of its own and
     * relies on bind having confirmed every argument is non-null.
     */
    private FragmentWebsiteEditBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView appCompatTextView3, @NonNull AppCompatTextView btnWebsiteEdit, @NonNull AppCompatEditText edtCreateDesc, @NonNull AppCompatEditText edtCreateLogin, @NonNull AppCompatEditText edtCreateName, @NonNull AppCompatEditText edtCreatePassword, @NonNull AppCompatEditText edtCreateUrl, @NonNull AppCompatImageView ivWebsiteShowPassword, @NonNull ScrollView scrollView2, @NonNull AppCompatTextView text1, @NonNull AppCompatTextView text2, @NonNull AppCompatTextView text3, @NonNull AppCompatTextView text4) {
        this.rootView = rootView;
        this.appCompatTextView3 = appCompatTextView3;
        this.btnWebsiteEdit = btnWebsiteEdit;
        this.edtCreateDesc = edtCreateDesc;
        this.edtCreateLogin = edtCreateLogin;
        this.edtCreateName = edtCreateName;
        this.edtCreatePassword = edtCreatePassword;
        this.edtCreateUrl = edtCreateUrl;
        this.ivWebsiteShowPassword = ivWebsiteShowPassword;
        this.scrollView2 = scrollView2;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
    }

    /**
     * Returns the same object as getRoot_2, widened to View for callers that only need a plain
     * view.
     */
    @NonNull
    public View getRoot() {
        return getRoot_2();
    }

    /**
     * Keeps the concrete ConstraintLayout type, so callers can use layout-specific methods without
     * casting.
     */
    @NonNull
    public ConstraintLayout getRoot_2() {
        return this.rootView;
    }

    /**
     * Checks the ids one at a time, and each lookup runs only if all earlier ones succeeded. id is
     * reassigned before every lookup, so on failure it holds the first id that was not found.
     * Example: if edt_create_name is absent, the first four lookups succeed and the fifth returns
     * null. id then equals R.id.edt_create_name, the remaining eight ids are never looked up, and
     * the exception names edt_create_name.
     */
    @NonNull
    public static FragmentWebsiteEditBinding bind(@NonNull View view) {
        int id = R.id.appCompatTextView3;
        AppCompatTextView appCompatTextView3 = ViewBindings.findChildViewById(view, id);
        if (appCompatTextView3 != null) {
            id = R.id.btn_website_edit;
            AppCompatTextView btnWebsiteEdit = ViewBindings.findChildViewById(view, id);
            if (btnWebsiteEdit != null) {
                id = R.id.edt_create_desc;
                AppCompatEditText edtCreateDesc = ViewBindings.findChildViewById(view, id);
                if (edtCreateDesc != null) {
                    id = R.id.edt_create_login;
                    AppCompatEditText edtCreateLogin = ViewBindings.findChildViewById(view, id);
                    if (edtCreateLogin != null) {
                        id = R.id.edt_create_name;
                        AppCompatEditText edtCreateName = ViewBindings.findChildViewById(view, id);
                        if (edtCreateName != null) {
                            id = R.id.edt_create_password;
                            AppCompatEditText edtCreatePassword = ViewBindings.findChildViewById(view, id);
                            if (edtCreatePassword != null) {
                                id = R.id.edt_create_url;
                                AppCompatEditText edtCreateUrl = ViewBindings.findChildViewById(view, id);
                                if (edtCreateUrl != null) {
                                    id = R.id.iv_website_show_password;
                                    AppCompatImageView ivWebsiteShowPassword = ViewBindings.findChildViewById(view, id);
                                    if (ivWebsiteShowPassword != null) {
                                        id = R.id.scrollView2;
                                        ScrollView scrollView2 = ViewBindings.findChildViewById(view, id);
                                        if (scrollView2 != null) {
                                            id = R.id.text1;
                                            AppCompatTextView text1 = ViewBindings.findChildViewById(view, id);
                                            if (text1 != null) {
                                                id = R.id.text2;
                                                AppCompatTextView text2 = ViewBindings.findChildViewById(view, id);
                                                if (text2 != null) {
                                                    id = R.id.text3;
                                                    AppCompatTextView text3 = ViewBindings.findChildViewById(view, id);
                                                    if (text3 != null) {
                                                        id = R.id.text4;
                                                        AppCompatTextView text4 = ViewBindings.findChildViewById(view, id);
                                                        if (text4 != null) {
                                                            // The root is cast only after all thirteen lookups
                                                            // pass, so a root of another type fails here with
                                                            // ClassCastException rather than with the
                                                            // missing-view exception.
                                                            return new FragmentWebsiteEditBinding((ConstraintLayout) view, appCompatTextView3, btnWebsiteEdit, edtCreateDesc, edtCreateLogin, edtCreateName, edtCreatePassword, edtCreateUrl, ivWebsiteShowPassword, scrollView2, text1, text2, text3, text4);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the numeric id left
        // in id into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent, so the root gets no parent-derived layout parameters and is not
     * attached anywhere.
     */
    @NonNull
    public static FragmentWebsiteEditBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentWebsiteEditBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is passed as false even when attaching is wanted; the parent is used only
        // for layout parameters. This way inflate returns the layout's own root, which bind needs,
        // rather than the parent.
        View v = layoutInflater.inflate(R.layout.fragment_website_edit, viewGroup, false);
        // When attachToParent is true, viewGroup must be non-null, because addView is called on
        // it.
        if (attachToParent) {
            viewGroup.addView(v);
        }
        // bind runs after the view has been added, so if a child is missing the exception is
        // thrown with the view already attached to the parent.
        return bind(v);
    }
}
