/*
 * Reads a database with a chosen importer, lists its entries with checkboxes and copies the ticked
 * ones into the unlocked vault. onCreate reads the given file once and then deletes it, or
 * requests a root shell whose result comes back through onRootShellTaskFinished; both paths meet
 * in processState. An encrypted state goes through the password dialog, and each successful
 * decrypt calls processState again. The converted rows and groups are kept in _entries and
 * _groups, which the list adapter, toggleAll and importSelected all share. importSelected resolves
 * groups, skips duplicates, saves the vault once and finishes with RESULT_OK.
 */
package two.factor.authenticaticator.passkey.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.topjohnwu.superuser.Shell;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Consumer;

import two.factor.authenticaticator.passkey.R;
import two.factor.authenticaticator.passkey.adapter.ImportEntryHolder;
import two.factor.authenticaticator.passkey.databinding.ActivityImportEntriesBinding;
import two.factor.authenticaticator.passkey.databinding.DialogImportersBinding;
import two.factor.authenticaticator.passkey.databinding.DialogTextInputBinding;
import two.factor.authenticaticator.passkey.dialogs.Dialogs;
import two.factor.authenticaticator.passkey.importers.DatabaseImporter;
import two.factor.authenticaticator.passkey.ui.models.ImportEntry;
import two.factor.authenticaticator.passkey.ui.tasks.RootShellTask;
import two.factor.authenticaticator.passkey.vault.VaultEntry;
import two.factor.authenticaticator.passkey.vault.VaultGroup;
import two.factor.authenticaticator.passkey.vault.VaultRepository;
import two.factor.authenticaticator.passkey.vault.VaultRepositoryException;

/**
 * Reads a database with the importer given in EXTRA_IMPORTER, from the file in EXTRA_FILE or,
 * without a file, from the other app through a root shell; lists its entries with checkboxes and
 * adds the ticked ones to the vault (entries already there are skipped and counted).
 */
public class ActivityImportEntries extends AegisActivity {
    /**
     * Holds a Class object, which newIntent puts as a Serializable extra and onCreate casts back.
     */
    public static final String EXTRA_IMPORTER = "importer";
    /**
     * Absolute path of the file to read; onCreate deletes this file after the read, whether or not
     * the read succeeded.
     */
    public static final String EXTRA_FILE = "file";

    private ActivityImportEntriesBinding _binding;
    /**
     * The listed rows, in the order the importer produced them; each wraps a VaultEntry together
     * with its checkbox state.
     */
    private final List<ImportEntry> _entries = new ArrayList<>();
    /**
     * Every group of the imported database; mapGroup looks them up by UUID, so only the groups
     * that a ticked entry refers to reach the vault.
     */
    private final List<VaultGroup> _groups = new ArrayList<>();
    /**
     * The last state read or decrypted; onPasswordEntered calls decrypt on it, so processState
     * sets it before it opens the password dialog.
     */
    private DatabaseImporter.State _state;
    /**
     * Replaced each time askPassword runs, so onPasswordEntered reads the field of the dialog that
     * was just confirmed.
     */
    private DialogTextInputBinding _passwordBinding;

    public static Intent newIntent(Context context, Class<? extends DatabaseImporter> importer, File file) {
        Intent intent = new Intent(context, ActivityImportEntries.class).putExtra(EXTRA_IMPORTER, importer);
        // With no file, the file extra is left out, and onCreate then reads from the other app
        // through a root shell instead.
        return file == null ? intent : intent.putExtra(EXTRA_FILE, file.getAbsolutePath());
    }

