/*
 * Gives typed access to the views of the activity_app_launcher layout so callers can skip repeated
 * id lookups. Both inflate methods build the view tree and end in bind, or a caller can pass bind
 * a view it already has. bind looks up five child views by id in a fixed order and builds the
 * holder only when all of them are found. The root is kept as a ConstraintLayout and handed out
 * through getRoot.
 */
package two.factor.authenticaticator.passkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;


import two.factor.authenticaticator.passkey.R;

public final class ActivityAppLauncherBinding {
    @NonNull
    public final AppCompatTextView appDesc;
    @NonNull
    public final AppCompatImageView appIcon;
    @NonNull
    public final AppCompatTextView appName;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final FrameLayout flNative;
    @NonNull
    public final SpinKitView spinKit;

    private ActivityAppLauncherBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView appDesc, @NonNull AppCompatImageView appIcon, @NonNull AppCompatTextView appName, @NonNull FrameLayout flNative, @NonNull SpinKitView spinKit) {
        this.rootView = rootView;
        this.appDesc = appDesc;
        this.appIcon = appIcon;
        this.appName = appName;
        this.flNative = flNative;
        this.spinKit = spinKit;
    }

    /**
     * id is updated before each lookup, so when one lookup returns null the exception names that
     * id. For example, if appDesc is found but appIcon is not, the message carries the resource
     * name of R.id.appIcon and appName is never searched. The root must itself be a
     * ConstraintLayout or the cast in the return fails.
     */
    public static ActivityAppLauncherBinding bind(@NonNull View rootView) {
        int id = R.id.appDesc;
        AppCompatTextView appDesc = ViewBindings.findChildViewById(rootView, id);
        if (appDesc != null) {
            id = R.id.appIcon;
            AppCompatImageView appIcon = ViewBindings.findChildViewById(rootView, id);
            if (appIcon != null) {
                id = R.id.appName;
                AppCompatTextView appName = ViewBindings.findChildViewById(rootView, id);
                if (appName != null) {
                    id = R.id.flNative;
                    FrameLayout flNative = ViewBindings.findChildViewById(rootView, id);
                    if (flNative != null) {
                        id = R.id.spin_kit;
                        SpinKitView spinKit = ViewBindings.findChildViewById(rootView, id);
                        if (spinKit != null) {
                            return new ActivityAppLauncherBinding((ConstraintLayout) rootView, appDesc, appIcon, appName, flNative, spinKit);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static ActivityAppLauncherBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a parent and stays
        // detached.
        return inflate(inflater, null, false);
    }

    public static ActivityAppLauncherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to the inflater; when it is true the view is added by
        // hand, so parent must then be non-null.
        View view = inflater.inflate(R.layout.activity_app_launcher, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return this.rootView;
    }
}
