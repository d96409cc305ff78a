// Stand-in for Google Mobile Ads' LoadAdError: the error every ad load here ends with.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }

    /** How every load of the stand-ins ends: "no fill", posted to the main thread. */
    public static void postNoFill(Consumer<LoadAdError> callback) {
        LoadAdError error = new LoadAdError("No ad service in this build: ad not loaded");
        new Handler(Looper.getMainLooper()).post(() -> callback.accept(error));
    }
}