    /**
     * dialog_importers: the formats (only those readable from an app when fromApp), one row each
     * (card_importer); the help of the ticked one shows below; OK hands it on.
     */
    public static void showImportersDialog(Context context, boolean fromApp, Consumer<DatabaseImporter.Definition> listener) {
        List<DatabaseImporter.Definition> importers = DatabaseImporter.getImporters(fromApp);
        List<String> names = new ArrayList<>();
        for (DatabaseImporter.Definition def : importers) {
            names.add(context.getString(def.getName()));
        }
        DialogImportersBinding binding = DialogImportersBinding.inflate(LayoutInflater.from(context));
        binding.listImporters.setAdapter(new ArrayAdapter<>(context, R.layout.card_importer, names));
        binding.listImporters.setChoiceMode(android.widget.AbsListView.CHOICE_MODE_SINGLE);
        // The first row starts ticked and its help is shown, so pressing OK without any click
        // hands on the first format.
        binding.listImporters.setItemChecked(0, true);
        binding.textImporterHelp.setText(importers.get(0).getHelp());
        binding.listImporters.setOnItemClickListener((parent, view, position, id) ->
                binding.textImporterHelp.setText(importers.get(position).getHelp()));
        new AlertDialog.Builder(context)
                .setTitle(fromApp ? R.string.pref_import_app_title : R.string.pref_import_file_title)
                .setView(binding.getRoot())
                .setPositiveButton(android.R.string.ok, (d, which) ->
                        listener.accept(importers.get(binding.listImporters.getCheckedItemPosition())))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        _binding = ActivityImportEntriesBinding.inflate(getLayoutInflater());
        setContentView(_binding.getRoot());
        _binding.btnBack.setOnClickListener(v -> finish());
        _binding.listEntries.setLayoutManager(new LinearLayoutManager(this));
        _binding.listEntries.setAdapter(new EntriesAdapter());
        _binding.fab.setOnClickListener(v -> importSelected());
        _binding.titleBackups.setOnClickListener(v -> {
            PopupMenu menu = new PopupMenu(this, v);
            menu.inflate(R.menu.menu_import_entries);
            menu.setOnMenuItemClickListener(item -> {
                if (item.getItemId() == R.id.toggle_checkboxes) {
                    toggleAll();
                }
                return true;
            });
            menu.show();
        });
        // A locked vault has no repository to add to, so the screen closes before any importer is
        // created or any file is read.
        if (_vaultManager.isLocked()) {
            finish();
            return;
        }

        // The cast depends on the extra having been put by newIntent as a DatabaseImporter
        // subclass.
        @SuppressWarnings("unchecked")
        Class<? extends DatabaseImporter> type = (Class<? extends DatabaseImporter>) getIntent().getSerializableExtra(EXTRA_IMPORTER);
        DatabaseImporter importer = DatabaseImporter.create(this, type);
        String path = getIntent().getStringExtra(EXTRA_FILE);
        if (path != null) {
            // try-with-resources closes the stream before the finally block deletes the file.
            try (InputStream in = new FileInputStream(path)) {
                processState(importer, importer.read(in));
            } catch (IOException | DatabaseImporter.DatabaseImporterException e) {
                showError(e);
            } finally {
                // Runs after a successful read and after either kind of failure.
                new File(path).delete();
            }
        } else {
            Toast.makeText(this, R.string.requesting_root_access, Toast.LENGTH_SHORT).show();
            new RootShellTask(new TaskCallbacks(this, importer, 0)).execute();
        }
    }

    /**
     * Static entry point for the shell task's callback; it forwards to the instance together with
     * the importer chosen in onCreate.
     */
    public static void onRootShellTaskFinished(ActivityImportEntries activity, DatabaseImporter importer, Shell shell) {
        activity.onRootShellReady(importer, shell);
    }

    public static void onPasswordOkClick(ActivityImportEntries activity, DatabaseImporter importer, DialogInterface dialog, int which) {
        activity.onPasswordEntered(importer);
    }

