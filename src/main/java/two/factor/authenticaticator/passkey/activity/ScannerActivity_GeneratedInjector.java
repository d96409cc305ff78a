/*
 * Injection entry point that Hilt_ScannerActivity casts its component to.
 */
package two.factor.authenticaticator.passkey.activity;

public interface ScannerActivity_GeneratedInjector {
    void injectScannerActivity(ScannerActivity scannerActivity);
}
