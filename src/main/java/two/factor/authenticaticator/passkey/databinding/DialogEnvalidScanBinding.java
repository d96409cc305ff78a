/*
 * Binds the dialog_envalid_scan layout to typed view references. inflate builds the view tree and
 * hands its root to bind. bind looks up five required children by ID and only then builds the
 * binding through the private constructor. It checks the children in a fixed order and stops at
 * the first one missing, throwing a NullPointerException that names that ID. A returned binding
 * therefore always has every field set. The root must be a RelativeLayout, because bind casts it.
 */
package two.factor.authenticaticator.passkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;


import two.factor.authenticaticator.passkey.R;

public final class DialogEnvalidScanBinding {
   /**
    * Kept private; getRoot hands it out as the top of the inflated tree.
    */
   @NonNull
   private final RelativeLayout rootView;
   @NonNull
   public final RelativeLayout relContinueScanning;
   @NonNull
   public final RelativeLayout relIssueReport;
   @NonNull
   public final RelativeLayout relReadGuideScanning;
   @NonNull
   public final AppCompatTextView txtDesc;
   @NonNull
   public final AppCompatTextView txtQr;

   private DialogEnvalidScanBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout relContinueScanning, @NonNull RelativeLayout relIssueReport, @NonNull RelativeLayout relReadGuideScanning, @NonNull AppCompatTextView txtDesc, @NonNull AppCompatTextView txtQr) {
      this.rootView = rootView;
      this.relContinueScanning = relContinueScanning;
      this.relIssueReport = relIssueReport;
      this.relReadGuideScanning = relReadGuideScanning;
      this.txtDesc = txtDesc;
      this.txtQr = txtQr;
   }

   @NonNull
   public RelativeLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static DialogEnvalidScanBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static DialogEnvalidScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.dialog_envalid_scan, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static DialogEnvalidScanBinding bind(@NonNull View rootView) {
      // id is reassigned before each lookup, so on failure it still holds the ID that was not
      // found. For example, if relContinueScanning and relIssueReport are found but
      // relReadGuideScanning is not, the message names relReadGuideScanning.
      int id = R.id.relContinueScanning;
      RelativeLayout relContinueScanning = ViewBindings.findChildViewById(rootView, id);
      if (relContinueScanning != null) {
         id = R.id.relIssueReport;
         RelativeLayout relIssueReport = ViewBindings.findChildViewById(rootView, id);
         if (relIssueReport != null) {
            id = R.id.relReadGuideScanning;
            RelativeLayout relReadGuideScanning = ViewBindings.findChildViewById(rootView, id);
            if (relReadGuideScanning != null) {
               id = R.id.txtDesc;
               AppCompatTextView txtDesc = ViewBindings.findChildViewById(rootView, id);
               if (txtDesc != null) {
                  id = R.id.txtQr;
                  AppCompatTextView txtQr = ViewBindings.findChildViewById(rootView, id);
                  if (txtQr != null) {
                     return new DialogEnvalidScanBinding((RelativeLayout)rootView, relContinueScanning, relIssueReport, relReadGuideScanning, txtDesc, txtQr);
                  }
               }
            }
         }
      }

      // getResourceName turns the numeric ID into its resource name for the error text.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
