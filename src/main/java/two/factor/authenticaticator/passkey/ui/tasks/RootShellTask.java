/*
 * execute runs the blocking Shell.getShell call on a plain new thread and posts the returned shell
 * through a main-looper Handler, so onTaskFinished runs on the UI thread. The callback must check
 * for itself whether the shell has root.
 */
package two.factor.authenticaticator.passkey.ui.tasks;

import android.os.Handler;
import android.os.Looper;

import com.topjohnwu.superuser.Shell;

/**
 * Asks for a root shell on a background thread (the su prompt may wait for the user) and hands
 * it, root or not, to the callback on the main thread.
 */
public class RootShellTask {
    private final Callback _callback;

    public RootShellTask(Callback callback) {
        _callback = callback;
    }

    public void execute() {
        Handler handler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Shell shell = Shell.getShell();
            handler.post(() -> _callback.onTaskFinished(shell));
        }).start();
    }

    public interface Callback {
        void onTaskFinished(Shell shell);
    }
}
