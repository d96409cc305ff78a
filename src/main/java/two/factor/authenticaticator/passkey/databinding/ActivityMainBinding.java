/*
 * Holds typed references to the views of the activity_main layout so callers can reach them
 * without doing their own ID lookups. A caller gets an instance from inflate, which builds the
 * layout and hands its root to bind, or calls bind directly on a view tree that already exists.
 * bind resolves every required child by ID and passes them all to the private constructor, so a
 * returned binding never holds a null view. If any ID is absent, bind throws instead. The instance
 * keeps only final fields and no other state.
 */
package two.factor.authenticaticator.passkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.hdodenhof.circleimageview.CircleImageView;


import two.factor.authenticaticator.passkey.R;

public final class ActivityMainBinding implements ViewBinding {

    @NonNull
    public final AppCompatTextView appName;
    @NonNull
    public final AppCompatImageView btnFilter;
    @NonNull
    public final AppCompatImageView btnSetting;
    @NonNull
    public final ImageView closeOffer;
    @NonNull
    public final ConstraintLayout constraint;
    @NonNull
    public final FloatingActionButton fab;
    @NonNull
    public final RelativeLayout flNativeAd;
    @NonNull
    public final FrameLayout flNativeMain;
    @NonNull
    public final ChipGroup groupChipGroup;
    @NonNull
    public final CircleImageView loginUser;
    /**
     * Refers to the root view itself rather than to a child, so it is the same object that getRoot
     * returns.
     */
    @NonNull
    public final CoordinatorLayout mainll;
    @NonNull
    public final ConstraintLayout offerLl;
    @NonNull
    public final LottieAnimationView offerLottie;
    @NonNull
    public final AppCompatEditText searchView;
    @NonNull
    public final LottieAnimationView subscriptionBtn;
    @NonNull
    public final TextView timerTextView;
    @NonNull
    public final AppCompatTextView username;

    /**
     * Private, so instances come only from bind after every argument has been checked for null;
     * the constructor stores the arguments with no further checks.
     */
    private ActivityMainBinding(@NonNull CoordinatorLayout rootView, @NonNull AppCompatTextView appName, @NonNull AppCompatImageView btnFilter,
        @NonNull AppCompatImageView btnSetting, @NonNull ImageView closeOffer, @NonNull ConstraintLayout constraint,
        @NonNull FloatingActionButton fab, @NonNull RelativeLayout flNativeAd, @NonNull FrameLayout flNativeMain,
        @NonNull ChipGroup groupChipGroup, @NonNull CircleImageView loginUser, @NonNull CoordinatorLayout mainll,
        @NonNull ConstraintLayout offerLl, @NonNull LottieAnimationView offerLottie, @NonNull AppCompatEditText searchView,
        @NonNull LottieAnimationView subscriptionBtn, @NonNull TextView timerTextView,
        @NonNull AppCompatTextView username) {
      this.rootView = rootView;
      this.appName = appName;
      this.btnFilter = btnFilter;
      this.btnSetting = btnSetting;
      this.closeOffer = closeOffer;
      this.constraint = constraint;
      this.fab = fab;
      this.flNativeAd = flNativeAd;
      this.flNativeMain = flNativeMain;
      this.groupChipGroup = groupChipGroup;
      this.loginUser = loginUser;
      this.mainll = mainll;
      this.offerLl = offerLl;
      this.offerLottie = offerLottie;
      this.searchView = searchView;
      this.subscriptionBtn = subscriptionBtn;
      this.timerTextView = timerTextView;
      this.username = username;
    }

