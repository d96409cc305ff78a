/*
 * Extends AsyncLoadTask: doInBackground decodes every Uri in order into _results, and
 * onPostExecute hands that list to the callback. Each image is read through the content resolver
 * into a Bitmap, turned into ZXing luminance data and run through QRCodeReader. Any failure yields
 * null for that image, so the list always holds exactly one entry per Uri.
 */
package two.factor.authenticaticator.passkey.ui.tasks;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import two.factor.authenticaticator.passkey.Tokens.AsyncLoadTask;

/**
 * Decodes the QR code in each picked image off the UI thread. The callback gets one String per
 * image, in the same order: the code's text, or null when no code could be read.
 */
public class QrDecodeTask extends AsyncLoadTask {
    private final Activity _activity;
    private final List<Uri> _uris;
    private final Callback _callback;
    /**
     * Filled in Uri order; each decode call adds exactly one entry, so the size matches _uris when
     * onPostExecute runs.
     */
    private final List<String> _results = new ArrayList<>();

    public QrDecodeTask(Activity activity, List<Uri> uris, Callback callback) {
        super(activity);
        _activity = activity;
        _uris = uris;
        _callback = callback;
    }

    @Override
    public void doInBackground() {
        for (Uri uri : _uris) {
            _results.add(decode(uri));
        }
    }

    @Override
    public void onPostExecute() {
        _callback.onTaskFinished(_results);
    }

    private String decode(Uri uri) {
        try (InputStream in = _activity.getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            // decodeStream returns null for data it cannot read as an image.
            if (bitmap == null) {
                return null;
            }
            return decode(bitmap);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    private static String decode(Bitmap bitmap) {
        // One int per pixel: a 1000x800 image needs 800,000 ints, about 3.2 MB.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        // The stride equals the width, so rows are packed into pixels without gaps.
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        LuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        try {
            // HybridBinarizer turns luminance into black and white before QRCodeReader searches
            // for one code. Not-found, checksum and format errors all fall through to null.
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
        } catch (Exception e) {
            return null;
        }
    }

    public interface Callback {
        /**
         * Raw List whose elements are Strings or null.
         */
        void onTaskFinished(List list);
    }
}
