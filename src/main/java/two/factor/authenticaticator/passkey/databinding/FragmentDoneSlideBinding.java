/*
 * Gives typed access to the fragment_done_slide layout: a ConstraintLayout root with a title, a
 * description, an image, a next text and two containers, flNative and nativeParent. Inflation and
 * binding are split, so the same holder can wrap views that a caller inflated elsewhere. bind
 * checks all six ids in a fixed order and throws a NullPointerException with the first missing
 * name. The fields are final and public, so callers read them directly once bind has returned.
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

public final class FragmentDoneSlideBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a TextView rather than a Button; click handling goes through the View listener
   * methods.
   */
  @NonNull
  public final TextView btnNextOnboarding;

  /**
   * flNative and nativeParent are both required; bind fails if either container is absent, whether
   * or not anything is later placed in it.
   */
  @NonNull
  public final FrameLayout flNative;

  @NonNull
  public final RelativeLayout nativeParent;

  @NonNull
  public final TextView sliderDesc;

  @NonNull
  public final ImageView sliderImage;

  @NonNull
  public final TextView sliderTitle;

  private FragmentDoneSlideBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnNextOnboarding, @NonNull FrameLayout flNative,
      @NonNull RelativeLayout nativeParent, @NonNull TextView sliderDesc,
      @NonNull ImageView sliderImage, @NonNull TextView sliderTitle) {
    this.rootView = rootView;
    this.btnNextOnboarding = btnNextOnboarding;
    this.flNative = flNative;
    this.nativeParent = nativeParent;
    this.sliderDesc = sliderDesc;
    this.sliderImage = sliderImage;
    this.sliderTitle = sliderTitle;
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public ConstraintLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static FragmentDoneSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoneSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root rather than parent, which bind needs;
    // attaching by hand requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_done_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoneSlideBinding bind(@NonNull View rootView) {
    // On a missing child, id still holds the id that was looked up last.
    int id;
    missingId: {
      id = R.id.btnNextOnboarding;
      TextView btnNextOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (btnNextOnboarding == null) {
        break missingId;
      }

      id = R.id.flNative;
      FrameLayout flNative = ViewBindings.findChildViewById(rootView, id);
      if (flNative == null) {
        break missingId;
      }

      // The layout id is native_parent while the field is nativeParent, so search for the
      // underscored form when tracing the layout.
      id = R.id.native_parent;
      RelativeLayout nativeParent = ViewBindings.findChildViewById(rootView, id);
      if (nativeParent == null) {
        break missingId;
      }

      id = R.id.sliderDesc;
      TextView sliderDesc = ViewBindings.findChildViewById(rootView, id);
      if (sliderDesc == null) {
        break missingId;
      }

      id = R.id.sliderImage;
      ImageView sliderImage = ViewBindings.findChildViewById(rootView, id);
      if (sliderImage == null) {
        break missingId;
      }

      id = R.id.sliderTitle;
      TextView sliderTitle = ViewBindings.findChildViewById(rootView, id);
      if (sliderTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all six
      // children were found.
      return new FragmentDoneSlideBinding((ConstraintLayout) rootView, btnNextOnboarding, flNative,
          nativeParent, sliderDesc, sliderImage, sliderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
