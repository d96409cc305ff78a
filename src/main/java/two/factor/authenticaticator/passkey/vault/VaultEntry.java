/*
 * Holds one entry's token and side data and converts it to and from a JSON object. toJson writes
 * identity and display fields at the top level and the token's OTP parameters under "info".
 * fromJson reverses this, filling missing OTP parameters with SHA1, 6 digits, 30 seconds and
 * counter 0. It rethrows token, Base32, enum and UUID parse errors as JSONException. Usage count
 * and last-used time take no part in either direction.
 */
package two.factor.authenticaticator.passkey.vault;

import android.util.Base64;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;

import two.factor.authenticaticator.passkey.Tokens.Base32String;
import two.factor.authenticaticator.passkey.Tokens.MalformedTokenException;
import two.factor.authenticaticator.passkey.Tokens.Token;
import two.factor.authenticaticator.passkey.Tokens.TokenType;
import two.factor.authenticaticator.passkey.util.JsonUtils;

/**
 * One account in the vault: its OTP token (which also holds issuer and account name) plus what
 * the app keeps beside it. Usage count and last use are kept in Preferences, not in the vault
 * file; the list copies them in.
 */
public class VaultEntry implements Serializable {
    /**
     * fromJson reuses the stored id, so an entry keeps it across save and load; only the public
     * constructor draws a new random one.
     */
    private final UUID _uuid;
    private Token _token;
    /**
     * Never null: setNote maps null to empty.
     */
    private String _note = "";
    private boolean _isFavorite;
    /**
     * setIcon clears the mime whenever the icon is cleared, so that path never leaves a mime
     * without bytes.
     */
    private byte[] _icon;
    private String _iconMime;
    /**
     * LinkedHashSet keeps insertion order, so toJson writes groups in the order they were added,
     * and duplicate ids collapse into one.
     */
    private final Set<UUID> _groups = new LinkedHashSet<>();
    private int _usageCount;
    private long _lastUsedTimestamp;

    public VaultEntry(Token token) {
        this(UUID.randomUUID(), token);
    }

    private VaultEntry(UUID uuid, Token token) {
        _uuid = uuid;
        _token = token;
    }

    public UUID getUUID() {
        return _uuid;
    }

    public Token getToken() {
        return _token;
    }

    public void setToken(Token token) {
        _token = token;
    }

    /**
     * There is no separate name field; the name comes from the token, so setToken changes it.
     */
    public String getName() {
        return _token.getName();
    }

    public String getIssuer() {
        return _token.getIssuer();
    }

    public String getNote() {
        return _note;
    }

    public void setNote(String note) {
        _note = note == null ? "" : note;
    }

    public boolean isFavorite() {
        return _isFavorite;
    }

    public void setIsFavorite(boolean isFavorite) {
        _isFavorite = isFavorite;
    }

    /**
     * The icon's image bytes, or null when the entry has none.
     */
    public byte[] getIcon() {
        return _icon;
    }

    public String getIconMime() {
        return _iconMime;
    }

    /**
     * Sets or, with null, removes the icon.
     */
    public void setIcon(byte[] icon, String mime) {
        _icon = icon;
        _iconMime = icon == null ? null : mime;
    }

    public Set<UUID> getGroups() {
        // Returns the live set, not a copy; changes made through it change the entry.
        return _groups;
    }

    public void setGroups(Collection<UUID> groups) {
        // Replaces rather than merges. Passing this entry's own getGroups() clears the set first
        // and leaves it empty.
        _groups.clear();
        _groups.addAll(groups);
    }

    public void removeGroup(UUID group) {
        _groups.remove(group);
    }

    public int getUsageCount() {
        return _usageCount;
    }

    public void setUsageCount(int usageCount) {
        _usageCount = usageCount;
    }

    public long getLastUsedTimestamp() {
        return _lastUsedTimestamp;
    }

    public void setLastUsedTimestamp(long lastUsedTimestamp) {
        _lastUsedTimestamp = lastUsedTimestamp;
    }

    public JSONObject toJson() throws JSONException {
        // The secret is Base32-encoded here and decoded again in fromJson.
        JSONObject info = new JSONObject()
                .put("secret", Base32String.encode(_token.getSecret()))
                .put("algo", _token.getAlgorithm())
                .put("digits", _token.getDigits())
                .put("period", _token.getPeriod())
                .put("counter", _token.getCounter());
        JSONArray groups = new JSONArray();
        for (UUID group : _groups) {
            groups.put(group.toString());
        }
        // The type is lower-cased with Locale.US, so the output does not vary with the device
        // locale; fromJson upper-cases it the same way for valueOf.
        return new JSONObject()
                .put("uuid", _uuid.toString())
                .put("type", _token.getType().name().toLowerCase(Locale.US))
                .put("name", _token.getName())
                .put("issuer", _token.getIssuer())
                .put("note", _note)
                .put("favorite", _isFavorite)
                .put("icon", _icon == null ? JSONObject.NULL : Base64.encodeToString(_icon, Base64.NO_WRAP))
                .put("icon_mime", _iconMime == null ? JSONObject.NULL : _iconMime)
                .put("groups", groups)
                .put("info", info);
    }

    public static VaultEntry fromJson(JSONObject obj) throws JSONException {
        try {
            JSONObject info = obj.getJSONObject("info");
            // type and secret are required, since getString throws JSONException when they are
            // missing; issuer and name fall back to empty strings through optString.
            Token token = new Token(TokenType.valueOf(obj.getString("type").toUpperCase(Locale.US)),
                    obj.optString("issuer"), obj.optString("name"),
                    Base32String.decode(info.getString("secret")), info.optString("algo", "SHA1"),
                    info.optInt("digits", 6), info.optInt("period", 30), info.optLong("counter", 0));
            // A malformed uuid makes UUID.fromString throw IllegalArgumentException, which the
            // catch below converts.
            VaultEntry entry = new VaultEntry(UUID.fromString(obj.getString("uuid")), token);
            entry.setNote(JsonUtils.optString(obj, "note"));
            // Set on the field directly; a missing key reads as false.
            entry._isFavorite = obj.optBoolean("favorite");
            String icon = JsonUtils.optString(obj, "icon");
            if (icon != null) {
                // Base64.decode throws IllegalArgumentException on bad input, which the catch
                // below also converts.
                entry.setIcon(Base64.decode(icon, Base64.NO_WRAP), JsonUtils.optString(obj, "icon_mime"));
            }
            JSONArray groups = obj.optJSONArray("groups");
            // A missing groups array leaves the set empty; the null check sits in the loop
            // condition.
            for (int i = 0; groups != null && i < groups.length(); i++) {
                entry._groups.add(UUID.fromString(groups.getString(i)));
            }
            return entry;
        } catch (MalformedTokenException | Base32String.DecodingException | IllegalArgumentException e) {
            JSONException je = new JSONException("Bad entry: " + e.getMessage());
            je.initCause(e);
            throw je;
        }
    }
}
