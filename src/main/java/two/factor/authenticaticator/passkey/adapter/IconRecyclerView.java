/*
 * Keeps a grid layout's column count matched to the view's measured width. The span is computed on
 * every measure and pushed into the GridLayoutManager once one is set, so the column count follows
 * size changes.
 */
package two.factor.authenticaticator.passkey.adapter;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The icon grid of dialog_icon_picker: a RecyclerView that lays its items out in a grid of
 * fixed-size cells, as many columns as fit its width.
 */
public class IconRecyclerView extends RecyclerView {
    private GridLayoutManager _grid;
    private int _spanCount = 1;

    public IconRecyclerView(Context context) {
        super(context);
    }

    public IconRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public IconRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Sets a grid layout; column count follows the width (one cell is about 64dp). */
    public void setGridLayoutManager(GridLayoutManager layoutManager) {
        _grid = layoutManager;
        // Applies the last measured count, which is 1 until the first measure, so a manager set
        // before layout starts with one column.
        _grid.setSpanCount(_spanCount);
        setLayoutManager(layoutManager);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        int cell = (int) (64 * getResources().getDisplayMetrics().density);
        int width = getMeasuredWidth();
        // At density 2 a cell is 128 px, so a width of 1080 gives 8 columns; a zero width still
        // gives 1.
        _spanCount = Math.max(1, width / Math.max(1, cell));
        if (_grid != null && _grid.getSpanCount() != _spanCount) {
            _grid.setSpanCount(_spanCount);
        }
    }
}
