/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding under one app-wide key.
 * The constructor loads the Base64 key saved through KeyCacheManager or, when none is saved,
 * generates a 256-bit key and saves it, so later instances reuse that key. encrypt puts a fresh
 * random IV ahead of the ciphertext and decrypt reads it back. A single Cipher object is
 * reinitialised on every call, so one instance should not be used from several threads at once.
 */
package two.factor.authenticaticator.passkey.passwordmanager;

import android.content.Context;
import android.util.Base64;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CryptOfAES {

    final private Cipher cipher;
    IvParameterSpec ivParameterSpec ;
    private SecretKey secretKey;
    private String encrypted;
    private String decrypted;

    public CryptOfAES(Context context) throws Exception {
        cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        ivParameterSpec = new IvParameterSpec(new byte[cipher.getBlockSize()]);

        // Data encrypted earlier can only be read again while the saved key stays unchanged, which
        // is why an existing key is always preferred over a new one.
        if (KeyCacheManager.getSecureKey(context)==null)
            secretKey = secureSecretKey(context);
        else secretKey = achieveSecretKey(KeyCacheManager.getSecureKey(context));
    }

    private SecretKey achieveSecretKey(String secretKey) {
        byte[] enc_key = Base64.decode(secretKey,Base64.DEFAULT);
        return new SecretKeySpec(enc_key, 0, enc_key.length, "AES");
    }

    public static SecretKey createKey() throws NoSuchAlgorithmException {
        final SecureRandom secureRandom = new SecureRandom();
        byte[] key_bytes = new byte[32];
        secureRandom.nextBytes(key_bytes);
        KeyGenerator keyGen = KeyGenerator.getInstance("AES");
        keyGen.init(256, secureRandom);
        return  keyGen.generateKey();
    }

    /**
     * Stores the key's Base64 form before returning, so the next constructor call takes the
     * achieveSecretKey path.
     */
    private SecretKey secureSecretKey(Context context) throws NoSuchAlgorithmException {
        secretKey = createKey();
        String dataStr = Base64.encodeToString(secretKey.getEncoded(), Base64.DEFAULT);
        KeyCacheManager.setSecureKey(context, dataStr);
        return secretKey;
    }

    // A value is "iv:ciphertext"; one stored before that has no iv part and was encrypted with a
    // zero iv (ivParameterSpec).
    public String decrypt(String cipherText) throws Exception {
        // Base64 output never contains a colon, so splitting on ':' gives exactly two parts for a
        // value from encrypt and one part otherwise; the last part is always taken as the
        // ciphertext.
        String[] parts = cipherText.split(":");
        cipher.init(Cipher.DECRYPT_MODE, secretKey, parts.length == 2 ? new IvParameterSpec(Base64.decode(parts[0], Base64.DEFAULT)) : ivParameterSpec);
        decrypted = new String(cipher.doFinal(Base64.decode(parts[parts.length - 1],Base64.DEFAULT)), "UTF-8");
        return decrypted;
    }

    public String encrypt(String string) throws Exception {
        byte[] iv = new byte[cipher.getBlockSize()];
        new SecureRandom().nextBytes(iv);
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, new IvParameterSpec(iv));
        // The IV is encoded with NO_WRAP so that no line break sits before the colon.
        encrypted = Base64.encodeToString(iv, Base64.NO_WRAP) + ":" + Base64.encodeToString(cipher.doFinal(string.getBytes()), Base64.DEFAULT);
        return encrypted;
    }

}
