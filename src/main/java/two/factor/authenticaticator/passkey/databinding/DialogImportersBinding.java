/*
 * Binds the dialog_importers layout, rooted in a LinearLayout, to a ListView and a TextView.
 * inflate builds the views, and bind looks up list_importers and then text_importer_help. It
 * returns a binding only when both are found and otherwise throws a NullPointerException naming
 * the missing ID.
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
import androidx.viewbinding.ViewBindings;


import two.factor.authenticaticator.passkey.R;

public final class DialogImportersBinding {
   @NonNull
   private final LinearLayout rootView;
   @NonNull
   public final ListView listImporters;
   @NonNull
   public final TextView textImporterHelp;

   private DialogImportersBinding(@NonNull LinearLayout rootView, @NonNull ListView listImporters, @NonNull TextView textImporterHelp) {
      this.rootView = rootView;
      this.listImporters = listImporters;
      this.textImporterHelp = textImporterHelp;
   }

   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static DialogImportersBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * A true attachToParent with a null parent fails at addView; a non-null parent with false only
    * lends layout params.
    */
   @NonNull
   public static DialogImportersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.dialog_importers, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static DialogImportersBinding bind(@NonNull View rootView) {
      // When a lookup fails, id still holds that view's ID, so the exception below names exactly
      // the missing one, e.g. text_importer_help if the list was found.
      int id = R.id.list_importers;
      ListView listImporters = ViewBindings.findChildViewById(rootView, id);
      if (listImporters != null) {
         id = R.id.text_importer_help;
         TextView textImporterHelp = ViewBindings.findChildViewById(rootView, id);
         if (textImporterHelp != null) {
            return new DialogImportersBinding((LinearLayout)rootView, listImporters, textImporterHelp);
         }
      }

      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
