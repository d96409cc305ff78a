/*
 * Binds the dialog_export layout to eight required views. These are three CheckBox controls, an
 * AutoCompleteTextView, a DropdownCheckBoxes view, a TextInputLayout and two TextViews. inflate
 * builds the tree detached from any parent and hands its root to bind, which must succeed before
 * any field is usable. bind nests each lookup inside the previous success, so the first ID not
 * found leaves the chain and is named in a NullPointerException. The root is cast to LinearLayout.
 */
package two.factor.authenticaticator.passkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;


import two.factor.authenticaticator.passkey.R;
import two.factor.authenticaticator.passkey.ui.components.DropdownCheckBoxes;

public final class DialogExportBinding {
   @NonNull
   private final LinearLayout rootView;
   @NonNull
   public final CheckBox checkboxAccept;
   @NonNull
   public final CheckBox checkboxExportEncrypt;
   @NonNull
   public final AutoCompleteTextView dropdownExportFormat;
   @NonNull
   public final CheckBox exportSelectedGroups;
   /**
    * Typed as the app's DropdownCheckBoxes class, so the view under group_selection_dropdown must
    * be of that class or the typed lookup fails with ClassCastException.
    */
   @NonNull
   public final DropdownCheckBoxes groupSelectionDropdown;
   @NonNull
   public final TextInputLayout groupSelectionLayout;
   @NonNull
   public final TextView textExportWarning;
   @NonNull
   public final TextView textSeparatePassword;

   private DialogExportBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkboxAccept, @NonNull CheckBox checkboxExportEncrypt, @NonNull AutoCompleteTextView dropdownExportFormat, @NonNull CheckBox exportSelectedGroups, @NonNull DropdownCheckBoxes groupSelectionDropdown, @NonNull TextInputLayout groupSelectionLayout, @NonNull TextView textExportWarning, @NonNull TextView textSeparatePassword) {
      this.rootView = rootView;
      this.checkboxAccept = checkboxAccept;
      this.checkboxExportEncrypt = checkboxExportEncrypt;
      this.dropdownExportFormat = dropdownExportFormat;
      this.exportSelectedGroups = exportSelectedGroups;
      this.groupSelectionDropdown = groupSelectionDropdown;
      this.groupSelectionLayout = groupSelectionLayout;
      this.textExportWarning = textExportWarning;
      this.textSeparatePassword = textSeparatePassword;
   }

   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static DialogExportBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * A null parent is accepted only when attachToParent is false; with true, addView is called on
    * it. The parent passed to inflate supplies layout params even though the root is not attached
    * there during inflation.
    */
   @NonNull
   public static DialogExportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.dialog_export, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static DialogExportBinding bind(@NonNull View rootView) {
      // id is overwritten before each of the eight lookups, so after a failure it still names the
      // missing view. For example, finding the first four but not group_selection_dropdown makes
      // the message name group_selection_dropdown.
      int id = R.id.checkbox_accept;
      CheckBox checkboxAccept = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAccept != null) {
         id = R.id.checkbox_export_encrypt;
         CheckBox checkboxExportEncrypt = ViewBindings.findChildViewById(rootView, id);
         if (checkboxExportEncrypt != null) {
            id = R.id.dropdown_export_format;
            AutoCompleteTextView dropdownExportFormat = ViewBindings.findChildViewById(rootView, id);
            if (dropdownExportFormat != null) {
               id = R.id.export_selected_groups;
               CheckBox exportSelectedGroups = ViewBindings.findChildViewById(rootView, id);
               if (exportSelectedGroups != null) {
                  id = R.id.group_selection_dropdown;
                  DropdownCheckBoxes groupSelectionDropdown = ViewBindings.findChildViewById(rootView, id);
                  if (groupSelectionDropdown != null) {
                     id = R.id.group_selection_layout;
                     TextInputLayout groupSelectionLayout = ViewBindings.findChildViewById(rootView, id);
                     if (groupSelectionLayout != null) {
                        id = R.id.text_export_warning;
                        TextView textExportWarning = ViewBindings.findChildViewById(rootView, id);
                        if (textExportWarning != null) {
                           id = R.id.text_separate_password;
                           TextView textSeparatePassword = ViewBindings.findChildViewById(rootView, id);
                           if (textSeparatePassword != null) {
                              // The LinearLayout cast requires that root type; a different
                              // top-level view raises ClassCastException instead of the
                              // missing-view error.
                              return new DialogExportBinding((LinearLayout)rootView, checkboxAccept, checkboxExportEncrypt, dropdownExportFormat, exportSelectedGroups, groupSelectionDropdown, groupSelectionLayout, textExportWarning, textSeparatePassword);
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when a lookup returns null; the resource name gives a readable ID in place of
      // the integer.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
