/*
 * Collects seven views of the fragment_second_slide layout, under a ConstraintLayout root, into
 * public final fields. It shares the ids btnNextOnboarding, flNative, sliderDesc, sliderImage and
 * sliderTitle with FragmentNativeAdBinding. In place of adFailedLay and progressBar, it requires
 * animationView, a LottieAnimationView, and native_parent. As in the other holders, the inflate
 * overloads lead into bind, which checks every id in order and builds the object only when none is
 * missing.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;


import two.factor.authenticaticator.passkey.R;

public final class FragmentSecondSlideBinding {
    /**
     * Private root; the two getters return it typed as View and as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView animationView;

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

    private FragmentSecondSlideBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView animationView,
            @NonNull TextView btnNextOnboarding,
            @NonNull FrameLayout flNative,
            @NonNull RelativeLayout nativeParent,
            @NonNull TextView sliderDesc,
            @NonNull ImageView sliderImage,
            @NonNull TextView sliderTitle) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.btnNextOnboarding = btnNextOnboarding;
        this.flNative = flNative;
        this.nativeParent = nativeParent;
        this.sliderDesc = sliderDesc;
        this.sliderImage = sliderImage;
        this.sliderTitle = sliderTitle;
    }

    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static FragmentSecondSlideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSecondSlideBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the layout's root rather than parent, so bind gets
        // the tree it expects. Attaching is then done by addView, which needs parent to be
        // non-null.
        View root = inflater.inflate(R.layout.fragment_second_slide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSecondSlideBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress. If, say, flNative is absent, the block exits at the
        // third check and the remaining four ids are not searched.
        missingId: {
            id = R.id.animationView;
            // findChildViewById returns the type the assignment asks for. So a view under this id
            // that is not a LottieAnimationView fails with ClassCastException instead of the
            // missing-view exception.
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.btnNextOnboarding;
            TextView btnNextOnboarding = ViewBindings.findChildViewById(rootView, id);
            if (btnNextOnboarding == null) {
                break missingId;
            }

            id = R.id.flNative;
            FrameLayout flNative = ViewBindings.findChildViewById(rootView, id);
            if (flNative == null) {
                break missingId;
            }

            id = R.id.native_parent;
            RelativeLayout nativeParent = ViewBindings.findChildViewById(rootView, id);
            if (nativeParent == null) {
                break missingId;
            }

            id = R.id.sliderDesc;
            TextView sliderDesc = ViewBindings.findChildViewById(rootView, id);
            if (sliderDesc == null) {
                break missingId;
            }

            id = R.id.sliderImage;
            ImageView sliderImage = ViewBindings.findChildViewById(rootView, id);
            if (sliderImage == null) {
                break missingId;
            }

            id = R.id.sliderTitle;
            TextView sliderTitle = ViewBindings.findChildViewById(rootView, id);
            if (sliderTitle == null) {
                break missingId;
            }

            return new FragmentSecondSlideBinding((ConstraintLayout) rootView, animationView,
                    btnNextOnboarding, flNative, nativeParent, sliderDesc, sliderImage, sliderTitle);
        }
        // Reached only via a break, with id still on the first view not found; getResourceName
        // turns it into its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
