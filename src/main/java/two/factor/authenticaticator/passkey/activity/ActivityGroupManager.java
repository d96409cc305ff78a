/*
 * Lets the user rename and remove the vault's groups while holding every change as a pending edit
 * until saved. The vault's groups are copied into _groups, which the adapter lists. A rename is
 * recorded in _renamed by UUID. A removal drops the group from _groups and adds its UUID to
 * _removed. saveAndFinish applies the removals, then the renames, to the vault's groups looked up
 * by UUID and saves once. The back handler checks only those two pending collections to decide
 * whether to ask before leaving.
 */
package two.factor.authenticaticator.passkey.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import two.factor.authenticaticator.passkey.R;
import two.factor.authenticaticator.passkey.databinding.ActivityGroupsBinding;
import two.factor.authenticaticator.passkey.databinding.CardGroupBinding;
import two.factor.authenticaticator.passkey.dialogs.Dialogs;
import two.factor.authenticaticator.passkey.vault.VaultEntry;
import two.factor.authenticaticator.passkey.vault.VaultGroup;
import two.factor.authenticaticator.passkey.vault.VaultRepository;
import two.factor.authenticaticator.passkey.vault.VaultRepositoryException;

/**
 * Lists the vault's groups to rename or remove them. Changes are kept here until Save writes them
 * to the vault; back with unsaved changes asks to discard them.
 */
