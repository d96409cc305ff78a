/*
 * Builds a radio group offering password or biometrics, preselects password, and records the
 * choice when the intro moves on. The choice goes into the intro state under KEY_METHOD as NONE,
 * PASSWORD or BIOMETRICS. The next button defers to the activity's goToNextPage, which calls
 * onSaveIntroState. isFinished is inherited, so this page never holds the intro back.
 */
package two.factor.authenticaticator.passkey.ui.slides;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import two.factor.authenticaticator.passkey.R;
import two.factor.authenticaticator.passkey.databinding.FragmentSecurityPickerSlideBinding;
import two.factor.authenticaticator.passkey.helpers.BiometricsHelper;
import two.factor.authenticaticator.passkey.ui.intro.SlideFragment;
import two.factor.authenticaticator.passkey.util.OnOnboardingActionListener;

/**
 * How the vault is kept: plain, with a password, or with a password that biometrics also open
 * (offered only when the device has a usable sensor).
 */
public class SecurityPickerSlide extends SlideFragment {
    /**
     * Readers of the intro state look up one of the three int constants below under this key.
     */
    public static final String KEY_METHOD = "method";
    public static final int NONE = 0;
    public static final int PASSWORD = 1;
    public static final int BIOMETRICS = 2;

    private FragmentSecurityPickerSlideBinding _binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        _binding = FragmentSecurityPickerSlideBinding.inflate(inflater, container, false);
        _binding.rbPassword.setText(R.string.authentication_method_password);
        _binding.rbBiometrics.setText(R.string.authentication_method_biometrics);
        boolean biometrics = BiometricsHelper.isAvailable(requireContext());
        // When biometrics are unavailable the option is disabled and its description is shown;
        // when they are available the description is hidden.
        _binding.rbBiometrics.setEnabled(biometrics);
        _binding.textRbBiometrics.setText(R.string.authentication_method_biometrics_description);
        _binding.textRbBiometrics.setVisibility(biometrics ? View.GONE : View.VISIBLE);
        // Password is preselected, so a page left untouched saves PASSWORD.
        _binding.rgAuthenticationMethod.check(R.id.rb_password);
        _binding.getRoot().findViewById(R.id.btnNextOnboarding)
                .setOnClickListener(v -> ((OnOnboardingActionListener) requireActivity()).goToNextPage());
        return _binding.getRoot();
    }

    @Override
    public void onSaveIntroState(Bundle introState) {
        int checked = _binding.rgAuthenticationMethod.getCheckedRadioButtonId();
        // Maps the checked id: rb_biometrics gives BIOMETRICS and rb_password gives PASSWORD.
        // Anything else, including -1 for no selection, gives NONE.
        introState.putInt(KEY_METHOD, checked == R.id.rb_biometrics ? BIOMETRICS : checked == R.id.rb_password ? PASSWORD : NONE);
    }
}
