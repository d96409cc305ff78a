package two.factor.authenticaticator.passkey.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import two.factor.authenticaticator.passkey.R;

/**
 * Single-choice list adapter. The row at selectedPosition shows ivSelect and every other row shows
 * ivUnSelect.
 */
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
        // A new row is inflated on every call and the recycled view is ignored, so each row is
        // built from scratch.
        View inflate = ((LayoutInflater) this.context.getSystemService("layout_inflater")).inflate(R.layout.item_list_view, viewGroup, false);
        TextView textView = (AppCompatTextView) inflate.findViewById(R.id.txt_desc);
        ImageView imageView = (AppCompatImageView) inflate.findViewById(R.id.ivSelect);
        ImageView imageView2 = (AppCompatImageView) inflate.findViewById(R.id.ivUnSelect);
        textView.setText(this.items[position]);
        if (position == this.selectedPosition) {
            imageView.setVisibility(View.VISIBLE);
            imageView2.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.GONE);
            imageView2.setVisibility(View.VISIBLE);
        }
        return inflate;
    }

    /**
     * Redraws all rows so only the new position carries the mark. A position outside the list
     * marks no row.
     */
    public void setSelectedPosition(int i) {
        this.selectedPosition = i;
        notifyDataSetChanged();
    }
}
