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
public final class NativeadMainOneBinding {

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

  /** Cross image shown over the ad media. */
  @NonNull
  public final AppCompatImageView adMediaCross;

  /** Ad content container. */
  @NonNull
  public final RelativeLayout adView;

  /** Native ad image preview. */
  @NonNull
  public final AppCompatImageView imgAd;

  /** Info button for ad details. */
  @NonNull
  public final AppCompatImageView information;

  /** Container for ad media views. */
  @NonNull
  public final RelativeLayout rlMedia;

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
   * @param adMediaCross ad media cross image
   * @param adView ad content container
   * @param imgAd ad image
   * @param information ad information button
   * @param rlMedia ad media container
   */
  private NativeadMainOneBinding(@NonNull NativeAdView rootView,
      @NonNull AppCompatImageView adAppIcon, @NonNull AppCompatTextView adBody,
      @NonNull AppCompatTextView adCallToAction, @NonNull RelativeLayout adDesLayout,
      @NonNull AppCompatTextView adHeadline, @NonNull MediaView adMedia,
      @NonNull AppCompatImageView adMediaCross, @NonNull RelativeLayout adView,
      @NonNull AppCompatImageView imgAd, @NonNull AppCompatImageView information,
      @NonNull RelativeLayout rlMedia) {
    // Stores the references without checks. The constructor is private, and bind, its only caller,
    // has already found all eleven views.
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adDesLayout = adDesLayout;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.adMediaCross = adMediaCross;
    this.adView = adView;
    this.imgAd = imgAd;
    this.information = information;
    this.rlMedia = rlMedia;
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
  public static NativeadMainOneBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static NativeadMainOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated NativeAdView rather than parent, and
    // bind needs that view as its root.
    View root = inflater.inflate(R.layout.nativead_main_one, parent, false);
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
  public static NativeadMainOneBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves it naming the first missing view in this
    // order. With eleven required views, any one absent from the layout makes bind throw.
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

      id = R.id.ad_des_layout;
      RelativeLayout adDesLayout = ViewBindings.findChildViewById(rootView, id);
      if (adDesLayout == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      AppCompatTextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      // This layout uses the snake_case ID ad_media, while native_ad uses adMedia for the same
      // field. The names must match each layout's XML.
      id = R.id.ad_media;
      MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      // adMediaCross is a separate required view. Removing it from the layout makes bind throw
      // even though the ad media itself is present.
      id = R.id.ad_media_cross;
      AppCompatImageView adMediaCross = ViewBindings.findChildViewById(rootView, id);
      if (adMediaCross == null) {
        break missingId;
      }

      // adView must be a RelativeLayout here. Another class fails the cast with ClassCastException
      // before the null check.
      id = R.id.adView;
      RelativeLayout adView = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.rlMedia;
      RelativeLayout rlMedia = ViewBindings.findChildViewById(rootView, id);
      if (rlMedia == null) {
        break missingId;
      }

      // The root is cast to NativeAdView and kept only as rootView. No second field holds it.
      return new NativeadMainOneBinding((NativeAdView) rootView, adAppIcon, adBody, adCallToAction,
          adDesLayout, adHeadline, adMedia, adMediaCross, adView, imgAd, information, rlMedia);
    }
    // Reached only through a break. The message carries the full resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
