/*
 * Holds typed references into an inflated activity_import_entries layout: its ConstraintLayout
 * root plus five children found by id. Both inflate overloads build the tree and delegate to bind.
 * bind checks each required child in turn and either builds the object through the private
 * constructor or throws, naming the first id it could not find. importEntriesRootView is not
 * looked up; it is the root itself, so it and getRoot return the same object.
 */
package two.factor.authenticaticator.passkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;


import two.factor.authenticaticator.passkey.R;

public final class ActivityImportEntriesBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final ConstraintLayout constant;

  @NonNull
  public final Button fab;

  /**
   * Same object as rootView and getRoot(); bind assigns it by casting the root, not by an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout importEntriesRootView;

  @NonNull
  public final RecyclerView listEntries;

  @NonNull
  public final AppCompatTextView titleBackups;

  private ActivityImportEntriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull ConstraintLayout constant,
      @NonNull Button fab, @NonNull ConstraintLayout importEntriesRootView,
      @NonNull RecyclerView listEntries, @NonNull AppCompatTextView titleBackups) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.constant = constant;
    this.fab = fab;
    this.importEntriesRootView = importEntriesRootView;
    this.listEntries = listEntries;
    this.titleBackups = titleBackups;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImportEntriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImportEntriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so parent only provides layout params. Attaching, when
    // requested, goes through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_import_entries, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImportEntriesBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so after a break it identifies the child that was missing.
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

      id = R.id.fab;
      Button fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      // There is no lookup or null check here. Because the root is cast directly, a root that is
      // not a ConstraintLayout throws ClassCastException at this point, before list_entries and
      // title_backups are searched.
      ConstraintLayout importEntriesRootView = (ConstraintLayout) rootView;

      id = R.id.list_entries;
      RecyclerView listEntries = ViewBindings.findChildViewById(rootView, id);
      if (listEntries == null) {
        break missingId;
      }

      id = R.id.title_backups;
      AppCompatTextView titleBackups = ViewBindings.findChildViewById(rootView, id);
      if (titleBackups == null) {
        break missingId;
      }

      return new ActivityImportEntriesBinding((ConstraintLayout) rootView, btnBack, constant, fab,
          importEntriesRootView, listEntries, titleBackups);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry, so a
    // missing title_backups shows up by name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
