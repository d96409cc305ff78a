/*
 * Binds the dialog_exit layout, rooted in a ConstraintLayout, to four required child views.
 * inflate creates the tree and passes its root to bind. bind looks up ad_img, exit, flNative and
 * flNativeAd in that order and builds the binding only if all four are found. Otherwise it throws
 * a NullPointerException that names the first missing ID.
 */
package two.factor.authenticaticator.passkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;


import two.factor.authenticaticator.passkey.R;

public final class DialogExitBinding {
   @NonNull
   private final ConstraintLayout rootView;
   @NonNull
   public final ImageView adImg;
   @NonNull
   public final TextView exit;
   @NonNull
   public final FrameLayout flNative;
   /**
    * Typed as RelativeLayout, while flNative is a FrameLayout. The layout's view types must match
    * these field types, or the typed lookup fails with ClassCastException.
    */
   @NonNull
   public final RelativeLayout flNativeAd;

   private DialogExitBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView adImg, @NonNull TextView exit, @NonNull FrameLayout flNative, @NonNull RelativeLayout flNativeAd) {
      this.rootView = rootView;
      this.adImg = adImg;
      this.exit = exit;
      this.flNative = flNative;
      this.flNativeAd = flNativeAd;
   }

   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static DialogExitBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * The root is inflated with parent only for layout params and is attached only when asked. A
    * null parent with attachToParent true fails at addView.
    */
   @NonNull
   public static DialogExitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.dialog_exit, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static DialogExitBinding bind(@NonNull View rootView) {
      // id is overwritten before every lookup, so a failure reports the view being sought at that
      // moment; finding ad_img and exit but not flNative names flNative.
      int id = R.id.ad_img;
      ImageView adImg = ViewBindings.findChildViewById(rootView, id);
      if (adImg != null) {
         id = R.id.exit;
         TextView exit = ViewBindings.findChildViewById(rootView, id);
         if (exit != null) {
            id = R.id.flNative;
            FrameLayout flNative = ViewBindings.findChildViewById(rootView, id);
            if (flNative != null) {
               id = R.id.flNativeAd;
               RelativeLayout flNativeAd = ViewBindings.findChildViewById(rootView, id);
               if (flNativeAd != null) {
                  // The cast requires the layout root to be a ConstraintLayout; any other root
                  // type raises ClassCastException here.
                  return new DialogExitBinding((ConstraintLayout)rootView, adImg, exit, flNative, flNativeAd);
               }
            }
         }
      }

      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