    private void onRootShellReady(DatabaseImporter importer, Shell shell) {
        // A null shell and a shell without root both end the screen with a toast, so readFromApp
        // is reached only with a root shell.
        if (shell == null || !shell.isRoot()) {
            Toast.makeText(this, R.string.root_error, Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        try {
            processState(importer, importer.readFromApp(shell));
        } catch (DatabaseImporter.DatabaseImporterException e) {
            showError(e);
        }
    }

    private void processState(DatabaseImporter importer, DatabaseImporter.State state) throws DatabaseImporter.DatabaseImporterException {
        _state = state;
        // An encrypted state stops here; onPasswordEntered later passes the decrypted state back
        // in, and that call reaches convert.
        if (state.isEncrypted()) {
            askPassword(importer);
            return;
        }
        DatabaseImporter.Result result = state.convert();
        // Groups and rows are appended rather than replaced, so each call adds to what is already
        // listed.
        _groups.addAll(result.getGroups());
        for (VaultEntry entry : result.getEntries()) {
            _entries.add(new ImportEntry(entry));
        }
        _binding.listEntries.getAdapter().notifyDataSetChanged();
        // Entries that could not be converted are reported only by their count, and the readable
        // ones stay listed; for example, 2 errors select the plural form for 2.
        if (!result.getErrors().isEmpty()) {
            int n = result.getErrors().size();
            new AlertDialog.Builder(this)
                    .setTitle(R.string.import_error_title)
                    .setMessage(getResources().getQuantityString(R.plurals.import_error_dialog, n, n))
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
        }
    }

    private void askPassword(DatabaseImporter importer) {
        _passwordBinding = DialogTextInputBinding.inflate(getLayoutInflater());
        _passwordBinding.textInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        new AlertDialog.Builder(this)
                .setTitle(R.string.enter_password)
                .setView(_passwordBinding.getRoot())
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new DialogClickListener(3, this, importer))
                .setNegativeButton(R.string.cancel, (d, which) -> finish())
                .show();
    }

    private void onPasswordEntered(DatabaseImporter importer) {
        CharSequence text = _passwordBinding.textInput.getText();
        // An empty field gives an empty password rather than null, so decrypt always receives an
        // array.
        char[] password = text == null ? new char[0] : text.toString().toCharArray();
        try {
            DatabaseImporter.State state = _state.decrypt(password);
            processState(importer, state);
        } catch (DatabaseImporter.DatabaseImporterException e) {
            Toast.makeText(this, R.string.invalid_password, Toast.LENGTH_LONG).show();
            askPassword(importer);
        } finally {
            // Clears the char array on both success and failure once decrypt has used it.
            Arrays.fill(password, '\0');
        }
    }

    /**
     * If every row is ticked, all of them are unticked; otherwise all are ticked. For example, 3
     * of 5 ticked leads to all 5 ticked, and 5 of 5 leads to none. An empty list counts as all
     * ticked and nothing changes.
     */
    private void toggleAll() {
        boolean allChecked = true;
        for (ImportEntry entry : _entries) {
            allChecked &= entry.isChecked();
        }
        for (ImportEntry entry : _entries) {
            entry.setIsChecked(!allChecked);
        }
    }

    /**
     * Adds the ticked entries; past the free-entry limit, a user who has not subscribed is sent to
     * the subscription screen instead. An entry is a duplicate when the vault holds one with its
     * UUID or with the same type, secret, issuer and name. Groups are matched by name; new ones are
     * added.
     */
    private void importSelected() {
        VaultRepository vault = _vaultManager.getVault();
        // Caches the vault group UUID chosen for each imported group UUID, so a group shared by
        // many entries is resolved once. A null result is not stored by computeIfAbsent, so an
        // unknown group is looked up again for each entry but is still dropped.
        Map<UUID, UUID> groupIds = new HashMap<>();
        int added = 0;
        int duplicates = 0;
        for (ImportEntry item : _entries) {
            VaultEntry entry = item.getEntry();
            if (!item.isChecked()) {
                continue;
            }
            // Duplicates are checked before the limit, so they are counted even once the limit is
            // reached and never use up a free slot. Entries added earlier in this loop are already
            // in the vault, so a second identical row counts as a duplicate.
            if (isDuplicate(vault, entry)) {
                duplicates++;
                continue;
            }
            // When canAddEntry refuses, it opens the subscription screen itself; break stops the
            // loop, but the entries added so far are still saved below.
            if (!ActivityMain.canAddEntry(this, _vaultManager)) {
                break;
            }
            List<UUID> groups = new ArrayList<>();
            for (UUID uuid : entry.getGroups()) {
                UUID target = groupIds.computeIfAbsent(uuid, u -> mapGroup(vault, u));
                if (target != null) {
                    groups.add(target);
                }
            }
            // The entry keeps only the groups that resolved; a group UUID missing from _groups is
            // dropped.
            entry.setGroups(groups);
            vault.addEntry(entry);
            added++;
        }
        try {
            // One save covers the whole batch; if it fails, the error dialog closes the screen and
            // no counts are shown.
            _vaultManager.save();
        } catch (VaultRepositoryException e) {
            showError(e);
            return;
        }
        // For example, 2 duplicates and 3 added give a long toast for the 2 duplicates followed by
        // a short toast for the 3 imported entries.
        if (duplicates > 0) {
            Toast.makeText(this, getResources().getQuantityString(R.plurals.import_duplicate_toast, duplicates, duplicates), Toast.LENGTH_LONG).show();
        }
        Toast.makeText(this, getResources().getQuantityString(R.plurals.imported_entries_count, added, added), Toast.LENGTH_SHORT).show();
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Resolves one imported group: a vault group with the same name is reused; otherwise the
     * imported group is added under its own UUID if that UUID is free; otherwise a new group with
     * the same name gets a fresh UUID. For example, an imported "Work" with UUID A, in a vault
     * that has no "Work" but already uses A for "Home", creates a new "Work".
     */
    private UUID mapGroup(VaultRepository vault, UUID uuid) {
        for (VaultGroup group : _groups) {
            if (group.getUUID().equals(uuid)) {
                VaultGroup existing = vault.findGroupByName(group.getName());
                if (existing != null) {
                    return existing.getUUID();
                }
                if (vault.getGroupByUUID(uuid) == null) {
                    vault.addGroup(group);
                    return uuid;
                }
                VaultGroup copy = new VaultGroup(group.getName());
                vault.addGroup(copy);
                return copy.getUUID();
            }
        }
        return null;
    }

    /**
     * A linear scan of the vault for each entry, so importing n entries into m costs about n×m
     * comparisons. Either a matching UUID or a matching type, secret, issuer and name is enough.
     */
    private static boolean isDuplicate(VaultRepository vault, VaultEntry entry) {
        for (VaultEntry other : vault.getEntries()) {
            if (other.getUUID().equals(entry.getUUID())
                    || (other.getToken().getType() == entry.getToken().getType()
                    && Arrays.equals(other.getToken().getSecret(), entry.getToken().getSecret())
                    && other.getIssuer().equals(entry.getIssuer()) && other.getName().equals(entry.getName()))) {
                return true;
            }
        }
        return false;
    }

    private void showError(Exception e) {
        // The listener passed here closes the screen when the dialog's button is pressed.
        Dialogs.showErrorDialog(this, R.string.reading_file_error, e, (d, which) -> finish());
    }

    private class EntriesAdapter extends RecyclerView.Adapter<ImportEntryHolder> {
        @NonNull
        @Override
        public ImportEntryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ImportEntryHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.card_import_entry, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ImportEntryHolder holder, int position) {
            ImportEntry entry = _entries.get(position);
            // Binding makes the holder the entry's listener, so a checkbox change made in code, as
            // toggleAll does, can reach the visible row.
            entry.setOnCheckedChangedListener(holder);
            holder.setData(entry);
        }

        @Override
        public void onViewRecycled(@NonNull ImportEntryHolder holder) {
            // Detaching on recycle keeps a later change to the entry from updating a holder that
            // may now show a different entry.
            holder.getData().setOnCheckedChangedListener(null);
        }

        @Override
        public int getItemCount() {
            return _entries.size();
        }
    }
}
