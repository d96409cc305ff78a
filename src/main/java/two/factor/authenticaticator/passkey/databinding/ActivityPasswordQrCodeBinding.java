/*
 * Binds the activity_password_qr_code layout by looking up eight required child views under a
 * ConstraintLayout root and keeping them in final public fields. inflate inflates the layout
 * without attaching it, optionally adds it to the given parent, then passes the root to bind. bind
 * checks the IDs one after another in a fixed order and builds the binding only when all eight
 * exist. Otherwise it reports the first missing ID in a NullPointerException. The binding holds no
 * state beyond these view references.
 */
package two.factor.authenticaticator.passkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import two.factor.authenticaticator.passkey.R;

public final class ActivityPasswordQrCodeBinding implements ViewBinding {

    @NonNull
    public final AppCompatImageView btnBack;
    @NonNull
    public final FrameLayout flNative;
    @NonNull
    public final RelativeLayout flNativeAd;
    /**
     * Despite the img prefix, this view and imgShare are bound as AppCompatTextView, so the layout
     * must declare text views under these IDs.
     */
    @NonNull
    public final AppCompatTextView imgCopy;
    @NonNull
    public final AppCompatImageView imgPwdQr;
    @NonNull
    public final AppCompatTextView imgShare;
    @NonNull
    public final ConstraintLayout toolbarRel;
    @NonNull
    public final AppCompatTextView txtQrUri;

    /**
     * Private, so instances exist only after bind has confirmed that every view below is non-null.
     */
    private ActivityPasswordQrCodeBinding(@NonNull ConstraintLayout rootView,
        @NonNull AppCompatImageView btnBack, @NonNull FrameLayout flNative,
        @NonNull RelativeLayout flNativeAd, @NonNull AppCompatTextView imgCopy,
        @NonNull AppCompatImageView imgPwdQr, @NonNull AppCompatTextView imgShare,
        @NonNull ConstraintLayout toolbarRel, @NonNull AppCompatTextView txtQrUri) {
      this.rootView = rootView;
      this.btnBack = btnBack;
      this.flNative = flNative;
      this.flNativeAd = flNativeAd;
      this.imgCopy = imgCopy;
      this.imgPwdQr = imgPwdQr;
      this.imgShare = imgShare;
      this.toolbarRel = toolbarRel;
      this.txtQrUri = txtQrUri;
    }

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPasswordQrCodeBinding inflate (@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root's XML layout params are not applied until it
        // is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPasswordQrCodeBinding inflate (@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns the layout root itself; had it been true,
        // inflate would return the parent and bind would search the wrong tree.
        View root = inflater.inflate(R.layout.activity_password_qr_code, parent, false);
        // A true flag with a null parent throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPasswordQrCodeBinding bind (@NonNull View rootView) {
        int id;
        // Lookups stop at the first null. For example, if img_copy is absent, the btnBack,
        // flNative and flNativeAd lookups succeed, id becomes R.id.img_copy, and control jumps
        // past the return to the throw.
        missingId: {
            id = R.id.btnBack;
            AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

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

            id = R.id.img_copy;
            // The unchecked cast means a view with this ID that is not an AppCompatTextView throws
            // ClassCastException here instead of counting as missing.
            AppCompatTextView imgCopy = ViewBindings.findChildViewById(rootView, id);
            if (imgCopy == null) {
                break missingId;
            }

            id = R.id.img_pwd_qr;
            AppCompatImageView imgPwdQr = ViewBindings.findChildViewById(rootView, id);
            if (imgPwdQr == null) {
                break missingId;
            }

            id = R.id.img_share;
            AppCompatTextView imgShare = ViewBindings.findChildViewById(rootView, id);
            if (imgShare == null) {
                break missingId;
            }

            id = R.id.toolbar_rel;
            ConstraintLayout toolbarRel = ViewBindings.findChildViewById(rootView, id);
            if (toolbarRel == null) {
                break missingId;
            }

            id = R.id.txt_qr_uri;
            AppCompatTextView txtQrUri = ViewBindings.findChildViewById(rootView, id);
            if (txtQrUri == null) {
                break missingId;
            }

            // The cast of the root throws ClassCastException if the layout's top view is not a
            // ConstraintLayout.
            return new ActivityPasswordQrCodeBinding((ConstraintLayout) rootView, btnBack, flNative,
                    flNativeAd, imgCopy, imgPwdQr, imgShare, toolbarRel, txtQrUri);
        }
        // Turns the failed numeric ID into its package:id/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means bind never returns null or a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
