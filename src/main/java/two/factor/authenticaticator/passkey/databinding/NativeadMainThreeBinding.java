/*
 * Binds the nativead_main_three layout, whose root is a NativeAdView, to typed fields for its
 * twelve child views so callers can fill the ad views without repeated lookups. Both inflate
 * overloads build the view tree and pass it to bind. bind resolves each child by ID in a fixed
 * order, then either constructs the binding or throws, naming the first ID it could not find. The
 * constructor is private and is called only from bind, so every field of an existing instance is
 * non-null.
 */
package two.factor.authenticaticator.passkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import two.factor.authenticaticator.passkey.R;

public final class NativeadMainThreeBinding implements ViewBinding {
  /**
   * Root of the inflated layout. getRoot returns it with its NativeAdView type, so callers need no
   * cast.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final AppCompatImageView adAppIcon;

  @NonNull
  public final AppCompatTextView adBody;

  @NonNull
  public final AppCompatTextView adCallToAction;

  @NonNull
  public final RelativeLayout adDesLayout;

  @NonNull
  public final AppCompatTextView adHeadline;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final AppCompatImageView adMediaCross;

  @NonNull
  public final RelativeLayout adView;

  @NonNull
  public final AppCompatImageView imgAd;

  @NonNull
  public final AppCompatImageView information;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final RelativeLayout rlMedia;

  private NativeadMainThreeBinding(@NonNull NativeAdView rootView,
      @NonNull AppCompatImageView adAppIcon, @NonNull AppCompatTextView adBody,
      @NonNull AppCompatTextView adCallToAction, @NonNull RelativeLayout adDesLayout,
      @NonNull AppCompatTextView adHeadline, @NonNull MediaView adMedia,
      @NonNull AppCompatImageView adMediaCross, @NonNull RelativeLayout adView,
      @NonNull AppCompatImageView imgAd, @NonNull AppCompatImageView information,
      @NonNull LinearLayout linear, @NonNull RelativeLayout rlMedia) {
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
    this.linear = linear;
    this.rlMedia = rlMedia;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeadMainThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes produce no layout params and the
    // root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeadMainThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false and attaching happens below, so bind always receives the layout's own root
    // rather than the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.nativead_main_three, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, because addView is called
      // on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeadMainThreeBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first, so the first missing view can be named in the error.
    int id;
    // A failed lookup breaks out of this block with id still holding the missing view's ID, which
    // skips the constructor call and falls through to the throw at the end.
    missingId: {
      id = R.id.ad_app_icon;
      // findChildViewById searches rootView's descendants, so a view with this ID on the root
      // itself would not be found.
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

      id = R.id.ad_media;
      MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.ad_media_cross;
      AppCompatImageView adMediaCross = ViewBindings.findChildViewById(rootView, id);
      if (adMediaCross == null) {
        break missingId;
      }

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

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.rlMedia;
      RelativeLayout rlMedia = ViewBindings.findChildViewById(rootView, id);
      if (rlMedia == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The cast requires the layout root to be a
      // NativeAdView and throws ClassCastException otherwise.
      return new NativeadMainThreeBinding((NativeAdView) rootView, adAppIcon, adBody,
          adCallToAction, adDesLayout, adHeadline, adMedia, adMediaCross, adView, imgAd,
          information, linear, rlMedia);
    }
    // getResourceName turns the numeric ID into package:type/name form, for example
    // two.factor.authenticaticator.passkey:id/ad_body, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
