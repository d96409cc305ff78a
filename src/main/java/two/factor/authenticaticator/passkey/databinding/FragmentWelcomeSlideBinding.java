/*
 * Wraps the welcome slide layout in an object whose public final fields point straight at its
 * views. inflate builds R.layout.fragment_welcome_slide and passes it to bind. bind looks up seven
 * children by id and stops at the first one it cannot find, throwing an exception. When all seven
 * are found, it stores them with the ConstraintLayout root in a new instance.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;


import two.factor.authenticaticator.passkey.R;

public final class FragmentWelcomeSlideBinding {
    @NonNull
    public final AppCompatTextView btnImport;

    @NonNull
    public final TextView btnNextOnboarding;

    @NonNull
    public final FrameLayout flNative;

    @NonNull
    public final RelativeLayout nativeParent;

    @NonNull
    public final TextView sliderDesc;

    @NonNull
    public final ImageView sliderImage;

    @NonNull
    public final TextView sliderTitle;

    /**
     * Same instance as the view given to bind; getRoot returns it as a View and getRoot_2 returns
     * it as a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Reachable only from bind, which has already checked each argument for null.
     */
    private FragmentWelcomeSlideBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView btnImport, @NonNull TextView btnNextOnboarding, @NonNull FrameLayout flNative, @NonNull RelativeLayout nativeParent, @NonNull TextView sliderDesc, @NonNull ImageView sliderImage, @NonNull TextView sliderTitle) {
        this.rootView = rootView;
        this.btnImport = btnImport;
        this.btnNextOnboarding = btnNextOnboarding;
        this.flNative = flNative;
        this.nativeParent = nativeParent;
        this.sliderDesc = sliderDesc;
        this.sliderImage = sliderImage;
        this.sliderTitle = sliderTitle;
    }

    @NonNull
    public View getRoot() {
        return getRoot_2();
    }

    @NonNull
    public ConstraintLayout getRoot_2() {
        return this.rootView;
    }

    /**
     * The lookup order is btnImport, btnNextOnboarding, flNative, native_parent, sliderDesc,
     * sliderImage, sliderTitle. id tracks the current lookup, so the exception names the first
     * gap. Example: a layout lacking only sliderImage passes five checks and fails the sixth; the
     * message names sliderImage, and sliderTitle is never checked.
     */
    @NonNull
    public static FragmentWelcomeSlideBinding bind(@NonNull View rootView) {
        int id = R.id.btnImport;
        AppCompatTextView btnImport =
                ViewBindings.findChildViewById(rootView, id);
        if (btnImport != null) {
            id = R.id.btnNextOnboarding;
            TextView btnNextOnboarding =
                    ViewBindings.findChildViewById(rootView, id);
            if (btnNextOnboarding != null) {
                id = R.id.flNative;
                FrameLayout flNative =
                        ViewBindings.findChildViewById(rootView, id);
                if (flNative != null) {
                    id = R.id.native_parent;
                    RelativeLayout nativeParent =
                            ViewBindings.findChildViewById(rootView, id);
                    if (nativeParent != null) {
                        id = R.id.sliderDesc;
                        TextView sliderDesc =
                                ViewBindings.findChildViewById(rootView, id);
                        if (sliderDesc != null) {
                            id = R.id.sliderImage;
                            ImageView sliderImage =
                                    ViewBindings.findChildViewById(rootView, id);
                            if (sliderImage != null) {
                                id = R.id.sliderTitle;
                                TextView sliderTitle =
                                        ViewBindings.findChildViewById(rootView, id);
                                if (sliderTitle != null) {
                                    // The ConstraintLayout cast happens only after every child is
                                    // found; any other root type throws ClassCastException at this
                                    // point.
                                    return new FragmentWelcomeSlideBinding((ConstraintLayout) rootView, btnImport, btnNextOnboarding, flNative, nativeParent, sliderDesc, sliderImage, sliderTitle);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the failing id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentWelcomeSlideBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the caller places the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWelcomeSlideBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false here so that inflate returns the inflated root and not the parent;
        // the parent only supplies layout parameters.
        View root = inflater.inflate(R.layout.fragment_welcome_slide, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true. Attaching happens before bind,
            // so a binding failure leaves the view added to the parent.
            parent.addView(root);
        }
        return bind(root);
    }
}
