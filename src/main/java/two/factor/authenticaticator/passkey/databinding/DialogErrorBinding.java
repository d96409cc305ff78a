/*
 * Binds the dialog_error layout, whose root is a LinearLayout, to its two required text views.
 * inflate creates the views, and bind finds error_details and then error_message, building the
 * binding only when both exist. A missing view ends in a NullPointerException naming its resource
 * ID.
 */
package two.factor.authenticaticator.passkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;


import two.factor.authenticaticator.passkey.R;

public final class DialogErrorBinding {
   @NonNull
   private final LinearLayout rootView;
   @NonNull
   public final TextView errorDetails;
   @NonNull
   public final TextView errorMessage;

   private DialogErrorBinding(@NonNull LinearLayout rootView, @NonNull TextView errorDetails, @NonNull TextView errorMessage) {
      this.rootView = rootView;
      this.errorDetails = errorDetails;
      this.errorMessage = errorMessage;
   }

   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * The root is inflated detached and attached afterwards, so attachToParent true needs a
    * non-null parent for parent.addView.
    */
   @NonNull
   public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.dialog_error, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static DialogErrorBinding bind(@NonNull View rootView) {
      // Because id tracks the current lookup, the thrown message names the first absent view. If
      // error_details is found and error_message is not, it names error_message.
      int id = R.id.error_details;
      TextView errorDetails = ViewBindings.findChildViewById(rootView, id);
      if (errorDetails != null) {
         id = R.id.error_message;
         TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
         if (errorMessage != null) {
            return new DialogErrorBinding((LinearLayout)rootView, errorDetails, errorMessage);
         }
      }

      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
