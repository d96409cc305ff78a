package two.factor.authenticaticator.passkey.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;
import java.util.UUID;

import two.factor.authenticaticator.passkey.R;
import two.factor.authenticaticator.passkey.Tokens.Base32String;
import two.factor.authenticaticator.passkey.Tokens.MalformedTokenException;
import two.factor.authenticaticator.passkey.Tokens.Token;
import two.factor.authenticaticator.passkey.Tokens.TokenType;
import two.factor.authenticaticator.passkey.databinding.ActivityEditEntry1Binding;
import two.factor.authenticaticator.passkey.databinding.CardIconBinding;
import two.factor.authenticaticator.passkey.databinding.CardIconCategoryBinding;
import two.factor.authenticaticator.passkey.databinding.DialogDeleteEntryBinding;
import two.factor.authenticaticator.passkey.databinding.DialogDiscardChangesBinding;
import two.factor.authenticaticator.passkey.databinding.DialogIconPickerBinding;
import two.factor.authenticaticator.passkey.dialogs.Dialogs;
import two.factor.authenticaticator.passkey.helpers.DropdownHelper;
import two.factor.authenticaticator.passkey.icons.IconPack;
import two.factor.authenticaticator.passkey.util.Cloner;
import two.factor.authenticaticator.passkey.util.IOUtils;
import two.factor.authenticaticator.passkey.vault.VaultEntry;
import two.factor.authenticaticator.passkey.vault.VaultGroup;
import two.factor.authenticaticator.passkey.vault.VaultRepository;
import two.factor.authenticaticator.passkey.vault.VaultRepositoryException;

/**
 * Creates an entry by hand or edits one. Extras: EXTRA_ENTRY_UUID (String) names the entry to
 * edit; without it a new entry is made. On save or delete the result is RESULT_OK with
 * EXTRA_ENTRY_UUID, and EXTRA_DELETED true after a delete.
 */
public class ActivityEditEntryBackUp extends Hilt_ActivityEditEntryBackUp {
    public static final String EXTRA_ENTRY_UUID = "entryUUID";
    public static final String EXTRA_DELETED = "deleted";
    private static final List<String> TYPES = Arrays.asList(TokenType.TOTP.name(), TokenType.HOTP.name());

    private ActivityEditEntry1Binding _binding;
    private VaultEntry _origEntry;
    /** Group choices after the "no group" item; a group made here is added to the vault on save. */
    private final List<VaultGroup> _groups = new ArrayList<>();
    private VaultGroup _newGroup;
    private int _groupSelection;
    private byte[] _icon;
    private String _iconMime;
    private String _initialState;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (_vaultManager.isLocked()) {
            finish();
            return;
        }
        _binding = ActivityEditEntry1Binding.inflate(getLayoutInflater());
        setContentView(_binding.getRoot());
        VaultRepository vault = _vaultManager.getVault();
        String uuid = getIntent().getStringExtra(EXTRA_ENTRY_UUID);
        if (uuid != null) {
            _origEntry = vault.getEntryByUUID(UUID.fromString(uuid));
            if (_origEntry == null) {
                finish();
                return;
            }
        }

        DropdownHelper.fillDropdown(this, _binding.dropdownType, TYPES);
        DropdownHelper.fillDropdown(this, _binding.dropdownAlgo, Token.ALGORITHMS);
        _groups.addAll(vault.getGroups());
        _binding.layoutPin.setVisibility(View.GONE);
        _binding.kropView.setVisibility(View.GONE);
        _binding.ivSaveImage.setVisibility(View.GONE);
        _binding.textUsageCount.setEnabled(false);
        fillFields();

