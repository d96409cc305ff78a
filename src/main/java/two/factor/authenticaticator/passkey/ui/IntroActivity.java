/*
 * Runs the intro slides and turns their answers into a vault. The slides share a state bundle: the
 * picker stores the chosen method under KEY_METHOD and the setup slide stores the password under
 * KEY_PASSWORD. onDonePressed reads both, removes the password and passes it to VaultManager.init.
 * Importing goes instead through the system document picker into importVault, which replaces the
 * vault file with the chosen file and loads it. Both routes end in finishIntro.
 */
package two.factor.authenticaticator.passkey.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.io.ByteArrayInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import two.factor.authenticaticator.passkey.R;
import two.factor.authenticaticator.passkey.activity.ActivityMain;
import two.factor.authenticaticator.passkey.dialogs.Dialogs;
import two.factor.authenticaticator.passkey.fragment.NativeAdFragment;
import two.factor.authenticaticator.passkey.helpers.BiometricSlot;
import two.factor.authenticaticator.passkey.ui.intro.IntroBaseActivity;
import two.factor.authenticaticator.passkey.ui.intro.SlideFragment;
import two.factor.authenticaticator.passkey.ui.slides.DoneSlide;
import two.factor.authenticaticator.passkey.ui.slides.SecondSlide;
import two.factor.authenticaticator.passkey.ui.slides.SecurityPickerSlide;
import two.factor.authenticaticator.passkey.ui.slides.SecuritySetupSlide;
import two.factor.authenticaticator.passkey.ui.slides.WelcomeSlide;
import two.factor.authenticaticator.passkey.util.IOUtils;
import two.factor.authenticaticator.passkey.util.Utils;
import two.factor.authenticaticator.passkey.vault.VaultRepository;
import two.factor.authenticaticator.passkey.vault.VaultRepositoryException;

/**
 * The first start, when there is no vault: welcome (or import a vault file), the app's slides,
 * how to keep the vault and its password, done. Finishing creates the vault, plain or encrypted,
 * and opens the main screen.
 */
public class IntroActivity extends IntroBaseActivity {
    /**
     * Registered as a field initialiser, so before the activity starts, as the activity result API
     * requires. The callback receives the picked Uri, or null.
     */
    private final ActivityResultLauncher<String[]> _importLauncher =
            registerForActivityResult(new ActivityResultContracts.OpenDocument(), this::importVault);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.setScreenShotFlag(this);
        // The slides run in this order, and skipSlide can pass over one at run time.
        addSlide(WelcomeSlide.class);
        addSlide(SecondSlide.class);
        addSlide(NativeAdFragment.class);
        addSlide(SecurityPickerSlide.class);
        addSlide(SecuritySetupSlide.class);
        addSlide(DoneSlide.class);
    }

    @Override
    protected boolean skipSlide(Class<? extends SlideFragment> slide) {
        // Without a password there is nothing to set up, so the setup slide is skipped when the
        // picker chose NONE.
        return slide == SecuritySetupSlide.class && getMethod() == SecurityPickerSlide.NONE;
    }

    private int getMethod() {
        // NONE is the default until the picker has stored a choice.
        return getState().getInt(SecurityPickerSlide.KEY_METHOD, SecurityPickerSlide.NONE);
    }

    @Override
    protected void onDonePressed() {
        int method = getMethod();
        // The password is read only when a method other than NONE was chosen.
        char[] password = method == SecurityPickerSlide.NONE ? null : getState().getCharArray(SecuritySetupSlide.KEY_PASSWORD);
        // Removed from the shared state before init runs, so the password is gone from the bundle
        // even if init fails.
        getState().remove(SecuritySetupSlide.KEY_PASSWORD);
        try {
            _vaultManager.init(password);
        } catch (VaultRepositoryException e) {
            // On failure the user stays in the intro and nothing is finished.
            Dialogs.showErrorDialog(this, R.string.vault_init_error, e);
            return;
        }
        if (password == null) {
            finishIntro();
            return;
        }
        // Recorded only when a password was set, as its first use.
        _prefs.setLastPasswordUse(System.currentTimeMillis());
        if (method == SecurityPickerSlide.BIOMETRICS) {
            // With biometrics chosen, the biometric slot is set up first, and finishIntro runs
            // from its callback.
            BiometricSlot.enable(this, _prefs, password, this::finishIntro);
        } else {
            finishIntro();
        }
    }

    public void startImport() {
        _importLauncher.launch(new String[]{"*/*"});
    }

    /**
     * Takes a vault file exported by this app as the vault; an encrypted one is opened with its
     * password before the main screen.
     */
    private void importVault(Uri uri) {
        // Null when the user backs out of the picker, and the intro then stays as it is.
        if (uri == null) {
            return;
        }
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            byte[] data = IOUtils.readAll(in);
            // Parsed only as a check: a file that is not a vault throws here, before anything is
            // written over the vault file.
            VaultRepository.readFile(new ByteArrayInputStream(data));
            // The raw bytes are written, not the parsed JSON, so the vault file becomes a
            // byte-for-byte copy of the chosen file.
            try (FileOutputStream out = new FileOutputStream(_vaultManager.getVaultFile())) {
                out.write(data);
            }
            // After load, isLocked below is what sends an encrypted file to the password dialog.
            _vaultManager.load();
        } catch (IOException | VaultRepositoryException | RuntimeException e) {
            // Any failure, including one after the write, deletes the vault file so no imported
            // file is left behind. The error is then shown and the intro stays open.
            _vaultManager.getVaultFile().delete();
            Dialogs.showErrorDialog(this, R.string.intro_import_error_title, e);
            return;
        }
        if (_vaultManager.isLocked()) {
            // finishIntro is passed as the password dialog's callback.
            Dialogs.showPasswordDialog(this, _vaultManager, this::finishIntro);
        } else {
            finishIntro();
        }
    }

    private void finishIntro() {
        startActivity(new Intent(this, ActivityMain.class));
        // finish removes the intro from the back stack, so back from the main screen does not
        // return here.
        finish();
    }
}
