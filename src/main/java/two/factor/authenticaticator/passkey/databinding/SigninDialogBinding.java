/*
 * Binds the signin_dialog layout, rooted at a RelativeLayout, to typed references for its five
 * child views. inflate creates the tree and passes it to bind. bind resolves each ID in order and
 * returns a fully populated binding, or throws with the name of the first missing ID.
 */
package two.factor.authenticaticator.passkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import two.factor.authenticaticator.passkey.R;

public final class SigninDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView appName;

  @NonNull
  public final TextView close;

  @NonNull
  public final CircleImageView loginUser;

  @NonNull
  public final Button logout;

  @NonNull
  public final AppCompatTextView username;

  private SigninDialogBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatTextView appName,
      @NonNull TextView close, @NonNull CircleImageView loginUser, @NonNull Button logout,
      @NonNull AppCompatTextView username) {
    this.rootView = rootView;
    this.appName = appName;
    this.close = close;
    this.loginUser = loginUser;
    this.logout = logout;
    this.username = username;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SigninDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SigninDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params from the parent,
    // while attachment is left to the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.signin_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SigninDialogBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first, so the first missing view can be named in the error.
    int id;
    // Leaving this block by break means id names the missing view. For example, a layout without
    // logout exits here with id equal to R.id.logout, after appName, close and loginUser were
    // found.
    missingId: {
      id = R.id.appName;
      AppCompatTextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.loginUser;
      // If the view with this ID has some other type, the assignment throws ClassCastException
      // instead of taking the missing-view path.
      CircleImageView loginUser = ViewBindings.findChildViewById(rootView, id);
      if (loginUser == null) {
        break missingId;
      }

      id = R.id.logout;
      Button logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.username;
      AppCompatTextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws ClassCastException otherwise.
      return new SigninDialogBinding((RelativeLayout) rootView, appName, close, loginUser, logout,
          username);
    }
    // Produces a readable name such as two.factor.authenticaticator.passkey:id/logout for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
