/*
 * Pairs a VaultEntry with a ticked flag that starts true, and calls a single listener each time
 * setIsChecked runs.
 */
package two.factor.authenticaticator.passkey.ui.models;

import two.factor.authenticaticator.passkey.vault.VaultEntry;

/**
 * One entry offered for import and whether it is ticked. The list's adapter registers the row
 * holder as listener, so the checkbox follows setIsChecked.
 */
public class ImportEntry {
    private final VaultEntry _entry;
    private boolean _isChecked = true;
    private Listener _listener;

    public ImportEntry(VaultEntry entry) {
        _entry = entry;
    }

    public VaultEntry getEntry() {
        return _entry;
    }

    public boolean isChecked() {
        return _isChecked;
    }

    public void setIsChecked(boolean isChecked) {
        _isChecked = isChecked;
        // The listener is called on every set, even when the value does not change; with no
        // listener only the flag changes.
        if (_listener != null) {
            _listener.onCheckedChanged(isChecked);
        }
    }

    public void setOnCheckedChangedListener(Listener listener) {
        // Only one listener is kept. A new one replaces the old, and null stops notifications.
        _listener = listener;
    }

    public interface Listener {
        void onCheckedChanged(boolean isChecked);
    }
}
