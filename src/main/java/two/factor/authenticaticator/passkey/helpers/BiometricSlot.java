/*
 * Stores the vault password for biometric unlock, encrypted with an AES-GCM key that lives in
 * AndroidKeyStore and needs user authentication for each use. enable generates the key, sets up a
 * cipher for encryption and encrypts the password only inside the prompt's success callback, using
 * the cipher that the prompt unlocked. The slot is stored as "base64(iv):base64(ciphertext)".
 * unlock reads the slot back, sets up a decrypt cipher with the stored IV and decrypts after the
 * prompt. disable clears the preference and the key. Both paths share prompt, and all results
 * arrive through callbacks on the main thread.
 */
package two.factor.authenticaticator.passkey.helpers;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import two.factor.authenticaticator.passkey.Preferences;
import two.factor.authenticaticator.passkey.R;

/**
 * Biometric unlock: the vault password sealed with a keystore key that only a biometric
 * confirmation opens, kept in Preferences as the biometric slot.
 */
public class BiometricSlot {
    /**
     * The single alias ties the stored slot to exactly one keystore key.
     */
    private static final String KEY_ALIAS = "vault_biometric_key";
    /**
     * GCM needs no padding, and it checks a tag when decrypting, so altered data fails instead of
     * giving a wrong password.
     */
    private static final String CIPHER = "AES/GCM/NoPadding";

    private BiometricSlot() { }

    public interface PasswordListener {
        void onPassword(char[] password);
    }

    private interface CipherAction {
        void run(Cipher cipher) throws GeneralSecurityException;
    }

    /**
     * After a biometric confirmation, seals the password into the slot; onDone runs either way
     * (the slot tells whether it worked).
     */
    public static void enable(FragmentActivity activity, Preferences prefs, char[] password, Runnable onDone) {
        try {
            KeyGenerator gen = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
            // setUserAuthenticationRequired(true) with no validity duration means each use of the
            // key needs a biometric confirmation. That is why the cipher is only used after it has
            // passed through the prompt.
            gen.init(new KeyGenParameterSpec.Builder(KEY_ALIAS, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .setUserAuthenticationRequired(true)
                    .build());
            SecretKey key = gen.generateKey();
            Cipher cipher = Cipher.getInstance(CIPHER);
            // No IV is given, so the keystore makes a fresh random one, read back with getIV()
            // after encryption.
            cipher.init(Cipher.ENCRYPT_MODE, key);
            ByteBuffer plain = StandardCharsets.UTF_8.encode(CharBuffer.wrap(password));
            // The encoder's backing array can be longer than the encoded bytes, so it is trimmed
            // to limit(). "abc", for example, gives exactly 3 bytes.
            byte[] bytes = Arrays.copyOf(plain.array(), plain.limit());
            prompt(activity, cipher, c -> {
                // NO_WRAP base64 contains no ':', so split(":") in unlock gets back exactly the IV
                // and the ciphertext.
                prefs.setBiometricSlot(encode(c.getIV()) + ":" + encode(c.doFinal(bytes)));
                // Restarts the password-reminder clock, as typing the password does.
                prefs.setLastPasswordUse(System.currentTimeMillis());
                onDone.run();
            }, onDone);
        } catch (GeneralSecurityException | RuntimeException e) {
            Toast.makeText(activity, R.string.encryption_enable_biometrics_error, Toast.LENGTH_LONG).show();
            onDone.run();
        }
    }

    /**
     * Opens the slot with a biometric confirmation and hands on the password; onFail runs when it
     * is canceled or fails (a key lost to new enrolments also clears the slot).
     */
    public static void unlock(FragmentActivity activity, Preferences prefs, PasswordListener listener, Runnable onFail) {
        try {
            // A null slot throws NullPointerException here, which the catch below turns into
            // disable and onFail.
            String[] slot = prefs.getBiometricSlot().split(":");
            KeyStore store = KeyStore.getInstance("AndroidKeyStore");
            store.load(null);
            Cipher cipher = Cipher.getInstance(CIPHER);
            cipher.init(Cipher.DECRYPT_MODE, (SecretKey) store.getKey(KEY_ALIAS, null),
                    new GCMParameterSpec(128, Base64.decode(slot[0], Base64.NO_WRAP)));
            prompt(activity, cipher, c -> {
                // doFinal throws a GeneralSecurityException if the tag check fails, and prompt
                // turns that into onFail.
                CharBuffer chars = StandardCharsets.UTF_8.decode(ByteBuffer.wrap(c.doFinal(Base64.decode(slot[1], Base64.NO_WRAP))));
                // Trims the decoder's buffer to the decoded characters only.
                listener.onPassword(Arrays.copyOf(chars.array(), chars.limit()));
            }, onFail);
        } catch (Exception e) {
            disable(prefs);
            onFail.run();
        }
    }

    public static void disable(Preferences prefs) {
        // The slot is cleared first, so it is gone even if deleting the key fails.
        prefs.setBiometricSlot(null);
        try {
            KeyStore store = KeyStore.getInstance("AndroidKeyStore");
            store.load(null);
            store.deleteEntry(KEY_ALIAS);
        } catch (Exception ignored) {
            // No keystore key to remove.
        }
    }

    private static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    /**
     * Callbacks run on the main executor, so the actions and toasts run on the UI thread.
     * BIOMETRIC_STRONG is the level that works with a CryptoObject, and with no device-credential
     * fallback a negative button text is required.
     */
    private static void prompt(FragmentActivity activity, Cipher cipher, CipherAction action, Runnable onFail) {
        BiometricPrompt prompt = new BiometricPrompt(activity, ContextCompat.getMainExecutor(activity),
                new BiometricPrompt.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                        try {
                            action.run(result.getCryptoObject().getCipher());
                        } catch (GeneralSecurityException e) {
                            onFail.run();
                        }
                    }

                    @Override
                    public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
                        // A user cancel runs onFail without a toast.
                        if (!BiometricsHelper.isCanceled(errorCode)) {
                            Toast.makeText(activity, errString, Toast.LENGTH_LONG).show();
                        }
                        onFail.run();
                    }
                });
        prompt.authenticate(new BiometricPrompt.PromptInfo.Builder()
                .setTitle(activity.getString(R.string.pref_biometrics_title))
                .setNegativeButtonText(activity.getString(android.R.string.cancel))
                .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG)
                .build(), new BiometricPrompt.CryptoObject(cipher));
    }
}
