/*
 * Binds the dialog_feedback layout, rooted in a ConstraintLayout, to ten required children. These
 * are a MaterialButton, two Guidelines, two TextInputEditTexts, two AppCompatImageViews, a
 * ProgressBar and two TextViews. inflate builds the tree and passes its root to bind, which checks
 * each ID in turn and constructs the binding only once all ten are found. If any is absent, bind
 * throws a NullPointerException naming that ID and returns nothing, so callers never receive a
 * partly filled binding.
 */
package two.factor.authenticaticator.passkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;


import two.factor.authenticaticator.passkey.R;

public final class DialogFeedbackBinding {
   @NonNull
   private final ConstraintLayout rootView;
   @NonNull
   public final MaterialButton btnSend;
   /**
    * Guidelines are ConstraintLayout helpers, yet they are bound and required like any other view,
    * as is startGuide; removing one from the layout makes bind throw.
    */
   @NonNull
   public final Guideline endGuide;
   @NonNull
   public final TextInputEditText etDescription;
   @NonNull
   public final TextInputEditText etTitle;
   @NonNull
   public final AppCompatImageView imageView2;
   @NonNull
   public final AppCompatImageView ivClose;
   @NonNull
   public final ProgressBar progressBar;
   @NonNull
   public final Guideline startGuide;
   @NonNull
   public final TextView textView8;
   @NonNull
   public final TextView textView9;

   private DialogFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnSend, @NonNull Guideline endGuide, @NonNull TextInputEditText etDescription, @NonNull TextInputEditText etTitle, @NonNull AppCompatImageView imageView2, @NonNull AppCompatImageView ivClose, @NonNull ProgressBar progressBar, @NonNull Guideline startGuide, @NonNull TextView textView8, @NonNull TextView textView9) {
      this.rootView = rootView;
      this.btnSend = btnSend;
      this.endGuide = endGuide;
      this.etDescription = etDescription;
      this.etTitle = etTitle;
      this.imageView2 = imageView2;
      this.ivClose = ivClose;
      this.progressBar = progressBar;
      this.startGuide = startGuide;
      this.textView8 = textView8;
      this.textView9 = textView9;
   }

   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * attachToParent true needs a non-null parent because addView is called on it. False leaves the
    * root unattached, with parent only supplying layout params during inflation.
    */
   @NonNull
   public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.dialog_feedback, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static DialogFeedbackBinding bind(@NonNull View rootView) {
      // The lookups run in a fixed order from btnSend to textView9, and id always holds the one
      // being tried, so a failure reports the first missing view. With btnSend through progressBar
      // present but startGuide missing, the message names startGuide.
      int id = R.id.btnSend;
      MaterialButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend != null) {
         id = R.id.endGuide;
         Guideline endGuide = ViewBindings.findChildViewById(rootView, id);
         if (endGuide != null) {
            id = R.id.etDescription;
            TextInputEditText etDescription = ViewBindings.findChildViewById(rootView, id);
            if (etDescription != null) {
               id = R.id.etTitle;
               TextInputEditText etTitle = ViewBindings.findChildViewById(rootView, id);
               if (etTitle != null) {
                  id = R.id.imageView2;
                  AppCompatImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
                  if (imageView2 != null) {
                     id = R.id.ivClose;
                     AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
                     if (ivClose != null) {
                        id = R.id.progressBar;
                        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                        if (progressBar != null) {
                           id = R.id.startGuide;
                           Guideline startGuide = ViewBindings.findChildViewById(rootView, id);
                           if (startGuide != null) {
                              id = R.id.textView8;
                              TextView textView8 = ViewBindings.findChildViewById(rootView, id);
                              if (textView8 != null) {
                                 id = R.id.textView9;
                                 TextView textView9 = ViewBindings.findChildViewById(rootView, id);
                                 if (textView9 != null) {
                                    // The root cast requires a ConstraintLayout at the top of the
                                    // layout; other types raise ClassCastException.
                                    return new DialogFeedbackBinding((ConstraintLayout)rootView, btnSend, endGuide, etDescription, etTitle, imageView2, ivClose, progressBar, startGuide, textView8, textView9);
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
