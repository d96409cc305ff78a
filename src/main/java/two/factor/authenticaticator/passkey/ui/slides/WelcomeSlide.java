/*
 * Inflates the welcome layout and sets its title and description. For users who are not premium,
 * it shows a preloaded native ad in the layout's frame. Its two buttons call the hosting
 * IntroActivity: one starts an import, the other calls goToNextPage. The slide saves nothing to
 * the intro state and inherits isFinished.
 */
package two.factor.authenticaticator.passkey.ui.slides;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import two.factor.authenticaticator.passkey.R;
import two.factor.authenticaticator.passkey.databinding.FragmentWelcomeSlideBinding;
import two.factor.authenticaticator.passkey.ui.IntroActivity;
import two.factor.authenticaticator.passkey.ui.intro.SlideFragment;
import two.factor.authenticaticator.passkey.util.SharePreferenceUtil;
import two.factor.authenticaticator.passkey.util.Utils;

/**
 * First intro slide: next, or import a vault file made by this app instead of creating one.
 */
public class WelcomeSlide extends SlideFragment {
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentWelcomeSlideBinding binding = FragmentWelcomeSlideBinding.inflate(inflater, container, false);
        binding.sliderTitle.setText(R.string.intro_title_one);
        binding.sliderDesc.setText(R.string.intro_desc_one);
        // Premium users get no ad; the frame stays as inflated.
        if (!SharePreferenceUtil.getIsPremium(requireContext())) {
            Utils.showPreloadedNativeAd(requireActivity(), binding.flNative, "onboarding_1_native");
        }
        // Both buttons cast the host to IntroActivity, so this slide works only inside that
        // activity.
        binding.btnImport.setOnClickListener(v -> ((IntroActivity) requireActivity()).startImport());
        binding.btnNextOnboarding.setOnClickListener(v -> ((IntroActivity) requireActivity()).goToNextPage());
        return binding.getRoot();
    }
}
