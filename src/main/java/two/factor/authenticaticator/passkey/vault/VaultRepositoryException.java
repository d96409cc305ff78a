/*
 * The one checked exception of the vault layer. Both constructors hand straight to Exception, and
 * the second keeps the underlying error as cause.
 */
package two.factor.authenticaticator.passkey.vault;

/**
 * A vault could not be read, decrypted, written or backed up. The message says which; the cause,
 * if any, is the underlying error.
 */
public class VaultRepositoryException extends Exception {
    public VaultRepositoryException(String message) {
        super(message);
    }

    public VaultRepositoryException(String message, Throwable cause) {
        super(message, cause);
    }
}
