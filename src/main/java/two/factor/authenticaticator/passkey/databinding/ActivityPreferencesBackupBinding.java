/*
 * Binds the backup preferences layout, R.layout.activity_preferences_backup, to a set of final
 * typed view fields so screen code can reach its switches, text rows and ad containers without
 * searching by id. The inflate overloads build the layout and pass its root to bind; bind can also
 * be called on a root that was inflated elsewhere. bind resolves the fourteen required children in
 * a fixed order, starting with backup_warning_password_container. It stops at the first one that
 * is missing, so either every field is filled or an exception is thrown.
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
 * All fields are assigned once by the private constructor, so a binding keeps pointing at the same
 * views for its whole life.
 */
public final class ActivityPreferencesBackupBinding {
    public final AppCompatTextView backupWarningPasswordContainer;
    public final AppCompatImageView btnBack;
    public final ConstraintLayout constant;
    public final ConstraintLayout constant2;
    public final ConstraintLayout constant3;
    /**
     * The two ad holders have different types, a FrameLayout and a RelativeLayout; a change of
     * either tag in the layout must be matched here, or the assignment in bind will fail with a
     * class cast error.
     */
    public final FrameLayout flNative;
    public final RelativeLayout flNativeAd;
    public final AppCompatTextView prefBackupsLocation;
    public final AppCompatTextView prefBackupsTrigger;
    public final AppCompatTextView prefBackupsVersions;
    /**
     * The root passed to bind, kept private and exposed only through the two root getters.
     */
    private final ConstraintLayout rootView;
    public final Switch switchBackupReminder;
    public final Switch switchBackups;
    public final AppCompatTextView titleBackups;
    public final AppCompatTextView titleBackupsAuto;

    /**
     * Reachable only from bind, which calls it after every lookup has returned non-null.
     */
    private ActivityPreferencesBackupBinding(ConstraintLayout rootView, AppCompatTextView backupWarningPasswordContainer, AppCompatImageView btnBack, ConstraintLayout constant, ConstraintLayout constant2, ConstraintLayout constant3, FrameLayout flNative, RelativeLayout flNativeAd, AppCompatTextView prefBackupsLocation, AppCompatTextView prefBackupsTrigger, AppCompatTextView prefBackupsVersions, Switch switchBackupReminder, Switch switchBackups, AppCompatTextView titleBackups, AppCompatTextView titleBackupsAuto) {
        this.rootView = rootView;
        this.backupWarningPasswordContainer = backupWarningPasswordContainer;
        this.btnBack = btnBack;
        this.constant = constant;
        this.constant2 = constant2;
        this.constant3 = constant3;
        this.flNative = flNative;
        this.flNativeAd = flNativeAd;
        this.prefBackupsLocation = prefBackupsLocation;
        this.prefBackupsTrigger = prefBackupsTrigger;
        this.prefBackupsVersions = prefBackupsVersions;
        this.switchBackupReminder = switchBackupReminder;
        this.switchBackups = switchBackups;
        this.titleBackups = titleBackups;
        this.titleBackupsAuto = titleBackupsAuto;
    }

    /**
     * Returns the root as a plain View, the same object as getRoot_2.
     */
    public View getRoot() {
        return getRoot_2();
    }

    /**
     * Keeps the ConstraintLayout type, which bind ensures by casting the root before construction.
     */
    public ConstraintLayout getRoot_2() {
        return this.rootView;
    }

    /**
     * Inflates without a parent and without attaching, so the caller places the returned root
     * itself.
     */
    public static ActivityPreferencesBackupBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The three-argument form lets a caller attach the layout to a container in one step.
     */
    public static ActivityPreferencesBackupBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false here, so the parent only supplies layout params and
        // attaching is left to the step below.
        View root = layoutInflater.inflate(R.layout.activity_preferences_backup, viewGroup, false);
        // viewGroup must be non-null whenever this flag is true, since addView is called on it
        // without a check.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Takes the root view and fills the binding, checking each id in the order of the nested
     * blocks below.
     */
    public static ActivityPreferencesBackupBinding bind(View view) {
        // Holds the id being looked up, so a missing view can be reported by name
        int id = R.id.backup_warning_password_container;
        // findChildViewById looks only among the views under this root and yields null when the id
        // is absent, which is the case the guarding ifs react to.
        AppCompatTextView backupWarningPasswordContainer = ViewBindings.findChildViewById(view, id);
        if (backupWarningPasswordContainer != null) {
            id = R.id.btnBack;
            AppCompatImageView btnBack = ViewBindings.findChildViewById(view, id);
            if (btnBack != null) {
                id = R.id.constant;
                ConstraintLayout constant = ViewBindings.findChildViewById(view, id);
                if (constant != null) {
                    id = R.id.constant2;
                    ConstraintLayout constant2 = ViewBindings.findChildViewById(view, id);
                    if (constant2 != null) {
                        id = R.id.constant3;
                        ConstraintLayout constant3 = ViewBindings.findChildViewById(view, id);
                        if (constant3 != null) {
                            id = R.id.flNative;
                            FrameLayout flNative = ViewBindings.findChildViewById(view, id);
                            if (flNative != null) {
                                id = R.id.flNativeAd;
                                RelativeLayout flNativeAd = ViewBindings.findChildViewById(view, id);
                                if (flNativeAd != null) {
                                    id = R.id.pref_backups_location;
                                    AppCompatTextView prefBackupsLocation = ViewBindings.findChildViewById(view, id);
                                    if (prefBackupsLocation != null) {
                                        id = R.id.pref_backups_trigger;
                                        AppCompatTextView prefBackupsTrigger = ViewBindings.findChildViewById(view, id);
                                        if (prefBackupsTrigger != null) {
                                            id = R.id.pref_backups_versions;
                                            AppCompatTextView prefBackupsVersions = ViewBindings.findChildViewById(view, id);
                                            if (prefBackupsVersions != null) {
                                                id = R.id.switch_backup_reminder;
                                                Switch switchBackupReminder = ViewBindings.findChildViewById(view, id);
                                                if (switchBackupReminder != null) {
                                                    id = R.id.switch_backups;
                                                    Switch switchBackups = ViewBindings.findChildViewById(view, id);
                                                    if (switchBackups != null) {
                                                        id = R.id.title_backups;
                                                        AppCompatTextView titleBackups = ViewBindings.findChildViewById(view, id);
                                                        if (titleBackups != null) {
                                                            id = R.id.title_backups_auto;
                                                            AppCompatTextView titleBackupsAuto = ViewBindings.findChildViewById(view, id);
                                                            if (titleBackupsAuto != null) {
                                                                // The cast means bind accepts only a
                                                                // ConstraintLayout root; any other root makes this
                                                                // line throw ClassCastException even when all
                                                                // children were found.
                                                                return new ActivityPreferencesBackupBinding((ConstraintLayout) view, backupWarningPasswordContainer, btnBack, constant, constant2, constant3, flNative, flNativeAd, prefBackupsLocation, prefBackupsTrigger, prefBackupsVersions, switchBackupReminder, switchBackups, titleBackups, titleBackupsAuto);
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
        // id holds the first id that failed, so if flNative is missing the message ends with its
        // entry name flNative, even if later views such as switch_backups are missing too.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
