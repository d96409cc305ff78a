// Stand-in for krop's KropView: a plain FrameLayout (no crop overlay).
package com.avito.android.krop;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class KropView extends FrameLayout {
    public KropView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
