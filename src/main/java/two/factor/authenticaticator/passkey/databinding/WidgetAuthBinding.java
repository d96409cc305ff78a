/*
 * Binds the widget_auth layout, a LinearLayout root holding a text view and a list view, to typed
 * fields. inflate builds the tree and passes it to bind. bind looks up text_not_found and then
 * widget_list_view, returns the binding only when both exist, and otherwise throws with the name
 * of the first missing ID.
 */
package two.factor.authenticaticator.passkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import two.factor.authenticaticator.passkey.R;

public final class WidgetAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textNotFound;

  @NonNull
  public final ListView widgetListView;

  private WidgetAuthBinding(@NonNull LinearLayout rootView, @NonNull TextView textNotFound,
      @NonNull ListView widgetListView) {
    this.rootView = rootView;
    this.textNotFound = textNotFound;
    this.widgetListView = widgetListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the optional addView below needs it to be non-null.
    View root = inflater.inflate(R.layout.widget_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetAuthBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first, so the first missing view can be named in the error.
    int id;
    missingId: {
      // This lookup runs first, so if both IDs are absent the error names text_not_found.
      id = R.id.text_not_found;
      TextView textNotFound = ViewBindings.findChildViewById(rootView, id);
      if (textNotFound == null) {
        break missingId;
      }

      id = R.id.widget_list_view;
      ListView widgetListView = ViewBindings.findChildViewById(rootView, id);
      if (widgetListView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new WidgetAuthBinding((LinearLayout) rootView, textNotFound, widgetListView);
    }
    // The resource name, for example two.factor.authenticaticator.passkey:id/widget_list_view,
    // identifies the missing view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
