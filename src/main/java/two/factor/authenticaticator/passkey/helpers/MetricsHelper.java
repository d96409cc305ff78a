/*
 * Converts density-independent pixels to screen pixels.
 */
package two.factor.authenticaticator.passkey.helpers;

import android.content.Context;
import android.util.DisplayMetrics;

public class MetricsHelper {
    private MetricsHelper() { }

    public static int convertDpToPixels(Context context, float dp) {
        // The value is scaled by densityDpi over the 160 dpi baseline and truncated, so 10 dp at
        // 480 dpi gives 30 px.
        return (int)(dp * (context.getResources().getDisplayMetrics().densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT));
    }
}
