/*
 * Shows a password field with a confirmation field, a strength bar and a shared visibility toggle.
 * The intro stays on this page until the two fields match, and shows an error on the confirmation
 * field otherwise. Once they match, the first field's characters are written into the intro state
 * under KEY_PASSWORD.
 */
package two.factor.authenticaticator.passkey.ui.slides;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import two.factor.authenticaticator.passkey.R;
import two.factor.authenticaticator.passkey.databinding.FragmentSecuritySetupSlideBinding;
import two.factor.authenticaticator.passkey.helpers.EditTextHelper;
import two.factor.authenticaticator.passkey.helpers.PasswordStrengthHelper;
import two.factor.authenticaticator.passkey.ui.intro.SlideFragment;
import two.factor.authenticaticator.passkey.util.OnOnboardingActionListener;

/**
 * The vault password, typed twice, with its strength.
 */
public class SecuritySetupSlide extends SlideFragment {
    /**
     * Key for the char array holding the chosen password in the intro state.
     */
    public static final String KEY_PASSWORD = "password";

    private FragmentSecuritySetupSlideBinding _binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        _binding = FragmentSecuritySetupSlideBinding.inflate(inflater, container, false);
        _binding.textView2.setText(R.string.authentication_method_password_explanation);
        // The strength bar and text follow the first field only.
        PasswordStrengthHelper.attach(_binding.textPassword, _binding.progressBar, _binding.textPasswordStrength);
        // One checkbox switches the visibility of both fields together.
        PasswordStrengthHelper.attachToggle(_binding.checkToggleVisibility, _binding.textPassword, _binding.textPasswordConfirm);
        _binding.getRoot().findViewById(R.id.btnNextOnboarding)
                .setOnClickListener(v -> ((OnOnboardingActionListener) requireActivity()).goToNextPage());
        return _binding.getRoot();
    }

    @Override
    public boolean isFinished() {
        // Only equality of the two fields decides; the strength shown never blocks moving on.
        return EditTextHelper.areEditTextsEqual(_binding.textPassword, _binding.textPasswordConfirm);
    }

    @Override
    public void onNotFinishedError() {
        // The error goes on the confirmation wrapper, not on the first field.
        _binding.textPasswordConfirmWrapper.setError(getString(R.string.password_equality_error));
    }

    @Override
    public void onSaveIntroState(Bundle introState) {
        // Only the first field is stored; isFinished has already required the confirmation to
        // match it.
        introState.putCharArray(KEY_PASSWORD, EditTextHelper.getEditTextChars(_binding.textPassword));
    }
}
