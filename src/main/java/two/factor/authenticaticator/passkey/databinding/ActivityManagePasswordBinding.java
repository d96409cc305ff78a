/*
 * Binds the activity_manage_password layout by looking up five required child views by ID and
 * storing them as final fields next to the root. Callers either call inflate, which inflates the
 * layout and passes its root to bind, or call bind on an existing tree. The root must be a
 * ConstraintLayout, because bind casts it to one when building the instance. A missing child makes
 * bind throw instead of returning a partly filled binding.
 */
package two.factor.authenticaticator.passkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;


import two.factor.authenticaticator.passkey.R;

public final class ActivityManagePasswordBinding implements ViewBinding {

    @NonNull
    public final AppCompatImageView btnBack;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final RelativeLayout tabRel;
    @NonNull
    public final ConstraintLayout toolbar;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Private, so the only way to obtain an instance is through bind, which has already rejected
     * null views.
     */
    private ActivityManagePasswordBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView btnBack,
        @NonNull TabLayout tabLayout, @NonNull RelativeLayout tabRel, @NonNull ConstraintLayout toolbar,
        @NonNull ViewPager viewPager) {
      this.rootView = rootView;
      this.btnBack = btnBack;
      this.tabLayout = tabLayout;
      this.tabRel = tabRel;
      this.toolbar = toolbar;
      this.viewPager = viewPager;
    }

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityManagePasswordBinding inflate (@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityManagePasswordBinding inflate (@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the returned view as the layout root, which bind expects; the parent
        // is used only for layout params. Attaching, if requested, happens on the next lines, and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_manage_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityManagePasswordBinding bind (@NonNull View rootView) {
        int id;
        // The first failed lookup breaks out of this block with id still set to that view's ID;
        // the remaining lookups are skipped.
        missingId: {
            id = R.id.btnBack;
            AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            // Resource IDs here use underscores, while the fields use camel case, so tab_layout
            // fills tabLayout and view_pager fills viewPager.
            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tab_rel;
            RelativeLayout tabRel = ViewBindings.findChildViewById(rootView, id);
            if (tabRel == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if the inflated layout's top view is not
            // a ConstraintLayout.
            return new ActivityManagePasswordBinding((ConstraintLayout) rootView, btnBack, tabLayout, tabRel,
                    toolbar, viewPager);
        }
        // Looks up the readable name of the missing ID for the message thrown below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