        _binding.dropdownType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                updatePeriodCounterLabel(true);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        _binding.dropdownGroup.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                onGroupSelected(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        _binding.cardEye.setOnClickListener(v -> toggleSecretVisible());
        _binding.accordianTitle.setOnClickListener(v -> _binding.layoutBasic.setVisibility(
                _binding.layoutBasic.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        _binding.profileDrawable.setOnClickListener(v -> showIconPicker());
        _binding.btnSave.setOnClickListener(v -> onSave());
        _binding.btnBack.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        _binding.text15.setText(R.string.delete_entry);
        _binding.text15.setVisibility(_origEntry == null ? View.GONE : View.VISIBLE);
        _binding.text15.setOnClickListener(v -> onDelete());
        _initialState = formState();

        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (formState().equals(_initialState)) {
                    finish();
                } else {
                    showDiscardDialog();
                }
            }
        });
    }

    private void fillFields() {
        Token token = _origEntry == null ? null : _origEntry.getToken();
        if (token != null) {
            _binding.textIssuer.setText(token.getIssuer());
            _binding.textName.setText(token.getName());
            _binding.textSecret.setText(Base32String.encode(token.getSecret()));
            _binding.textSecret.setTransformationMethod(PasswordTransformationMethod.getInstance());
            _binding.textNote.setText(_origEntry.getNote());
            _binding.textUsageCount.setText(String.valueOf(_origEntry.getUsageCount()));
            long lastUsed = _origEntry.getLastUsedTimestamp();
            _binding.textLastUsed.setText(lastUsed > 0
                    ? DateFormat.getDateTimeInstance().format(lastUsed) : getString(R.string.last_used_never));
            _icon = _origEntry.getIcon();
            _iconMime = _origEntry.getIconMime();
        } else {
            _binding.text11.setVisibility(View.GONE);
            _binding.textUsageCount.setVisibility(View.GONE);
            _binding.text12.setVisibility(View.GONE);
            _binding.textLastUsed.setVisibility(View.GONE);
        }
        _binding.dropdownType.setSelection(token == null ? 0 : TYPES.indexOf(token.getType().name()), false);
        _binding.dropdownAlgo.setSelection(token == null ? 0 : Token.ALGORITHMS.indexOf(token.getAlgorithm()), false);
        _binding.textDigits.setText(String.valueOf(token == null ? 6 : token.getDigits()));
        updatePeriodCounterLabel(false);
        if (token != null) {
            _binding.textPeriodCounter.setText(String.valueOf(token.getType() == TokenType.HOTP
                    ? token.getCounter() : token.getPeriod()));
        }
        int group = 0;
        for (int i = 0; _origEntry != null && i < _groups.size(); i++) {
            if (_origEntry.getGroups().contains(_groups.get(i).getUUID())) {
                group = i + 1;
                break;
            }
        }
        fillGroupDropdown(group);
        showIcon();
    }

    private boolean isHotp() {
        return _binding.dropdownType.getSelectedItemPosition() == TYPES.indexOf(TokenType.HOTP.name());
    }

    private void updatePeriodCounterLabel(boolean resetValue) {
        boolean hotp = isHotp();
        _binding.textPeriodCounterLayout.setText(hotp ? R.string.counter : R.string.period_hint);
        if (resetValue || _binding.textPeriodCounter.length() == 0) {
            Token token = _origEntry == null ? null : _origEntry.getToken();
            boolean same = token != null && (token.getType() == TokenType.HOTP) == hotp;
            long value = same ? (hotp ? token.getCounter() : token.getPeriod()) : (hotp ? 0 : 30);
            _binding.textPeriodCounter.setText(String.valueOf(value));
        }
    }

    private void toggleSecretVisible() {
        EditText secret = _binding.textSecret;
        boolean hidden = secret.getTransformationMethod() instanceof PasswordTransformationMethod;
        secret.setTransformationMethod(hidden ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
    }

    // Groups

    private void fillGroupDropdown(int selection) {
        List<String> names = new ArrayList<>();
        names.add(getString(R.string.no_group));
        for (VaultGroup group : _groups) {
            names.add(group.getName());
        }
        names.add(getString(R.string.new_group));
        DropdownHelper.fillDropdown(this, _binding.dropdownGroup, names);
        _groupSelection = selection;
        _binding.dropdownGroup.setSelection(selection, false);
        _binding.group.setText(names.get(selection));
    }

    private void onGroupSelected(int position) {
        if (position <= _groups.size()) {
            _groupSelection = position;
            _binding.group.setText(position == 0 ? getString(R.string.no_group) : _groups.get(position - 1).getName());
            return;
        }
        // The last item asks for the name of a new group.
        _binding.dropdownGroup.setSelection(_groupSelection, false);
        Dialogs.showTextInputDialog(this, R.string.set_group, R.string.group_name_hint, text -> {
            String name = new String(text).trim();
            if (name.isEmpty()) {
                return;
            }
            VaultGroup existing = null;
            for (VaultGroup group : _groups) {
                if (group.getName().equals(name)) {
                    existing = group;
                }
            }
            if (existing == null) {
                if (_newGroup != null) {
                    _groups.remove(_newGroup);
                }
                existing = _newGroup = new VaultGroup(name);
                _groups.add(existing);
            }
            fillGroupDropdown(_groups.indexOf(existing) + 1);
        });
    }

    private VaultGroup getSelectedGroup() {
        return _groupSelection == 0 ? null : _groups.get(_groupSelection - 1);
    }

    // Icons

    private void showIcon() {
        if (_icon != null) {
            _binding.profileDrawable.setImageBitmap(BitmapFactory.decodeByteArray(_icon, 0, _icon.length));
        } else {
            _binding.profileDrawable.setImageResource(android.R.drawable.ic_menu_gallery);
        }
    }

    private void setIcon(IconPack.Icon icon) {
        if (icon == null) {
            _icon = null;
            _iconMime = null;
        } else {
            try {
                _icon = IOUtils.readFile(new FileInputStream(icon.getFile()));
                _iconMime = mimeOf(icon.getFile());
            } catch (IOException e) {
                Dialogs.showErrorDialog(this, R.string.reading_file_error, e);
                return;
            }
        }
        showIcon();
    }

    private static String mimeOf(File file) {
        String name = file.getName().toLowerCase(Locale.US);
        return name.endsWith(".svg") ? "image/svg+xml" : name.endsWith(".png") ? "image/png" : "image/jpeg";
    }

    private void showIconPicker() {
        List<IconPack> packs = _iconPackManager.getIconPacks();
        if (packs.isEmpty()) {
            // Without a pack the only choice left is to remove the icon.
            new MaterialAlertDialogBuilder(this)
                    .setTitle(R.string.no_icon_packs_title)
                    .setMessage(R.string.no_icon_packs)
                    .setPositiveButton(android.R.string.ok, null)
                    .setNeutralButton(R.string.clear, (d, w) -> setIcon(null))
                    .show();
            return;
        }
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        DialogIconPickerBinding picker = DialogIconPickerBinding.inflate(getLayoutInflater());
        IconAdapter adapter = new IconAdapter(icon -> {
            setIcon(icon);
            dialog.dismiss();
        });
        GridLayoutManager grid = new GridLayoutManager(this, 1);
        grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return adapter.isHeader(position) ? grid.getSpanCount() : 1;
            }
        });
        picker.listIcons.setGridLayoutManager(grid);
        picker.listIcons.setAdapter(adapter);
        int[] pack = {0};
        Runnable update = () -> {
            picker.textIconPack.setText(packs.get(pack[0]).getName());
            adapter.setIcons(packs.get(pack[0]), String.valueOf(_binding.textIssuer.getText()),
                    String.valueOf(picker.textSearchIcon.getText()));
        };
        picker.btnIconPack.setOnClickListener(v -> {
            pack[0] = (pack[0] + 1) % packs.size();
            update.run();
        });
        picker.textSearchIcon.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                update.run();
            }
        });
        update.run();
        dialog.setContentView(picker.getRoot());
        Dialogs.secureDialog(dialog);
        dialog.show();
    }

    /**
     * The picker's grid: a "clear" cell, then the icons suggested for the issuer, then every
     * icon by category, each under a header; the search text filters by name.
     */
    private class IconAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<Object> _items = new ArrayList<>();
        private final IconListener _listener;

        IconAdapter(IconListener listener) {
            _listener = listener;
        }

        void setIcons(IconPack pack, String issuer, String query) {
            _items.clear();
            _items.add(null);
            String q = query.toLowerCase(Locale.ROOT);
            List<IconPack.Icon> suggested = pack.getSuggestedIcons(issuer);
            if (!suggested.isEmpty() && q.isEmpty()) {
                _items.add(getString(R.string.suggested));
                _items.addAll(suggested);
            }
            TreeMap<String, List<IconPack.Icon>> categories = new TreeMap<>();
            for (IconPack.Icon icon : pack.getIcons()) {
                if (icon.getName().toLowerCase(Locale.ROOT).contains(q)) {
                    String category = icon.getCategory() == null ? getString(R.string.uncategorized) : icon.getCategory();
                    categories.computeIfAbsent(category, k -> new ArrayList<>()).add(icon);
                }
            }
            for (String category : categories.keySet()) {
                _items.add(category);
                _items.addAll(categories.get(category));
            }
            notifyDataSetChanged();
        }

        boolean isHeader(int position) {
            return _items.get(position) instanceof String;
        }

        @Override
        public int getItemViewType(int position) {
            return isHeader(position) ? 1 : 0;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = viewType == 1
                    ? CardIconCategoryBinding.inflate(getLayoutInflater(), parent, false).getRoot()
                    : CardIconBinding.inflate(getLayoutInflater(), parent, false).getRoot();
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Object item = _items.get(position);
            if (item instanceof String) {
                CardIconCategoryBinding.bind(holder.itemView).iconCategory.setText((String) item);
                return;
            }
            IconPack.Icon icon = (IconPack.Icon) item;
            CardIconBinding card = CardIconBinding.bind(holder.itemView);
            card.iconName.setText(icon == null ? getString(R.string.clear) : icon.getName());
            if (icon == null) {
                card.icon.setImageDrawable(null);
            } else {
                card.icon.setImageBitmap(BitmapFactory.decodeFile(icon.getFile().getPath()));
            }
            holder.itemView.setOnClickListener(v -> _listener.onIconSelected(icon));
        }

        @Override
        public int getItemCount() {
            return _items.size();
        }
    }

    private interface IconListener {
        void onIconSelected(IconPack.Icon icon);
    }

    // Save, delete, discard

    /** Everything the user can change, to tell whether anything was. */
    private String formState() {
        return TextUtils.join("\u0000", new Object[]{String.valueOf(_binding.textIssuer.getText()),
                String.valueOf(_binding.textName.getText()), String.valueOf(_binding.textSecret.getText()),
                String.valueOf(_binding.textNote.getText()), String.valueOf(_binding.textDigits.getText()),
                String.valueOf(_binding.textPeriodCounter.getText()),
                String.valueOf(_binding.dropdownType.getSelectedItemPosition()),
                String.valueOf(_binding.dropdownAlgo.getSelectedItemPosition()),
                String.valueOf(getSelectedGroup() == null ? null : getSelectedGroup().getUUID()),
                _icon == null ? 0 : Arrays.hashCode(_icon)});
    }

    /** The token the form describes; a bad field gets the error and a ParseException is thrown. */
    private Token parseToken() throws ParseException {
        String secretText = String.valueOf(_binding.textSecret.getText()).trim();
        if (secretText.isEmpty()) {
            throw new ParseException(_binding.textSecret, getString(R.string.security_field_cannot_be_empty));
        }
        byte[] secret;
        try {
            secret = Base32String.decode(secretText);
        } catch (Base32String.DecodingException e) {
            throw new ParseException(_binding.textSecret, getString(R.string.security_is_not_valid_base32));
        }
        if (secret.length == 0) {
            throw new ParseException(_binding.textSecret, getString(R.string.security_is_not_valid_base32));
        }
        int digits;
        long periodCounter;
        try {
            digits = Integer.parseInt(String.valueOf(_binding.textDigits.getText()).trim());
        } catch (NumberFormatException e) {
            throw new ParseException(_binding.textDigits, getString(R.string.digits_is_not_an_integer));
        }
        try {
            periodCounter = Long.parseLong(String.valueOf(_binding.textPeriodCounter.getText()).trim());
        } catch (NumberFormatException e) {
            throw new ParseException(_binding.textPeriodCounter, getString(R.string.counter_is_not_an_integer));
        }
        boolean hotp = isHotp();
        try {
            return new Token(hotp ? TokenType.HOTP : TokenType.TOTP, String.valueOf(_binding.textIssuer.getText()),
                    String.valueOf(_binding.textName.getText()), secret,
                    Token.ALGORITHMS.get(_binding.dropdownAlgo.getSelectedItemPosition()), digits,
                    hotp ? 30 : (int) Math.min(Integer.MAX_VALUE, periodCounter), hotp ? periodCounter : 0);
        } catch (MalformedTokenException e) {
            throw new ParseException(digits < 6 || digits > 8 ? _binding.textDigits : _binding.textPeriodCounter, e.getMessage());
        }
    }

    private void onSave() {
        Token token;
        try {
            token = parseToken();
        } catch (ParseException e) {
            e.field.setError(e.getMessage());
            e.field.requestFocus();
            return;
        }
        VaultEntry entry = _origEntry == null ? new VaultEntry(token) : Cloner.clone(_origEntry);
        entry.setToken(token);
        entry.setNote(String.valueOf(_binding.textNote.getText()));
        VaultGroup group = getSelectedGroup();
        entry.setGroups(group == null ? Collections.emptyList() : Collections.singletonList(group.getUUID()));
        entry.setIcon(_icon, _iconMime);

        VaultRepository vault = _vaultManager.getVault();
        boolean addGroup = group != null && group == _newGroup;
        if (addGroup) {
            vault.addGroup(group);
        }
        if (_origEntry == null) {
            vault.addEntry(entry);
        } else {
            vault.replaceEntry(entry);
        }
        try {
            _vaultManager.save();
        } catch (VaultRepositoryException e) {
            if (_origEntry == null) {
                vault.removeEntry(entry);
            } else {
                vault.replaceEntry(_origEntry);
            }
            if (addGroup) {
                vault.removeGroup(group);
            }
            Dialogs.showErrorDialog(this, R.string.saving_error, e);
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_ENTRY_UUID, entry.getUUID().toString()));
        finish();
    }

    private void onDelete() {
        DialogDeleteEntryBinding view = DialogDeleteEntryBinding.inflate(getLayoutInflater());
        view.textMessage.setText(R.string.delete_entry_description);
        view.textExplanation.setText(R.string.delete_entry_explanation);
        Dialogs.showSecureDialog(new MaterialAlertDialogBuilder(this)
                .setTitle(R.string.delete_entry)
                .setView(view.getRoot())
                .setPositiveButton(R.string.delete, (d, w) -> deleteEntry())
                .setNegativeButton(R.string.cancel, null)
                .create());
    }

    private void deleteEntry() {
        VaultRepository vault = _vaultManager.getVault();
        vault.removeEntry(_origEntry);
        try {
            _vaultManager.save();
        } catch (VaultRepositoryException e) {
            vault.addEntry(_origEntry);
            Dialogs.showErrorDialog(this, R.string.saving_error, e);
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_ENTRY_UUID, _origEntry.getUUID().toString())
                .putExtra(EXTRA_DELETED, true));
        finish();
    }

    private void showDiscardDialog() {
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        DialogDiscardChangesBinding view = DialogDiscardChangesBinding.inflate(getLayoutInflater());
        view.dialogTitle.setText(R.string.discard_changes);
        view.dialogMessage.setText(R.string.discard_changes_description);
        view.saveButton.setOnClickListener(v -> {
            dialog.dismiss();
            onSave();
        });
        view.discardButton.setOnClickListener(v -> {
            dialog.dismiss();
            finish();
        });
        dialog.setContentView(view.getRoot());
        Dialogs.secureDialog(dialog);
        dialog.show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_create_edit, menu);
        menu.findItem(R.id.action_password).setVisible(false);
        menu.findItem(R.id.action_edit).setVisible(false);
        menu.findItem(R.id.action_delete).setVisible(_origEntry != null);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_delete) {
            onDelete();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private static class ParseException extends Exception {
        final EditText field;

        ParseException(EditText field, String message) {
            super(message);
            this.field = field;
        }
    }

    // Export

    /**
     * Writes an export to the Uri: opens it and hands the stream to the callback, then tells the
     * user how it went.
     */
    public static void startExport(ActivityEditEntryBackUp activity, Uri uri, FinishExportCallback callback) {
        writeExport(activity, uri, callback);
    }

    /** The one export writer; Settings -> Import and export writes its files through it too. */
    public static void writeExport(Context context, Uri uri, FinishExportCallback callback) {
        try (OutputStream stream = context.getContentResolver().openOutputStream(uri, "wt")) {
            if (stream == null) {
                throw new IOException("Could not open " + uri);
            }
            callback.exportVault(stream);
            Toast.makeText(context, R.string.exported_vault, Toast.LENGTH_SHORT).show();
        } catch (IOException | VaultRepositoryException e) {
            Dialogs.showErrorDialog(context, R.string.exporting_vault_error, e);
        }
    }

    /** Starts an export; it is given the callback that writes the data once a stream is open. */
    public interface StartExportCallback {
        void exportVault(FinishExportCallback callback);
    }

    /** Writes the export data to the opened stream. */
    public interface FinishExportCallback {
        void exportVault(OutputStream stream) throws IOException, VaultRepositoryException;
    }
}
