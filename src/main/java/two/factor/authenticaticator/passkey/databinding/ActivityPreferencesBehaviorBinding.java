/*
 * Links the behaviour preferences layout, R.layout.activity_preferences_behavior, to one final
 * field per required view, so an activity can read its four preference switches, the copy
 * behaviour row and the ad containers directly. Either inflate overload creates the view tree and
 * hands its root to bind, which can also bind a tree created elsewhere. bind looks up the eighteen
 * child ids in a fixed order, beginning with btnBack, and builds the object only if none is
 * missing. On the first missing id it throws, naming that id, so a partial binding never reaches a
 * caller.
 */
package two.factor.authenticaticator.passkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;


import two.factor.authenticaticator.passkey.R;

/**
 * Instances are immutable holders of view references; the views themselves can still be changed
 * through these fields.
 */
public final class ActivityPreferencesBehaviorBinding {
    public final AppCompatImageView btnBack;
    public final ConstraintLayout constant;
    /**
     * constant through constant4 are five separate ConstraintLayout fields; each has its own
     * required id and its own check in bind.
     */
    public final ConstraintLayout constant1;
    public final ConstraintLayout constant2;
    public final ConstraintLayout constant3;
    public final ConstraintLayout constant4;
    public final FrameLayout flNative;
    public final RelativeLayout flNativeAd;
    /**
     * The copy behaviour row is a text view, while the four fields after it are Switch widgets, so
     * their checked state is read straight from the widget.
     */
    public final AppCompatTextView prefCopyBehavior;
    public final Switch prefFocusSearch;
    public final Switch prefHighlightEntry;
    public final Switch prefMinimizeOnCopy;
    public final Switch prefPauseEntry;
    /**
     * Stores the view that bind received; getRoot and getRoot_2 both return it.
     */
    private final ConstraintLayout rootView;
    public final AppCompatTextView text1;
    public final AppCompatTextView text2;
    public final AppCompatTextView text3;
    public final AppCompatTextView text4;
    public final AppCompatTextView titleBackups;