    /**
     * Root of the bound tree; it is exposed only through getRoot, which the ViewBinding interface
     * requires.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root's layout params from XML are not
     * applied until someone adds it to a parent.
     */
    @NonNull
    public static ActivityMainBinding inflate (@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate (@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, even when attaching is wanted. The parent then only
        // supplies layout params, and the call returns the layout root rather than the parent,
        // which is what bind needs.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind (@NonNull View rootView) {
        // Declared outside the labelled block so that after a break it still holds the ID that was
        // not found, for the error message.
        int id;
        // Lookups run in a fixed order and leave this block at the first null, so later IDs are
        // never looked up. For example, if btnFilter is missing, id still equals R.id.btnFilter
        // when control reaches the throw.
        missingId: {
            id = R.id.appName;
            // findChildViewById returns its result through an unchecked generic cast. A view with
            // this ID but of another class therefore fails with ClassCastException at this
            // assignment instead of producing null.
            AppCompatTextView appName = ViewBindings.findChildViewById(rootView, id);
            if (appName == null) {
                break missingId;
            }

            id = R.id.btnFilter;
            AppCompatImageView btnFilter = ViewBindings.findChildViewById(rootView, id);
            if (btnFilter == null) {
                break missingId;
            }

            id = R.id.btnSetting;
            AppCompatImageView btnSetting = ViewBindings.findChildViewById(rootView, id);
            if (btnSetting == null) {
                break missingId;
            }

            id = R.id.closeOffer;
            ImageView closeOffer = ViewBindings.findChildViewById(rootView, id);
            if (closeOffer == null) {
                break missingId;
            }

            id = R.id.constraint;
            ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
            if (constraint == null) {
                break missingId;
            }

            id = R.id.fab;
            FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
            if (fab == null) {
                break missingId;
            }

            id = R.id.flNativeAd;
            RelativeLayout flNativeAd = ViewBindings.findChildViewById(rootView, id);
            if (flNativeAd == null) {
                break missingId;
            }

            id = R.id.flNativeMain;
            FrameLayout flNativeMain = ViewBindings.findChildViewById(rootView, id);
            if (flNativeMain == null) {
                break missingId;
            }

            id = R.id.groupChipGroup;
            ChipGroup groupChipGroup = ViewBindings.findChildViewById(rootView, id);
            if (groupChipGroup == null) {
                break missingId;
            }

            id = R.id.loginUser;
            CircleImageView loginUser = ViewBindings.findChildViewById(rootView, id);
            if (loginUser == null) {
                break missingId;
            }

            // There is no lookup here; the root itself is cast, so a root that is not a
            // CoordinatorLayout throws ClassCastException rather than the missing-view error.
            CoordinatorLayout mainll = (CoordinatorLayout) rootView;

            id = R.id.offerLl;
            ConstraintLayout offerLl = ViewBindings.findChildViewById(rootView, id);
            if (offerLl == null) {
                break missingId;
            }

            id = R.id.offer_lottie;
            LottieAnimationView offerLottie = ViewBindings.findChildViewById(rootView, id);
            if (offerLottie == null) {
                break missingId;
            }

            id = R.id.searchView;
            AppCompatEditText searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            id = R.id.subscription_btn;
            LottieAnimationView subscriptionBtn = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionBtn == null) {
                break missingId;
            }

            id = R.id.timerTextView;
            TextView timerTextView = ViewBindings.findChildViewById(rootView, id);
            if (timerTextView == null) {
                break missingId;
            }

            id = R.id.username;
            AppCompatTextView username = ViewBindings.findChildViewById(rootView, id);
            if (username == null) {
                break missingId;
            }

            // Reached only after all sixteen lookups returned non-null; the same root object is
            // passed both as rootView and as mainll.
            return new ActivityMainBinding((CoordinatorLayout) rootView, appName, btnFilter, btnSetting,
                    closeOffer, constraint, fab, flNativeAd, flNativeMain, groupChipGroup, loginUser, mainll,
                    offerLl, offerLottie, searchView, subscriptionBtn, timerTextView, username);
        }
        // Converts the numeric ID into its full resource name, in the form package:id/entry, so
        // the message names the first view that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        // bind never returns null; callers get either a complete binding or this exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
