/*
 * Pages through vault entries as QR codes of their URIs, one entry per page. onCreate resolves the
 * intent's UUIDs against the unlocked vault. showPage sets _index and redraws the issuer, name,
 * counter, buttons and QR image. getUri and copyUri read the entry at _index, so showPage must
 * have run before either. The current page survives recreation through the saved "index".
 */
package two.factor.authenticaticator.passkey.activity;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.glxn.qrgen.android.QRCode;

import two.factor.authenticaticator.passkey.R;
import two.factor.authenticaticator.passkey.databinding.ActivityShareEntryBinding;
import two.factor.authenticaticator.passkey.dialogs.Dialogs;
import two.factor.authenticaticator.passkey.vault.VaultEntry;

/**
 * Shows the given entries as otpauth:// QR codes, one page each, with previous / next and a copy
 * of the page's URI. Extra EXTRA_ENTRY_UUIDS: the entries' UUIDs (ArrayList of String).
 */
public class ActivityTransferEntries extends Hilt_ActivityTransferEntries {
    public static final String EXTRA_ENTRY_UUIDS = "entryUUIDs";

    private ActivityShareEntryBinding _binding;
    /**
     * Entries found for the given UUIDs, in intent order; UUIDs with no matching entry are
     * skipped.
     */
    private final List<VaultEntry> _entries = new ArrayList<>();
    /**
     * Current page, 0-based; it stays within _entries once showPage has run.
     */
    private int _index;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> uuids = getIntent().getStringArrayListExtra(EXTRA_ENTRY_UUIDS);
        // Nothing is looked up while the vault is locked, so a locked vault or a missing extra
        // leaves the list empty. UUID.fromString throws on a malformed string.
        for (int i = 0; uuids != null && !_vaultManager.isLocked() && i < uuids.size(); i++) {
            VaultEntry entry = _vaultManager.getVault().getEntryByUUID(UUID.fromString(uuids.get(i)));
            if (entry != null) {
                _entries.add(entry);
            }
        }
        // With no entries there is nothing to show, so the activity closes before inflating its
        // layout.
        if (_entries.isEmpty()) {
            finish();
            return;
        }
        _binding = ActivityShareEntryBinding.inflate(getLayoutInflater());
        setContentView(_binding.getRoot());
        _binding.tvDescription.setText(R.string.transfer_entry_description);
        _binding.btnBack.setOnClickListener(v -> finish());
        _binding.btnPrevious.setOnClickListener(v -> showPage(_index - 1));
        _binding.btnNext.setOnClickListener(v -> {
            // On the last page the next button reads "done" and closes the screen instead of
            // paging.
            if (_index == _entries.size() - 1) {
                finish();
            } else {
                showPage(_index + 1);
            }
        });
        _binding.btnCopyClipboard.setOnClickListener(v -> copyUri());
        // Restores the page saved in onSaveInstanceState, or starts at the first entry.
        showPage(savedInstanceState == null ? 0 : savedInstanceState.getInt("index"));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("index", _index);
    }

    private String getUri() {
        return _entries.get(_index).getToken().toUri(false).toString();
    }

    private void showPage(int index) {
        _index = index;
        VaultEntry entry = _entries.get(index);
        _binding.tvIssuer.setText(entry.getIssuer());
        _binding.tvAccountName.setText(entry.getName());
        _binding.tvEntriesCount.setText(getResources().getQuantityString(R.plurals.qr_count, _entries.size(),
                index + 1, _entries.size()));
        // Previous is hidden on the first page, so _index - 1 never goes below 0. INVISIBLE keeps
        // the button's space in the layout.
        _binding.btnPrevious.setVisibility(index == 0 ? View.INVISIBLE : View.VISIBLE);
        _binding.btnNext.setText(index == _entries.size() - 1 ? R.string.done : R.string.next);
        try {
            _binding.ivQrCode.setImageBitmap(QRCode.from(getUri()).bitmap());
        } catch (IllegalStateException e) {
            Dialogs.showErrorDialog(this, R.string.unable_to_generate_qrcode, e);
        }
    }

    private void copyUri() {
        ClipboardManager clipboard = getSystemService(ClipboardManager.class);
        ClipData clip = ClipData.newPlainText("text/plain", getUri());
        // From Android 13 on, the clip is flagged as sensitive so the system can hide its content
        // in clipboard previews.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PersistableBundle extras = new PersistableBundle();
            extras.putBoolean(ClipDescription.EXTRA_IS_SENSITIVE, true);
            clip.getDescription().setExtras(extras);
        }
        // getSystemService can return null; in that case the user is told and nothing is copied.
        if (clipboard == null) {
            Toast.makeText(this, R.string.unable_to_copy_uri_to_clipboard, Toast.LENGTH_SHORT).show();
            return;
        }
        clipboard.setPrimaryClip(clip);
        Toast.makeText(this, R.string.uri_copied_to_clipboard, Toast.LENGTH_SHORT).show();
    }
}
