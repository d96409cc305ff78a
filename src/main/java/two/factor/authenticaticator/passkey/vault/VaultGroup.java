/*
 * Holds a group's fixed UUID and editable name and turns them to and from a JSON object with two
 * string fields, uuid and name. fromJson rebuilds the group with its saved UUID, so entries that
 * point at it still match after a reload.
 */
package two.factor.authenticaticator.passkey.vault;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.UUID;

/**
 * A named group of entries. Entries refer to it by its UUID, which never changes.
 */
public class VaultGroup implements Serializable {
    /**
     * Set once, from a random UUID or a saved one. getGroupByUUID matches groups on this value.
     */
    private final UUID _uuid;
    private String _name;

    public VaultGroup(String name) {
        this(UUID.randomUUID(), name);
    }

    private VaultGroup(UUID uuid, String name) {
        _uuid = uuid;
        _name = name;
    }

    public UUID getUUID() {
        return _uuid;
    }

    public String getName() {
        return _name;
    }

    public void setName(String name) {
        _name = name;
    }

    public JSONObject toJson() throws JSONException {
        return new JSONObject().put("uuid", _uuid.toString()).put("name", _name);
    }

    public static VaultGroup fromJson(JSONObject obj) throws JSONException {
        try {
            return new VaultGroup(UUID.fromString(obj.getString("uuid")), obj.getString("name"));
        } catch (IllegalArgumentException e) {
            // A UUID string that does not parse is rethrown as a JSONException, so callers handle
            // it with the other format errors.
            throw new JSONException("Bad group UUID: " + obj.optString("uuid"));
        }
    }
}