    /**
     * Private, and called only by bind, which passes the root first and then every child in field
     * order.
     */
    private ActivityPreferencesBehaviorBinding(ConstraintLayout rootView, AppCompatImageView btnBack, ConstraintLayout constant, ConstraintLayout constant1, ConstraintLayout constant2, ConstraintLayout constant3, ConstraintLayout constant4, FrameLayout flNative, RelativeLayout flNativeAd, AppCompatTextView prefCopyBehavior, Switch prefFocusSearch, Switch prefHighlightEntry, Switch prefMinimizeOnCopy, Switch prefPauseEntry, AppCompatTextView text1, AppCompatTextView text2, AppCompatTextView text3, AppCompatTextView text4, AppCompatTextView titleBackups) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.constant = constant;
        this.constant1 = constant1;
        this.constant2 = constant2;
        this.constant3 = constant3;
        this.constant4 = constant4;
        this.flNative = flNative;
        this.flNativeAd = flNativeAd;
        this.prefCopyBehavior = prefCopyBehavior;
        this.prefFocusSearch = prefFocusSearch;
        this.prefHighlightEntry = prefHighlightEntry;
        this.prefMinimizeOnCopy = prefMinimizeOnCopy;
        this.prefPauseEntry = prefPauseEntry;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.titleBackups = titleBackups;
    }

    /**
     * Gives the root typed as View, the same reference getRoot_2 returns.
     */
    public View getRoot() {
        return getRoot_2();
    }

    /**
     * Returns the root as a ConstraintLayout, a type that bind's cast guarantees.
     */
    public ConstraintLayout getRoot_2() {
        return this.rootView;
    }

    /**
     * Shortcut for the three-argument inflate with a null parent and no attaching.
     */
    public static ActivityPreferencesBehaviorBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Builds the layout and binds it; the caller chooses whether it is attached to viewGroup.
     */
    public static ActivityPreferencesBehaviorBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflation never attaches here because attachToRoot is false; the parent only shapes the
        // root's layout params.
        View root = layoutInflater.inflate(R.layout.activity_preferences_behavior, viewGroup, false);
        // With attachToParent true and a null viewGroup, the addView call below throws
        // NullPointerException, so callers that attach must pass a parent.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves the required children one by one and returns a filled binding, or throws for the
     * first id that is absent.
     */
    public static ActivityPreferencesBehaviorBinding bind(View view) {
        // Holds the id being looked up, so a missing view can be reported by name
        int id = R.id.btnBack;
        // findChildViewById searches below the given root for this id and returns null if no view
        // there has it.
        AppCompatImageView btnBack = ViewBindings.findChildViewById(view, id);
        if (btnBack != null) {
            id = R.id.constant;
            ConstraintLayout constant = ViewBindings.findChildViewById(view, id);
            if (constant != null) {
                id = R.id.constant1;
                ConstraintLayout constant1 = ViewBindings.findChildViewById(view, id);
                if (constant1 != null) {
                    id = R.id.constant2;
                    ConstraintLayout constant2 = ViewBindings.findChildViewById(view, id);
                    if (constant2 != null) {
                        id = R.id.constant3;
                        ConstraintLayout constant3 = ViewBindings.findChildViewById(view, id);
                        if (constant3 != null) {
                            id = R.id.constant4;
                            ConstraintLayout constant4 = ViewBindings.findChildViewById(view, id);
                            if (constant4 != null) {
                                id = R.id.flNative;
                                FrameLayout flNative = ViewBindings.findChildViewById(view, id);
                                if (flNative != null) {
                                    id = R.id.flNativeAd;
                                    RelativeLayout flNativeAd = ViewBindings.findChildViewById(view, id);
                                    if (flNativeAd != null) {
                                        id = R.id.pref_copy_behavior;
                                        AppCompatTextView prefCopyBehavior = ViewBindings.findChildViewById(view, id);
                                        if (prefCopyBehavior != null) {
                                            id = R.id.pref_focus_search;
                                            Switch prefFocusSearch = ViewBindings.findChildViewById(view, id);
                                            if (prefFocusSearch != null) {
                                                id = R.id.pref_highlight_entry;
                                                Switch prefHighlightEntry = ViewBindings.findChildViewById(view, id);
                                                if (prefHighlightEntry != null) {
                                                    id = R.id.pref_minimize_on_copy;
                                                    Switch prefMinimizeOnCopy = ViewBindings.findChildViewById(view, id);
                                                    if (prefMinimizeOnCopy != null) {
                                                        id = R.id.pref_pause_entry;
                                                        Switch prefPauseEntry = ViewBindings.findChildViewById(view, id);
                                                        if (prefPauseEntry != null) {
                                                            id = R.id.text1;
                                                            AppCompatTextView text1 = ViewBindings.findChildViewById(view, id);
                                                            if (text1 != null) {
                                                                id = R.id.text2;
                                                                AppCompatTextView text2 = ViewBindings.findChildViewById(view, id);
                                                                if (text2 != null) {
                                                                    id = R.id.text3;
                                                                    AppCompatTextView text3 = ViewBindings.findChildViewById(view, id);
                                                                    if (text3 != null) {
                                                                        id = R.id.text4;
                                                                        AppCompatTextView text4 = ViewBindings.findChildViewById(view, id);
                                                                        if (text4 != null) {
                                                                            id = R.id.title_backups;
                                                                            AppCompatTextView titleBackups = ViewBindings.findChildViewById(view, id);
                                                                            if (titleBackups != null) {
                                                                                // Casting the root to ConstraintLayout requires the
                                                                                // bound view to be one; a root of another type fails
                                                                                // here with ClassCastException.
                                                                                return new ActivityPreferencesBehaviorBinding((ConstraintLayout) view, btnBack, constant, constant1, constant2, constant3, constant4, flNative, flNativeAd, prefCopyBehavior, prefFocusSearch, prefHighlightEntry, prefMinimizeOnCopy, prefPauseEntry, text1, text2, text3, text4, titleBackups);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached after a failed check, so id names the view that failed; if pref_pause_entry
        // is the first id not found, the message ends with pref_pause_entry and none of the later
        // ids are looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
