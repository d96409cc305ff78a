// Stand-in for krop's KropView: a plain FrameLayout that shows the bitmap it is given and hands
// it back uncropped (no crop overlay).
package com.avito.android.krop;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class KropView extends FrameLayout {
    private final ImageView imageView;
    private Bitmap bitmap;

    public KropView(Context context) {
        this(context, null);
    }

    public KropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        imageView.setImageBitmap(bitmap);
    }

    public Bitmap getCroppedBitmap() {
        return bitmap;
    }
}
