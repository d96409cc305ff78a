/*
 * Gives typed access to the nine required views of the fragment_security_setup_slide layout, whose
 * root is a NestedScrollView. Creation always ends in bind; the inflate overloads only produce the
 * root view and optionally add it to a parent first. bind resolves the views one ID at a time,
 * stops at the first one that is absent and turns that ID into a readable resource name for the
 * exception. On success every public field is set once and never changes.
 */
package two.factor.authenticaticator.passkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;


import two.factor.authenticaticator.passkey.R;

public final class FragmentSecuritySetupSlideBinding implements ViewBinding {
  /**
   * Returned through getRoot with the narrower NestedScrollView type instead of the plain View
   * that the ViewBinding interface declares.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CheckBox checkToggleVisibility;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputEditText textPassword;

  @NonNull
  public final TextInputEditText textPasswordConfirm;

  @NonNull
  public final TextInputLayout textPasswordConfirmWrapper;

  @NonNull
  public final TextView textPasswordStrength;

  @NonNull
  public final TextInputLayout textPasswordWrapper;

  @NonNull
  public final TextView textView2;

  /**
   * Fields are assigned straight from the arguments; the constructor does no checks of its own and
   * relies on bind having rejected null lookups.
   */
  private FragmentSecuritySetupSlideBinding(@NonNull NestedScrollView rootView,
      @NonNull CheckBox checkToggleVisibility, @NonNull LinearLayout main,
      @NonNull ProgressBar progressBar, @NonNull TextInputEditText textPassword,
      @NonNull TextInputEditText textPasswordConfirm,
      @NonNull TextInputLayout textPasswordConfirmWrapper,
      @NonNull TextView textPasswordStrength, @NonNull TextInputLayout textPasswordWrapper,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.checkToggleVisibility = checkToggleVisibility;
    this.main = main;
    this.progressBar = progressBar;
    this.textPassword = textPassword;
    this.textPasswordConfirm = textPasswordConfirm;
    this.textPasswordConfirmWrapper = textPasswordConfirmWrapper;
    this.textPasswordStrength = textPasswordStrength;
    this.textPasswordWrapper = textPasswordWrapper;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSecuritySetupSlideBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attach, so the root gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecuritySetupSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false lets the root pick up layout params suited to
    // that parent while keeping the return value the root, not the parent.
    View root = inflater.inflate(R.layout.fragment_security_setup_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSecuritySetupSlideBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is the only exit for a failed lookup: any break skips the constructor
    // call and falls through to the throw below, with id still set to the failing lookup.
    missingId: {
      id = R.id.check_toggle_visibility;
      // The returned type follows the local variable, so a view that has this ID but is not a
      // CheckBox throws ClassCastException at this assignment instead of breaking out of the
      // block.
      CheckBox checkToggleVisibility = ViewBindings.findChildViewById(rootView, id);
      if (checkToggleVisibility == null) {
        break missingId;
      }

      id = R.id.main;
      LinearLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text_password;
      TextInputEditText textPassword = ViewBindings.findChildViewById(rootView, id);
      if (textPassword == null) {
        break missingId;
      }

      id = R.id.text_password_confirm;
      TextInputEditText textPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (textPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.text_password_confirm_wrapper;
      TextInputLayout textPasswordConfirmWrapper = ViewBindings.findChildViewById(rootView, id);
      if (textPasswordConfirmWrapper == null) {
        break missingId;
      }

      id = R.id.text_password_strength;
      TextView textPasswordStrength = ViewBindings.findChildViewById(rootView, id);
      if (textPasswordStrength == null) {
        break missingId;
      }

      id = R.id.text_password_wrapper;
      TextInputLayout textPasswordWrapper = ViewBindings.findChildViewById(rootView, id);
      if (textPasswordWrapper == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the given root is not a NestedScrollView, even
      // when all nine child lookups succeeded.
      return new FragmentSecuritySetupSlideBinding((NestedScrollView) rootView,
          checkToggleVisibility, main, progressBar, textPassword, textPasswordConfirm,
          textPasswordConfirmWrapper, textPasswordStrength, textPasswordWrapper, textView2);
    }
    // getResourceName gives a package:type/entry string, for example one ending in
    // id/text_password when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
