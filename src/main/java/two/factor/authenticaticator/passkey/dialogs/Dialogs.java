/*
 * Builds the app's dialogs with MaterialAlertDialogBuilder and sends each through
 * showSecureDialog. That method sets FLAG_SECURE on the window unless screenshots are allowed, and
 * then shows the dialog. Results go back through the small listener interfaces at the end of the
 * class, and password text is passed as char arrays. Where a button has to validate input, its
 * click handler is replaced in an OnShowListener, so a wrong entry leaves the dialog open.
 * Password entry can first offer the biometric prompt from BiometricSlot, and it records the time
 * of the last typed password in Preferences.
 */
package two.factor.authenticaticator.passkey.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputType;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.io.PrintWriter;
import java.io.StringWriter;

import two.factor.authenticaticator.passkey.R;
import two.factor.authenticaticator.passkey.Preferences;
import two.factor.authenticaticator.passkey.databinding.DialogPasswordBinding;
import two.factor.authenticaticator.passkey.helpers.BiometricSlot;
import two.factor.authenticaticator.passkey.helpers.BiometricsHelper;
import two.factor.authenticaticator.passkey.helpers.EditTextHelper;
import two.factor.authenticaticator.passkey.helpers.PasswordStrengthHelper;
import two.factor.authenticaticator.passkey.vault.VaultManager;
import two.factor.authenticaticator.passkey.vault.VaultRepositoryException;
import two.factor.authenticaticator.passkey.util.SharePreferenceUtil;

/**
 * The app's small dialogs: confirm with a checkbox, pick a number of backup versions, show an
 * error with its details, ask for a line of text.
 */
public class Dialogs {
    /**
     * Only static methods are used; the class has no instances.
     */
    private Dialogs() {
    }

    /** Shows the dialog; unless screenshots are allowed, its window is kept out of screenshots. */
    public static void secureDialog(Dialog dialog) {
        // getWindow() can return null, so the flag is set only when a window exists.
        if (!SharePreferenceUtil.isScreenshotAllowed(dialog.getContext()) && dialog.getWindow() != null) {
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    public static AlertDialog showSecureDialog(AlertDialog dialog) {
        // The flag is set before show(), so the window is secured from the moment it appears.
        secureDialog(dialog);
        dialog.show();
        return dialog;
    }

    /** The positive button stays disabled until the box is ticked; the listener gets its state. */
    public static void showCheckboxDialog(Context context, int titleId, int messageId, int checkboxId, CheckboxInputListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_checkbox, null);
        CheckBox checkBox = view.findViewById(R.id.checkbox);
        checkBox.setText(checkboxId);
        AlertDialog dialog = new MaterialAlertDialogBuilder(context)
                .setTitle(titleId)
                .setMessage(messageId)
                .setView(view)
                .setNegativeButton(R.string.no, (d, w) -> listener.onCheckboxInputResult(false))
                .setPositiveButton(R.string.yes, (d, w) -> listener.onCheckboxInputResult(checkBox.isChecked()))
                .create();
        // AlertDialog creates its buttons only when it is shown, so the positive button is
        // disabled and wired to the checkbox in the show listener.
        dialog.setOnShowListener(d -> {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);
            checkBox.setOnCheckedChangeListener((b, checked) -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(checked));
        });
        showSecureDialog(dialog);
    }

    /** Choices 5, 10, ... 30; the listener gets the index (count = 5 + 5 * index). */
    public static void showBackupVersionsPickerDialog(Context context, int currentVersionCount, NumberInputListener listener) {
        // 30 / 5 gives six choices, shown as "5", "10", "15", "20", "25" and "30".
        final int max = 30;
        String[] values = new String[max / 5];
        for (int i = 0; i < values.length; i++) {
            values[i] = String.valueOf((i + 1) * 5);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_number_picker, null);
        NumberPicker picker = view.findViewById(R.id.numberPicker);
        picker.setDisplayedValues(values);
        picker.setMinValue(0);
        picker.setMaxValue(values.length - 1);
        // Turns the current count into a picker index with count / 5 - 1, clamped to 0..5. For
        // example, 10 gives 1, 7 gives 0 (7 / 5 = 1), 0 gives -1 clamped to 0, and 100 gives 19
        // clamped to 5.
        picker.setValue(Math.max(0, Math.min(values.length - 1, currentVersionCount / 5 - 1)));
        picker.setWrapSelectorWheel(false);
        AlertDialog dialog = new MaterialAlertDialogBuilder(context)
                .setTitle(R.string.pref_backups_versions_title)
                .setView(view)
                .setPositiveButton(android.R.string.ok, (d, w) -> listener.onNumberInputResult(picker.getValue()))
                .create();
        showSecureDialog(dialog);
    }

