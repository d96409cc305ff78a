/*
 * Provides an onboarding slide that binds its host activity as the listener on attach and throws
 * if the host lacks that interface. When it builds its view, it loads the "onboarding_2_native" ad
 * placement for non-premium users. Its button then asks the host to move to the next page. The
 * host reference is held only between onAttach and onDetach.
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

public class SecondSlide extends SlideFragment {

    public OnOnboardingActionListener listener;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Attaching to a host without OnOnboardingActionListener stops here with a
        // RuntimeException instead of failing later on a click.
        if (context instanceof OnOnboardingActionListener) {
            listener = (OnOnboardingActionListener) context;
        } else {
            throw new RuntimeException(context + " must implement OnOnboardingActionListener");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_second_slide, container, false);

        // The premium flag is read when the view is created, so users marked premium never reach
        // the ad code.
        if (!SharePreferenceUtil.getIsPremium(requireContext())) {
            FrameLayout flNative = rootView.findViewById(R.id.flNative);
            Utils.showPreloadedNativeAd(requireActivity(), flNative, "onboarding_2_native");
        }

        rootView.findViewById(R.id.btnNextOnboarding).setOnClickListener(v -> {
            // Uses plain goToNextPage, without the page number that DoneSlide passes.
            listener.goToNextPage();
        });
        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference after detach keeps the fragment from holding on to the old
        // activity.
        listener = null;
    }
}
