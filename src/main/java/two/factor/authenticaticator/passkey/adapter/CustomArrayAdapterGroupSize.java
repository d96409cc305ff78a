/*
 * Supplies the rows of a single-choice list of text values, marking each row as selected or
 * unselected with an icon. The caller sets the chosen index through setSelectedPosition, which
 * triggers a redraw through getView.
 */
package two.factor.authenticaticator.passkey.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import two.factor.authenticaticator.passkey.R;

/**
 * Single-choice list adapter. The row at selectedPosition shows ivSelect and every other row shows
 * ivUnSelect.
 */
public class CustomArrayAdapterGroupSize extends ArrayAdapter<String> {
    private final Context context;
    /**
     * The same array handed to ArrayAdapter, so the row count and each row's text come from one
     * source.
     */
    private final String[] values;
    /**
     * Starts at -1, so no row is marked until setSelectedPosition is called.
     */
    private int selectedPosition = -1;

    public CustomArrayAdapterGroupSize(Context context, String[] values) {
        super(context, R.layout.item_list_view, values);
        this.context = context;
        this.values = values;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        LayoutInflater layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new row is inflated on every call and the recycled view is ignored.
        View row = layoutInflater.inflate(R.layout.item_list_view, viewGroup, false);
        TextView textView = row.findViewById(R.id.txt_desc);
        ImageView selectedIcon = row.findViewById(R.id.ivSelect);
        ImageView unselectedIcon = row.findViewById(R.id.ivUnSelect);
        textView.setText(this.values[position]);
        // Any position outside the array, such as the initial -1, matches no row, so every row
        // shows the unselected icon.
        if (position == this.selectedPosition) {
            selectedIcon.setVisibility(View.VISIBLE);
            unselectedIcon.setVisibility(View.GONE);
        } else {
            selectedIcon.setVisibility(View.GONE);
            unselectedIcon.setVisibility(View.VISIBLE);
        }
        return row;
    }

    /**
     * Redraws all rows so only the new position carries the mark.
     */
    public void setSelectedPosition(int position) {
        // Stored before notifying so the rebuilt rows already see the new value; for example,
        // moving from 2 to 4 unmarks row 2 and marks row 4.
        this.selectedPosition = position;
        notifyDataSetChanged();
    }
}
