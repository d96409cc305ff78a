// Stand-in for QRGen's QRCode: from(text).bitmap() and .file() really draw the QR code, handing the
// encoding to zxing (QRCodeWriter -> BitMatrix); file() writes it as a PNG temp file.
package net.glxn.qrgen.android;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Collections;
import java.util.Map;

public final class QRCode {
    /**
     * Every code is asked for at 512 pixels a side here, while QRGen defaults to 125 and lets
     * withSize change it.
     */
    private static final int SIZE = 512;

    private final String text;

    private QRCode(String text) {
        this.text = text;
    }

    public static QRCode from(String text) {
        return new QRCode(text);
    }

    /** A PNG of the code in the temp dir (the app's cache dir on Android); removed at exit. */
    public File file() {
        Bitmap bitmap = bitmap();
        try {
            File file = File.createTempFile("QRCode", ".png");
            file.deleteOnExit();
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            return file;
        } catch (IOException e) {
            throw new IllegalStateException("Could not write the QR code image", e);
        } finally {
            bitmap.recycle();
        }
    }

    /** The code as a black-on-white bitmap. */
    public Bitmap bitmap() {
        Map<EncodeHintType, Object> hints = Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8");
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, SIZE, SIZE, hints);
        } catch (WriterException e) {
            throw new IllegalStateException("Could not encode the QR code", e);
        }
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
