/*
 * Binds the dialog_loading layout, whose root is a ConstraintLayout, without any child references;
 * the binding only holds and returns that root.
 */
package two.factor.authenticaticator.passkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import two.factor.authenticaticator.passkey.R;

public final class DialogLoadingBinding {
   @NonNull
   private final ConstraintLayout rootView;

   private DialogLoadingBinding(@NonNull ConstraintLayout rootView) {
      this.rootView = rootView;
   }

   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * As in the other bindings, the root is inflated detached and attached to parent only when
    * attachToParent is true, which then requires a non-null parent.
    */
   @NonNull
   public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.dialog_loading, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   /**
    * bind does no ID lookups: it rejects a null root with a NullPointerException and casts
    * anything else. A root that is not a ConstraintLayout fails with ClassCastException.
    */
   @NonNull
   public static DialogLoadingBinding bind(@NonNull View rootView) {
      if (rootView == null) {
         throw new NullPointerException("rootView");
      } else {
         return new DialogLoadingBinding((ConstraintLayout)rootView);
      }
   }
}
