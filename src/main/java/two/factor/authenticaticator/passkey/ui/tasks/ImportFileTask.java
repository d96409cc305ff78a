/*
 * execute starts a new thread that opens the Uri through the content resolver and copies the
 * stream into a new temp file in the cache directory. It then posts a Result to the callback
 * through a main-looper Handler. In this code a Result carries either the file or the exception,
 * never both. Every call starts its own thread and posts exactly one callback.
 */
package two.factor.authenticaticator.passkey.ui.tasks;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import two.factor.authenticaticator.passkey.util.IOUtils;

/**
 * Copies the file behind a (content) Uri into the app's cache on a background thread, so an
 * importer can read it as often as it needs, then hands the Result to the callback on the main
 * thread.
 */
public class ImportFileTask {
    private final Context _context;
    private final Callback _callback;

    public ImportFileTask(Context context, Callback callback) {
        // The thread holds only the application's context, not whatever context the caller passed.
        _context = context.getApplicationContext();
        _callback = callback;
    }

    public void execute(Uri uri) {
        // Bound to the main looper, so the callback runs on the UI thread whichever thread called
        // execute.
        Handler handler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Result result;
            try (InputStream in = _context.getContentResolver().openInputStream(uri)) {
                // openInputStream may return null; turning that into an IOException sends it down
                // the same failure path.
                if (in == null) {
                    throw new IOException("Could not open " + uri);
                }
                // createTempFile picks a unique name between the "import-" prefix and ".tmp"
                // suffix, so overlapping imports do not overwrite each other.
                File file = File.createTempFile("import-", ".tmp", _context.getCacheDir());
                try (OutputStream out = new FileOutputStream(file)) {
                    IOUtils.copy(in, out);
                }
                result = new Result(file, null);
            } catch (IOException | SecurityException e) {
                result = new Result(null, e);
            }
            // Copied into an effectively final local so the posted lambda can capture it.
            Result finalResult = result;
            handler.post(() -> _callback.onTaskFinished(finalResult));
        }).start();
    }

    public interface Callback {
        void onTaskFinished(Result result);
    }

    public static class Result {
        private final File _file;
        private final Exception _exception;

        public Result(File file, Exception exception) {
            _file = file;
            _exception = exception;
        }

        /**
         * The copy in the cache, or null when reading failed.
         */
        public File getFile() {
            return _file;
        }

        public Exception getException() {
            return _exception;
        }
    }
}
