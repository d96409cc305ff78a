package two.factor.authenticaticator.passkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;


import two.factor.authenticaticator.passkey.R;

/** Named view references from one layout XML file. */
public final class ListItemSocialBinding {

  /** The root view backing this binding. */
  @NonNull
  private final RelativeLayout rootView;

  /** Heading text shown for the row. */
  @NonNull
  public final AppCompatTextView HeadingTxt;

  /** Logo or service icon for the row. */
  @NonNull
  public final ImageView LogoImg;

  /** Website text for the row. */
  @NonNull
  public final AppCompatTextView WebSiteTxt;

  /** Card wrapper around the row logo. */
  @NonNull
  public final CardView cardImgLogo;

  /** Container that holds the full row. */
  @NonNull
  public final RelativeLayout mainRelLayout;

  /**
   * Creates linked views from a full layout inflation.
   *
   * @param rootView root view
   * @param HeadingTxt primary heading text
   * @param LogoImg row image or icon
   * @param WebSiteTxt website text
   * @param cardImgLogo wrapper for the row icon
   * @param mainRelLayout content container
   */
  private ListItemSocialBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView HeadingTxt,
      @NonNull ImageView LogoImg,
      @NonNull AppCompatTextView WebSiteTxt,
      @NonNull CardView cardImgLogo,
      @NonNull RelativeLayout mainRelLayout) {
    // Stores the references without checks. The constructor is private, so bind is the only
    // caller, and bind has already confirmed that each view was found.
    this.rootView = rootView;
    this.HeadingTxt = HeadingTxt;
    this.LogoImg = LogoImg;
    this.WebSiteTxt = WebSiteTxt;
    this.cardImgLogo = cardImgLogo;
    this.mainRelLayout = mainRelLayout;
  }

  @NonNull
  public View getRoot() {
    // Returns the same object as getRoot_2, only typed as a plain View.
    return getRoot_2();
  }

  /** Returns the root view with its layout type. */
  @NonNull
  public RelativeLayout getRoot_2() {
    return rootView;
  }

  /**
   * Inflates the layout and returns its generated binding.
   *
   * @param inflater inflater used to create views
   * @return bound views
   */
  @NonNull
  public static ListItemSocialBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ListItemSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's own root rather than parent. The
    // parent still supplies LayoutParams, and the attach happens below.
    View root = inflater.inflate(R.layout.list_item_social, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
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
  public static ListItemSocialBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup. After any break it holds the ID of the first view not
    // found, in the order listed here.
    missingId: {
      id = R.id.HeadingTxt;
      AppCompatTextView HeadingTxt = ViewBindings.findChildViewById(rootView, id);
      if (HeadingTxt == null) {
        break missingId;
      }

      id = R.id.LogoImg;
      ImageView LogoImg = ViewBindings.findChildViewById(rootView, id);
      if (LogoImg == null) {
        break missingId;
      }

      id = R.id.WebSiteTxt;
      AppCompatTextView WebSiteTxt = ViewBindings.findChildViewById(rootView, id);
      if (WebSiteTxt == null) {
        break missingId;
      }

      id = R.id.cardImgLogo;
      CardView cardImgLogo = ViewBindings.findChildViewById(rootView, id);
      if (cardImgLogo == null) {
        break missingId;
      }

      id = R.id.mainRelLayout;
      RelativeLayout mainRelLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainRelLayout == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout. Another root type fails here with a
      // ClassCastException, not the missing-view message.
      return new ListItemSocialBinding((RelativeLayout) rootView, HeadingTxt, LogoImg, WebSiteTxt,
          cardImgLogo, mainRelLayout);
    }
    // Reached only through a break. The message names the resource of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
