/*
 * Binds the dialog_loding layout, rooted in a RelativeLayout, to its single required
 * LottieAnimationView. inflate builds the tree, and bind finds img or throws a
 * NullPointerException naming the missing ID.
 */
package two.factor.authenticaticator.passkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;


import two.factor.authenticaticator.passkey.R;

public final class DialogLodingBinding {
   @NonNull
   private final RelativeLayout rootView;
   @NonNull
   public final LottieAnimationView img;

   private DialogLodingBinding(@NonNull RelativeLayout rootView, @NonNull LottieAnimationView img) {
      this.rootView = rootView;
      this.img = img;
   }

   @NonNull
   public RelativeLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static DialogLodingBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * The root is inflated detached and attached to parent only when asked; a null parent with
    * attachToParent true fails at addView.
    */
   @NonNull
   public static DialogLodingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.dialog_loding, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static DialogLodingBinding bind(@NonNull View rootView) {
      // With only one lookup, a failure here always reports img. Otherwise the root is cast to
      // RelativeLayout, which must match the layout's top view.
      int id = R.id.img;
      LottieAnimationView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
         String missingId = rootView.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      } else {
         return new DialogLodingBinding((RelativeLayout)rootView, img);
      }
   }
}
