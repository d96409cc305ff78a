/*
 * Gives typed access to an inflated activity_interstitial_ads layout: a ConstraintLayout root and
 * four required children. inflate creates the tree and hands it to bind. bind resolves closeAds,
 * img_info, interstitialImg and tvAds in that order. It either returns a fully populated binding
 * or throws a NullPointerException naming the first absent id.
 */
package two.factor.authenticaticator.passkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;


import two.factor.authenticaticator.passkey.R;

public final class ActivityInterstitialAdsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeAds;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final AppCompatImageView interstitialImg;

  @NonNull
  public final TextView tvAds;

  private ActivityInterstitialAdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeAds, @NonNull ImageView imgInfo,
      @NonNull AppCompatImageView interstitialImg, @NonNull TextView tvAds) {
    this.rootView = rootView;
    this.closeAds = closeAds;
    this.imgInfo = imgInfo;
    this.interstitialImg = interstitialImg;
    this.tvAds = tvAds;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInterstitialAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root gets no layout params from a container and is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInterstitialAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; when attachToParent is true, the root is added afterward through
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_interstitial_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInterstitialAdsBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the return and falls through to the error path, with
    // id still holding the id just searched.
    missingId: {
      id = R.id.closeAds;
      AppCompatImageView closeAds = ViewBindings.findChildViewById(rootView, id);
      if (closeAds == null) {
        break missingId;
      }

      id = R.id.img_info;
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.interstitialImg;
      AppCompatImageView interstitialImg = ViewBindings.findChildViewById(rootView, id);
      if (interstitialImg == null) {
        break missingId;
      }

      id = R.id.tvAds;
      TextView tvAds = ViewBindings.findChildViewById(rootView, id);
      if (tvAds == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root passed to bind is not a
      // ConstraintLayout.
      return new ActivityInterstitialAdsBinding((ConstraintLayout) rootView, closeAds, imgInfo,
          interstitialImg, tvAds);
    }
    // Example: for a layout without img_info, closeAds is found first, then the search stops with
    // id equal to R.id.img_info, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
