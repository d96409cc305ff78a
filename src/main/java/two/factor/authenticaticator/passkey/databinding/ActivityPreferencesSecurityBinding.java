/*
 * Gives typed access to the views of the activity_preferences_security layout, whose root is a
 * ScrollView. The inflate overloads create the view tree and hand it to bind. bind resolves all
 * twenty-nine child ids in a fixed order and fails fast on the first one that is absent. The
 * resulting object holds one final field per view: switches, text rows, the back image, and
 * numbered container and label views. Callers read these fields directly after construction, and
 * no lookup is repeated later.
 */
package two.factor.authenticaticator.passkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import two.factor.authenticaticator.passkey.R;

public final class ActivityPreferencesSecurityBinding implements ViewBinding {
  /**
   * The root is a ScrollView rather than the ConstraintLayout used by the import/export binding,
   * so getRoot returns ScrollView and bind casts to that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  /**
   * Eight ConstraintLayout fields are bound in sequence from ids constant through constant7. Each
   * id is looked up separately, and a gap in the sequence fails the whole bind.
   */
  @NonNull
  public final ConstraintLayout constant;

  @NonNull
  public final ConstraintLayout constant1;

  @NonNull
  public final ConstraintLayout constant2;

  @NonNull
  public final ConstraintLayout constant3;

  @NonNull
  public final ConstraintLayout constant4;

  @NonNull
  public final ConstraintLayout constant5;

  @NonNull
  public final ConstraintLayout constant6;

  @NonNull
  public final ConstraintLayout constant7;

  @NonNull
  public final AppCompatTextView prefAutoLock;

  /**
   * These use the framework android.widget.Switch type, not an AppCompat widget, so the view in
   * the layout under this id must be that class or one of its subclasses.
   */
  @NonNull
  public final Switch prefBackupPassword;

  @NonNull
  public final AppCompatTextView prefBackupPasswordChange;

  @NonNull
  public final Switch prefBiometrics;

  @NonNull
  public final Switch prefEncryption;

  @NonNull
  public final Switch prefPanicTrigger;

  @NonNull
  public final AppCompatTextView prefPassword;

  @NonNull
  public final AppCompatTextView prefPasswordReminderFreq;

  @NonNull
  public final Switch prefPinKeyboard;

  @NonNull
  public final Switch prefSecureScreen;

  @NonNull
  public final Switch prefTapToReveal;

  @NonNull
  public final AppCompatTextView prefTapToRevealTime;

  /**
   * Seven text views are bound from ids text1 through text7, in the same way as the numbered
   * containers above.
   */
  @NonNull
  public final AppCompatTextView text1;

  @NonNull
  public final AppCompatTextView text2;

  @NonNull
  public final AppCompatTextView text3;

  @NonNull
  public final AppCompatTextView text4;

  @NonNull
  public final AppCompatTextView text5;

  @NonNull
  public final AppCompatTextView text6;

  @NonNull
  public final AppCompatTextView text7;

  @NonNull
  public final AppCompatTextView titleBackups;

