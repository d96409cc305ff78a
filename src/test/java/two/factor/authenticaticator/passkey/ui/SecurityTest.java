/*
 * Covers the vault's password protection: creating an encrypted vault through the intro, unlocking
 * with the right password, turning encryption off, and locking by receiver or on minimize. Tests
 * fetch the app's own VaultManager through its Hilt entry point, so they share the instance the
 * screens use and can init, lock or inspect it directly. Whether the vault is encrypted is read
 * from the file on disk, not from memory. Each user action is followed by a two-second idle so
 * dialogs and background results are handled before the assertions.
 */
package two.factor.authenticaticator.passkey.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileInputStream;
import java.time.Duration;

import dagger.hilt.EntryPoints;
import two.factor.authenticaticator.passkey.DeviceRunner;
import two.factor.authenticaticator.passkey.HiltWrapper_AegisApplicationBase_EntryPoint;
import two.factor.authenticaticator.passkey.Preferences;
import two.factor.authenticaticator.passkey.R;
import two.factor.authenticaticator.passkey.Tokens.Token;
import two.factor.authenticaticator.passkey.activity.ActivityMain;
import two.factor.authenticaticator.passkey.activity.ActivitySetting;
import two.factor.authenticaticator.passkey.receivers.VaultLockReceiver;
import two.factor.authenticaticator.passkey.ui.fragments.preferences.SecurityPreferencesActivity;
import two.factor.authenticaticator.passkey.vault.VaultEntry;
import two.factor.authenticaticator.passkey.vault.VaultManager;
import two.factor.authenticaticator.passkey.vault.VaultRepository;

