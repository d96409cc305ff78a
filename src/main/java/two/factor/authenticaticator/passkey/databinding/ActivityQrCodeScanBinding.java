/*
 * Binds the activity_qr_code_scan layout: a RelativeLayout root holding a barcode camera view, a
 * guide text, a back image and card and toolbar containers. The inflate overloads create the tree,
 * and bind verifies each child id. The root itself is kept twice: once as the private rootView and
 * once as the public rootCamera field.
 */
package two.factor.authenticaticator.passkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;


import two.factor.authenticaticator.passkey.R;

public final class ActivityQrCodeScanBinding implements ViewBinding {
  /**
   * The same object as rootCamera. bind stores the root view in both, and getRoot returns it as a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DecoratedBarcodeView cameraPreview;

  @NonNull
  public final TextView guideReadHereTxt;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout middleLayout;

  /**
   * Not found by id: bind assigns the root view here, so this lookup cannot fail and never appears
   * in the missing-id message.
   */
  @NonNull
  public final RelativeLayout rootCamera;

  @NonNull
  public final CardView scannerCard;

  @NonNull
  public final RelativeLayout toolbarRel;

  private ActivityQrCodeScanBinding(@NonNull RelativeLayout rootView,
      @NonNull DecoratedBarcodeView cameraPreview, @NonNull TextView guideReadHereTxt,
      @NonNull ImageView imgBack, @NonNull LinearLayout middleLayout,
      @NonNull RelativeLayout rootCamera, @NonNull CardView scannerCard,
      @NonNull RelativeLayout toolbarRel) {
    this.rootView = rootView;
    this.cameraPreview = cameraPreview;
    this.guideReadHereTxt = guideReadHereTxt;
    this.imgBack = imgBack;
    this.middleLayout = middleLayout;
    this.rootCamera = rootCamera;
    this.scannerCard = scannerCard;
    this.toolbarRel = toolbarRel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrCodeScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrCodeScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params but without attaching, so that bind receives the
    // layout root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_qr_code_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrCodeScanBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // The first missing lookup breaks out with id still set to its resource, and later views are
    // not checked.
    missingId: {
      id = R.id.camera_preview;
      // DecoratedBarcodeView is the camera view type from the imported barcode scanner library. A
      // view of any other class under camera_preview throws ClassCastException here.
      DecoratedBarcodeView cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.guideReadHereTxt;
      TextView guideReadHereTxt = ViewBindings.findChildViewById(rootView, id);
      if (guideReadHereTxt == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.middleLayout;
      LinearLayout middleLayout = ViewBindings.findChildViewById(rootView, id);
      if (middleLayout == null) {
        break missingId;
      }

      // id is not updated for this step, because the cast cannot yield null. A root that is not a
      // RelativeLayout throws ClassCastException instead of the missing-view error.
      RelativeLayout rootCamera = (RelativeLayout) rootView;

      id = R.id.scannerCard;
      CardView scannerCard = ViewBindings.findChildViewById(rootView, id);
      if (scannerCard == null) {
        break missingId;
      }

      id = R.id.toolbarRel;
      RelativeLayout toolbarRel = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRel == null) {
        break missingId;
      }

      // rootView and rootCamera are passed as the same instance, so changes made through either
      // field affect one view.
      return new ActivityQrCodeScanBinding((RelativeLayout) rootView, cameraPreview,
          guideReadHereTxt, imgBack, middleLayout, rootCamera, scannerCard, toolbarRel);
    }
    // getResourceName turns the numeric id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
