/*
 * Runs a subclass's doInBackground on a new worker thread, then posts onPostExecute to the
 * activity's UI thread. Background work must therefore not touch views, while the result step may.
 * Each execute call starts another thread, and the activity stays referenced until onPostExecute
 * has run.
 */
package two.factor.authenticaticator.passkey.Tokens;

import android.app.Activity;
import android.util.Log;

/**
 * Runs doInBackground on a new thread, then onPostExecute on the activity's UI thread.
 */
public abstract class AsyncLoadTask {

    private Activity mActivity;
    int count = 1;

    public AsyncLoadTask(Activity activity) {
        mActivity = activity;
    }

    public abstract void doInBackground();

    public abstract void onPostExecute();


    private void startTask() {

        new Thread(new Runnable() {
            @Override
            public void run() {
                Log.d("Count  -:", "count doInBackground:- " + count);
                doInBackground();

                // Posted only after doInBackground returns; if it throws, onPostExecute never
                // runs.
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        onPostExecute();
                        Log.d("Count -:", "count onPostExecute:- "+count);
                    }
                });
            }
        }).start();
    }

    public void execute() {
        startTask();
    }
}
