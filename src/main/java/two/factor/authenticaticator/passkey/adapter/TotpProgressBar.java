/*
 * Counts down the current TOTP period by posting a tick on the main thread until stopped. start
 * and stop switch the loop on and off. Detaching from the window also stops it, so a bar that is
 * off screen does not keep posting.
 */
package two.factor.authenticaticator.passkey.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * A horizontal bar that counts down the time left in a TOTP period and restarts with each new one.
 */
public class TotpProgressBar extends ProgressBar {
    private static final int STEPS = 1000;
    private final Handler _handler = new Handler(Looper.getMainLooper());
    private final Runnable _tick = this::tick;
    private int _period = 30;
    private boolean _running;

    public TotpProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPeriod(int period) {
        // Zero or negative periods fall back to 30 seconds.
        _period = period > 0 ? period : 30;
    }

    public void start() {
        setMax(STEPS);
        _running = true;
        tick();
    }

    public void stop() {
        _running = false;
        _handler.removeCallbacks(_tick);
    }

    private void tick() {
        // Cancels any pending tick first, so calling start twice does not run two loops.
        _handler.removeCallbacks(_tick);
        if (!_running) {
            return;
        }
        long periodMillis = _period * 1000L;
        long left = periodMillis - System.currentTimeMillis() % periodMillis;
        // For a 30 s period, 12000 ms into the period leaves 18000 ms, so progress is 600 of 1000;
        // the next tick comes 200 ms later, because 30000/1000 is below 200.
        setProgress((int) (left * STEPS / periodMillis));
        _handler.postDelayed(_tick, Math.max(200, periodMillis / STEPS));
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }
}
