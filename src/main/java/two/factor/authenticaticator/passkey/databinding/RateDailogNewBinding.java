/*
 * Binds the rate_dailog_new layout, rooted at a RelativeLayout, to typed fields for its fifteen
 * child views, among them five star images and two Lottie animations. inflate builds the tree and
 * hands it to bind. bind looks each child up by ID in declaration order, stops at the first one
 * absent and throws with that ID's resource name. The constructor is private and reached only
 * through bind, so a returned binding holds a non-null reference in every field.
 */
package two.factor.authenticaticator.passkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import two.factor.authenticaticator.passkey.R;

public final class RateDailogNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView4;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final LottieAnimationView lottieLayerName;

  @NonNull
  public final RelativeLayout rltop;

  /**
   * The layout gives this ID a plain LinearLayout, so this field exposes no rating value of its
   * own.
   */
  @NonNull
  public final LinearLayout scaleRatingBar;

  /**
   * The five star fields are separate views bound one by one; nothing here groups them or records
   * which one is selected.
   */
  @NonNull
  public final AppCompatImageView star1;

  @NonNull
  public final AppCompatImageView star2;

  @NonNull
  public final AppCompatImageView star3;

  @NonNull
  public final AppCompatImageView star4;

  @NonNull
  public final AppCompatImageView star5;

  @NonNull
  public final TextView textEnjoy;

  @NonNull
  public final AppCompatImageView topRate;

  @NonNull
  public final TextView tvLater;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView txtll;

  private RateDailogNewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView appCompatImageView4, @NonNull LottieAnimationView lottie,
      @NonNull LottieAnimationView lottieLayerName, @NonNull RelativeLayout rltop,
      @NonNull LinearLayout scaleRatingBar, @NonNull AppCompatImageView star1,
      @NonNull AppCompatImageView star2, @NonNull AppCompatImageView star3,
      @NonNull AppCompatImageView star4, @NonNull AppCompatImageView star5,
      @NonNull TextView textEnjoy, @NonNull AppCompatImageView topRate, @NonNull TextView tvLater,
      @NonNull TextView tvSubmit, @NonNull TextView txtll) {
    this.rootView = rootView;
    this.appCompatImageView4 = appCompatImageView4;
    this.lottie = lottie;
    this.lottieLayerName = lottieLayerName;
    this.rltop = rltop;
    this.scaleRatingBar = scaleRatingBar;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.textEnjoy = textEnjoy;
    this.topRate = topRate;
    this.tvLater = tvLater;
    this.tvSubmit = tvSubmit;
    this.txtll = txtll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateDailogNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_* attributes are not turned into layout params, so a
    // caller placing the root in a container must set params itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateDailogNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the step below, so the returned root is always the dialog's
    // RelativeLayout and never the parent.
    View root = inflater.inflate(R.layout.rate_dailog_new, parent, false);
    if (attachToParent) {
      // parent must be non-null here; attachToParent set to true with no parent fails on this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateDailogNewBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first, so the first missing view can be named in the error.
    int id;
    // The first null lookup jumps past the return with id set to that view. For example, if star_3
    // is absent, id holds R.id.star_3 and star_4 onward are never searched.
    missingId: {
      id = R.id.appCompatImageView4;
      AppCompatImageView appCompatImageView4 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView4 == null) {
        break missingId;
      }

      id = R.id.lottie;
      // The two Lottie fields use different IDs, lottie and lottie_layer_name, so the layout must
      // contain both for binding to succeed.
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.lottie_layer_name;
      LottieAnimationView lottieLayerName = ViewBindings.findChildViewById(rootView, id);
      if (lottieLayerName == null) {
        break missingId;
      }

      id = R.id.rltop;
      RelativeLayout rltop = ViewBindings.findChildViewById(rootView, id);
      if (rltop == null) {
        break missingId;
      }

      id = R.id.scaleRatingBar;
      LinearLayout scaleRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (scaleRatingBar == null) {
        break missingId;
      }

      id = R.id.star_1;
      AppCompatImageView star1 = ViewBindings.findChildViewById(rootView, id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star_2;
      AppCompatImageView star2 = ViewBindings.findChildViewById(rootView, id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star_3;
      AppCompatImageView star3 = ViewBindings.findChildViewById(rootView, id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star_4;
      AppCompatImageView star4 = ViewBindings.findChildViewById(rootView, id);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.star_5;
      AppCompatImageView star5 = ViewBindings.findChildViewById(rootView, id);
      if (star5 == null) {
        break missingId;
      }

      id = R.id.text_enjoy;
      TextView textEnjoy = ViewBindings.findChildViewById(rootView, id);
      if (textEnjoy == null) {
        break missingId;
      }

      id = R.id.top_rate;
      AppCompatImageView topRate = ViewBindings.findChildViewById(rootView, id);
      if (topRate == null) {
        break missingId;
      }

      id = R.id.tv_later;
      TextView tvLater = ViewBindings.findChildViewById(rootView, id);
      if (tvLater == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.txtll;
      TextView txtll = ViewBindings.findChildViewById(rootView, id);
      if (txtll == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a RelativeLayout. The child lookups
      // above never check the root's type.
      return new RateDailogNewBinding((RelativeLayout) rootView, appCompatImageView4, lottie,
          lottieLayerName, rltop, scaleRatingBar, star1, star2, star3, star4, star5, textEnjoy,
          topRate, tvLater, tvSubmit, txtll);
    }
    // Converts the numeric ID into a name such as two.factor.authenticaticator.passkey:id/star_3,
    // so the exception states which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
