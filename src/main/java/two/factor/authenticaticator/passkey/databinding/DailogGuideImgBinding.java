/*
 * Wraps the guide image dialog layout: a RelativeLayout root holding a close area, a close icon
 * and a PhotoView. bind checks the three children in order and throws NullPointerException naming
 * the first id it cannot find.
 */
package two.factor.authenticaticator.passkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;


import two.factor.authenticaticator.passkey.R;

public final class DailogGuideImgBinding {
    public final RelativeLayout closeLayout;
    public final ImageView imgClose;
    public final PhotoView photoView;
    private final RelativeLayout rootView;

    private DailogGuideImgBinding(RelativeLayout rootView, RelativeLayout closeLayout, ImageView imgClose, PhotoView photoView) {
        this.rootView = rootView;
        this.closeLayout = closeLayout;
        this.imgClose = imgClose;
        this.photoView = photoView;
    }

    public View getRoot() {
        return getRootView();
    }

    public RelativeLayout getRootView() {
        return this.rootView;
    }

    public static DailogGuideImgBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root is returned detached and without container layout
        // params.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * The view is attached by hand only if attachToParent, which then needs a non-null viewGroup.
     */
    public static DailogGuideImgBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.dailog_guide_img, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static DailogGuideImgBinding bind(View view) {
        // id is updated before each lookup so the exception reports the missing view; for example,
        // it reports R.id.imgClose when closeLayout was found but the icon was not.
        int id = R.id.closeLayout;
        RelativeLayout closeLayout = ViewBindings.findChildViewById(view, R.id.closeLayout);
        if (closeLayout != null) {
            id = R.id.imgClose;
            ImageView imgClose = ViewBindings.findChildViewById(view, R.id.imgClose);
            if (imgClose != null) {
                id = R.id.photoView;
                PhotoView photoView = ViewBindings.findChildViewById(view, R.id.photoView);
                if (photoView != null) {
                    // The root view is cast to RelativeLayout, so a different root type throws
                    // ClassCastException here.
                    return new DailogGuideImgBinding((RelativeLayout) view, closeLayout, imgClose, photoView);
                }
            }
        }
        // Runs after the first failed lookup, and the later lookups are skipped.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
