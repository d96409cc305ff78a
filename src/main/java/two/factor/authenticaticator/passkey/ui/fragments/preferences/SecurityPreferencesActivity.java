/*
 * Runs the security settings screen on the open vault. onCreate wires each switch through
 * onSwitch, which only stores a listener in the view's tag. refresh re-reads every saved value and
 * updates each switch through setChecked, which detaches the listener, sets the state and attaches
 * the stored listener again, so programmatic updates never trigger a save. Each user change calls
 * its handler and then refresh, so a switch whose change needs a dialog snaps back to the saved
 * state until the dialog completes and refreshes again. Vault work goes to VaultManager, and other
 * values go to Preferences and SharePreferenceUtil.
 */
package two.factor.authenticaticator.passkey.ui.fragments.preferences;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import two.factor.authenticaticator.passkey.Preferences;
import two.factor.authenticaticator.passkey.R;
import two.factor.authenticaticator.passkey.databinding.ActivityPreferencesSecurityBinding;
import two.factor.authenticaticator.passkey.dialogs.Dialogs;
import two.factor.authenticaticator.passkey.helpers.BiometricSlot;
import two.factor.authenticaticator.passkey.helpers.BiometricsHelper;
import two.factor.authenticaticator.passkey.util.SharePreferenceUtil;
import two.factor.authenticaticator.passkey.util.Utils;
import two.factor.authenticaticator.passkey.vault.VaultManager;
import two.factor.authenticaticator.passkey.vault.VaultRepository;
import two.factor.authenticaticator.passkey.vault.VaultRepositoryException;

/**
 * Security settings: encryption on (with a password) or off, the password, biometric unlock, the
 * PIN keyboard, auto-lock, the password reminder, the panic trigger, secure screen and tap to
 * reveal. Each row saves at once; refresh() shows the saved state.
 */
@AndroidEntryPoint
public class SecurityPreferencesActivity extends Hilt_SecurityPreferencesActivity {
    /**
     * Reminder intervals in days, paired by index with REMINDER_NAMES; 0 is the never entry.
     */
    private static final int[] REMINDER_DAYS = {0, 7, 14, 30, 90};
    private static final int[] REMINDER_NAMES = {R.string.password_reminder_freq_never, R.string.password_reminder_freq_weekly,
            R.string.password_reminder_freq_biweekly, R.string.password_reminder_freq_monthly, R.string.password_reminder_freq_quarterly};
    /**
     * Tap-to-reveal durations in seconds, listed in the dialog as "5 s" through "120 s".
     */
    private static final int[] REVEAL_SECONDS = {5, 10, 15, 30, 60, 120};

    @Inject
    Preferences _prefs;
    @Inject
    VaultManager _vaultManager;

    private ActivityPreferencesSecurityBinding _binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        _binding = ActivityPreferencesSecurityBinding.inflate(getLayoutInflater());
        setContentView(_binding.getRoot());
        Utils.setScreenShotFlag(this);
        _binding.btnBack.setOnClickListener(v -> finish());
        // A separate backup password is not offered: backups and exports use the vault's password.
        _binding.constant4.setVisibility(View.GONE);

        // The switches get no listener until refresh calls setChecked, which attaches the one
        // stored here.
        onSwitch(_binding.prefEncryption, this::setEncryption);
        onSwitch(_binding.prefBiometrics, this::setBiometrics);
        onSwitch(_binding.prefPinKeyboard, this::setPinKeyboard);
        onSwitch(_binding.prefPanicTrigger, _prefs::setIsPanicTriggerEnabled);
        onSwitch(_binding.prefTapToReveal, _prefs::setIsTapToRevealEnabled);
        onSwitch(_binding.prefSecureScreen, on -> {
            // The switch shows secure screen, so the stored value is inverted: on means
            // screenshots are not allowed. setScreenShotFlag then applies it to this window at
            // once.
            SharePreferenceUtil.setScreenshotAllowed(this, !on);
            Utils.setScreenShotFlag(this);
        });
        _binding.prefPassword.setOnClickListener(v -> Dialogs.showSetPasswordDialog(this, this::changePassword));
        _binding.prefAutoLock.setOnClickListener(v -> showAutoLockDialog());
        // indexOf gives -1 for a saved value that is not in the list, which leaves no item checked
        // in the dialog.
        _binding.prefPasswordReminderFreq.setOnClickListener(v -> showChoiceDialog(R.string.pref_password_reminder_title,
                names(REMINDER_NAMES), indexOf(REMINDER_DAYS, _prefs.getPasswordReminderDays()),
                which -> _prefs.setPasswordReminderDays(REMINDER_DAYS[which])));
        _binding.prefTapToRevealTime.setOnClickListener(v -> {
            String[] names = new String[REVEAL_SECONDS.length];
            for (int i = 0; i < names.length; i++) {
                names[i] = REVEAL_SECONDS[i] + " s";
            }
            showChoiceDialog(R.string.pref_tap_to_reveal_time_title, names,
                    indexOf(REVEAL_SECONDS, _prefs.getTapToRevealTime()), which -> _prefs.setTapToRevealTime(REVEAL_SECONDS[which]));
        });