public class ActivityGroupManager extends Hilt_ActivityGroupManager {
    private ActivityGroupsBinding _binding;
    /**
     * Working copy of the vault's group list and the adapter's data; removals shrink it, but the
     * vault itself is changed only in saveAndFinish.
     */
    private final List<VaultGroup> _groups = new ArrayList<>();
    /**
     * Pending names by group UUID, holding only names that differ from the stored name, so this
     * map and _removed both empty means nothing changed.
     */
    private final Map<UUID, String> _renamed = new HashMap<>();
    /**
     * UUIDs of groups to drop on save; removeGroup also clears any pending rename for the same
     * group.
     */
    private final Set<UUID> _removed = new HashSet<>();
    private final GroupAdapter _adapter = new GroupAdapter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With the vault locked the activity closes before inflating anything, so _binding stays
        // null.
        if (_vaultManager.isLocked()) {
            finish();
            return;
        }
        _binding = ActivityGroupsBinding.inflate(getLayoutInflater());
        setContentView(_binding.getRoot());
        _groups.addAll(_vaultManager.getVault().getGroups());
        _binding.listGroups.setLayoutManager(new LinearLayoutManager(this));
        _binding.listGroups.setAdapter(_adapter);
        _binding.btnSave.setOnClickListener(v -> saveAndFinish());
        _binding.btnBack.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        // The overflow button may be absent from this layout; when present it opens a popup filled
        // by onCreateOptionsMenu and routed to onOptionsItemSelected, the same path as the action
        // bar menu.
        View more = findViewById(R.id.action_more);
        if (more != null) {
            more.setOnClickListener(v -> {
                PopupMenu popup = new PopupMenu(this, v);
                onCreateOptionsMenu(popup.getMenu());
                popup.setOnMenuItemClickListener(this::onOptionsItemSelected);
                popup.show();
            });
        }
        updateEmptyState();
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Works because renameGroup deletes a rename that returns to the stored name, so
                // renaming A to B and back to A closes without asking.
                if (_renamed.isEmpty() && _removed.isEmpty()) {
                    finish();
                    return;
                }
                Dialogs.showSecureDialog(new MaterialAlertDialogBuilder(ActivityGroupManager.this)
                        .setTitle(R.string.discard_changes)
                        .setMessage(R.string.discard_changes_description)
                        .setPositiveButton(R.string.save, (d, w) -> saveAndFinish())
                        .setNegativeButton(R.string.discard, (d, w) -> finish())
                        .create());
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_groups, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_delete_unused_groups) {
            Dialogs.showSecureDialog(new MaterialAlertDialogBuilder(this)
                    .setTitle(R.string.remove_unused_groups)
                    .setMessage(R.string.remove_unused_groups_description)
                    .setPositiveButton(R.string.yes, (d, w) -> removeUnusedGroups())
                    .setNegativeButton(R.string.no, null)
                    .create());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void updateEmptyState() {
        int visibility = _groups.isEmpty() ? View.VISIBLE : View.GONE;
        _binding.noGroupImage.setVisibility(visibility);
        _binding.noGroupText.setVisibility(visibility);
        _binding.listGroups.setVisibility(_groups.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private String nameOf(VaultGroup group) {
        // A pending name wins over the stored one, so both the list and the rename dialog's
        // starting text show unsaved renames.
        String name = _renamed.get(group.getUUID());
        return name != null ? name : group.getName();
    }

    private void onRenameClick(VaultGroup group) {
        Dialogs.showTextInputDialog(this, R.string.rename_group, R.string.group_name_hint, nameOf(group),
                new TaskCallbacks(this, group, 0));
    }

    private void onRemoveClick(VaultGroup group) {
        Dialogs.showSecureDialog(new MaterialAlertDialogBuilder(this)
                .setTitle(R.string.remove_group)
                .setMessage(R.string.remove_group_description)
                .setPositiveButton(R.string.delete, new DialogClickListener(2, this, group))
                .setNegativeButton(R.string.cancel, null)
                .create());
    }

    /** The rename dialog's result. */
    public static void onRenameInput(ActivityGroupManager activity, VaultGroup group, char[] text) {
        activity.renameGroup(group, new String(text).trim());
    }

    /** The remove dialog's confirm button. */
    public static void onRemoveConfirmed(ActivityGroupManager activity, VaultGroup group, DialogInterface dialog, int which) {
        activity.removeGroup(group);
    }

    private void renameGroup(VaultGroup group, String name) {
        // A name that is blank after trimming in onRenameInput is ignored and leaves any earlier
        // pending rename in place.
        if (name.isEmpty()) {
            return;
        }
        // Compared with the stored name, not the pending one, so renaming back to the original
        // clears the entry instead of recording a no-op.
        if (name.equals(group.getName())) {
            _renamed.remove(group.getUUID());
        } else {
            _renamed.put(group.getUUID(), name);
        }
        _adapter.notifyItemChanged(_groups.indexOf(group));
    }

    private void removeGroup(VaultGroup group) {
        int position = _groups.indexOf(group);
        // A group no longer in the list is ignored, so the adapter is never told of a removal at
        // position -1 and _removed gains nothing.
        if (position < 0) {
            return;
        }
        _groups.remove(position);
        _renamed.remove(group.getUUID());
        _removed.add(group.getUUID());
        _adapter.notifyItemRemoved(position);
        updateEmptyState();
    }

    private void removeUnusedGroups() {
        Set<UUID> used = new HashSet<>();
        // Entries come from the vault, so a group counts as used if any entry lists its UUID,
        // whatever is pending here.
        for (VaultEntry entry : _vaultManager.getVault().getEntries()) {
            used.addAll(entry.getGroups());
        }
        // Loops over a copy because removeGroup deletes from _groups. With groups [A, B] both
        // unused, looping the live list would stop after A, since B shifts to index 0, and B would
        // stay.
        for (VaultGroup group : new ArrayList<>(_groups)) {
            if (!used.contains(group.getUUID())) {
                removeGroup(group);
            }
        }
    }

    /** Writes the renames and removals to the vault and saves it. */
    private void saveAndFinish() {
        VaultRepository vault = _vaultManager.getVault();
        // Groups are looked up by UUID in the vault; a UUID no longer there is skipped.
        for (UUID uuid : _removed) {
            VaultGroup group = vault.getGroupByUUID(uuid);
            if (group != null) {
                vault.removeGroup(group);
            }
        }
        // Names are set on the vault's own group objects, so the single save below writes removals
        // and renames together.
        for (Map.Entry<UUID, String> rename : _renamed.entrySet()) {
            VaultGroup group = vault.getGroupByUUID(rename.getKey());
            if (group != null) {
                group.setName(rename.getValue());
            }
        }
        try {
            _vaultManager.save();
        } catch (VaultRepositoryException e) {
            // The activity stays open and _renamed and _removed are not cleared, so the rows still
            // show the pending edits.
            Dialogs.showErrorDialog(this, R.string.saving_error, e);
            return;
        }
        // No extras are set; the caller learns only that the save went through.
        setResult(RESULT_OK);
        finish();
    }

    private class GroupAdapter extends RecyclerView.Adapter<GroupHolder> {
        @NonNull
        @Override
        public GroupHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new GroupHolder(CardGroupBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull GroupHolder holder, int position) {
            // The click listeners capture the group object rather than the position, so they still
            // point at the right group after earlier rows are removed.
            VaultGroup group = _groups.get(position);
            holder._card.textGroupName.setText(nameOf(group));
            holder._card.buttonEdit.setOnClickListener(v -> onRenameClick(group));
            holder._card.buttonDelete.setOnClickListener(v -> onRemoveClick(group));
        }

        @Override
        public int getItemCount() {
            return _groups.size();
        }
    }

    private static class GroupHolder extends RecyclerView.ViewHolder {
        final CardGroupBinding _card;

        GroupHolder(CardGroupBinding card) {
            super(card.getRoot());
            _card = card;
        }
    }
}
