/*
 * Injects VaultLockReceiver's fields inside onReceive, before the subclass's own handling runs.
 * The subclass must call super.onReceive first, which CallSuper flags in lint. The cast in inject
 * requires the component returned for the context to implement
 * VaultLockReceiver_GeneratedInjector.
 */
package two.factor.authenticaticator.passkey.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

/**
 * Injects VaultLockReceiver from the application's component on the first broadcast; a receiver
 * has no earlier hook with a context.
 */
public abstract class Hilt_VaultLockReceiver extends BroadcastReceiver {
    private volatile boolean injected = false;
    private final Object injectedLock = new Object();

    Hilt_VaultLockReceiver() {
        super();
    }

    @CallSuper
    @Override
    public void onReceive(Context context, Intent intent) {
        inject(context);
    }

    protected void inject(Context context) {
        // Double-checked locking: the volatile flag lets later broadcasts skip the lock, and the
        // check inside the lock stops two first broadcasts arriving together from injecting twice.
        // The flag is set only after injection, so an injection that throws is tried again next
        // time.
        if (!injected) {
            synchronized (injectedLock) {
                if (!injected) {
                    ((VaultLockReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectVaultLockReceiver((VaultLockReceiver) this);
                    injected = true;
                }
            }
        }
    }
}
