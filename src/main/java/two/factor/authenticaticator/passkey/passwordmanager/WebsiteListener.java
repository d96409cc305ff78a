/*
 * Callback contract for creating a website, updating it and showing its details; no method takes
 * arguments.
 */
package two.factor.authenticaticator.passkey.passwordmanager;

public interface WebsiteListener {

    void onNewWebsite();
    void onUpdateWebsite();
    void onWebsiteDetails();

}
