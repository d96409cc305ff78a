/*
 * Binds the fragment_entry_list_view layout to one typed holder. The layout is a LinearLayout root
 * holding a RecyclerView list, an empty-state LinearLayout, a TotpProgressBar, a Chip, a guide
 * text, two further texts and an image. TotpProgressBar comes from the app's own adapter package,
 * so the layout must declare that exact class at its id. Each path goes through bind, which checks
 * eight ids in order, throws with the first missing name, and otherwise returns the holder with
 * all references set.
 */
package two.factor.authenticaticator.passkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;


import two.factor.authenticaticator.passkey.R;
import two.factor.authenticaticator.passkey.adapter.TotpProgressBar;

public final class FragmentEntryListViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnGuide;

  /**
   * Holds a single Chip found at id chip_group; its type is Chip, so calls through this field use
   * the Chip API.
   */
  @NonNull
  public final Chip chipGroup;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TotpProgressBar progressBar;

  @NonNull
  public final RecyclerView rvKeyProfiles;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView5;

  /**
   * An empty-state container found by id, separate from the LinearLayout root.
   */
  @NonNull
  public final LinearLayout vEmptyList;

  private FragmentEntryListViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnGuide, @NonNull Chip chipGroup, @NonNull ImageView imageView,
      @NonNull TotpProgressBar progressBar, @NonNull RecyclerView rvKeyProfiles,
      @NonNull TextView textView, @NonNull TextView textView5, @NonNull LinearLayout vEmptyList) {
    this.rootView = rootView;
    this.btnGuide = btnGuide;
    this.chipGroup = chipGroup;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.rvKeyProfiles = rvKeyProfiles;
    this.textView = textView;
    this.textView5 = textView5;
    this.vEmptyList = vEmptyList;
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public LinearLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static FragmentEntryListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEntryListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the LinearLayout root rather than parent, as bind
    // expects; a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_entry_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEntryListViewBinding bind(@NonNull View rootView) {
    // On a missing child, id still holds the id that was looked up last.
    int id;
    missingId: {
      id = R.id.btnGuide;
      AppCompatTextView btnGuide = ViewBindings.findChildViewById(rootView, id);
      if (btnGuide == null) {
        break missingId;
      }

      // The id is chip_group while the field is chipGroup.
      id = R.id.chip_group;
      Chip chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // If the view at this id exists but is not a TotpProgressBar, the cast on assignment throws
      // ClassCastException instead of taking the missing-id path.
      TotpProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvKeyProfiles;
      RecyclerView rvKeyProfiles = ViewBindings.findChildViewById(rootView, id);
      if (rvKeyProfiles == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.vEmptyList;
      LinearLayout vEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (vEmptyList == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentEntryListViewBinding((LinearLayout) rootView, btnGuide, chipGroup,
          imageView, progressBar, rvKeyProfiles, textView, textView5, vEmptyList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
