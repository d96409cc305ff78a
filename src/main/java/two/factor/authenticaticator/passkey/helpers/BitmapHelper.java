/*
 * Scales a bitmap to fit inside a bounding box while keeping its aspect ratio.
 */
package two.factor.authenticaticator.passkey.helpers;

import android.graphics.Bitmap;

public class BitmapHelper {
    private BitmapHelper() { }

    public static Bitmap resize(Bitmap image, int maxWidth, int maxHeight) {
        Bitmap newImage = image;
        // A zero or negative bound skips scaling and returns the same bitmap.
        if (maxHeight > 0 && maxWidth > 0) {
            float ratioWidth = maxWidth;
            float ratioHeight = maxHeight;
            float ratioBitmap = (float) image.getWidth() / (float) image.getHeight();
            // Example: a 200x100 image in a 100x100 box has ratio 2, the box has ratio 1, so the
            // else branch sets height to 50 and the result is 100x50.
            if (ratioWidth / ratioHeight > ratioBitmap){
                maxWidth = (int) (ratioHeight * ratioBitmap);
            } else{
                maxHeight = (int) (ratioWidth / ratioBitmap);
            }
            newImage = Bitmap.createScaledBitmap(image, maxWidth, maxHeight, true);

        }
        return newImage;
    }
}
