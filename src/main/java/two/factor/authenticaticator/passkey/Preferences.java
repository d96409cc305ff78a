/*
 * Reads and writes every user setting through one SharedPreferences file, and the getters supply
 * defaults for unset keys. Enum settings are saved as ordinals, except the code grouping, which is
 * saved by name. Per-entry usage counts and last-used times are each saved as one JSON object
 * string keyed by UUID, and the backup result as another JSON object. Writes go through apply(),
 * so later reads see them at once while the disk write happens in the background.
 */
package two.factor.authenticaticator.passkey;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.preference.PreferenceManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import two.factor.authenticaticator.passkey.util.JsonUtils;

/**
 * Typed access to the app's settings. Every value lives in the default SharedPreferences; an
 * instance keeps nothing else, so any number of instances agree.
 */
public class Preferences {
    /**
     * Bits of the auto-lock mask, in the order of R.array.pref_auto_lock_types.
     */
    public static final int AUTO_LOCK_ON_BACK_BUTTON = 1;
    public static final int AUTO_LOCK_ON_MINIMIZE = 1 << 1;
    public static final int AUTO_LOCK_ON_DEVICE_LOCK = 1 << 2;

    private final SharedPreferences _prefs;

    /**
     * The default SharedPreferences file is per package, so an application context and an activity
     * context give the same store.
     */
    public Preferences(Context context) {
        _prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * apply() makes the value visible to reads immediately and persists in the background, so no
     * caller waits on disk I/O.
     */
    private void put(String key, boolean value) {
        _prefs.edit().putBoolean(key, value).apply();
    }

    private void put(String key, int value) {
        _prefs.edit().putInt(key, value).apply();
    }

    // Appearance

    public ViewMode getCurrentViewMode() {
        // A stored number beyond the enum's range makes fromInteger throw rather than fall back to
        // the default.
        return ViewMode.fromInteger(_prefs.getInt("pref_current_view_mode", ViewMode.NORMAL.ordinal()));
    }

    public void setCurrentViewMode(ViewMode viewMode) {
        put("pref_current_view_mode", viewMode.ordinal());
    }

    public boolean isIconVisible() {
        return _prefs.getBoolean("pref_show_icons", true);
    }

    public void setIsIconVisible(boolean visible) {
        put("pref_show_icons", visible);
    }

    public CodeGrouping getCodeGroupSize() {
        // Stored by constant name rather than ordinal, so a name this enum no longer has falls
        // back to GROUPING_THREES instead of throwing.
        String name = _prefs.getString("pref_code_group_size", CodeGrouping.GROUPING_THREES.name());
        try {
            return CodeGrouping.valueOf(name);
        } catch (IllegalArgumentException e) {
            return CodeGrouping.GROUPING_THREES;
        }
    }

    public void setCodeGroupSize(CodeGrouping grouping) {
        _prefs.edit().putString("pref_code_group_size", grouping.name()).apply();
    }

    public AccountNamePosition getAccountNamePosition() {
        return AccountNamePosition.fromInteger(_prefs.getInt("pref_account_name_position", AccountNamePosition.END.ordinal()));
    }

    public void setAccountNamePosition(AccountNamePosition position) {
        put("pref_account_name_position", position.ordinal());
    }

    /**
     * How often each entry's code was used, by entry UUID. The list copies these into its
     * entries and writes them back here.
     */
    public Map<UUID, Integer> getUsageCounts() {
        Map<UUID, Integer> counts = new HashMap<>();
        // JSON numbers come back as Integer or Long depending on their size, hence the Number cast
        // before narrowing. A key that is not a UUID string makes UUID.fromString throw
        // IllegalArgumentException.
        for (Map.Entry<String, Object> e : readMap("pref_usage_count").entrySet()) {
            counts.put(UUID.fromString(e.getKey()), ((Number) e.getValue()).intValue());
        }
        return counts;
    }

    public void setUsageCounts(Map<UUID, Integer> counts) {
        writeMap("pref_usage_count", counts);
    }

    public Map<UUID, Long> getLastUsedTimestamps() {
        Map<UUID, Long> timestamps = new HashMap<>();
        for (Map.Entry<String, Object> e : readMap("pref_last_used_timestamps").entrySet()) {
            // Uses the same JSON layout as the counts; a small timestamp parsed as an Integer
            // still widens correctly to long through Number.
            timestamps.put(UUID.fromString(e.getKey()), ((Number) e.getValue()).longValue());
        }
        return timestamps;
    }

    public void setLastUsedTimestamps(Map<UUID, Long> timestamps) {
        writeMap("pref_last_used_timestamps", timestamps);
    }

    /**
     * Only the counts are removed; the last-used timestamps stay.
     */
    public void clearUsageCount() {
        _prefs.edit().remove("pref_usage_count").apply();
    }

    /**
     * A missing key reads as "{}", giving an empty map. Values keep whatever types JSONObject
     * parsed them as, which is why callers go through Number.
     */
    private Map<String, Object> readMap(String key) {
        Map<String, Object> map = new HashMap<>();
        try {
            JSONObject obj = new JSONObject(_prefs.getString(key, "{}"));
            for (Iterator<String> it = obj.keys(); it.hasNext(); ) {
                String k = it.next();
                map.put(k, obj.get(k));
            }
        } catch (JSONException ignored) {
            // A damaged value reads as empty.
        }
        return map;
    }

    /**
     * Replaces the whole stored object each time, so a UUID missing from map is dropped. For
     * example, a map of one UUID to 3 is saved as {"<uuid string>":3}.
     */
    private void writeMap(String key, Map<UUID, ?> map) {
        JSONObject obj = new JSONObject();
        try {
            for (Map.Entry<UUID, ?> e : map.entrySet()) {
                // JSONObject.put fails only for a null name or a non-finite number, which UUID
                // keys with the Integer and Long values passed here do not produce.
                obj.put(e.getKey().toString(), e.getValue());
            }
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        _prefs.edit().putString(key, obj.toString()).apply();
    }

    // Behavior

    public CopyBehavior getCopyBehavior() {
        return CopyBehavior.fromInteger(_prefs.getInt("pref_copy_behavior", CopyBehavior.NEVER.ordinal()));
    }

    public void setCopyBehavior(CopyBehavior behavior) {
        put("pref_copy_behavior", behavior.ordinal());
    }

    public boolean getFocusSearchEnabled() {
        return _prefs.getBoolean("pref_focus_search", false);
    }

    public void setFocusSearch(boolean enabled) {
        put("pref_focus_search", enabled);
    }

    public boolean isMinimizeOnCopyEnabled() {
        return _prefs.getBoolean("pref_minimize_on_copy", false);
    }

    public void setIsMinimizeOnCopyEnabled(boolean enabled) {
        put("pref_minimize_on_copy", enabled);
    }

    public boolean isEntryHighlightEnabled() {
        return _prefs.getBoolean("pref_highlight_entry", false);
    }

    public void setIsEntryHighlightEnabled(boolean enabled) {
        put("pref_highlight_entry", enabled);
    }

    public boolean isPauseFocusedEnabled() {
        return _prefs.getBoolean("pref_pause_entry", false);
    }

    public void setIsPauseFocusedEnabled(boolean enabled) {
        put("pref_pause_entry", enabled);
    }

    // Security

    public boolean isTapToRevealEnabled() {
        return _prefs.getBoolean("pref_tap_to_reveal", false);
    }

    public void setIsTapToRevealEnabled(boolean enabled) {
        put("pref_tap_to_reveal", enabled);
    }

    /**
     * Seconds a revealed code stays visible.
     */
    public int getTapToRevealTime() {
        return _prefs.getInt("pref_tap_to_reveal_time", 30);
    }

    public void setTapToRevealTime(int seconds) {
        put("pref_tap_to_reveal_time", seconds);
    }

    /**
     * The AUTO_LOCK_ON_* bits that are on; by default all of them.
     */
    public int getAutoLockMask() {
        // The default is 7, all three AUTO_LOCK_ON_* bits set.
        return _prefs.getInt("pref_auto_lock_mask", AUTO_LOCK_ON_BACK_BUTTON | AUTO_LOCK_ON_MINIMIZE | AUTO_LOCK_ON_DEVICE_LOCK);
    }

    public void setAutoLockMask(int mask) {
        put("pref_auto_lock_mask", mask);
    }

    public boolean isAutoLockTypeEnabled(int type) {
        // True only when every bit in type is set. With mask 5 (back button and device lock),
        // AUTO_LOCK_ON_MINIMIZE gives 5 & 2 = 0, so false; passing 3 requires both back button and
        // minimize.
        return (getAutoLockMask() & type) == type;
    }

    public boolean isPinKeyboardEnabled() {
        return _prefs.getBoolean("pref_pin_keyboard", false);
    }

    public void setIsPinKeyboardEnabled(boolean enabled) {
        put("pref_pin_keyboard", enabled);
    }

    public boolean isPanicTriggerEnabled() {
        return _prefs.getBoolean("pref_panic_trigger", false);
    }

    public void setIsPanicTriggerEnabled(boolean enabled) {
        put("pref_panic_trigger", enabled);
    }

    /**
     * Days between password reminders after biometric unlocks; 0 is never.
     */
    public int getPasswordReminderDays() {
        return _prefs.getInt("pref_password_reminder_days", 30);
    }

    public void setPasswordReminderDays(int days) {
        put("pref_password_reminder_days", days);
    }

    public long getLastPasswordUse() {
        // Returns 0 until setLastPasswordUse is first called.
        return _prefs.getLong("pref_last_password_use", 0);
    }

    public void setLastPasswordUse(long time) {
        _prefs.edit().putLong("pref_last_password_use", time).apply();
    }

    /**
     * The vault password as sealed by the biometric key ("iv:ciphertext", Base64), or null when
     * biometric unlock is off.
     */
    public String getBiometricSlot() {
        return _prefs.getString("pref_biometric_slot", null);
    }

    public void setBiometricSlot(String slot) {
        // A null slot removes the key, which getBiometricSlot then reads back as null.
        _prefs.edit().putString("pref_biometric_slot", slot).apply();
    }

    // Backups

    public boolean isBackupsEnabled() {
        return _prefs.getBoolean("pref_backups", false);
    }

    public void setIsBackupsEnabled(boolean enabled) {
        put("pref_backups", enabled);
    }

    public boolean isBackupReminderEnabled() {
        // Defaults to on, while backups themselves default to off.
        return _prefs.getBoolean("pref_backup_reminder", true);
    }

    public void setIsBackupReminderEnabled(boolean enabled) {
        put("pref_backup_reminder", enabled);
    }

    /**
     * The SAF tree picked for backups, or null when none was picked.
     */
    public Uri getBackupsLocation() {
        String location = _prefs.getString("pref_backups_location", null);
        // Uri.parse does not validate, so a malformed stored string gives an odd Uri rather than
        // an exception.
        return location == null ? null : Uri.parse(location);
    }

    public void setBackupsLocation(Uri location) {
        // Storing null through putString removes the key, so a later get returns null.
        _prefs.edit().putString("pref_backups_location", location == null ? null : location.toString()).apply();
    }

    public int getBackupsVersionCount() {
        // Defaults to keeping 5 versions.
        return _prefs.getInt("pref_backups_versions", 5);
    }

    public void setBackupsVersionCount(int count) {
        put("pref_backups_versions", count);
    }

    /**
     * The system's own backup of app data; this app never turns it on itself.
     */
    public boolean isAndroidBackupsEnabled() {
        return _prefs.getBoolean("pref_android_backups", false);
    }

    /**
     * The result of the last backup, or null when none was made.
     */
    public BackupResult getBackupResult() {
        // No stored key means no backup has been recorded yet.
        String json = _prefs.getString("pref_backup_result", null);
        if (json == null) {
            return null;
        }
        try {
            JSONObject obj = new JSONObject(json);
            // A missing or unparsable "time" throws JSONException and reads as no result;
            // optBoolean gives false when "permission_error" is absent.
            return new BackupResult(new Date(obj.getLong("time")), JsonUtils.optString(obj, "error"),
                    obj.optBoolean("permission_error"));
        } catch (JSONException e) {
            return null;
        }
    }

    public void setBackupResult(BackupResult result) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("time", result.getTime().getTime());
            // A plain null would drop the key from the object; JSONObject.NULL writes an explicit
            // JSON null instead.
            obj.put("error", result.getError() == null ? JSONObject.NULL : result.getError());
            obj.put("permission_error", result.isPermissionError());
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        _prefs.edit().putString("pref_backup_result", obj.toString()).apply();
    }

    /**
     * The outcome of one backup: when it ran and, if it failed, why.
     */
    public static class BackupResult {
        /**
         * All fields are final, so a result never changes after it is built.
         */
        private final Date _time;
        private final String _error;
        private final boolean _isPermissionError;

        public BackupResult(Date time, String error, boolean isPermissionError) {
            _time = time;
            _error = error;
            _isPermissionError = isPermissionError;
        }

        public Date getTime() {
            return _time;
        }

        /**
         * The error message, or null when the backup succeeded.
         */
        public String getError() {
            return _error;
        }

        public boolean isSuccessful() {
            // Success depends only on the absence of a message, so even an empty error string
            // counts as a failure.
            return _error == null;
        }

        /**
         * True when the backup folder could no longer be written to (its grant was lost).
         */
        public boolean isPermissionError() {
            return _isPermissionError;
        }
    }

    /**
     * How a code is split into groups of digits. The constant names are the values of
     * R.array.pref_code_groupings_values, in the order of R.array.pref_code_groupings.
     */
    public enum CodeGrouping {
        NO_GROUPING(-1),
        HALVES(-2),
        GROUPING_TWOS(2),
        GROUPING_THREES(3),
        GROUPING_FOURS(4);

        /**
         * Holds a positive group size or a negative marker: -1 means no grouping and -2 means
         * halves.
         */
        private final int _value;

        CodeGrouping(int value) {
            _value = value;
        }

        /**
         * The code with a space between its groups, e.g. "123 456".
         */
        public String format(String code) {
            // HALVES rounds up so the first group is the longer one: 7 digits give size 4 and
            // "1234 567", and 6 digits give size 3 and "123 456".
            int size = _value == HALVES._value ? (code.length() + 1) / 2 : _value;
            // NO_GROUPING's -1 ends here and returns the code unchanged; an empty code under
            // HALVES gives size 0 and also returns as is.
            if (size <= 0) {
                return code;
            }
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < code.length(); i++) {
                // A space goes before every index divisible by size but never before the first
                // digit. GROUPING_TWOS on "123456" gives "12 34 56", and a short last group stays,
                // so fours on "123456" gives "1234 56".
                if (i > 0 && i % size == 0) {
                    sb.append(' ');
                }
                sb.append(code.charAt(i));
            }
            return sb.toString();
        }
    }
}
