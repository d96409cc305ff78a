/*
 * Connects the activity_groups layout to typed fields. inflate builds the layout and hands its
 * root to bind, which finds seven required children by id, wraps the banner child in its own
 * binding, and passes them all to a private constructor. Callers then use the public final fields,
 * for example the list together with the image and text shown when it is empty. A missing id stops
 * binding with a NullPointerException naming that id.
 */
package two.factor.authenticaticator.passkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;


import two.factor.authenticaticator.passkey.R;

public final class ActivityGroupsBinding {
    public final AppCompatImageView btnBack;
    /**
     * btnSave is an AppCompatTextView, not an image view, even though btnBack beside it is an
     * AppCompatImageView.
     */
    public final AppCompatTextView btnSave;
    public final ConstraintLayout constraintLayout3;
    public final CrossPromotionBannerAdLayoutBinding flCrossBanner;
    public final RecyclerView listGroups;
    public final AppCompatImageView noGroupImage;
    public final AppCompatTextView noGroupText;
    /**
     * Private, so callers reach the root only through getRoot or getRoot_2, which both return this
     * ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    private ActivityGroupsBinding(ConstraintLayout rootView, AppCompatImageView btnBack, AppCompatTextView btnSave, ConstraintLayout constraintLayout3, CrossPromotionBannerAdLayoutBinding flCrossBanner, RecyclerView listGroups, AppCompatImageView noGroupImage, AppCompatTextView noGroupText) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnSave = btnSave;
        this.constraintLayout3 = constraintLayout3;
        this.flCrossBanner = flCrossBanner;
        this.listGroups = listGroups;
        this.noGroupImage = noGroupImage;
        this.noGroupText = noGroupText;
    }

    public View getRoot() {
        return getRoot_2();
    }

    public ConstraintLayout getRoot_2() {
        return this.rootView;
    }

    /**
     * The lookups run in a fixed order and stop at the first null. i always holds the id being
     * searched, so for example a layout missing both list_groups and no_group_text reports only
     * list_groups.
     */
    public static ActivityGroupsBinding bind(View rootView) {
        int i = R.id.btnBack;
        AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, i);
        if (btnBack != null) {
            i = R.id.btnSave;
            AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, i);
            if (btnSave != null) {
                i = R.id.constraintLayout3;
                ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, i);
                if (constraintLayout3 != null) {
                    i = R.id.flCrossBanner;
                    // The banner is fetched as a plain View because it is wrapped below by
                    // CrossPromotionBannerAdLayoutBinding.bind, which runs before the remaining
                    // three lookups.
                    View _flCrossBanner = ViewBindings.findChildViewById(rootView, i);
                    if (_flCrossBanner != null) {
                        CrossPromotionBannerAdLayoutBinding flCrossBanner = CrossPromotionBannerAdLayoutBinding.bind(_flCrossBanner);
                        i = R.id.list_groups;
                        RecyclerView listGroups = ViewBindings.findChildViewById(rootView, i);
                        if (listGroups != null) {
                            i = R.id.no_group_image;
                            AppCompatImageView noGroupImage = ViewBindings.findChildViewById(rootView, i);
                            if (noGroupImage != null) {
                                i = R.id.no_group_text;
                                AppCompatTextView noGroupText = ViewBindings.findChildViewById(rootView, i);
                                if (noGroupText != null) {
                                    // The root is cast only here, after all children have been
                                    // found. A root of another type throws ClassCastException, not
                                    // the missing-view exception.
                                    return new ActivityGroupsBinding((ConstraintLayout) rootView, btnBack, btnSave, constraintLayout3, flCrossBanner, listGroups, noGroupImage, noGroupText);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id left in i into a readable resource name for the
        // message.
        String strCat = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(i));
        throw new NullPointerException(strCat);
    }

    /**
     * Uses a null parent and no attach, so the root gets no layout parameters from a parent.
     */
    public static ActivityGroupsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityGroupsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false and leaves attaching to the explicit addView
        // below.
        View root = inflater.inflate(R.layout.activity_groups, parent, false);
        // parent must be non-null when attachToParent is true. Because bind runs after addView, a
        // failed bind leaves the root already added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
