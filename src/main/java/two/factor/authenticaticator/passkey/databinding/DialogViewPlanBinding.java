/*
 * Binds the dialog_view_plan layout to one holder of typed fields: weekly and yearly
 * ConstraintLayout containers with their check images and price texts, an exit image, a subscribe
 * text, a privacy text and further texts and containers. Both inflate overloads end in bind, and
 * code holding an already inflated root can call bind directly. bind looks up seventeen children
 * in a fixed order and constructs the holder only when every one is found. Apart from these
 * references the holder keeps no state. When several ids are missing, the exception names only the
 * first one in lookup order.
 */
package two.factor.authenticaticator.passkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;


import two.factor.authenticaticator.passkey.R;

public final class DialogViewPlanBinding {
  /**
   * Private, so the root is reached only through getRoot or getRoot_2.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child container found by id, separate from the root even though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final AppCompatTextView discountText;

  @NonNull
  public final ImageView exit;

  @NonNull
  public final AppCompatTextView freeTrialText;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final AppCompatTextView pricePerWeekForYear;

  @NonNull
  public final AppCompatTextView privacy;

  /**
   * Typed as a text view, not a button, so callers attach clicks through the general View listener
   * methods.
   */
  @NonNull
  public final AppCompatTextView subscribeBtnDialog;

  @NonNull
  public final AppCompatTextView week;

  @NonNull
  public final ImageView weekCheck;

  /**
   * weeklyBtn and yearlyBtn are ConstraintLayout containers rather than button widgets; their
   * selection images are the separate fields weekCheck and yearCheck.
   */
  @NonNull
  public final ConstraintLayout weeklyBtn;

  @NonNull
  public final AppCompatTextView weeklyPrice;

  @NonNull
  public final AppCompatTextView year;

  @NonNull
  public final ImageView yearCheck;

  @NonNull
  public final AppCompatTextView yearMainPrice;

  @NonNull
  public final ConstraintLayout yearlyBtn;

  @NonNull
  public final AppCompatTextView yearlyPriceWithDiscount;

  private DialogViewPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout5, @NonNull AppCompatTextView discountText,
      @NonNull ImageView exit, @NonNull AppCompatTextView freeTrialText,
      @NonNull LinearLayout llBottom, @NonNull AppCompatTextView pricePerWeekForYear,
      @NonNull AppCompatTextView privacy, @NonNull AppCompatTextView subscribeBtnDialog,
      @NonNull AppCompatTextView week, @NonNull ImageView weekCheck,
      @NonNull ConstraintLayout weeklyBtn, @NonNull AppCompatTextView weeklyPrice,
      @NonNull AppCompatTextView year, @NonNull ImageView yearCheck,
      @NonNull AppCompatTextView yearMainPrice, @NonNull ConstraintLayout yearlyBtn,
      @NonNull AppCompatTextView yearlyPriceWithDiscount) {
    this.rootView = rootView;
    this.constraintLayout5 = constraintLayout5;
    this.discountText = discountText;
    this.exit = exit;
    this.freeTrialText = freeTrialText;
    this.llBottom = llBottom;
    this.pricePerWeekForYear = pricePerWeekForYear;
    this.privacy = privacy;
    this.subscribeBtnDialog = subscribeBtnDialog;
    this.week = week;
    this.weekCheck = weekCheck;
    this.weeklyBtn = weeklyBtn;
    this.weeklyPrice = weeklyPrice;
    this.year = year;
    this.yearCheck = yearCheck;
    this.yearMainPrice = yearMainPrice;
    this.yearlyBtn = yearlyBtn;
    this.yearlyPriceWithDiscount = yearlyPriceWithDiscount;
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
  public static DialogViewPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogViewPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation makes the call return the layout root instead of parent,
    // which is what bind must receive.
    View root = inflater.inflate(R.layout.dialog_view_plan, parent, false);
    // Attaching by hand requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogViewPlanBinding bind(@NonNull View rootView) {
    // On a missing child, id still holds the id that was looked up last.
    int id;
    // Because of this labelled block, all seventeen lookups share a single throw below instead of
    // repeating it; control leaves the block only by a break, since its last statement returns.
    missingId: {
      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.discountText;
      AppCompatTextView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.exit;
      ImageView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.freeTrialText;
      AppCompatTextView freeTrialText = ViewBindings.findChildViewById(rootView, id);
      if (freeTrialText == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.pricePerWeekForYear;
      AppCompatTextView pricePerWeekForYear = ViewBindings.findChildViewById(rootView, id);
      if (pricePerWeekForYear == null) {
        break missingId;
      }

      id = R.id.privacy;
      AppCompatTextView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.subscribeBtnDialog;
      AppCompatTextView subscribeBtnDialog = ViewBindings.findChildViewById(rootView, id);
      if (subscribeBtnDialog == null) {
        break missingId;
      }

      id = R.id.week;
      AppCompatTextView week = ViewBindings.findChildViewById(rootView, id);
      if (week == null) {
        break missingId;
      }

      id = R.id.weekCheck;
      ImageView weekCheck = ViewBindings.findChildViewById(rootView, id);
      if (weekCheck == null) {
        break missingId;
      }

      id = R.id.weeklyBtn;
      ConstraintLayout weeklyBtn = ViewBindings.findChildViewById(rootView, id);
      if (weeklyBtn == null) {
        break missingId;
      }

      id = R.id.weeklyPrice;
      AppCompatTextView weeklyPrice = ViewBindings.findChildViewById(rootView, id);
      if (weeklyPrice == null) {
        break missingId;
      }

      id = R.id.year;
      AppCompatTextView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      id = R.id.yearCheck;
      ImageView yearCheck = ViewBindings.findChildViewById(rootView, id);
      if (yearCheck == null) {
        break missingId;
      }

      id = R.id.yearMainPrice;
      AppCompatTextView yearMainPrice = ViewBindings.findChildViewById(rootView, id);
      if (yearMainPrice == null) {
        break missingId;
      }

      id = R.id.yearlyBtn;
      ConstraintLayout yearlyBtn = ViewBindings.findChildViewById(rootView, id);
      if (yearlyBtn == null) {
        break missingId;
      }

      id = R.id.yearlyPriceWithDiscount;
      AppCompatTextView yearlyPriceWithDiscount = ViewBindings.findChildViewById(rootView, id);
      if (yearlyPriceWithDiscount == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after every
      // child lookup has already succeeded.
      return new DialogViewPlanBinding((ConstraintLayout) rootView, constraintLayout5, discountText,
          exit, freeTrialText, llBottom, pricePerWeekForYear, privacy, subscribeBtnDialog, week,
          weekCheck, weeklyBtn, weeklyPrice, year, yearCheck, yearMainPrice, yearlyBtn,
          yearlyPriceWithDiscount);
    }
    // The full resource name of the failed id, for example one ending in id/yearlyBtn, goes into
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
