/*
 * Binds the dialog_update layout to typed references for its button, image, two text views and one
 * plain view, so callers reach them without repeated lookups. Callers either inflate the layout
 * through one of the inflate overloads or pass an already inflated root to bind. Both paths end in
 * bind, which finds each child by id and builds the holder, whose fields are final. getRoot and
 * getRoot_2 return the same root, the first as a plain View and the second as its ConstraintLayout
 * type. A layout that lacks any of the five ids fails when bind runs, not on later use.
 */
package two.factor.authenticaticator.passkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;


import two.factor.authenticaticator.passkey.R;

public final class DialogUpdateBinding {
  /**
   * Private, so callers reach the root only through getRoot or getRoot_2.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnUpdate;

  @NonNull
  public final AppCompatImageView imgPlayStore;

  @NonNull
  public final AppCompatTextView txtUpdateTitle;

  @NonNull
  public final AppCompatTextView txtUpdateTitleDesc;

  @NonNull
  public final View viewUpdate;

  private DialogUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnUpdate, @NonNull AppCompatImageView imgPlayStore,
      @NonNull AppCompatTextView txtUpdateTitle, @NonNull AppCompatTextView txtUpdateTitleDesc,
      @NonNull View viewUpdate) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.imgPlayStore = imgPlayStore;
    this.txtUpdateTitle = txtUpdateTitle;
    this.txtUpdateTitleDesc = txtUpdateTitleDesc;
    this.viewUpdate = viewUpdate;
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public ConstraintLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated layout root itself
    // rather than parent, and bind receives the view it expects; attaching is then done by hand.
    // Passing attachToParent as true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    // On a missing child, id still holds the id that was looked up last.
    int id;
    missingId: {
      id = R.id.btnUpdate;
      AppCompatButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.imgPlayStore;
      AppCompatImageView imgPlayStore = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayStore == null) {
        break missingId;
      }

      id = R.id.txtUpdateTitle;
      AppCompatTextView txtUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtUpdateTitle == null) {
        break missingId;
      }

      id = R.id.txtUpdateTitleDesc;
      AppCompatTextView txtUpdateTitleDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtUpdateTitleDesc == null) {
        break missingId;
      }

      id = R.id.viewUpdate;
      View viewUpdate = ViewBindings.findChildViewById(rootView, id);
      if (viewUpdate == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all five children were already found.
      return new DialogUpdateBinding((ConstraintLayout) rootView, btnUpdate, imgPlayStore,
          txtUpdateTitle, txtUpdateTitleDesc, viewUpdate);
    }
    // Turns the numeric id into its full resource name, in the package:type/entry form, so the
    // message names the layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
