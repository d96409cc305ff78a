/*
 * Ties the Java side to the appearance preferences layout by holding one typed reference per
 * required view, all found once and then read directly instead of searched for again. Callers use
 * either inflate overload, which builds the layout from R.layout.activity_preferences_appearance
 * and passes its root to bind, or they call bind on a root view they already have. bind checks the
 * required ids one at a time in a fixed order and only builds the object once every one is found.
 * The banner entry is not a plain view; it is a second binding object made from the banner
 * subtree. Nothing changes after construction.
 */
package two.factor.authenticaticator.passkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;


import two.factor.authenticaticator.passkey.R;

/**
 * Every public field is final and set once in the private constructor, so a held instance always
 * points at the same views for as long as it lives.
 */
public final class ActivityPreferencesAppearanceBinding {
    public final AppCompatTextView btnAccountNamePosition;
    public final AppCompatImageView btnBack;
    public final AppCompatTextView btnCodeGroupSize;
    public final AppCompatTextView btnEditGroups;
    public final AppCompatTextView btnResetUsageCount;
    public final Switch btnShowIcons;
    public final AppCompatTextView btnViewMode;
    public final ConstraintLayout constant;
    public final ConstraintLayout constant2;
    public final ConstraintLayout constant3;
    /**
     * Unlike the other fields, this is a nested binding built from the flCrossBanner subtree, so
     * the banner's own views are reached through it rather than through this class.
     */
    public final CrossPromotionBannerAdLayoutBinding flCrossBanner;
    public final Switch prefSharedIssuerAccountName;
    public final ScrollView scrollLayout;
    public final AppCompatTextView text1;
    public final AppCompatTextView text2;
    public final AppCompatTextView text3;
    /**
     * Holds the view that was passed to bind; it is private and is read only through getRoot and
     * getRoot_2.
     */
    private final ConstraintLayout rootView;
    public final AppCompatTextView titleBackups;

    /**
     * Private, so bind is the only way to get an instance, and it calls this only after every
     * lookup has returned non-null.
     */
    private ActivityPreferencesAppearanceBinding(ConstraintLayout rootView, AppCompatTextView btnAccountNamePosition, AppCompatImageView btnBack, AppCompatTextView btnCodeGroupSize, AppCompatTextView btnEditGroups, AppCompatTextView btnResetUsageCount, Switch btnShowIcons, AppCompatTextView btnViewMode, ConstraintLayout constant, ConstraintLayout constant2, ConstraintLayout constant3, CrossPromotionBannerAdLayoutBinding flCrossBanner, Switch prefSharedIssuerAccountName, ScrollView scrollLayout, AppCompatTextView text1, AppCompatTextView text2, AppCompatTextView text3, AppCompatTextView titleBackups) {
        this.rootView = rootView;
        this.btnAccountNamePosition = btnAccountNamePosition;
        this.btnBack = btnBack;
        this.btnCodeGroupSize = btnCodeGroupSize;
        this.btnEditGroups = btnEditGroups;
        this.btnResetUsageCount = btnResetUsageCount;
        this.btnShowIcons = btnShowIcons;
        this.btnViewMode = btnViewMode;
        this.constant = constant;
        this.constant2 = constant2;
        this.constant3 = constant3;
        this.flCrossBanner = flCrossBanner;
        this.prefSharedIssuerAccountName = prefSharedIssuerAccountName;
        this.scrollLayout = scrollLayout;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.titleBackups = titleBackups;
    }

    /**
     * Returns the same object as getRoot_2, typed as a plain View for callers that only need to
     * attach or show the layout.
     */
    public View getRoot() {
        return getRoot_2();
    }

