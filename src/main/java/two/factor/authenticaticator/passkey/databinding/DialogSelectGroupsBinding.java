/*
 * Binds dialog_select_groups, a LinearLayout with a bottom-sheet drag handle, a ChipGroup, and
 * clear and save buttons. Both inflate overloads end in bind, which fetches the four children in
 * sequence. It builds the binding only if each child is found. getRoot exposes the LinearLayout as
 * a plain View for generic callers.
 */
package two.factor.authenticaticator.passkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.chip.ChipGroup;


import two.factor.authenticaticator.passkey.R;

public final class DialogSelectGroupsBinding {
    private final LinearLayout rootView;
    /**
     * Private, so it is reachable only from bind after every child lookup has succeeded.
     */
    private DialogSelectGroupsBinding(LinearLayout rootView_, Button btnClear_, Button btnSave_, BottomSheetDragHandleView dragHandle_, ChipGroup groupChipGroup_) {
        super();
        this.rootView = rootView_;
        this.btnClear = btnClear_;
        this.btnSave = btnSave_;
        this.dragHandle = dragHandle_;
        this.groupChipGroup = groupChipGroup_;
    }

    public View getRoot() {
        return getRoot_2();
    }

    public LinearLayout getRoot_2() {
        return this.rootView;
    }

    /**
     * Parentless shortcut: the view comes back detached, and the caller attaches it wherever it is
     * shown.
     */
    public static DialogSelectGroupsBinding inflate(LayoutInflater inflater) {
        return DialogSelectGroupsBinding.inflate(inflater, null, false);
    }

    public static DialogSelectGroupsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so bind receives the layout root; if attachToParent, parent must be
        // non-null.
        View inflate = inflater.inflate(R.layout.dialog_select_groups, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return DialogSelectGroupsBinding.bind(inflate);
    }

    public static DialogSelectGroupsBinding bind(View view) {
        // id is updated before each lookup, so when the chain breaks it still holds the id that
        // failed.
        int id = R.id.btnClear;
        Button btnClear = ViewBindings.findChildViewById(view, R.id.btnClear);
        if (btnClear != null) {
            id = R.id.btnSave;
            Button btnSave = ViewBindings.findChildViewById(view, R.id.btnSave);
            if (btnSave != null) {
                id = R.id.drag_handle;
                // The drag handle is required like the other three, so a layout without it cannot
                // be bound.
                BottomSheetDragHandleView dragHandle = ViewBindings.findChildViewById(view, R.id.drag_handle);
                if (dragHandle != null) {
                    id = R.id.groupChipGroup;
                    ChipGroup groupChipGroup = ViewBindings.findChildViewById(view, R.id.groupChipGroup);
                    if (groupChipGroup != null) {
                        // The root must be a LinearLayout, or this cast throws ClassCastException.
                        return new DialogSelectGroupsBinding((LinearLayout) view, btnClear, btnSave, dragHandle, groupChipGroup);
                    }
                }
            }
        }
        // Example: with btnSave missing, id equals R.id.btnSave, so the message names it, and
        // drag_handle and groupChipGroup are never looked up.
        throw new NullPointerException(("Missing required view with ID: ").concat(view.getResources().getResourceName(id)));
    }
    public final Button btnClear;
    public final Button btnSave;
    public final BottomSheetDragHandleView dragHandle;
    /**
     * Only the ChipGroup is referenced here; filling it with chips is left to the caller.
     */
    public final ChipGroup groupChipGroup;
}