    /**
     * Same as the four-argument overload, with no listener for the OK button.
     */
    public static void showErrorDialog(Context context, int messageId, Exception e) {
        showErrorDialog(context, messageId, e, null);
    }

    public static void showErrorDialog(Context context, int messageId, Exception e, DialogInterface.OnClickListener listener) {
        // Resolves the string resource and passes it on to the String overload.
        showErrorDialog(context, context.getString(messageId), e, listener);
    }

    /** The message, and behind a button the exception's stack trace. */
    public static void showErrorDialog(Context context, String message, Exception e, DialogInterface.OnClickListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_error, null);
        ((TextView) view.findViewById(R.id.error_message)).setText(message);
        TextView details = view.findViewById(R.id.error_details);
        StringWriter trace = new StringWriter();
        // Writes the full stack trace into a string for the hidden details view.
        e.printStackTrace(new PrintWriter(trace));
        details.setText(trace.toString());
        details.setVisibility(View.GONE);
        AlertDialog dialog = new MaterialAlertDialogBuilder(context)
                .setTitle(R.string.error_occurred)
                .setView(view)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, listener)
                .setNeutralButton(R.string.show_error_details, null)
                .create();
        // Replacing the neutral button's click handler after show stops its default dismiss. The
        // dialog stays open, shows the details and hides the button itself.
        dialog.setOnShowListener(d -> dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setOnClickListener(v -> {
            details.setVisibility(View.VISIBLE);
            v.setVisibility(View.GONE);
        }));
        showSecureDialog(dialog);
    }

    public static void showTextInputDialog(Context context, int titleId, int hintId, TextInputListener listener) {
        // Same as the five-argument overload with an empty field.
        showTextInputDialog(context, titleId, hintId, null, listener);
    }

    /** A line of text, prefilled with text when given; OK hands it on as a char array. */
    public static AlertDialog showTextInputDialog(Context context, int titleId, int hintId, String text, TextInputListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_text_input, null);
        EditText input = view.findViewById(R.id.text_input);
        input.setHint(hintId);
        if (text != null) {
            input.setText(text);
        }
        AlertDialog dialog = new MaterialAlertDialogBuilder(context)
                .setTitle(titleId)
                .setView(view)
                .setPositiveButton(android.R.string.ok, (d, w) -> {
                    // The text is copied straight from the Editable into a char array sized to its
                    // length, and this code creates no String for it.
                    char[] chars = new char[input.length()];
                    input.getText().getChars(0, chars.length, chars, 0);
                    listener.onTextInputResult(chars);
                })
                .setNegativeButton(R.string.cancel, null)
                .create();
        return showSecureDialog(dialog);
    }

    /**
     * Asks for the vault password before the entries show: a wrong one is refused with its message
     * and asked again; the right one unlocks the vault and runs onUnlocked. With biometric unlock
     * set up (and no password reminder due) the biometric prompt comes first. Cancel closes the
     * activity.
     */
    public static void showPasswordDialog(Activity activity, VaultManager vaultManager, Runnable onUnlocked) {
        // The vault throws VaultRepositoryException for a wrong password, which becomes false and
        // shows invalid_password. On success onUnlocked runs before true is returned, so it runs
        // before the dialog is dismissed.
        showPasswordDialog(activity, password -> {
            try {
                vaultManager.unlock(password);
            } catch (VaultRepositoryException e) {
                return false;
            }
            onUnlocked.run();
            return true;
        }, true, activity::finish);
    }

    /**
     * Asks for the password until check accepts it (a refused one shows invalid_password); a typed
     * one that is accepted resets the password reminder.
     */
    public static void showPasswordDialog(Activity activity, PasswordCheck check, boolean biometrics, Runnable onCancel) {
        Preferences prefs = new Preferences(activity);
        DialogPasswordBinding binding = DialogPasswordBinding.inflate(activity.getLayoutInflater());
        binding.textPasswordHint.setText(R.string.enter_password);
        // This uses the same layout as showSetPasswordDialog, so the confirmation field, the
        // visibility toggle and the strength display are hidden for plain entry.
        binding.textPasswordConfirmWrapper.setVisibility(View.GONE);
        binding.checkToggleVisibility.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.GONE);
        binding.textPasswordStrength.setVisibility(View.GONE);
        if (prefs.isPinKeyboardEnabled()) {
            // With the PIN keyboard preference on, the field takes masked digits.
            binding.textPassword.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        }
        AlertDialog dialog = new MaterialAlertDialogBuilder(activity)
                .setTitle(R.string.enter_password)
                .setView(binding.getRoot())
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, null)
                .setNegativeButton(R.string.cancel, (d, w) -> onCancel.run())
                .create();
        dialog.setOnShowListener(d -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            if (check.check(EditTextHelper.getEditTextChars(binding.textPassword))) {
                // Only a typed password restarts the reminder clock. The biometric path below
                // dismisses without recording the time.
                prefs.setLastPasswordUse(System.currentTimeMillis());
                dialog.dismiss();
            } else {
                binding.textPasswordWrapper.setError(activity.getString(R.string.invalid_password));
                // The field is cleared so the next try starts empty.
                binding.textPassword.setText("");
            }
        }));
        // The dialog is shown before any biometric prompt, so it stays underneath as a fallback
        // when the prompt is canceled or fails.
        showSecureDialog(dialog);
        int days = prefs.getPasswordReminderDays();
        // The arithmetic is long because DAY_IN_MILLIS is a long. With days = 7, more than
        // 604,800,000 ms since the last typed password makes the reminder due, and the biometric
        // prompt is then skipped. Zero or fewer days turns the reminder off.
        boolean reminderDue = days > 0 && System.currentTimeMillis() - prefs.getLastPasswordUse() > days * DateUtils.DAY_IN_MILLIS;
        // BiometricPrompt needs a FragmentActivity, so other activities only get the typed
        // password.
        if (biometrics && prefs.getBiometricSlot() != null && !reminderDue && activity instanceof FragmentActivity
                && BiometricsHelper.isAvailable(activity)) {
            // The empty failure action leaves the password dialog open for typing.
            BiometricSlot.unlock((FragmentActivity) activity, prefs, password -> {
                // A biometric password that the check refuses leaves the dialog open without an
                // error message.
                if (check.check(password)) {
                    dialog.dismiss();
                }
            }, () -> { });
        }
    }

    /**
     * Asks for a new password twice, with its strength; OK only when both are the same and not
     * empty.
     */
    public static void showSetPasswordDialog(Activity activity, TextInputListener listener) {
        // This uses the entry layout with its confirmation field, strength bar and visibility
        // toggle left visible.
        DialogPasswordBinding binding = DialogPasswordBinding.inflate(activity.getLayoutInflater());
        binding.textPasswordHint.setText(R.string.set_password_confirm);
        // The strength display follows only the first field, while the toggle switches both
        // fields.
        PasswordStrengthHelper.attach(binding.textPassword, binding.progressBar, binding.textPasswordStrength);
        PasswordStrengthHelper.attachToggle(binding.checkToggleVisibility, binding.textPassword, binding.textPasswordConfirm);
        AlertDialog dialog = new MaterialAlertDialogBuilder(activity)
                .setTitle(R.string.set_password)
                .setView(binding.getRoot())
                .setPositiveButton(android.R.string.ok, null)
                .setNegativeButton(R.string.cancel, null)
                .create();
        dialog.setOnShowListener(d -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            if (!EditTextHelper.areEditTextsEqual(binding.textPassword, binding.textPasswordConfirm)) {
                // The error goes on the confirmation field, and the return keeps the dialog open.
                binding.textPasswordConfirmWrapper.setError(activity.getString(R.string.password_equality_error));
                return;
            }
            // The dialog closes before the listener receives the typed characters.
            dialog.dismiss();
            listener.onTextInputResult(EditTextHelper.getEditTextChars(binding.textPassword));
        }));
        showSecureDialog(dialog);
    }

    /**
     * Returning true accepts the password and dismisses the dialog. Returning false keeps it open
     * and, for a typed password, shows invalid_password.
     */
    public interface PasswordCheck {
        boolean check(char[] password);
    }

    public interface TextInputListener {
        void onTextInputResult(char[] text);
    }

    public interface CheckboxInputListener {
        void onCheckboxInputResult(boolean checked);
    }

    public interface NumberInputListener {
        /**
         * which is the picker index, not the version count.
         */
        void onNumberInputResult(int which);
    }
}
