/*
 * Holds the dropdown_checkbox layout: a LinearLayoutCompat root with a single CheckBox child found
 * by id. Each creation path runs through bind, so a layout without that checkbox fails at once
 * with a NullPointerException carrying the resource name of the missing id.
 */
package two.factor.authenticaticator.passkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;


import two.factor.authenticaticator.passkey.R;

public final class DropdownCheckboxBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CheckBox checkboxInDropdown;

  private DropdownCheckboxBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CheckBox checkboxInDropdown) {
    this.rootView = rootView;
    this.checkboxInDropdown = checkboxInDropdown;
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public LinearLayoutCompat getRoot_2() {
    return rootView;
  }

  @NonNull
  public static DropdownCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropdownCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root instead of parent, so bind gets the
    // LinearLayoutCompat; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dropdown_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropdownCheckboxBinding bind(@NonNull View rootView) {
    int id = R.id.checkbox_in_dropdown;
    CheckBox checkboxInDropdown = ViewBindings.findChildViewById(rootView, id);
    if (checkboxInDropdown == null) {
      // getResourceName gives the full name of the id for the message, so the failure points to
      // the layout entry rather than a bare number.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
    return new DropdownCheckboxBinding((LinearLayoutCompat) rootView, checkboxInDropdown);
  }
}
