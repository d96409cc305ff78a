/*
 * Binds the activity_scanner layout, which holds a CameraX PreviewView, a LottieAnimationView, a
 * guide text, a back image and layout containers under a ConstraintLayout root. Both inflate
 * overloads pass the new tree to bind. bind checks the seven child ids in order and builds the
 * object only when all are present. The fields are final and are assigned once, in the private
 * constructor.
 */
package two.factor.authenticaticator.passkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;


import two.factor.authenticaticator.passkey.R;

public final class ActivityScannerBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to ConstraintLayout, so the layout's top-level
   * element must be that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final ConstraintLayout constant;

  @NonNull
  public final TextView guideReadHereTxt;

  @NonNull
  public final LinearLayout linear;

  /**
   * Typed as LottieAnimationView, so the view under the lottie id must be that class or a
   * subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView lottie;

  /**
   * A CameraX PreviewView is found by the id preview_view. The camel-cased field name differs from
   * the snake_case id.
   */
  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final CardView scannerCard;

  /**
   * Private, so a binding exists only after bind has confirmed every view. It stores the
   * references and nothing more.
   */
  private ActivityScannerBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView btnBack,
      @NonNull ConstraintLayout constant, @NonNull TextView guideReadHereTxt,
      @NonNull LinearLayout linear, @NonNull LottieAnimationView lottie,
      @NonNull PreviewView previewView, @NonNull CardView scannerCard) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.constant = constant;
    this.guideReadHereTxt = guideReadHereTxt;
    this.linear = linear;
    this.lottie = lottie;
    this.previewView = previewView;
    this.scannerCard = scannerCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment. Layout_ attributes on the root element are not
    // applied without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument stops the inflater from attaching, so the returned view is the layout
    // root. Attachment is done by hand below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScannerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // Each step assigns id before its search, so a break reports exactly the first view not found.
    // The checks run in the order btnBack, constant, guideReadHereTxt, linear, lottie,
    // preview_view, scannerCard.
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

      id = R.id.guideReadHereTxt;
      TextView guideReadHereTxt = ViewBindings.findChildViewById(rootView, id);
      if (guideReadHereTxt == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.preview_view;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.scannerCard;
      CardView scannerCard = ViewBindings.findChildViewById(rootView, id);
      if (scannerCard == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null.
      return new ActivityScannerBinding((ConstraintLayout) rootView, btnBack, constant,
          guideReadHereTxt, linear, lottie, previewView, scannerCard);
    }
    // Builds the error from the resource name of the failing id. For example, a layout without
    // scannerCard yields a message ending in id/scannerCard.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
