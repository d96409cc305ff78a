/*
 * Wraps the fragment_website layout, rooted in a ConstraintLayout, and exposes five of its
 * descendant views as final fields. inflate creates the tree and bind checks those views in
 * declaration order, throwing for the first one that cannot be found, so a binding either exists
 * complete or not at all.
 */
package two.factor.authenticaticator.passkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import two.factor.authenticaticator.passkey.R;

public final class FragmentWebsiteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final AppCompatImageView imgAddWebsite;

  @NonNull
  public final RelativeLayout relNoPasswords;

  @NonNull
  public final RecyclerView rvWebsiteList;

  @NonNull
  public final AppCompatTextView textView5;

  /**
   * Called only from bind once all five lookups have succeeded.
   */
  private FragmentWebsiteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView2, @NonNull AppCompatImageView imgAddWebsite,
      @NonNull RelativeLayout relNoPasswords, @NonNull RecyclerView rvWebsiteList,
      @NonNull AppCompatTextView textView5) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.imgAddWebsite = imgAddWebsite;
    this.relNoPasswords = relNoPasswords;
    this.rvWebsiteList = rvWebsiteList;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebsiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebsiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so this call returns the inflated root; passing the parent
    // still lets it build layout params for that root.
    View root = inflater.inflate(R.layout.fragment_website, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation and before bind; with attachToParent true the parent
      // must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebsiteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView2;
      // ViewBindings.findChildViewById looks below rootView, not at rootView itself, and yields
      // null when no such view is there, which sends control out of the block.
      AppCompatImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.img_add_website;
      AppCompatImageView imgAddWebsite = ViewBindings.findChildViewById(rootView, id);
      if (imgAddWebsite == null) {
        break missingId;
      }

      id = R.id.rel_no_passwords;
      RelativeLayout relNoPasswords = ViewBindings.findChildViewById(rootView, id);
      if (relNoPasswords == null) {
        break missingId;
      }

      id = R.id.rv_website_list;
      RecyclerView rvWebsiteList = ViewBindings.findChildViewById(rootView, id);
      if (rvWebsiteList == null) {
        break missingId;
      }

      id = R.id.textView5;
      AppCompatTextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // Casting to ConstraintLayout fixes the root type returned by getRoot; a root of another
      // class throws ClassCastException.
      return new FragmentWebsiteBinding((ConstraintLayout) rootView, imageView2, imgAddWebsite,
          relNoPasswords, rvWebsiteList, textView5);
    }
    // Example: if rel_no_passwords is absent but the two image views were found, id still equals
    // R.id.rel_no_passwords and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
