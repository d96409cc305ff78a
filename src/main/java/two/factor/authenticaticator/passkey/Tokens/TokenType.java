/*
 * Lists the two one-time password kinds, counter-based HOTP and time-based TOTP.
 */
package two.factor.authenticaticator.passkey.Tokens;

public enum TokenType {

    HOTP(),

    TOTP()

}
