/*
 * Binds widget_list_item, a row layout with a LinearLayout root, to typed fields for its four
 * child views. inflate builds the row and passes it to bind. bind resolves the four IDs in order,
 * constructs the binding only if all are present, and otherwise throws with the name of the first
 * absent ID. Each call performs its lookups anew, because the class keeps no static state between
 * calls.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import two.factor.authenticaticator.passkey.R;

public final class WidgetListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnCopy;

  @NonNull
  public final TextView itemOtpCode;

  @NonNull
  public final TextView itemProfileName;

  @NonNull
  public final TextView timerText;

  private WidgetListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnCopy,
      @NonNull TextView itemOtpCode, @NonNull TextView itemProfileName,
      @NonNull TextView timerText) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.itemOtpCode = itemOtpCode;
    this.itemProfileName = itemProfileName;
    this.timerText = timerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the row root as the returned view. Attaching afterwards
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.widget_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetListItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first, so the first missing view can be named in the error.
    int id;
    // For example, a missing item_profile_name exits with id set to it after btnCopy and
    // item_otp_code were found, so timer_text is never looked up.
    missingId: {
      id = R.id.btnCopy;
      // ImageView is the declared type, so an AppCompatImageView or any other ImageView subclass
      // in the layout is accepted here.
      ImageView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.item_otp_code;
      TextView itemOtpCode = ViewBindings.findChildViewById(rootView, id);
      if (itemOtpCode == null) {
        break missingId;
      }

      id = R.id.item_profile_name;
      TextView itemProfileName = ViewBindings.findChildViewById(rootView, id);
      if (itemProfileName == null) {
        break missingId;
      }

      id = R.id.timer_text;
      TextView timerText = ViewBindings.findChildViewById(rootView, id);
      if (timerText == null) {
        break missingId;
      }

      // The cast requires the row's root to be a LinearLayout and throws ClassCastException
      // otherwise.
      return new WidgetListItemBinding((LinearLayout) rootView, btnCopy, itemOtpCode,
          itemProfileName, timerText);
    }
    // Converts the ID into a name such as two.factor.authenticaticator.passkey:id/timer_text for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
