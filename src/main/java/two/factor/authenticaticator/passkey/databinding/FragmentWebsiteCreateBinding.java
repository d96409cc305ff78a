/*
 * Holds typed references to thirteen required views of the fragment_website_create layout, whose
 * root is a ConstraintLayout. The inflate overloads only create the root and hand it to bind. bind
 * performs the lookups in a fixed order, sets id before each so a failure can be reported, and
 * calls the private constructor only when all thirteen are present. Callers therefore never see a
 * partly filled binding, and because every field is final the references stay tied to the views of
 * that one inflation.
 */
package two.factor.authenticaticator.passkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import two.factor.authenticaticator.passkey.R;

public final class FragmentWebsiteCreateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText edtCreateDesc;

  @NonNull
  public final AppCompatEditText edtCreateLogin;

  @NonNull
  public final AppCompatEditText edtCreateName;

  @NonNull
  public final AppCompatEditText edtCreatePassword;

  @NonNull
  public final AppCompatEditText edtCreateUrl;

  @NonNull
  public final AppCompatImageView imgWebsiteShowPassword;

  /**
   * Typed as AppCompatTextView; bind casts the view found under R.id.rel_create_website to that
   * class, so the layout must provide one of that class.
   */
  @NonNull
  public final AppCompatTextView relCreateWebsite;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final AppCompatTextView text1;

  @NonNull
  public final AppCompatTextView text2;

  @NonNull
  public final AppCompatTextView text3;

  @NonNull
  public final AppCompatTextView text4;

  @NonNull
  public final AppCompatTextView text5;

  /**
   * Takes the root and children in the order bind found them; no argument is checked here.
   */
  private FragmentWebsiteCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText edtCreateDesc, @NonNull AppCompatEditText edtCreateLogin,
      @NonNull AppCompatEditText edtCreateName, @NonNull AppCompatEditText edtCreatePassword,
      @NonNull AppCompatEditText edtCreateUrl, @NonNull AppCompatImageView imgWebsiteShowPassword,
      @NonNull AppCompatTextView relCreateWebsite, @NonNull ScrollView scrollView2,
      @NonNull AppCompatTextView text1, @NonNull AppCompatTextView text2,
      @NonNull AppCompatTextView text3, @NonNull AppCompatTextView text4,
      @NonNull AppCompatTextView text5) {
    this.rootView = rootView;
    this.edtCreateDesc = edtCreateDesc;
    this.edtCreateLogin = edtCreateLogin;
    this.edtCreateName = edtCreateName;
    this.edtCreatePassword = edtCreatePassword;
    this.edtCreateUrl = edtCreateUrl;
    this.imgWebsiteShowPassword = imgWebsiteShowPassword;
    this.relCreateWebsite = relCreateWebsite;
    this.scrollView2 = scrollView2;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebsiteCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller places getRoot() into a container
    // later if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebsiteCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent the root receives layout params for it; attach stays false so the
    // returned view is the root that bind expects.
    View root = inflater.inflate(R.layout.fragment_website_create, parent, false);
    if (attachToParent) {
      // Manual attach in place of the inflater's own; a null parent with attachToParent true fails
      // here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebsiteCreateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and the first null ends the block, so with several views missing
    // only the earliest one is reported. Example: if edt_create_login and text3 are both absent,
    // id ends as R.id.edt_create_login and text3 is never searched.
    missingId: {
      id = R.id.edt_create_desc;
      // A view found under this ID but of another class raises ClassCastException on assignment
      // rather than leaving the block.
      AppCompatEditText edtCreateDesc = ViewBindings.findChildViewById(rootView, id);
      if (edtCreateDesc == null) {
        break missingId;
      }

      id = R.id.edt_create_login;
      AppCompatEditText edtCreateLogin = ViewBindings.findChildViewById(rootView, id);
      if (edtCreateLogin == null) {
        break missingId;
      }

      id = R.id.edt_create_name;
      AppCompatEditText edtCreateName = ViewBindings.findChildViewById(rootView, id);
      if (edtCreateName == null) {
        break missingId;
      }

      id = R.id.edt_create_password;
      AppCompatEditText edtCreatePassword = ViewBindings.findChildViewById(rootView, id);
      if (edtCreatePassword == null) {
        break missingId;
      }

      id = R.id.edt_create_url;
      AppCompatEditText edtCreateUrl = ViewBindings.findChildViewById(rootView, id);
      if (edtCreateUrl == null) {
        break missingId;
      }

      id = R.id.img_website_show_password;
      AppCompatImageView imgWebsiteShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (imgWebsiteShowPassword == null) {
        break missingId;
      }

      id = R.id.rel_create_website;
      AppCompatTextView relCreateWebsite = ViewBindings.findChildViewById(rootView, id);
      if (relCreateWebsite == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.text1;
      AppCompatTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      AppCompatTextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      AppCompatTextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      AppCompatTextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text5;
      AppCompatTextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast to ConstraintLayout throws
      // ClassCastException for a root of any other class.
      return new FragmentWebsiteCreateBinding((ConstraintLayout) rootView, edtCreateDesc,
          edtCreateLogin, edtCreateName, edtCreatePassword, edtCreateUrl, imgWebsiteShowPassword,
          relCreateWebsite, scrollView2, text1, text2, text3, text4, text5);
    }
    // Resolves the int ID into its resource name so the message reads as a layout ID rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException carrying the prefix plus that name; no binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
