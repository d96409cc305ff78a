/*
 * Keeps typed references into an inflated activity_language layout whose root is a RelativeLayout,
 * unlike the ConstraintLayout roots of the other bindings. Beside the back and save controls and a
 * header, it exposes nine LinearLayout rows and nine ImageViews whose names pair by suffix. It
 * also exposes a FrameLayout and a RelativeLayout under the flNative names. inflate builds the
 * tree and calls bind, which resolves all twenty-three children in declaration order and passes
 * them to the private constructor. If any child is missing, bind throws a NullPointerException
 * naming the first one it cannot find. Nothing here tracks a selected row; callers act through the
 * exposed views.
 */
package two.factor.authenticaticator.passkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;


import two.factor.authenticaticator.passkey.R;

public final class ActivityLanguageBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  /**
   * The nine LinearLayout fields, btnDanish through btnRussian, all share one type. Swapping two
   * of them in the constructor call would therefore still compile; bind passes them in the same
   * order they are declared.
   */
  @NonNull
  public final LinearLayout btnDanish;

  @NonNull
  public final LinearLayout btnEnglish;

  @NonNull
  public final LinearLayout btnGreek;

  @NonNull
  public final LinearLayout btnHindi;

  @NonNull
  public final LinearLayout btnIndonesia;

  @NonNull
  public final LinearLayout btnJapanese;

  @NonNull
  public final LinearLayout btnMalayu;

  @NonNull
  public final LinearLayout btnPolski;

  @NonNull
  public final LinearLayout btnRussian;

  /**
   * Typed as AppCompatTextView. Because the generic lookup casts to that type at assignment in
   * bind, a layout element of an incompatible class throws ClassCastException there.
   */
  @NonNull
  public final AppCompatTextView btnSave;

  /**
   * flNative is a FrameLayout and flNativeAd is a RelativeLayout. Both are required, so a layout
   * that lacks either one fails in bind.
   */
  @NonNull
  public final FrameLayout flNative;

  @NonNull
  public final RelativeLayout flNativeAd;

  @NonNull
  public final ConstraintLayout header;

  /**
   * The ImageView fields follow the same language order as the LinearLayout rows and also share
   * one type, so the compiler cannot catch a mix-up between them.
   */
  @NonNull
  public final ImageView imgDanish;

  @NonNull
  public final ImageView imgEnglish;

  @NonNull
  public final ImageView imgGreek;

  @NonNull
  public final ImageView imgHindi;

  @NonNull
  public final ImageView imgIndonesia;

  @NonNull
  public final ImageView imgJapanese;

  @NonNull
  public final ImageView imgMalayu;

  @NonNull
  public final ImageView imgPolski;

  @NonNull
  public final ImageView imgRussian;

  /**
   * Takes twenty-four parameters with the root first. Because most of them share a type, the
   * argument order in bind must match this list exactly.
   */
  private ActivityLanguageBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull LinearLayout btnDanish,
      @NonNull LinearLayout btnEnglish, @NonNull LinearLayout btnGreek,
      @NonNull LinearLayout btnHindi, @NonNull LinearLayout btnIndonesia,
      @NonNull LinearLayout btnJapanese, @NonNull LinearLayout btnMalayu,
      @NonNull LinearLayout btnPolski, @NonNull LinearLayout btnRussian,
      @NonNull AppCompatTextView btnSave, @NonNull FrameLayout flNative,
      @NonNull RelativeLayout flNativeAd, @NonNull ConstraintLayout header,
      @NonNull ImageView imgDanish, @NonNull ImageView imgEnglish, @NonNull ImageView imgGreek,
      @NonNull ImageView imgHindi, @NonNull ImageView imgIndonesia, @NonNull ImageView imgJapanese,
      @NonNull ImageView imgMalayu, @NonNull ImageView imgPolski, @NonNull ImageView imgRussian) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDanish = btnDanish;
    this.btnEnglish = btnEnglish;
    this.btnGreek = btnGreek;
    this.btnHindi = btnHindi;
    this.btnIndonesia = btnIndonesia;
    this.btnJapanese = btnJapanese;
    this.btnMalayu = btnMalayu;
    this.btnPolski = btnPolski;
    this.btnRussian = btnRussian;
    this.btnSave = btnSave;
    this.flNative = flNative;
    this.flNativeAd = flNativeAd;
    this.header = header;
    this.imgDanish = imgDanish;
    this.imgEnglish = imgEnglish;
    this.imgGreek = imgGreek;
    this.imgHindi = imgHindi;
    this.imgIndonesia = imgIndonesia;
    this.imgJapanese = imgJapanese;
    this.imgMalayu = imgMalayu;
    this.imgPolski = imgPolski;
    this.imgRussian = imgRussian;
  }

  @NonNull
  public RelativeLayout getRoot() {
    // Returns a RelativeLayout, so code written against the ConstraintLayout roots of other
    // bindings cannot assume that type here.
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; attaching happens through addView only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id is updated before each one. A break therefore reports the
    // first missing child, and the children after it are never searched.
    missingId: {
      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnDanish;
      LinearLayout btnDanish = ViewBindings.findChildViewById(rootView, id);
      if (btnDanish == null) {
        break missingId;
      }

      id = R.id.btnEnglish;
      LinearLayout btnEnglish = ViewBindings.findChildViewById(rootView, id);
      if (btnEnglish == null) {
        break missingId;
      }

      id = R.id.btnGreek;
      LinearLayout btnGreek = ViewBindings.findChildViewById(rootView, id);
      if (btnGreek == null) {
        break missingId;
      }

      id = R.id.btnHindi;
      LinearLayout btnHindi = ViewBindings.findChildViewById(rootView, id);
      if (btnHindi == null) {
        break missingId;
      }

      id = R.id.btnIndonesia;
      LinearLayout btnIndonesia = ViewBindings.findChildViewById(rootView, id);
      if (btnIndonesia == null) {
        break missingId;
      }

      id = R.id.btnJapanese;
      LinearLayout btnJapanese = ViewBindings.findChildViewById(rootView, id);
      if (btnJapanese == null) {
        break missingId;
      }

      id = R.id.btnMalayu;
      LinearLayout btnMalayu = ViewBindings.findChildViewById(rootView, id);
      if (btnMalayu == null) {
        break missingId;
      }

      id = R.id.btnPolski;
      LinearLayout btnPolski = ViewBindings.findChildViewById(rootView, id);
      if (btnPolski == null) {
        break missingId;
      }

      id = R.id.btnRussian;
      LinearLayout btnRussian = ViewBindings.findChildViewById(rootView, id);
      if (btnRussian == null) {
        break missingId;
      }

      id = R.id.btnSave;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // These checks come after btnSave; a layout missing both flNative and flNativeAd reports
      // only flNative.
      id = R.id.flNative;
      FrameLayout flNative = ViewBindings.findChildViewById(rootView, id);
      if (flNative == null) {
        break missingId;
      }

      id = R.id.flNativeAd;
      RelativeLayout flNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (flNativeAd == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imgDanish;
      ImageView imgDanish = ViewBindings.findChildViewById(rootView, id);
      if (imgDanish == null) {
        break missingId;
      }

      id = R.id.imgEnglish;
      ImageView imgEnglish = ViewBindings.findChildViewById(rootView, id);
      if (imgEnglish == null) {
        break missingId;
      }

      id = R.id.imgGreek;
      ImageView imgGreek = ViewBindings.findChildViewById(rootView, id);
      if (imgGreek == null) {
        break missingId;
      }

      id = R.id.imgHindi;
      ImageView imgHindi = ViewBindings.findChildViewById(rootView, id);
      if (imgHindi == null) {
        break missingId;
      }

      id = R.id.imgIndonesia;
      ImageView imgIndonesia = ViewBindings.findChildViewById(rootView, id);
      if (imgIndonesia == null) {
        break missingId;
      }

      id = R.id.imgJapanese;
      ImageView imgJapanese = ViewBindings.findChildViewById(rootView, id);
      if (imgJapanese == null) {
        break missingId;
      }

      id = R.id.imgMalayu;
      ImageView imgMalayu = ViewBindings.findChildViewById(rootView, id);
      if (imgMalayu == null) {
        break missingId;
      }

      id = R.id.imgPolski;
      ImageView imgPolski = ViewBindings.findChildViewById(rootView, id);
      if (imgPolski == null) {
        break missingId;
      }

      id = R.id.imgRussian;
      ImageView imgRussian = ViewBindings.findChildViewById(rootView, id);
      if (imgRussian == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for any root other than a RelativeLayout. It runs
      // only after all twenty-three children have been found.
      return new ActivityLanguageBinding((RelativeLayout) rootView, btnBack, btnDanish, btnEnglish,
          btnGreek, btnHindi, btnIndonesia, btnJapanese, btnMalayu, btnPolski, btnRussian, btnSave,
          flNative, flNativeAd, header, imgDanish, imgEnglish, imgGreek, imgHindi, imgIndonesia,
          imgJapanese, imgMalayu, imgPolski, imgRussian);
    }
    // Example: if imgHindi were absent, the seventeen lookups from btnBack through imgGreek
    // succeed and id equals R.id.imgHindi. getResourceName then yields a name ending in
    // id/imgHindi for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
