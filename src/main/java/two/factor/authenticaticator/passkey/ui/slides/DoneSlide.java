/*
 * Provides an onboarding slide that takes its host activity as the onboarding listener when
 * attached and inflates its layout. For non-premium users it fills a container with a preloaded
 * ad. Its next button hands control back to the host through goToNextPageOrFinish. The listener
 * reference lives only between onAttach and onDetach.
 */
package two.factor.authenticaticator.passkey.ui.slides;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import two.factor.authenticaticator.passkey.R;
import two.factor.authenticaticator.passkey.ui.intro.SlideFragment;
import two.factor.authenticaticator.passkey.util.OnOnboardingActionListener;
import two.factor.authenticaticator.passkey.util.SharePreferenceUtil;
import two.factor.authenticaticator.passkey.util.Utils;

public class DoneSlide extends SlideFragment {

    public OnOnboardingActionListener listener;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Fails fast with a RuntimeException naming the context when the host does not implement
        // the listener, because the button click depends on it.
        if (context instanceof OnOnboardingActionListener) {
            listener = (OnOnboardingActionListener) context;
        } else {
            throw new RuntimeException(context + " must implement OnOnboardingActionListener");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_done_slide, container, false);

        // Premium users skip the ad call, and the flNative container is left untouched.
        if (!SharePreferenceUtil.getIsPremium(requireContext())) {
            FrameLayout flNative = rootView.findViewById(R.id.flNative);
            Utils.showPreloadedNativeAd(requireActivity(), flNative, "onboarding_3_native");
        }

        rootView.findViewById(R.id.btnNextOnboarding).setOnClickListener(v -> {
            // Passes 3, as is, to goToNextPageOrFinish; this slide calls that method rather than
            // the goToNextPage used by SecondSlide.
            listener.goToNextPageOrFinish(3);
        });
        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared here so that the fragment keeps no reference to the activity once it is
        // detached.
        listener = null;
    }
}
