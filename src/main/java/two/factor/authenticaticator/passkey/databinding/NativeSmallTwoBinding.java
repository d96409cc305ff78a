package two.factor.authenticaticator.passkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.NativeAdView;


import two.factor.authenticaticator.passkey.R;

/** Named view references from one layout XML file. */
public final class NativeSmallTwoBinding {

  /** The root view backing this binding. */
  @NonNull
  private final NativeAdView rootView;

  /** Native ad icon. */
  @NonNull
  public final AppCompatImageView adAppIcon;

  /** Native ad body text. */
  @NonNull
  public final AppCompatTextView adBody;

  /** Native ad call-to-action label. */
  @NonNull
  public final AppCompatTextView adCallToAction;

  /** Native ad headline text. */
  @NonNull
  public final AppCompatTextView adHeadline;

  /** Ad content container. */
  @NonNull
  public final ConstraintLayout adView;

  /** Native ad image preview. */
  @NonNull
  public final AppCompatImageView imgAd;

  /** Info button for ad details. */
  @NonNull
  public final AppCompatImageView information;

  /** Google native ad view container. */
  @NonNull
  public final NativeAdView nativeView;

  /**
   * Creates linked views from a full layout inflation.
   *
   * @param rootView root view
   * @param adAppIcon ad app icon
   * @param adBody ad body text
   * @param adCallToAction ad call-to-action
   * @param adHeadline ad headline
   * @param adView ad content container
   * @param imgAd ad image
   * @param information ad information button
   * @param nativeView native ad container
   */
  private NativeSmallTwoBinding(@NonNull NativeAdView rootView,
      @NonNull AppCompatImageView adAppIcon, @NonNull AppCompatTextView adBody,
      @NonNull AppCompatTextView adCallToAction, @NonNull AppCompatTextView adHeadline,
      @NonNull ConstraintLayout adView, @NonNull AppCompatImageView imgAd,
      @NonNull AppCompatImageView information, @NonNull NativeAdView nativeView) {
    // Stores the references without checks. bind, the only caller, has already found every view.
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adView = adView;
    this.imgAd = imgAd;
    this.information = information;
    this.nativeView = nativeView;
  }

  @NonNull
  public View getRoot() {
    // Same object as getRoot_2, typed as a plain View.
    return getRoot_2();
  }

  /** Returns the root view with its layout type. */
  @NonNull
  public NativeAdView getRoot_2() {
    return rootView;
  }

  /**
   * Inflates the layout and returns its generated binding.
   *
   * @param inflater inflater used to create views
   * @return bound views
   */
  @NonNull
  public static NativeSmallTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to a parent, and returns its
   * generated binding.
   *
   * @param inflater inflater used to create views
   * @param parent optional parent for generated LayoutParams
   * @param attachToParent whether to add the root to parent
   * @return bound views
   */
  @NonNull
  public static NativeSmallTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated NativeAdView, not parent, and parent
    // supplies only LayoutParams.
    View root = inflater.inflate(R.layout.native_small_two, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds named views in an existing layout tree.
   *
   * @param rootView root view to inspect
   * @return bound views
   */
  @NonNull
  public static NativeSmallTwoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves it naming the first missing view, checked
    // in the order listed.
    missingId: {
      id = R.id.ad_app_icon;
      AppCompatImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      AppCompatTextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      AppCompatTextView adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      AppCompatTextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.adView;
      // The same R.id.adView is a RelativeLayout in native_small_four. Here it must be a
      // ConstraintLayout, or the cast throws ClassCastException.
      ConstraintLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.imgAd;
      AppCompatImageView imgAd = ViewBindings.findChildViewById(rootView, id);
      if (imgAd == null) {
        break missingId;
      }

      id = R.id.information;
      AppCompatImageView information = ViewBindings.findChildViewById(rootView, id);
      if (information == null) {
        break missingId;
      }

      // nativeView is not looked up by ID. It is rootView itself, so nativeView and getRoot_2
      // return the same object, and the root must be a NativeAdView.
      NativeAdView nativeView = (NativeAdView) rootView;

      return new NativeSmallTwoBinding((NativeAdView) rootView, adAppIcon, adBody, adCallToAction,
          adHeadline, adView, imgAd, information, nativeView);
    }
    // Reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
