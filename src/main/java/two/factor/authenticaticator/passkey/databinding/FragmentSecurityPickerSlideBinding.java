/*
 * Binds the fragment_security_picker_slide layout to typed fields so callers reach its views
 * without their own lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind searches for six required views in a fixed order. It either builds a binding holding all of
 * them or throws, naming the first one it could not find. Nothing is shared or mutable after
 * construction.
 */
package two.factor.authenticaticator.passkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import two.factor.authenticaticator.passkey.R;

public final class FragmentSecurityPickerSlideBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RadioButton rbBiometrics;

  @NonNull
  public final RadioButton rbNone;

  @NonNull
  public final RadioButton rbPassword;

  @NonNull
  public final RadioGroup rgAuthenticationMethod;

  @NonNull
  public final TextView textRbBiometrics;

  private FragmentSecurityPickerSlideBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout main, @NonNull RadioButton rbBiometrics,
      @NonNull RadioButton rbNone, @NonNull RadioButton rbPassword,
      @NonNull RadioGroup rgAuthenticationMethod, @NonNull TextView textRbBiometrics) {
    this.rootView = rootView;
    this.main = main;
    this.rbBiometrics = rbBiometrics;
    this.rbNone = rbNone;
    this.rbPassword = rbPassword;
    this.rgAuthenticationMethod = rgAuthenticationMethod;
    this.textRbBiometrics = textRbBiometrics;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSecurityPickerSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecurityPickerSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attachToRoot stays false so the call
    // returns the inflated root itself, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.fragment_security_picker_slide, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here, before any lookup.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSecurityPickerSlideBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching, so a break leaves id holding the first missing view.
    // Example: if main and rb_biometrics are found but rb_none is absent, the block exits with id
    // equal to R.id.rb_none and skips the rest.
    missingId: {
      id = R.id.main;
      LinearLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.rb_biometrics;
      RadioButton rbBiometrics = ViewBindings.findChildViewById(rootView, id);
      if (rbBiometrics == null) {
        break missingId;
      }

      id = R.id.rb_none;
      RadioButton rbNone = ViewBindings.findChildViewById(rootView, id);
      if (rbNone == null) {
        break missingId;
      }

      id = R.id.rb_password;
      RadioButton rbPassword = ViewBindings.findChildViewById(rootView, id);
      if (rbPassword == null) {
        break missingId;
      }

      id = R.id.rg_authenticationMethod;
      RadioGroup rgAuthenticationMethod = ViewBindings.findChildViewById(rootView, id);
      if (rgAuthenticationMethod == null) {
        break missingId;
      }

      id = R.id.text_rb_biometrics;
      TextView textRbBiometrics = ViewBindings.findChildViewById(rootView, id);
      if (textRbBiometrics == null) {
        break missingId;
      }

      return new FragmentSecurityPickerSlideBinding((NestedScrollView) rootView, main, rbBiometrics,
          rbNone, rbPassword, rgAuthenticationMethod, textRbBiometrics);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