@RunWith(DeviceRunner.class)
public class SecurityTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    /**
     * Goes through the application's Hilt entry point, so this is the VaultManager the screens
     * use, not a separate copy.
     */
    private VaultManager vault() {
        return EntryPoints.get(app, HiltWrapper_AegisApplicationBase_EntryPoint.class).getVaultManager();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static android.view.View page(IntroActivity intro) {
        int shown = ((ViewPager2) intro.findViewById(R.id.vpOnBoard)).getCurrentItem();
        // ViewPager2 tags page fragments "f" plus the item id, which equals the position here, so
        // this finds the fragment of the page now on screen.
        return intro.getSupportFragmentManager().findFragmentByTag("f" + shown).requireView();
    }

    private static void next(IntroActivity intro) {
        page(intro).findViewById(R.id.btnNextOnboarding).performClick();
        idle();
    }

    private static boolean fileEncrypted(VaultManager vault) throws Exception {
        // Reads the vault file straight from disk, so the check shows what was saved, not the
        // in-memory state.
        return VaultRepository.isEncrypted(VaultRepository.readFile(new FileInputStream(vault.getVaultFile())));
    }

    /**
     * Types into the latest dialog's password field and accepts it; the dialog is returned so
     * callers can check it stayed open or closed.
     */
    private static AlertDialog typePassword(String password) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.text_password)).setText(password);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        return dialog;
    }

    @Test
    public void introWithPasswordCreatesEncryptedVaultThatAsksToUnlock() throws Exception {
        ActivityController<IntroActivity> introController = Robolectric.buildActivity(IntroActivity.class).setup();
        IntroActivity intro = introController.get();
        idle();
        for (int i = 0; i < 3; i++) {
            next(intro); // welcome, second slide, ad slide
        }
        // Password is the default protection, so no choice is made before moving on.
        next(intro); // the picker: password is the default
        ((EditText) page(intro).findViewById(R.id.text_password)).setText("s3cret-pass");
        ((EditText) page(intro).findViewById(R.id.text_password_confirm)).setText("other");
        next(intro);
        // Mismatched passwords keep the intro on the same page, and no vault file is written yet.
        assertFalse(vault().vaultFileExists()); // different passwords keep the intro on the page
        ((EditText) page(intro).findViewById(R.id.text_password_confirm)).setText("s3cret-pass");
        next(intro);
        next(intro); // done
        assertTrue(fileEncrypted(vault()));
        Intent main = shadowOf(intro).getNextStartedActivity();
        assertEquals(ActivityMain.class.getName(), main.getComponent().getClassName());
        // The main screen opens on the vault just made, still unlocked after the intro stops.
        Robolectric.buildActivity(ActivityMain.class, main).setup();
        introController.pause().stop();
        assertFalse(vault().isLocked());

        // A new VaultManager that loads the encrypted file knows no password, so it starts locked.
        VaultManager restarted = new VaultManager(app);
        restarted.load();
        assertTrue(restarted.isLocked());
    }

    @Test
    public void wrongPasswordIsRefusedAndRightOneShowsEntries() throws Exception {
        vault().init("pw123456".toCharArray());
        VaultEntry entry = new VaultEntry(new Token("otpauth://totp/Lockbox:alice?secret=JBFHX9CSUMMI2IFV"));
        vault().getVault().addEntry(entry);
        vault().save();
        // The file is saved encrypted and then locked, so the main screen must ask for the
        // password.
        vault().lock();
        assertTrue(vault().isLocked());

        ActivityController<ActivityMain> controller = Robolectric.buildActivity(ActivityMain.class).setup();
        idle();
        AlertDialog dialog = typePassword("wrong");
        // A wrong password keeps the dialog open, shows the invalid-password error and leaves the
        // vault locked.
        assertTrue(dialog.isShowing());
        assertTrue(vault().isLocked());
        assertEquals(app.getString(R.string.invalid_password),
                String.valueOf(((TextInputLayout) dialog.findViewById(R.id.text_password_wrapper)).getError()));

        typePassword("pw123456");
        assertFalse(dialog.isShowing());
        // To Settings and back: moving between the app's own screens keeps the vault open.
        controller.pause();
        ActivityController<ActivitySetting> settings = Robolectric.buildActivity(ActivitySetting.class).setup();
        controller.stop();
        settings.pause();
        controller.restart().resume();
        settings.stop().destroy();
        idle();
        assertFalse(vault().isLocked());
        // The latest dialog is still the unlock dialog, so returning from Settings did not ask for
        // the password again.
        assertEquals(dialog, ShadowDialog.getLatestDialog());
        RecyclerView list = controller.get().findViewById(R.id.rvKeyProfiles);
        // Forces a layout so getChildAt returns the first entry's row.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertTrue(((TextView) list.getChildAt(0).findViewById(R.id.profile_issuer)).getText().toString().startsWith("Lockbox"));
    }

    @Test
    public void turningEncryptionOffLeavesPlainVault() throws Exception {
        vault().init("pw123456".toCharArray());
        SecurityPreferencesActivity security = Robolectric.buildActivity(SecurityPreferencesActivity.class).setup().get();
        Switch encryption = security.findViewById(R.id.pref_encryption);
        assertTrue(encryption.isChecked());
        // Switching encryption off asks for confirmation first; the vault is saved in plain form
        // only after the positive button.
        encryption.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(fileEncrypted(vault()));
        assertFalse(encryption.isChecked());
    }

    @Test
    public void lockReceiverLocksUnlockedVault() throws Exception {
        vault().init("pw123456".toCharArray());
        // The receiver locks the vault when it gets ACTION_LOCK_VAULT.
        new VaultLockReceiver().onReceive(app, new Intent(VaultLockReceiver.ACTION_LOCK_VAULT));
        assertTrue(vault().isLocked());
    }

    @Test
    public void minimizingLocksOnlyWhenChosen() throws Exception {
        vault().init("pw123456".toCharArray());
        // With only the back-button mask set, stopping a screen leaves the vault open.
        new Preferences(app).setAutoLockMask(Preferences.AUTO_LOCK_ON_BACK_BUTTON);
        Robolectric.buildActivity(SecurityPreferencesActivity.class).setup().pause().stop();
        assertFalse(vault().isLocked());
        // With the minimize mask set, the same pause and stop locks the vault.
        new Preferences(app).setAutoLockMask(Preferences.AUTO_LOCK_ON_MINIMIZE);
        Robolectric.buildActivity(SecurityPreferencesActivity.class).setup().pause().stop();
        assertTrue(vault().isLocked());
    }
}
