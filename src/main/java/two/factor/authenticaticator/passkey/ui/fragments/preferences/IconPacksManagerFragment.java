/*
 * Shows the icon packs held by the injected IconPackManager in a RecyclerView, and lets the user
 * add or remove them. The FAB opens the system document picker for a ZIP. Its result comes back
 * through _importLauncher to importIconPack, which hands the stream to the manager. Deleting goes
 * through a confirmation dialog to removeIconPack. Both paths end in updateList, which reloads the
 * shared _packs list from the manager and redraws the adapter and the empty-state view, so the
 * list always shows the manager's state rather than local edits.
 */
package two.factor.authenticaticator.passkey.ui.fragments.preferences;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import two.factor.authenticaticator.passkey.R;
import two.factor.authenticaticator.passkey.databinding.CardIconPackBinding;
import two.factor.authenticaticator.passkey.databinding.FragmentIconPacksBinding;
import two.factor.authenticaticator.passkey.icons.IconPack;
import two.factor.authenticaticator.passkey.icons.IconPackManager;
import two.factor.authenticaticator.passkey.receivers.VaultLockReceiver;
import two.factor.authenticaticator.passkey.vault.VaultManager;

/**
 * Lists the imported icon packs; the FAB imports one from a ZIP picked with the system file picker,
 * and each row's delete button removes its pack after a confirmation.
 */
@AndroidEntryPoint
public class IconPacksManagerFragment extends Hilt_IconPacksManagerFragment {
    @Inject
    IconPackManager _iconPackManager;
    @Inject
    VaultManager _vaultManager;

    private FragmentIconPacksBinding _binding;
    /**
     * Backing list for PackAdapter. Only updateList changes its contents, and it always replaces
     * them with a full copy of the manager's packs.
     */
    private final List<IconPack> _packs = new ArrayList<>();
    /**
     * Registered in a field initializer because activity-result launchers must be registered
     * before the fragment reaches STARTED. A cancelled picker, or a result without a URI, is
     * ignored.
     */
    private final ActivityResultLauncher<Intent> _importLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null && result.getData().getData() != null) {
                    importIconPack(result.getData().getData());
                }
            });

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        _binding = FragmentIconPacksBinding.inflate(inflater, container, false);
        _binding.fab.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("application/zip");
            VaultLockReceiver.pickerOpening();
            _importLauncher.launch(intent);
        });
        // The adapter must be set before updateList runs, because updateList calls
        // notifyDataSetChanged on it.
        _binding.listIconPacks.setAdapter(new PackAdapter());
        updateList();
        return _binding.getRoot();
    }

    private void importIconPack(Uri uri) {
        // Try-with-resources closes the picked file's stream whether the import succeeds or
        // throws.
        try (InputStream in = requireContext().getContentResolver().openInputStream(uri)) {
            IconPack pack = _iconPackManager.importPack(in);
            Toast.makeText(requireContext(), getString(R.string.importing_icon_pack) + ": " + pack.getName(), Toast.LENGTH_SHORT).show();
        } catch (IconPackManager.IconPackExistsException e) {
            // The already-imported case gets its own message naming the existing pack. This catch
            // must stay ahead of the generic catch below.
            Toast.makeText(requireContext(), getString(R.string.icon_pack_import_exists_error, e.getIconPack().getName()), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(requireContext(), getString(R.string.icon_pack_import_error, e.getMessage()), Toast.LENGTH_LONG).show();
        }
        // Runs after a success and after either failure, so the list is redrawn from the manager's
        // current state in every case.
        updateList();
    }

    private void confirmRemove(IconPack pack) {
        new MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.remove_icon_pack)
                .setMessage(R.string.remove_icon_pack_description)
                .setPositiveButton(android.R.string.yes, (dialog, which) -> {
                    try {
                        // A failed removal only shows a toast. updateList still runs, so the rows
                        // show whatever packs the manager kept.
                        _iconPackManager.removeIconPack(pack);
                    } catch (IconPackManager.IconPackException e) {
                        Toast.makeText(requireContext(), R.string.icon_pack_delete_error, Toast.LENGTH_LONG).show();
                    }
                    updateList();
                })
                .setNegativeButton(android.R.string.no, null)
                .show();
    }

    private void updateList() {
        _packs.clear();
        _packs.addAll(_iconPackManager.getIconPacks());
        _binding.listIconPacks.getAdapter().notifyDataSetChanged();
        // When the manager has no packs, the empty-state view is shown and the list hidden;
        // otherwise it is the reverse.
        _binding.vEmptyList.setVisibility(_packs.isEmpty() ? View.VISIBLE : View.GONE);
        _binding.listIconPacks.setVisibility(_packs.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view binding so the fragment does not keep destroyed views alive. updateList
        // must not run after this point.
        _binding = null;
    }

    private class PackAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            CardIconPackBinding card = CardIconPackBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the card
            // root.
            return new RecyclerView.ViewHolder(card.getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            IconPack pack = _packs.get(position);
            // The binding is rebuilt from the recycled item view on each bind rather than stored
            // in the holder.
            CardIconPackBinding card = CardIconPackBinding.bind(holder.itemView);
            // A pack named Flat at version 3 shows as "Flat (v3)".
            card.textIconPackName.setText(String.format("%s (v%d)", pack.getName(), pack.getVersion()));
            int count = pack.getIcons().size();
            // count is passed twice: once to pick the plural form and once as the format argument,
            // so both 1 icon and 12 icons read correctly.
            card.textIconPackInfo.setText(getResources().getQuantityString(R.plurals.icon_pack_info, count, count));
            // Each bind sets a fresh listener that captures this row's pack, so a recycled view
            // never deletes the pack it showed before.
            card.buttonDelete.setOnClickListener(v -> confirmRemove(pack));
        }

        @Override
        public int getItemCount() {
            return _packs.size();
        }
    }
}
