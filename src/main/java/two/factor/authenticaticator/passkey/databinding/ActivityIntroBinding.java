/*
 * Binds an inflated activity_intro layout to its ConstraintLayout root, a DotsIndicator and a
 * ViewPager2, and both children are required. inflate builds the tree and calls bind, which looks
 * up pageIndicator and then vpOnBoard. bind throws a NullPointerException naming whichever child
 * is absent first. The binding only stores the views; nothing here connects the indicator to the
 * pager.
 */
package two.factor.authenticaticator.passkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;


import two.factor.authenticaticator.passkey.R;

public final class ActivityIntroBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DotsIndicator pageIndicator;

  @NonNull
  public final ViewPager2 vpOnBoard;

  private ActivityIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull DotsIndicator pageIndicator, @NonNull ViewPager2 vpOnBoard) {
    this.rootView = rootView;
    this.pageIndicator = pageIndicator;
    this.vpOnBoard = vpOnBoard;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; a true attachToParent adds the root afterward and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroBinding bind(@NonNull View rootView) {
    int id;
    // If both views are missing, only pageIndicator is reported, because it is searched first and
    // the break stops further lookups.
    missingId: {
      id = R.id.pageIndicator;
      DotsIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.vpOnBoard;
      ViewPager2 vpOnBoard = ViewBindings.findChildViewById(rootView, id);
      if (vpOnBoard == null) {
        break missingId;
      }

      // This cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityIntroBinding((ConstraintLayout) rootView, pageIndicator, vpOnBoard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
