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
public class CustomArrayAdapterGroupSize extends ArrayAdapter<String> {
    private final Context context;
    private final String[] values;
    /**
     * Starts at -1, so no row is marked until setSelectedPosition is called.
     */
    private int selectedPosition = -1;

    public CustomArrayAdapterGroupSize(Context context, String[] strArr) {
        super(context, R.layout.item_list_view, strArr);
        this.context = context;
        this.values = strArr;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        LayoutInflater layoutInflater = (LayoutInflater) this.context.getSystemService("layout_inflater");
        // A new row is inflated on every call and the recycled view is ignored.
        View inflate = layoutInflater.inflate(R.layout.item_list_view, viewGroup, false);
        TextView textView = (AppCompatTextView) inflate.findViewById(R.id.txt_desc);
        ImageView imageView = (AppCompatImageView) inflate.findViewById(R.id.ivSelect);
        ImageView imageView2 = (AppCompatImageView) inflate.findViewById(R.id.ivUnSelect);
        textView.setText(this.values[i]);
        if (i == this.selectedPosition) {
            imageView.setVisibility(View.VISIBLE);
            imageView2.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.GONE);
            imageView2.setVisibility(View.VISIBLE);
        }
        return inflate;
    }

    /**
     * Redraws all rows so only the new position carries the mark.
     */
    public void setSelectedPosition(int i) {
        this.selectedPosition = i;
        notifyDataSetChanged();
    }
}
