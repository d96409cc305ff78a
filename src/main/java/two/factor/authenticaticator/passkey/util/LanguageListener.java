/*
 * Declares a callback that receives a language's name and code as two strings.
 */
package two.factor.authenticaticator.passkey.util;

public interface LanguageListener {
    void language(String name,String code);
}
