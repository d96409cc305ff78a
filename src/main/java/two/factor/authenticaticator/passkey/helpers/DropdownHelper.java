/*
 * Attaches array adapters that use the shared dropdown_list_item row layout to autocomplete fields
 * and spinners, filled either from an array resource or from a list.
 */
package two.factor.authenticaticator.passkey.helpers;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Spinner;

import java.util.List;

import two.factor.authenticaticator.passkey.R;

public class DropdownHelper {
    private DropdownHelper() { }

    /**
     * resId must name an array resource, whose entries createFromResource reads as CharSequence
     * items.
     */
    public static void fillDropdown(Context context, AutoCompleteTextView autoCompleteTextView, int resId) {
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
                context,
                resId,
                R.layout.dropdown_list_item);
        autoCompleteTextView.setAdapter(adapter);
    }

    /**
     * Each item is shown as its toString text in the row layout, so the list's element type
     * decides what the user sees.
     */
    public static <T> void fillDropdown(Context context, AutoCompleteTextView autoCompleteTextView, List<T> resources) {
        ArrayAdapter<T> adapter = new ArrayAdapter<>(
                context,
                R.layout.dropdown_list_item,
                resources);
        autoCompleteTextView.setAdapter(adapter);
    }

    /**
     * The same for a Spinner (the edit screen's dropdowns).
     */
    public static <T> void fillDropdown(Context context, Spinner spinner, List<T> resources) {
        // Each call builds a new adapter and replaces any adapter the spinner already had.
        spinner.setAdapter(new ArrayAdapter<>(context, R.layout.dropdown_list_item, resources));
    }
}
