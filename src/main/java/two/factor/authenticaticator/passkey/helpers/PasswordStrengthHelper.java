/*
 * Rates a password from 0 to 4 with getScore. attach recomputes the score after each edit and
 * shows it as a progress bar and as a label taken from the string array. attachToggle switches the
 * given fields between masked and plain text.
 */
package two.factor.authenticaticator.passkey.helpers;

import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import two.factor.authenticaticator.passkey.R;

/**
 * A plain strength rule for new passwords, shown as a bar and a label of R.array.password_strength.
 */
public class PasswordStrengthHelper {
    private PasswordStrengthHelper() { }

    /**
     * 0 (very weak) to 4 (strong): one point each for 8 and 12 characters, for mixing letter case,
     * and for digits or symbols; a password of one repeated character stays very weak.
     */
    public static int getScore(CharSequence password) {
        int len = password.length();
        // repeated starts true and is cleared as soon as any character differs from the first.
        boolean lower = false, upper = false, other = false, repeated = true;
        for (int i = 0; i < len; i++) {
            char c = password.charAt(i);
            lower |= Character.isLowerCase(c);
            upper |= Character.isUpperCase(c);
            // Digits, spaces and punctuation all count as "other".
            other |= !Character.isLetter(c);
            repeated &= c == password.charAt(0);
        }
        // An empty password scores 0. This check comes after the loop because the loop body reads
        // charAt(0).
        if (len == 0 || repeated) {
            return 0;
        }
        int score = (len >= 8 ? 1 : 0) + (len >= 12 ? 1 : 0) + (lower && upper ? 1 : 0) + (other ? 1 : 0);
        // "Password1" (9 characters) scores 1 + 0 + 1 + 1 = 3. "abcdefg1" scores 1 + 0 + 0 + 1 =
        // 2. Under 8 characters the score is capped at 1, so "Ab1" gets 1 instead of 2.
        return len < 8 ? Math.min(score, 1) : Math.min(score, 4);
    }

    public static void attach(EditText password, ProgressBar bar, TextView label) {
        String[] names = password.getResources().getStringArray(R.array.password_strength);
        // Scores 0 to 4 are used as both the progress and the label index, so the array needs at
        // least five names.
        bar.setMax(names.length - 1);
        password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                int score = getScore(s);
                bar.setProgress(score);
                // An empty field shows no label, and the bar drops to 0.
                label.setText(s.length() == 0 ? "" : names[score]);
            }
        });
    }

    /**
     * The box shows the fields' text in clear while it is ticked.
     */
    public static void attachToggle(CheckBox toggle, EditText... fields) {
        toggle.setOnCheckedChangeListener((b, checked) -> {
            for (EditText field : fields) {
                // A null transformation shows plain text, and PasswordTransformationMethod masks
                // it again.
                field.setTransformationMethod(checked ? null : PasswordTransformationMethod.getInstance());
            }
        });
    }
}
