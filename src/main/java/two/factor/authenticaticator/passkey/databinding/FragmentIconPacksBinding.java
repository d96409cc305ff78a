/*
 * Holds typed references to the five views that the fragment_icon_packs layout must contain, under
 * a CoordinatorLayout root. An instance comes either from an inflate overload, which inflates the
 * layout and hands its root to bind, or from calling bind directly on a root inflated elsewhere.
 * bind resolves the ids one at a time in a fixed order and builds the holder only when every
 * lookup succeeds, so each public field is non-null for the life of the object.
 */
package two.factor.authenticaticator.passkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;


import two.factor.authenticaticator.passkey.R;

public final class FragmentIconPacksBinding {
    /**
     * Kept private and exposed through getRootLayout and getRoot, which both return this same
     * instance.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RecyclerView listIconPacks;

    @NonNull
    public final TextView txtNoIconPacks;

    @NonNull
    public final LinearLayout vEmptyList;

    /**
     * Private, so bind is the only way to build an instance, and bind calls it only after all five
     * lookups have returned views.
     */
    private FragmentIconPacksBinding(
            @NonNull CoordinatorLayout rootView,
            @NonNull FloatingActionButton fab,
            @NonNull ImageView imageView,
            @NonNull RecyclerView listIconPacks,
            @NonNull TextView txtNoIconPacks,
            @NonNull LinearLayout vEmptyList) {
        this.rootView = rootView;
        this.fab = fab;
        this.imageView = imageView;
        this.listIconPacks = listIconPacks;
        this.txtNoIconPacks = txtNoIconPacks;
        this.vEmptyList = vEmptyList;
    }

    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public CoordinatorLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static FragmentIconPacksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIconPacksBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the layout parameters come from parent,
        // and the call returns the layout's own root. Attaching happens separately below, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_icon_packs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentIconPacksBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before the lookup, so a break leaves id on the view that failed.
        // For example, with fab and imageView present but list_icon_packs absent, the block exits
        // at the third check and the two later ids are never looked up.
        missingId: {
            id = R.id.fab;
            FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
            if (fab == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.list_icon_packs;
            RecyclerView listIconPacks = ViewBindings.findChildViewById(rootView, id);
            if (listIconPacks == null) {
                break missingId;
            }

            id = R.id.txt_no_icon_packs;
            TextView txtNoIconPacks = ViewBindings.findChildViewById(rootView, id);
            if (txtNoIconPacks == null) {
                break missingId;
            }

            id = R.id.vEmptyList;
            LinearLayout vEmptyList = ViewBindings.findChildViewById(rootView, id);
            if (vEmptyList == null) {
                break missingId;
            }

            return new FragmentIconPacksBinding((CoordinatorLayout) rootView, fab, imageView,
                    listIconPacks, txtNoIconPacks, vEmptyList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