  /**
   * Private: only bind calls this, once all twenty-nine views have been found. Its argument order
   * must match the call in bind exactly, because many neighbouring parameters share a type and a
   * swap would still compile.
   */
  private ActivityPreferencesSecurityBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageView btnBack, @NonNull ConstraintLayout constant,
      @NonNull ConstraintLayout constant1, @NonNull ConstraintLayout constant2,
      @NonNull ConstraintLayout constant3, @NonNull ConstraintLayout constant4,
      @NonNull ConstraintLayout constant5, @NonNull ConstraintLayout constant6,
      @NonNull ConstraintLayout constant7, @NonNull AppCompatTextView prefAutoLock,
      @NonNull Switch prefBackupPassword, @NonNull AppCompatTextView prefBackupPasswordChange,
      @NonNull Switch prefBiometrics, @NonNull Switch prefEncryption,
      @NonNull Switch prefPanicTrigger, @NonNull AppCompatTextView prefPassword,
      @NonNull AppCompatTextView prefPasswordReminderFreq, @NonNull Switch prefPinKeyboard,
      @NonNull Switch prefSecureScreen, @NonNull Switch prefTapToReveal,
      @NonNull AppCompatTextView prefTapToRevealTime, @NonNull AppCompatTextView text1,
      @NonNull AppCompatTextView text2, @NonNull AppCompatTextView text3,
      @NonNull AppCompatTextView text4, @NonNull AppCompatTextView text5,
      @NonNull AppCompatTextView text6, @NonNull AppCompatTextView text7,
      @NonNull AppCompatTextView titleBackups) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.constant = constant;
    this.constant1 = constant1;
    this.constant2 = constant2;
    this.constant3 = constant3;
    this.constant4 = constant4;
    this.constant5 = constant5;
    this.constant6 = constant6;
    this.constant7 = constant7;
    this.prefAutoLock = prefAutoLock;
    this.prefBackupPassword = prefBackupPassword;
    this.prefBackupPasswordChange = prefBackupPasswordChange;
    this.prefBiometrics = prefBiometrics;
    this.prefEncryption = prefEncryption;
    this.prefPanicTrigger = prefPanicTrigger;
    this.prefPassword = prefPassword;
    this.prefPasswordReminderFreq = prefPasswordReminderFreq;
    this.prefPinKeyboard = prefPinKeyboard;
    this.prefSecureScreen = prefSecureScreen;
    this.prefTapToReveal = prefTapToReveal;
    this.prefTapToRevealTime = prefTapToRevealTime;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.titleBackups = titleBackups;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreferencesSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root's layout_ attributes are not applied. Use
    // the three-argument form when the tree goes into an existing container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreferencesSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the tree itself; attachment happens below. This keeps root as
    // the ScrollView and not the parent, since bind casts it. parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.activity_preferences_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreferencesSecurityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // Each step writes id before searching, so after a break id still identifies the view that
    // failed. Lookups after the first missing view are skipped.
    missingId: {
      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.constant;
      ConstraintLayout constant = ViewBindings.findChildViewById(rootView, id);
      if (constant == null) {
        break missingId;
      }

      id = R.id.constant1;
      ConstraintLayout constant1 = ViewBindings.findChildViewById(rootView, id);
      if (constant1 == null) {
        break missingId;
      }

      id = R.id.constant2;
      ConstraintLayout constant2 = ViewBindings.findChildViewById(rootView, id);
      if (constant2 == null) {
        break missingId;
      }

      id = R.id.constant3;
      ConstraintLayout constant3 = ViewBindings.findChildViewById(rootView, id);
      if (constant3 == null) {
        break missingId;
      }

      id = R.id.constant4;
      ConstraintLayout constant4 = ViewBindings.findChildViewById(rootView, id);
      if (constant4 == null) {
        break missingId;
      }

      id = R.id.constant5;
      ConstraintLayout constant5 = ViewBindings.findChildViewById(rootView, id);
      if (constant5 == null) {
        break missingId;
      }

      id = R.id.constant6;
      ConstraintLayout constant6 = ViewBindings.findChildViewById(rootView, id);
      if (constant6 == null) {
        break missingId;
      }

      id = R.id.constant7;
      ConstraintLayout constant7 = ViewBindings.findChildViewById(rootView, id);
      if (constant7 == null) {
        break missingId;
      }

      // Field names are the camelCase form of the snake_case ids. For example, pref_auto_lock is
      // stored in prefAutoLock and pref_password_reminder_freq in prefPasswordReminderFreq.
      id = R.id.pref_auto_lock;
      AppCompatTextView prefAutoLock = ViewBindings.findChildViewById(rootView, id);
      if (prefAutoLock == null) {
        break missingId;
      }

      id = R.id.pref_backup_password;
      // findChildViewById is generic, and the cast happens at this assignment. A view that exists
      // under this id but is not a Switch throws ClassCastException instead of taking the
      // missing-id path.
      Switch prefBackupPassword = ViewBindings.findChildViewById(rootView, id);
      if (prefBackupPassword == null) {
        break missingId;
      }

      id = R.id.pref_backup_password_change;
      AppCompatTextView prefBackupPasswordChange = ViewBindings.findChildViewById(rootView, id);
      if (prefBackupPasswordChange == null) {
        break missingId;
      }

      id = R.id.pref_biometrics;
      Switch prefBiometrics = ViewBindings.findChildViewById(rootView, id);
      if (prefBiometrics == null) {
        break missingId;
      }

      id = R.id.pref_encryption;
      Switch prefEncryption = ViewBindings.findChildViewById(rootView, id);
      if (prefEncryption == null) {
        break missingId;
      }

      id = R.id.pref_panic_trigger;
      Switch prefPanicTrigger = ViewBindings.findChildViewById(rootView, id);
      if (prefPanicTrigger == null) {
        break missingId;
      }

      id = R.id.pref_password;
      AppCompatTextView prefPassword = ViewBindings.findChildViewById(rootView, id);
      if (prefPassword == null) {
        break missingId;
      }

      id = R.id.pref_password_reminder_freq;
      AppCompatTextView prefPasswordReminderFreq = ViewBindings.findChildViewById(rootView, id);
      if (prefPasswordReminderFreq == null) {
        break missingId;
      }

      id = R.id.pref_pin_keyboard;
      Switch prefPinKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (prefPinKeyboard == null) {
        break missingId;
      }

      id = R.id.pref_secure_screen;
      Switch prefSecureScreen = ViewBindings.findChildViewById(rootView, id);
      if (prefSecureScreen == null) {
        break missingId;
      }

      id = R.id.pref_tap_to_reveal;
      Switch prefTapToReveal = ViewBindings.findChildViewById(rootView, id);
      if (prefTapToReveal == null) {
        break missingId;
      }

      id = R.id.pref_tap_to_reveal_time;
      AppCompatTextView prefTapToRevealTime = ViewBindings.findChildViewById(rootView, id);
      if (prefTapToRevealTime == null) {
        break missingId;
      }

      id = R.id.text1;
      AppCompatTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      AppCompatTextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      AppCompatTextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      AppCompatTextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text5;
      AppCompatTextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.text6;
      AppCompatTextView text6 = ViewBindings.findChildViewById(rootView, id);
      if (text6 == null) {
        break missingId;
      }

      id = R.id.text7;
      AppCompatTextView text7 = ViewBindings.findChildViewById(rootView, id);
      if (text7 == null) {
        break missingId;
      }

      // R.id entries are shared across layouts, so this is the same title_backups id the
      // import/export binding looks up. Only the view inside this root is found.
      id = R.id.title_backups;
      AppCompatTextView titleBackups = ViewBindings.findChildViewById(rootView, id);
      if (titleBackups == null) {
        break missingId;
      }

      // The cast matches the ScrollView root declared by the field and getRoot. The search order
      // above also sets which id is reported when several views are missing.
      return new ActivityPreferencesSecurityBinding((ScrollView) rootView, btnBack, constant,
          constant1, constant2, constant3, constant4, constant5, constant6, constant7, prefAutoLock,
          prefBackupPassword, prefBackupPasswordChange, prefBiometrics, prefEncryption,
          prefPanicTrigger, prefPassword, prefPasswordReminderFreq, prefPinKeyboard, prefSecureScreen,
          prefTapToReveal, prefTapToRevealTime, text1, text2, text3, text4, text5, text6, text7,
          titleBackups);
    }
    // The message carries the full resource name. For example, a missing pref_biometrics view is
    // reported with an id/pref_biometrics entry instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
