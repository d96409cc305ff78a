/*
 * Holds the dropdown_list_item layout, whose root is itself a TextView. There are no child
 * lookups, so bind only checks the root for null and casts it.
 */
package two.factor.authenticaticator.passkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import two.factor.authenticaticator.passkey.R;

public final class DropdownListItemBinding {
  @NonNull
  private final TextView rootView;

  private DropdownListItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public TextView getRoot_2() {
    return rootView;
  }

  @NonNull
  public static DropdownListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropdownListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dropdown_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropdownListItemBinding bind(@NonNull View rootView) {
    // With no child ids to look up, a null root is the only case bind names itself, and the
    // message is the parameter name rather than a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    return new DropdownListItemBinding((TextView) rootView);
  }
}
