/*
 * Shows named checkboxes in an autocomplete dropdown and keeps the field showing how many are
 * ticked. Each Item holds a name and a ticked flag, and ItemAdapter binds rows to the same Item
 * objects as _items. Ticking a row updates its Item and then the summary. With filtering off the
 * field is read-only and a tap opens the list. With filtering on, typing filters rows by
 * Item.toString, and the count moves to the hint. getCheckedIndexes reads the flags back.
 */
package two.factor.authenticaticator.passkey.ui.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import java.util.ArrayList;
import java.util.List;

import two.factor.authenticaticator.passkey.R;

/**
 * A dropdown of checkboxes (dialog_export's group picker): any number of items can be ticked; the
 * field shows how many are. With allow_filtering the user may type to narrow the list.
 */
public class DropdownCheckBoxes extends AppCompatAutoCompleteTextView {
    private final List<Item> _items = new ArrayList<>();
    private final boolean _allowFiltering;
    private final ItemAdapter _adapter;

    public DropdownCheckBoxes(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DropdownCheckBoxes);
        _allowFiltering = a.getBoolean(R.styleable.DropdownCheckBoxes_allow_filtering, false);
        a.recycle();
        _adapter = new ItemAdapter(context);
        setAdapter(_adapter);
        setThreshold(0);
        if (!_allowFiltering) {
            // A null key listener stops typing, so the click listener is then the way to open the
            // list.
            setKeyListener(null);
            setOnClickListener(v -> showDropDown());
        }
        setOnFocusChangeListener((v, hasFocus) -> {
            // Showing a popup before the view is attached to a window would fail, so focus gained
            // earlier opens nothing.
            if (hasFocus && getWindowToken() != null) {
                showDropDown();
            }
        });
        updateSummary();
    }

    /**
     * Replaces the items; all start unticked.
     */
    public void setCheckboxes(List<String> names) {
        _items.clear();
        for (String name : names) {
            _items.add(new Item(name));
        }
        // The adapter gets the same Item objects, so ticks made in the list are what
        // getCheckedIndexes reads.
        _adapter.clear();
        _adapter.addAll(_items);
        updateSummary();
    }

    /**
     * Indexes (in setCheckboxes order) of the ticked items.
     */
    public List<Integer> getCheckedIndexes() {
        List<Integer> checked = new ArrayList<>();
        for (int i = 0; i < _items.size(); i++) {
            if (_items.get(i).checked) {
                checked.add(i);
            }
        }
        return checked;
    }

    /**
     * A picked row ticks its box; it never replaces the field's text.
     */
    @Override
    protected void replaceText(CharSequence text) {
        updateSummary();
    }

    private void updateSummary() {
        int count = getCheckedIndexes().size();
        // The count both picks the plural form and fills it in. Example: 2 ticked items give the
        // quantity string for 2 with 2 in place.
        String summary = getResources().getQuantityString(R.plurals.dropdown_checkboxes_default_count, count, count);
        if (_allowFiltering) {
            // When the user can type, the summary goes in the hint so it never becomes filter
            // text. Otherwise it is the field's text, set with filtering off so the list is not
            // filtered by it.
            setHint(summary);
        } else {
            setText(summary, false);
        }
    }

    private static class Item {
        final String name;
        boolean checked;

        Item(String name) {
            this.name = name;
        }

        @NonNull
        @Override
        public String toString() {
            // The adapter's filter and text conversion use this, so typed text is matched against
            // the name.
            return name;
        }
    }

    private class ItemAdapter extends ArrayAdapter<Item> {
        ItemAdapter(Context context) {
            super(context, R.layout.dropdown_checkbox);
        }

        @NonNull
        @Override
        public View getView(int position, View view, @NonNull ViewGroup parent) {
            // Rows are recycled, so a reused view still carries the listener for the Item it
            // showed before.
            if (view == null) {
                view = LayoutInflater.from(getContext()).inflate(R.layout.dropdown_checkbox, parent, false);
            }
            Item item = getItem(position);
            CheckBox box = view.findViewById(R.id.checkbox_in_dropdown);
            // Cleared before setChecked, so restoring this row's state does not fire the old
            // listener and change the previous Item.
            box.setOnCheckedChangeListener(null);
            box.setText(item.name);
            box.setChecked(item.checked);
            box.setOnCheckedChangeListener((b, isChecked) -> {
                // The tick goes straight into the Item shared with _items, and the summary is
                // refreshed from there.
                item.checked = isChecked;
                updateSummary();
            });
            return view;
        }
    }
}
