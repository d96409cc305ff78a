package two.factor.authenticaticator.passkey.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects ScannerActivity through its component once the activity's context becomes available.
 */
abstract class Hilt_ScannerActivity extends AegisActivity {
    private boolean injected = false;

    public Hilt_ScannerActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public void inject() {
        // The base class listener also calls this override, so only the first call injects.
        if (injected) {
            return;
        }
        injected = true;
        ((ScannerActivity_GeneratedInjector) generatedComponent()).injectScannerActivity((ScannerActivity) this);
    }
}
