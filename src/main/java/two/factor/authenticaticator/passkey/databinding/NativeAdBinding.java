package two.factor.authenticaticator.passkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;


import two.factor.authenticaticator.passkey.R;

/** Named view references from one layout XML file. */
public final class NativeAdBinding {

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

  /** Container for native ad description content. */
  @NonNull
  public final RelativeLayout adDesLayout;

  /** Native ad headline text. */
  @NonNull
  public final AppCompatTextView adHeadline;

  /** Native ad media view. */
  @NonNull
  public final MediaView adMedia;

  /** Native ad image preview. */
  @NonNull
  public final AppCompatImageView imgAd;

  /** Google native ad view container. */
  @NonNull
  public final NativeAdView nativeAdView;

  /**
   * Creates linked views from a full layout inflation.
   *
   * @param rootView root view
   * @param adAppIcon ad app icon
   * @param adBody ad body text
   * @param adCallToAction ad call-to-action
   * @param adDesLayout ad description container
   * @param adHeadline ad headline
   * @param adMedia ad media
   * @param imgAd ad image
   * @param nativeAdView native ad container
   */
  private NativeAdBinding(@NonNull NativeAdView rootView, @NonNull AppCompatImageView adAppIcon,
      @NonNull AppCompatTextView adBody, @NonNull AppCompatTextView adCallToAction,
      @NonNull RelativeLayout adDesLayout, @NonNull AppCompatTextView adHeadline,
      @NonNull MediaView adMedia, @NonNull AppCompatImageView imgAd,
      @NonNull NativeAdView nativeAdView) {
    // Stores the references without checks. bind, the only caller, has already found every view.
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adDesLayout = adDesLayout;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.imgAd = imgAd;
    this.nativeAdView = nativeAdView;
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
  public static NativeAdBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static NativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated NativeAdView, not parent, which bind
    // needs as its root.
    View root = inflater.inflate(R.layout.native_ad, parent, false);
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
  public static NativeAdBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves it naming the first missing view in this
    // order.
    missingId: {
      // This layout uses camelCase IDs such as adAppIcon, while ad_des_layout below is snake_case.
      // The other ad layouts look up ad_app_icon instead, so a view renamed in XML must match
      // exactly.
      id = R.id.adAppIcon;
      // A view with this ID but of another class fails the cast with ClassCastException before the
      // null check runs.
      AppCompatImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.adBody;
      AppCompatTextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.adCallToAction;
      AppCompatTextView adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_des_layout;
      RelativeLayout adDesLayout = ViewBindings.findChildViewById(rootView, id);
      if (adDesLayout == null) {
        break missingId;
      }

      id = R.id.adHeadline;
      AppCompatTextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.adMedia;
      MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.imgAd;
      AppCompatImageView imgAd = ViewBindings.findChildViewById(rootView, id);
      if (imgAd == null) {
        break missingId;
      }

      // nativeAdView is not looked up by ID. It is rootView itself, so it and getRoot_2 are the
      // same object, and the root must be a NativeAdView.
      NativeAdView nativeAdView = (NativeAdView) rootView;

      return new NativeAdBinding((NativeAdView) rootView, adAppIcon, adBody, adCallToAction,
          adDesLayout, adHeadline, adMedia, imgAd, nativeAdView);
    }
    // Reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
