/*
 * Gives typed access to the views of the activity_preferences_import_export layout. A static
 * inflate or bind call looks up each required child by id once, and the returned object keeps
 * those references in final fields. Both inflate overloads end in bind, so the missing-view check
 * runs on every path. A layout that lacks any of the nine ids fails when the binding is created,
 * not later when a field is first used.
 */
package two.factor.authenticaticator.passkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import two.factor.authenticaticator.passkey.R;

public final class ActivityPreferencesImportExportBinding implements ViewBinding {
  /**
   * Private and reached through getRoot. bind casts the view it is given to ConstraintLayout, so a
   * layout whose top-level element is another type throws ClassCastException instead of producing
   * a binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final ConstraintLayout constant;

  @NonNull
  public final AppCompatTextView exportButton;

  @NonNull
  public final FrameLayout flNative;

  @NonNull
  public final RelativeLayout flNativeAd;

  @NonNull
  public final AppCompatTextView googleAuthExportButton;

  @NonNull
  public final AppCompatTextView importAppButton;

  @NonNull
  public final AppCompatTextView importButton;

  @NonNull
  public final AppCompatTextView titleBackups;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null. It only
   * stores the references it is given and does no checking of its own.
   */
  private ActivityPreferencesImportExportBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull ConstraintLayout constant,
      @NonNull AppCompatTextView exportButton, @NonNull FrameLayout flNative,
      @NonNull RelativeLayout flNativeAd, @NonNull AppCompatTextView googleAuthExportButton,
      @NonNull AppCompatTextView importAppButton, @NonNull AppCompatTextView importButton,
      @NonNull AppCompatTextView titleBackups) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.constant = constant;
    this.exportButton = exportButton;
    this.flNative = flNative;
    this.flNativeAd = flNativeAd;
    this.googleAuthExportButton = googleAuthExportButton;
    this.importAppButton = importAppButton;
    this.importButton = importButton;
    this.titleBackups = titleBackups;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreferencesImportExportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the layout_
    // attributes on the XML root are dropped and the tree is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreferencesImportExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create matching layout params for the root. Passing false
    // keeps the inflater from attaching, so the result is the layout root rather than the parent,
    // and that root is what bind needs. When attachToParent is true, parent must be non-null or
    // addView fails.
    View root = inflater.inflate(R.layout.activity_preferences_import_export, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreferencesImportExportBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // Labeled block: each step sets id before its lookup, so a break leaves id holding the first
    // missing view in this order. Reaching the return means all nine lookups succeeded.
    missingId: {
      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.constant;
      ConstraintLayout constant = ViewBindings.findChildViewById(rootView, id);
      if (constant == null) {
        break missingId;
      }

      id = R.id.exportButton;
      AppCompatTextView exportButton = ViewBindings.findChildViewById(rootView, id);
      if (exportButton == null) {
        break missingId;
      }

      id = R.id.flNative;
      FrameLayout flNative = ViewBindings.findChildViewById(rootView, id);
      if (flNative == null) {
        break missingId;
      }

      id = R.id.flNativeAd;
      RelativeLayout flNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (flNativeAd == null) {
        break missingId;
      }

      id = R.id.googleAuthExportButton;
      AppCompatTextView googleAuthExportButton = ViewBindings.findChildViewById(rootView, id);
      if (googleAuthExportButton == null) {
        break missingId;
      }

      id = R.id.importAppButton;
      AppCompatTextView importAppButton = ViewBindings.findChildViewById(rootView, id);
      if (importAppButton == null) {
        break missingId;
      }

      id = R.id.importButton;
      AppCompatTextView importButton = ViewBindings.findChildViewById(rootView, id);
      if (importButton == null) {
        break missingId;
      }

      id = R.id.title_backups;
      AppCompatTextView titleBackups = ViewBindings.findChildViewById(rootView, id);
      if (titleBackups == null) {
        break missingId;
      }

      // Every reference is non-null here, which the @NonNull fields rely on.
      return new ActivityPreferencesImportExportBinding((ConstraintLayout) rootView, btnBack,
          constant, exportButton, flNative, flNativeAd, googleAuthExportButton, importAppButton,
          importButton, titleBackups);
    }
    // getResourceName returns the full package:type/entry form. For example, if btnBack is absent,
    // the message ends in something like pkg:id/btnBack, which names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
