/*
 * Maps the fragment_website_details layout, rooted in a ScrollView, onto thirteen final fields:
 * one ConstraintLayout, one AppCompatImageView and eleven AppCompatTextViews. Either inflate
 * overload ends in bind, which walks the IDs one by one under the root. bind exits the labelled
 * block at the first ID that is missing and throws with its resource name. A binding comes into
 * being only if all thirteen lookups succeed, and getRoot then returns the same ScrollView that
 * was passed to bind.
 */
package two.factor.authenticaticator.passkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import two.factor.authenticaticator.passkey.R;

public final class FragmentWebsiteDetailsBinding implements ViewBinding {
  /**
   * Private with only getRoot as accessor, which returns it as a ScrollView rather than the View
   * type that ViewBinding declares.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final AppCompatImageView imgVisiblePassword;

  @NonNull
  public final AppCompatTextView rlBrowser;

  @NonNull
  public final AppCompatTextView rlCopyPassword;

  @NonNull
  public final AppCompatTextView rlCopyUsername;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final AppCompatTextView textView2;

  @NonNull
  public final AppCompatTextView textView6;

  @NonNull
  public final AppCompatTextView textView8;

  @NonNull
  public final AppCompatTextView txtDetailsDesc;

  @NonNull
  public final AppCompatTextView txtDetailsLogin;

  @NonNull
  public final AppCompatTextView txtDetailsPassword;

  @NonNull
  public final AppCompatTextView txtDetailsWebsite;

  /**
   * Only bind calls this, after all lookups passed, so no parameter can be null in practice.
   */
  private FragmentWebsiteDetailsBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout constraintLayout4, @NonNull AppCompatImageView imgVisiblePassword,
      @NonNull AppCompatTextView rlBrowser, @NonNull AppCompatTextView rlCopyPassword,
      @NonNull AppCompatTextView rlCopyUsername, @NonNull AppCompatTextView textView,
      @NonNull AppCompatTextView textView2, @NonNull AppCompatTextView textView6,
      @NonNull AppCompatTextView textView8, @NonNull AppCompatTextView txtDetailsDesc,
      @NonNull AppCompatTextView txtDetailsLogin, @NonNull AppCompatTextView txtDetailsPassword,
      @NonNull AppCompatTextView txtDetailsWebsite) {
    this.rootView = rootView;
    this.constraintLayout4 = constraintLayout4;
    this.imgVisiblePassword = imgVisiblePassword;
    this.rlBrowser = rlBrowser;
    this.rlCopyPassword = rlCopyPassword;
    this.rlCopyUsername = rlCopyUsername;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView6 = textView6;
    this.textView8 = textView8;
    this.txtDetailsDesc = txtDetailsDesc;
    this.txtDetailsLogin = txtDetailsLogin;
    this.txtDetailsPassword = txtDetailsPassword;
    this.txtDetailsWebsite = txtDetailsWebsite;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebsiteDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); with no parent the inflated root gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebsiteDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attachToRoot is false so the returned View
    // is the inflated root and bind searches below it.
    View root = inflater.inflate(R.layout.fragment_website_details, parent, false);
    if (attachToParent) {
      // attachToParent true requires a parent; a null one throws NullPointerException before
      // binding.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebsiteDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the code after it can still read the last ID tried.
    int id;
    // findChildViewById scans the children of rootView and returns null if rootView is not a
    // ViewGroup, so a non-group root fails at the first lookup and the error reports
    // constraintLayout4.
    missingId: {
      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.img_visible_password;
      // The local's type picks the cast; a view with this ID of another class throws
      // ClassCastException here instead of breaking out.
      AppCompatImageView imgVisiblePassword = ViewBindings.findChildViewById(rootView, id);
      if (imgVisiblePassword == null) {
        break missingId;
      }

      id = R.id.rl_browser;
      AppCompatTextView rlBrowser = ViewBindings.findChildViewById(rootView, id);
      if (rlBrowser == null) {
        break missingId;
      }

      id = R.id.rl_copy_password;
      AppCompatTextView rlCopyPassword = ViewBindings.findChildViewById(rootView, id);
      if (rlCopyPassword == null) {
        break missingId;
      }

      id = R.id.rl_copy_username;
      AppCompatTextView rlCopyUsername = ViewBindings.findChildViewById(rootView, id);
      if (rlCopyUsername == null) {
        break missingId;
      }

      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      AppCompatTextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView6;
      AppCompatTextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView8;
      AppCompatTextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.txt_details_desc;
      AppCompatTextView txtDetailsDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDetailsDesc == null) {
        break missingId;
      }

      id = R.id.txt_details_login;
      AppCompatTextView txtDetailsLogin = ViewBindings.findChildViewById(rootView, id);
      if (txtDetailsLogin == null) {
        break missingId;
      }

      id = R.id.txt_details_password;
      AppCompatTextView txtDetailsPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtDetailsPassword == null) {
        break missingId;
      }

      id = R.id.txt_details_website;
      AppCompatTextView txtDetailsWebsite = ViewBindings.findChildViewById(rootView, id);
      if (txtDetailsWebsite == null) {
        break missingId;
      }

      // The ScrollView cast throws ClassCastException if bind was handed a root of another type,
      // even with all children found.
      return new FragmentWebsiteDetailsBinding((ScrollView) rootView, constraintLayout4,
          imgVisiblePassword, rlBrowser, rlCopyPassword, rlCopyUsername, textView, textView2,
          textView6, textView8, txtDetailsDesc, txtDetailsLogin, txtDetailsPassword,
          txtDetailsWebsite);
    }
    // Example: if only txt_details_website is absent, the twelve earlier lookups succeed, id stays
    // R.id.txt_details_website and the message ends with id/txt_details_website.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
