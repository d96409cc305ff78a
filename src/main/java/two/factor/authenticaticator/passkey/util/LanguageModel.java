/*
 * Holds one language choice as an icon resource id, a display name and a code, each read and
 * replaced through its getter and setter. The fields are public, so callers can also read or write
 * them directly.
 */
package two.factor.authenticaticator.passkey.util;

public class LanguageModel {
    public String LanguageCode;
    public int LanguageIcon;
    public String LanguageName;

    /**
     * The arguments come in the order icon, name, code, which is not the order the fields are
     * declared in. Keep that in mind at call sites.
     */
    public LanguageModel(int languageIcon, String languageName, String languageCode) {
        this.LanguageIcon = languageIcon;
        this.LanguageName = languageName;
        this.LanguageCode = languageCode;
    }

    public String getLanguageCode() {
        return this.LanguageCode;
    }

    public int getLanguageIcon() {
        return this.LanguageIcon;
    }

    public String getLanguageName() {
        return this.LanguageName;
    }

    public void setLanguageCode(String languageCode) {
        this.LanguageCode = languageCode;
    }

    public void setLanguageIcon(int languageIcon) {
        this.LanguageIcon = languageIcon;
    }

    public void setLanguageName(String languageName) {
        this.LanguageName = languageName;
    }
}
