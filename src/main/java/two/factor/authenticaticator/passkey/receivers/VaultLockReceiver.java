/*
 * Locks or destroys the vault in response to broadcasts and to the app being left. onReceive reads
 * the user's preferences for screen off and panic. watch registers one instance at run time for
 * screen off and installs LeaveWatcher, which counts started activities and locks when the last
 * one stops. pickerOpening sets a process-wide flag that LeaveWatcher reads to skip one lock, and
 * the next activity start clears it. The receiver gets VaultManager by field injection, while
 * LeaveWatcher fetches it from the application's entry point.
 */
package two.factor.authenticaticator.passkey.receivers;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import dagger.hilt.android.EntryPointAccessors;
import two.factor.authenticaticator.passkey.HiltWrapper_AegisApplicationBase_EntryPoint;
import two.factor.authenticaticator.passkey.Preferences;
import two.factor.authenticaticator.passkey.R;
import two.factor.authenticaticator.passkey.vault.VaultManager;

/**
 * Locks the vault on ACTION_LOCK_VAULT, and on screen off when the device-lock auto-lock is
 * chosen; ACTION_PANIC deletes the vault when the panic trigger is on. watch() also locks it when
 * the app is left by back or minimized, as the auto-lock choices say.
 */
@AndroidEntryPoint
public class VaultLockReceiver extends Hilt_VaultLockReceiver {
    public static final String ACTION_LOCK_VAULT = "two.factor.authenticaticator.passkey.LOCK_VAULT";
    public static final String ACTION_PANIC = "two.factor.authenticaticator.passkey.PANIC";
    /**
     * Static so a screen can set it without a reference to the watcher; written by pickerOpening
     * and LeaveWatcher and read by LeaveWatcher.
     */
    private static boolean _pickerOpen;

    @Inject
    VaultManager _vaultManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Must come first, because it injects _vaultManager.
        super.onReceive(context, intent);
        String action = intent.getAction();
        Preferences prefs = new Preferences(context);
        // An explicit lock request always locks. Screen off locks only when the device-lock
        // auto-lock type is on. Other actions fall through to the panic check and are otherwise
        // ignored.
        if (ACTION_LOCK_VAULT.equals(action) || (Intent.ACTION_SCREEN_OFF.equals(action)
                && prefs.isAutoLockTypeEnabled(Preferences.AUTO_LOCK_ON_DEVICE_LOCK))) {
            _vaultManager.lock();
        } else if (ACTION_PANIC.equals(action)) {
            // With the trigger off, a panic broadcast only shows a toast and the vault is kept.
            if (prefs.isPanicTriggerEnabled()) {
                _vaultManager.destroy();
            } else {
                Toast.makeText(context, R.string.panic_trigger_ignore_toast, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Starts the auto-lock watch for the process, from the Application's onCreate so that every
     * activity is counted: screen off (a receiver registered at run time, as the system sends it
     * to no manifest receiver) and leaving the last activity.
     */
    public static void watch(Application app) {
        // RECEIVER_NOT_EXPORTED keeps other apps from delivering to this receiver, while the
        // system's screen-off broadcast still arrives. Nothing here unregisters it.
        ContextCompat.registerReceiver(app, new VaultLockReceiver(), new IntentFilter(Intent.ACTION_SCREEN_OFF),
                ContextCompat.RECEIVER_NOT_EXPORTED);
        app.registerActivityLifecycleCallbacks(new LeaveWatcher());
    }

    /**
     * Called by a screen just before it opens an outside picker for its result: the app stops
     * behind the picker without being left, so the vault stays open until one of its screens
     * starts again.
     */
    public static void pickerOpening() {
        _pickerOpen = true;
    }

    /**
     * Counts started activities; when the last one stops, and not for a picker it opened, the app
     * was left: by back when it is finishing, else minimized.
     */
    static class LeaveWatcher implements Application.ActivityLifecycleCallbacks {
        private int _started;

        @Override
        public void onActivityStarted(Activity activity) {
            _started++;
            // Any start ends the picker window, including the return from the picker itself.
            _pickerOpen = false;
        }

        @Override
        public void onActivityStopped(Activity activity) {
            // The pre-decrement keeps the count right even on an early return. Example: going from
            // screen A to B starts B (count 2) before A stops (count 1), so nothing locks. A
            // rotation stops and restarts the same activity, and isChangingConfigurations skips
            // it.
            if (--_started > 0 || activity.isChangingConfigurations() || _pickerOpen) {
                return;
            }
            // isFinishing tells a back press, which ends the activity, apart from leaving it alive
            // in the background, and each case has its own auto-lock preference.
            int type = activity.isFinishing() ? Preferences.AUTO_LOCK_ON_BACK_BUTTON : Preferences.AUTO_LOCK_ON_MINIMIZE;
            if (new Preferences(activity).isAutoLockTypeEnabled(type)) {
                // LeaveWatcher is not injected, so it fetches VaultManager from the application's
                // entry point.
                EntryPointAccessors.fromApplication(activity, HiltWrapper_AegisApplicationBase_EntryPoint.class)
                        .getVaultManager().lock();
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }

        @Override
        public void onActivityResumed(Activity activity) { }

        @Override
        public void onActivityPaused(Activity activity) { }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }

        @Override
        public void onActivityDestroyed(Activity activity) { }
    }
}