        // Settings work on the open vault: a plain one is read now, an encrypted one asks first.
        try {
            // A failed load shows an error dialog that closes the screen when dismissed.
            _vaultManager.load();
        } catch (VaultRepositoryException e) {
            Dialogs.showErrorDialog(this, R.string.vault_load_error, e, (d, w) -> finish());
            return;
        }
        if (_vaultManager.isLocked()) {
            // A locked vault gets a password prompt that refreshes on success. The refresh below
            // still runs now, so the rows that need encryption stay disabled in the meantime.
            Dialogs.showPasswordDialog(this, _vaultManager, this::refresh);
        }
        refresh();
    }

    private interface Toggle {
        void set(boolean on);
    }

    private interface Choice {
        void chosen(int which);
    }

    /**
     * Only a change by the user calls toggle: refresh() sets the switches with their listener off.
     */
    private void onSwitch(Switch view, Toggle toggle) {
        // The tag holds the listener so that setChecked can detach it and restore it around
        // programmatic updates.
        view.setTag((CompoundButton.OnCheckedChangeListener) (b, on) -> {
            toggle.set(on);
            refresh();
        });
    }

    private void setChecked(Switch view, boolean checked, boolean enabled) {
        // Detaching first keeps setChecked from firing the toggle and saving back the value just
        // read.
        view.setOnCheckedChangeListener(null);
        view.setChecked(checked);
        view.setEnabled(enabled);
        view.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) view.getTag());
    }

    void refresh() {
        // A locked vault counts as not encrypted here, so every row that depends on encryption is
        // disabled until unlock.
        boolean encrypted = !_vaultManager.isLocked() && _vaultManager.isEncrypted();
        boolean biometrics = _prefs.getBiometricSlot() != null;
        setChecked(_binding.prefEncryption, encrypted, !_vaultManager.isLocked());
        setChecked(_binding.prefBiometrics, biometrics, encrypted && BiometricsHelper.isAvailable(this));
        setChecked(_binding.prefPinKeyboard, _prefs.isPinKeyboardEnabled(), encrypted);
        setChecked(_binding.prefPanicTrigger, _prefs.isPanicTriggerEnabled(), true);
        setChecked(_binding.prefSecureScreen, !SharePreferenceUtil.isScreenshotAllowed(this), true);
        setChecked(_binding.prefTapToReveal, _prefs.isTapToRevealEnabled(), true);
        _binding.prefPassword.setEnabled(encrypted);
        _binding.prefAutoLock.setEnabled(encrypted);
        _binding.prefPasswordReminderFreq.setEnabled(biometrics);
        _binding.prefTapToRevealTime.setEnabled(_prefs.isTapToRevealEnabled());

        List<String> types = new ArrayList<>();
        String[] typeNames = getResources().getStringArray(R.array.pref_auto_lock_types);
        for (int i = 0; i < typeNames.length; i++) {
            // Bit i of the auto-lock mask matches entry i of pref_auto_lock_types. With bits 0 and
            // 2 set, the first and third names are listed.
            if (_prefs.isAutoLockTypeEnabled(1 << i)) {
                types.add(typeNames[i]);
            }
        }
        _binding.prefAutoLock.setText(getString(R.string.pref_auto_lock_title) + ": "
                + (types.isEmpty() ? getString(R.string.pref_auto_lock_summary_disabled) : TextUtils.join(", ", types)));
        // A saved reminder value not in REMINDER_DAYS, say 21, gives -1, which Math.max turns into
        // index 0, the never label.
        _binding.prefPasswordReminderFreq.setText(getString(R.string.pref_password_reminder_title) + ": "
                + getString(REMINDER_NAMES[Math.max(0, indexOf(REMINDER_DAYS, _prefs.getPasswordReminderDays()))]));
        _binding.prefTapToRevealTime.setText(getString(R.string.pref_tap_to_reveal_time_title) + ": " + _prefs.getTapToRevealTime() + " s");
    }

    private void setEncryption(boolean on) {
        if (on) {
            // Turning encryption on only opens the password dialog. The refresh that follows puts
            // the switch back off, and it turns on when changePassword succeeds.
            Dialogs.showSetPasswordDialog(this, this::changePassword);
            return;
        }
        new MaterialAlertDialogBuilder(this)
                .setTitle(R.string.disable_encryption)
                .setMessage(R.string.disable_encryption_description)
                .setPositiveButton(R.string.yes, (d, w) -> {
                    try {
                        // Biometric unlock and the PIN keyboard both rely on a password, so they
                        // are switched off along with encryption. If disabling fails, the
                        // exception skips both, so they stay as they were.
                        _vaultManager.disableEncryption();
                        BiometricSlot.disable(_prefs);
                        _prefs.setIsPinKeyboardEnabled(false);
                    } catch (VaultRepositoryException e) {
                        Dialogs.showErrorDialog(this, R.string.disable_encryption_error, e);
                    }
                    refresh();
                })
                .setNegativeButton(R.string.no, null)
                .show();
    }

    /**
     * Sets a new password (this also turns encryption on); biometric unlock is sealed again with it.
     */
    private void changePassword(char[] password) {
        try {
            _vaultManager.enableEncryption(password);
        } catch (VaultRepositoryException e) {
            Dialogs.showErrorDialog(this, R.string.encryption_set_password_error, e);
            return;
        }
        _prefs.setLastPasswordUse(System.currentTimeMillis());
        // The PIN keyboard stays on only if the new password still qualifies as a PIN: "1234"
        // keeps it on, "abcd" turns it off.
        if (_prefs.isPinKeyboardEnabled() && !isPin(password)) {
            _prefs.setIsPinKeyboardEnabled(false);
        }
        if (_prefs.getBiometricSlot() != null) {
            // The old slot is sealed with the old password, so it is cleared and rebuilt with the
            // new one. If biometrics are no longer available, biometric unlock stays off.
            BiometricSlot.disable(_prefs);
            if (BiometricsHelper.isAvailable(this)) {
                BiometricSlot.enable(this, _prefs, password, this::refresh);
            }
        }
        refresh();
    }

    private void setBiometrics(boolean on) {
        if (!on) {
            // No refresh is needed here, because the listener from onSwitch refreshes after every
            // toggle.
            BiometricSlot.disable(_prefs);
            return;
        }
        Dialogs.showPasswordDialog(this, password -> {
            // Enabling needs the password that opens the saved vault file. A wrong password
            // returns false, and nothing is enabled.
            if (!isVaultPassword(password)) {
                return false;
            }
            BiometricSlot.enable(this, _prefs, password, this::refresh);
            return true;
        }, false, this::refresh);
    }

    /**
     * The PIN keyboard needs a password of digits only, which the user confirms by typing it.
     */
    private void setPinKeyboard(boolean on) {
        if (!on) {
            _prefs.setIsPinKeyboardEnabled(false);
            return;
        }
        Dialogs.showPasswordDialog(this, password -> {
            if (!isVaultPassword(password)) {
                return false;
            }
            // A correct password that is not a PIN is accepted, but the user only gets a dialog
            // explaining why the keyboard stays off.
            if (isPin(password)) {
                _prefs.setIsPinKeyboardEnabled(true);
            } else {
                new MaterialAlertDialogBuilder(this)
                        .setTitle(R.string.pin_keyboard_error)
                        .setMessage(R.string.pin_keyboard_error_description)
                        .setPositiveButton(android.R.string.ok, null)
                        .show();
            }
            refresh();
            return true;
        }, false, this::refresh);
    }

    private static boolean isPin(char[] password) {
        for (char c : password) {
            if (!Character.isDigit(c)) {
                return false;
            }
        }
        // All digits and at least four of them: "1234" passes, "123" and "12a4" fail, and an empty
        // password fails on length.
        return password.length >= 4;
    }

    /**
     * Checks a typed password against the saved vault file (the open vault takes any).
     */
    private boolean isVaultPassword(char[] password) {
        try (InputStream in = new FileInputStream(_vaultManager.getVaultFile())) {
            // Any failure, from a missing file to a wrong password, counts as not matching.
            VaultRepository.fromFile(VaultRepository.readFile(in), password);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private void showAutoLockDialog() {
        String[] names = getResources().getStringArray(R.array.pref_auto_lock_types);
        boolean[] checked = new boolean[names.length];
        for (int i = 0; i < names.length; i++) {
            checked[i] = _prefs.isAutoLockTypeEnabled(1 << i);
        }
        // Ticks only edit the local checked array; nothing is saved unless OK is pressed.
        new MaterialAlertDialogBuilder(this)
                .setTitle(R.string.pref_auto_lock_prompt)
                .setMultiChoiceItems(names, checked, (d, which, isChecked) -> checked[which] = isChecked)
                .setPositiveButton(android.R.string.ok, (d, w) -> {
                    int mask = 0;
                    for (int i = 0; i < checked.length; i++) {
                        // Checking the first and third types gives mask 1 | 4 = 5.
                        mask |= checked[i] ? 1 << i : 0;
                    }
                    _prefs.setAutoLockMask(mask);
                    refresh();
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    private void showChoiceDialog(int titleId, String[] names, int selected, Choice choice) {
        new MaterialAlertDialogBuilder(this)
                .setTitle(titleId)
                .setSingleChoiceItems(names, selected, (d, which) -> {
                    // A tap saves at once and closes the dialog, so there is no OK button.
                    choice.chosen(which);
                    refresh();
                    d.dismiss();
                })
                .show();
    }

    private String[] names(int[] ids) {
        String[] names = new String[ids.length];
        for (int i = 0; i < ids.length; i++) {
            names[i] = getString(ids[i]);
        }
        return names;
    }

    private static int indexOf(int[] values, int value) {
        for (int i = 0; i < values.length; i++) {
            if (values[i] == value) {
                return i;
            }
        }
        // -1 means not found. Callers either pass it to the dialog as no selection or clamp it
        // with Math.max.
        return -1;
    }
}
