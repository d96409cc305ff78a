/*
 * Holds typed references to seven views inside the fragment_native_ad layout, whose root must be a
 * ConstraintLayout. An instance is built in one of two ways: an inflate overload inflates the
 * layout and passes its root to bind, or a caller hands an existing root to bind. bind looks up
 * each id in a fixed order and constructs the holder only when all seven are found. Otherwise it
 * throws an exception naming the first id that is missing.
 */
package two.factor.authenticaticator.passkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;


import two.factor.authenticaticator.passkey.R;

public final class FragmentNativeAdBinding {
    /**
     * The root is private, and getRoot and getRootLayout both hand back this one object, the first
     * typed as View and the second as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout adFailedLay;

    @NonNull
    public final TextView btnNextOnboarding;

    @NonNull
    public final FrameLayout flNative;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView sliderDesc;

    @NonNull
    public final ImageView sliderImage;

    @NonNull
    public final TextView sliderTitle;

    private FragmentNativeAdBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout adFailedLay,
            @NonNull TextView btnNextOnboarding,
            @NonNull FrameLayout flNative,
            @NonNull ProgressBar progressBar,
            @NonNull TextView sliderDesc,
            @NonNull ImageView sliderImage,
            @NonNull TextView sliderTitle) {
        this.rootView = rootView;
        this.adFailedLay = adFailedLay;
        this.btnNextOnboarding = btnNextOnboarding;
        this.flNative = flNative;
        this.progressBar = progressBar;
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
    public static FragmentNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNativeAdBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. The parent, when given, only supplies layout
        // parameters, and attaching is done by addView below, which requires parent to be
        // non-null.
        View root = inflater.inflate(R.layout.fragment_native_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNativeAdBinding bind(@NonNull View rootView) {
        int id;
        // Assigning id before each lookup means that a break leaves id naming the view that
        // failed. For example, a missing progressBar stops the checks there, and sliderDesc,
        // sliderImage and sliderTitle are never searched.
        missingId: {
            id = R.id.adFailedLay;
            ConstraintLayout adFailedLay = ViewBindings.findChildViewById(rootView, id);
            if (adFailedLay == null) {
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

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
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

            return new FragmentNativeAdBinding((ConstraintLayout) rootView, adFailedLay,
                    btnNextOnboarding, flNative, progressBar, sliderDesc, sliderImage, sliderTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
