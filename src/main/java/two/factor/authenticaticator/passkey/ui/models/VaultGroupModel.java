/*
 * Wraps either a real VaultGroup or a bare placeholder name, never both, and uses a null group as
 * the marker for the placeholder case. getName, getUUID and isPlaceholder each branch on that null
 * check, so a model built from a name behaves like a group without an identity.
 */
package two.factor.authenticaticator.passkey.ui.models;

import java.io.Serializable;
import java.util.UUID;

import two.factor.authenticaticator.passkey.vault.VaultGroup;

public class VaultGroupModel implements Serializable {
    private final VaultGroup _group;
    private final String _placeholderName;

    public VaultGroupModel(VaultGroup group) {
        _group = group;
        _placeholderName = null;
    }

    public VaultGroupModel(String placeholderName) {
        _group = null;
        _placeholderName = placeholderName;
    }

    public VaultGroup getGroup() {
        return _group;
    }

    public String getName() {
        if (_group != null) {
            return _group.getName();
        }

        return _placeholderName;
    }

    /**
     * Placeholders have no group, so callers get null here rather than a UUID and must check for
     * it.
     */
    public UUID getUUID() {
        if (this._group == null) {
            return null;
        }
        return this._group.getUUID();
    }

    public boolean isPlaceholder() {
        return _group == null;
    }

    /**
     * Returns the same name as getName, so the model can be shown directly wherever its toString
     * is used as its label.
     */
    @Override
    public String toString() {
        return getName();
    }
}
