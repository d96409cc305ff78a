/*
 * Wraps one inflated activity_guide_screen layout, holding typed references to its
 * ConstraintLayout root and to eight required children, so callers skip repeated findViewById
 * calls. Both inflate overloads create the view tree and pass it to bind. bind resolves every
 * child once, in a fixed order, and then calls the private constructor. No setters exist, so each
 * reference stays fixed for the life of the object. The flCrossBanner child is kept as a nested
 * CrossPromotionBannerAdLayoutBinding built from that view, not as the raw view.
 */
package two.factor.authenticaticator.passkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;


import two.factor.authenticaticator.passkey.R;

public final class ActivityGuideScreenBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout constant1;

  @NonNull
  public final ConstraintLayout constant2;

  /**
   * Nested binding created in bind from the view with id flCrossBanner; the raw child view itself
   * is not stored in this class.
   */
  @NonNull
  public final CrossPromotionBannerAdLayoutBinding flCrossBanner;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final RecyclerView rvSocialList;

  @NonNull
  public final AppCompatEditText searchEditText;

  @NonNull
  public final AppCompatImageView searchImage;

  private ActivityGuideScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ConstraintLayout constant1,
      @NonNull ConstraintLayout constant2, @NonNull CrossPromotionBannerAdLayoutBinding flCrossBanner,
      @NonNull AppCompatImageView imgBack, @NonNull RecyclerView rvSocialList,
      @NonNull AppCompatEditText searchEditText, @NonNull AppCompatImageView searchImage) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.constant1 = constant1;
    this.constant2 = constant2;
    this.flCrossBanner = flCrossBanner;
    this.imgBack = imgBack;
    this.rvSocialList = rvSocialList;
    this.searchEditText = searchEditText;
    this.searchImage = searchImage;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Declared below getRoot, but it is still assigned in the constructor like the other finals; it
   * is the same object that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public static ActivityGuideScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent only supplies layout params.
    // Attaching is done below with addView, so passing attachToParent true with a null parent
    // fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_guide_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideScreenBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break out of this labeled block leaves id
    // holding the first missing child's id for the error path below.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.constant1;
      ConstraintLayout constant1 = ViewBindings.findChildViewById(rootView, id);
      if (constant1 == null) {
        break missingId;
      }

      id = R.id.constant2;
      ConstraintLayout constant2 = ViewBindings.findChildViewById(rootView, id);
      if (constant2 == null) {
        break missingId;
      }

      id = R.id.flCrossBanner;
      View flCrossBanner = ViewBindings.findChildViewById(rootView, id);
      if (flCrossBanner == null) {
        break missingId;
      }
      // Reached only when flCrossBanner is non-null; the nested bind then resolves the banner's
      // own children.
      CrossPromotionBannerAdLayoutBinding binding_flCrossBanner = CrossPromotionBannerAdLayoutBinding.bind(flCrossBanner);

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.rvSocialList;
      RecyclerView rvSocialList = ViewBindings.findChildViewById(rootView, id);
      if (rvSocialList == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      AppCompatEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.searchImage;
      AppCompatImageView searchImage = ViewBindings.findChildViewById(rootView, id);
      if (searchImage == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the given root is not a ConstraintLayout, even when
      // every child was found.
      return new ActivityGuideScreenBinding((ConstraintLayout) rootView, cardView, constant1,
          constant2, binding_flCrossBanner, imgBack, rvSocialList, searchEditText, searchImage);
    }
    // Example: if searchImage is absent, the seven earlier lookups succeed, id equals
    // R.id.searchImage, and the message ends with its resource name, of the form
    // package:id/searchImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