    /**
     * Returns the root with its ConstraintLayout type, which holds because bind casts the bound
     * view to ConstraintLayout before storing it.
     */
    public ConstraintLayout getRoot_2() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the caller must add the returned root to a
     * window or container, for example with setContentView.
     */
    public static ActivityPreferencesAppearanceBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When attachToParent is true, viewGroup must not be null, because addView is called on it
     * directly.
     */
    public static ActivityPreferencesAppearanceBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing the parent while attachToRoot is false lets LayoutInflater create layout params
        // suited to that parent without adding the view yet, so the addView call below is the only
        // place where attaching happens.
        View root = layoutInflater.inflate(R.layout.activity_preferences_appearance, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Fails fast: the first required view that cannot be found ends the lookup, and no partly
     * filled binding is ever returned.
     */
    public static ActivityPreferencesAppearanceBinding bind(View view) {
        // Holds the id being looked up, so a missing view can be reported by name
        int id = R.id.btnAccountNamePosition;
        // ViewBindings.findChildViewById searches the views under the given root for this id and
        // returns null when none matches, which is what each if below checks.
        AppCompatTextView btnAccountNamePosition = ViewBindings.findChildViewById(view, id);
        if (btnAccountNamePosition != null) {
            id = R.id.btnBack;
            AppCompatImageView btnBack = ViewBindings.findChildViewById(view, id);
            if (btnBack != null) {
                id = R.id.btnCodeGroupSize;
                AppCompatTextView btnCodeGroupSize = ViewBindings.findChildViewById(view, id);
                if (btnCodeGroupSize != null) {
                    id = R.id.btnEditGroups;
                    AppCompatTextView btnEditGroups = ViewBindings.findChildViewById(view, id);
                    if (btnEditGroups != null) {
                        id = R.id.btnResetUsageCount;
                        AppCompatTextView btnResetUsageCount = ViewBindings.findChildViewById(view, id);
                        if (btnResetUsageCount != null) {
                            id = R.id.btnShowIcons;
                            Switch btnShowIcons = ViewBindings.findChildViewById(view, id);
                            if (btnShowIcons != null) {
                                id = R.id.btnViewMode;
                                AppCompatTextView btnViewMode = ViewBindings.findChildViewById(view, id);
                                if (btnViewMode != null) {
                                    id = R.id.constant;
                                    ConstraintLayout constant = ViewBindings.findChildViewById(view, id);
                                    if (constant != null) {
                                        id = R.id.constant2;
                                        ConstraintLayout constant2 = ViewBindings.findChildViewById(view, id);
                                        if (constant2 != null) {
                                            id = R.id.constant3;
                                            ConstraintLayout constant3 = ViewBindings.findChildViewById(view, id);
                                            if (constant3 != null) {
                                                id = R.id.flCrossBanner;
                                                // Looked up as a plain View because only its subtree
                                                // is needed here, to be handed to the nested
                                                // binding.
                                                View crossBannerView = ViewBindings.findChildViewById(view, id);
                                                if (crossBannerView != null) {
                                                    // The nested binding is built before
                                                    // pref_shared_issuer_account_name and the later ids
                                                    // are checked, so the banner's own lookups run even
                                                    // if a later view of this layout turns out to be
                                                    // missing.
                                                    CrossPromotionBannerAdLayoutBinding flCrossBanner = CrossPromotionBannerAdLayoutBinding.bind(crossBannerView);
                                                    id = R.id.pref_shared_issuer_account_name;
                                                    Switch prefSharedIssuerAccountName = ViewBindings.findChildViewById(view, id);
                                                    if (prefSharedIssuerAccountName != null) {
                                                        id = R.id.scroll_layout;
                                                        ScrollView scrollLayout = ViewBindings.findChildViewById(view, id);
                                                        if (scrollLayout != null) {
                                                            id = R.id.text1;
                                                            AppCompatTextView text1 = ViewBindings.findChildViewById(view, id);
                                                            if (text1 != null) {
                                                                id = R.id.text2;
                                                                AppCompatTextView text2 = ViewBindings.findChildViewById(view, id);
                                                                if (text2 != null) {
                                                                    id = R.id.text3;
                                                                    AppCompatTextView text3 = ViewBindings.findChildViewById(view, id);
                                                                    if (text3 != null) {
                                                                        id = R.id.title_backups;
                                                                        AppCompatTextView titleBackups = ViewBindings.findChildViewById(view, id);
                                                                        if (titleBackups != null) {
                                                                            // The root cast requires the view given to bind to
                                                                            // be a ConstraintLayout; any other root type throws
                                                                            // ClassCastException here, after all lookups have
                                                                            // passed.
                                                                            return new ActivityPreferencesAppearanceBinding((ConstraintLayout) view, btnAccountNamePosition, btnBack, btnCodeGroupSize, btnEditGroups, btnResetUsageCount, btnShowIcons, btnViewMode, constant, constant2, constant3, flCrossBanner, prefSharedIssuerAccountName, scrollLayout, text1, text2, text3, titleBackups);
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
                    }
                }
            }
        }
        // Reached only when some check failed, and id still holds the id that failed; if both
        // text2 and text3 are missing, the message names text2, since the lookup stops there, in
        // the package:type/entry form that getResourceName returns.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
