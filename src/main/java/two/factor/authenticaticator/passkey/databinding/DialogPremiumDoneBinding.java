/*
 * Binds dialog_premium_done, whose whole layout is one LottieAnimationView. Unlike the other
 * bindings in this package, bind does no child lookup. The root itself serves both as the root and
 * as the animationView field.
 */
package two.factor.authenticaticator.passkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.lottie.LottieAnimationView;

import two.factor.authenticaticator.passkey.R;

public final class DialogPremiumDoneBinding {
    private final LottieAnimationView rootView;

    private DialogPremiumDoneBinding(LottieAnimationView rootView, LottieAnimationView animationView) {
        super();
        this.rootView = rootView;
        this.animationView = animationView;
    }

    public View getRoot() {
        return getRoot_2();
    }

    public LottieAnimationView getRoot_2() {
        return this.rootView;
    }

    public static DialogPremiumDoneBinding inflate(LayoutInflater inflater) {
        return DialogPremiumDoneBinding.inflate(inflater, null, false);
    }

    public static DialogPremiumDoneBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View inflate = inflater.inflate(R.layout.dialog_premium_done, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return DialogPremiumDoneBinding.bind(inflate);
    }

    public static DialogPremiumDoneBinding bind(View view) {
        // A null view is the only case handled here. A non-null view that is not a
        // LottieAnimationView fails at the cast instead.
        if (view != null) {
            // The same object is passed twice, so animationView == getRoot_2() holds for every
            // instance.
            return new DialogPremiumDoneBinding((LottieAnimationView) view, (LottieAnimationView) view);
        }
        throw new NullPointerException("rootView");
    }
    /**
     * An alias of the root view: anything set through this field, such as the animation, acts on
     * the root.
     */
    public final LottieAnimationView animationView;
}
