/*
 * Array adapter for a single-choice list of strings. Each row shows its text and either a selected
 * or an unselected icon, depending on whether its position matches selectedPosition.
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

public class CustomArrayAdapter extends ArrayAdapter<String> {
    private final Context context;
    private final String[] items;
    private int selectedPosition;

    public CustomArrayAdapter(Context context, String[] items, int selectedPosition) {
        super(context, R.layout.item_list_view, items);
        this.context = context;
        this.items = items;
        this.selectedPosition = selectedPosition;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // Inflates a new row on every call, and the passed-in view is not used.
        View row = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_list_view, viewGroup, false);
        TextView textView = row.findViewById(R.id.txt_desc);
        ImageView selectedIcon = row.findViewById(R.id.ivSelect);
        ImageView unselectedIcon = row.findViewById(R.id.ivUnSelect);
        textView.setText(this.items[position]);
        // At most one row gets the selected icon. A selectedPosition outside the array, such as
        // -1, shows every row unselected.
        if (position == this.selectedPosition) {
            selectedIcon.setVisibility(View.VISIBLE);
            unselectedIcon.setVisibility(View.GONE);
        } else {
            selectedIcon.setVisibility(View.GONE);
            unselectedIcon.setVisibility(View.VISIBLE);
        }
        return row;
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        // Redrawing the list makes the previously selected row flip back to the unselected icon.
        notifyDataSetChanged();
    }
}
