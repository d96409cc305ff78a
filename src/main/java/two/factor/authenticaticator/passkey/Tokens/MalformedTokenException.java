/*
 * Signals a token that cannot be parsed, optionally carrying the underlying cause.
 */
package two.factor.authenticaticator.passkey.Tokens;

public class MalformedTokenException extends Exception {

    public MalformedTokenException(String message) {
        super(message);
    }


    public MalformedTokenException(String message, Throwable cause) {
        super(message, cause);
    }

}
