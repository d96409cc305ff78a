/*
 * Owns the single on-disk vault and the in-memory VaultRepository built from it, and moves it
 * between locked and unlocked. load() reads the file once into _file and opens it at once only
 * when the file has no encryption header; unlock() then opens an encrypted one with a password.
 * Changes go through getVault() and last only after save(), which rewrites the whole file through
 * a temporary file. When backups are on, save() then copies that file into a SAF folder and prunes
 * old copies. The export methods write the open vault to a caller's stream, and destroy() clears
 * both fields and the file.
 */
package two.factor.authenticaticator.passkey.vault;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;
import java.util.TreeMap;
import java.util.UUID;

import two.factor.authenticaticator.passkey.Preferences;
import two.factor.authenticaticator.passkey.Tokens.Base32String;
import two.factor.authenticaticator.passkey.Tokens.Token;
import two.factor.authenticaticator.passkey.util.IOUtils;
import two.factor.authenticaticator.passkey.util.SharePreferenceUtil;

/**
 * Keeps the one vault of the app (a singleton in the Hilt graph): the vault file in internal
 * storage, its locked or unlocked state, saving, backups into the folder Preferences holds, and
 * export. Entries and groups are changed through getVault(), then written with save().
 */
public class VaultManager {
    public static final String FILENAME = "vault.json";
    /**
     * Every backup name is this prefix plus a timestamp; scheduleBackup also uses it to pick out
     * its own files in the folder when pruning.
     */
    private static final String BACKUP_PREFIX = "vault-backup-";

    private final Context _context;
    private final Preferences _prefs;
    /**
     * The vault file as last read or written; null until load().
     */
    private JSONObject _file;
    /**
     * The unlocked vault; null while locked or not loaded.
     */
    private VaultRepository _vault;

    /**
     * Nothing is read from disk here; both fields start null, so the manager reports locked until
     * init(), load() or unlock() runs.
     */
    public VaultManager(Context context) {
        _context = context;
        _prefs = new Preferences(context);
    }

    public File getVaultFile() {
        return new File(_context.getFilesDir(), FILENAME);
    }

    public boolean vaultFileExists() {
        return getVaultFile().exists();
    }

    /**
     * Creates a new, empty vault (plain when password is null) and saves it over any old one.
     */
    public VaultRepository init(char[] password) throws VaultRepositoryException {
        // The new vault has no entries or groups, so saving it overwrites whatever the old file
        // held. A non-null password derives a fresh salt and key first.
        VaultRepository vault = new VaultRepository();
        vault.setPassword(password);
        _vault = vault;
        save();
        return vault;
    }

    /**
     * Reads the vault file, once. A plain vault is unlocked at once; an encrypted one stays locked
     * until unlock().
     */
    public void load() throws VaultRepositoryException {
        // _file doubles as the loaded flag: later calls keep the current state even if the file on
        // disk has changed.
        if (_file != null) {
            return;
        }
        if (!vaultFileExists()) {
            throw new VaultRepositoryException("No vault file");
        }
        try (InputStream in = new FileInputStream(getVaultFile())) {
            JSONObject file = VaultRepository.readFile(in);
            // isEncrypted only checks for a header object, so a plain file is opened here with no
            // password. An encrypted one leaves _vault null and the manager locked.
            _vault = VaultRepository.isEncrypted(file) ? null : VaultRepository.fromFile(file, null);
            // Set only after reading and, for a plain file, parsing have succeeded, so a failed
            // load can be retried.
            _file = file;
        } catch (IOException e) {
            throw new VaultRepositoryException("Could not read the vault file", e);
        }
    }

    /**
     * Whether the vault (once loaded) is kept encrypted.
     */
    public boolean isEncrypted() {
        // Once open, the repository's key decides; before that, the loaded file's header decides;
        // with nothing loaded this is false.
        return _vault != null ? _vault.isEncrypted() : _file != null && VaultRepository.isEncrypted(_file);
    }

    public boolean isLocked() {
        return _vault == null;
    }

    /**
     * Loads the vault if needed and opens it with the password (ignored for a plain vault). A wrong
     * password throws and leaves the vault locked.
     */
    public VaultRepository unlock(char[] password) throws VaultRepositoryException {
        // load() returns at once when the file is already loaded, so repeated unlocks read the
        // disk only once.
        load();
        // An already open vault is returned as it is, and the password is not checked against it.
        if (_vault == null) {
            // fromFile throws on a wrong password before anything is assigned, so _vault stays
            // null and the manager stays locked.
            _vault = VaultRepository.fromFile(_file, password);
        }
        return _vault;
    }

    /**
     * Drops the unlocked vault and its key from memory. A plain vault has nothing to lock and stays
     * open.
     */
    public void lock() {
        // Only an encrypted vault is dropped; a plain one stays in _vault, so isLocked() keeps
        // returning false.
        if (_vault == null || !_vault.isEncrypted()) {
            return;
        }
        // _file stays loaded, so a later unlock() skips the disk read and only derives the key
        // again.
        _vault = null;
    }

    /**
     * The unlocked vault; throws IllegalStateException while it is locked.
     */
    public VaultRepository getVault() {
        if (_vault == null) {
            throw new IllegalStateException("The vault is locked");
        }
        return _vault;
    }

    /**
     * Writes the vault file (replacing it whole), then makes a backup when automatic backups are
     * on; a failed backup is recorded in Preferences and does not fail the save.
     */
    public void save() throws VaultRepositoryException {
        // getVault() throws while locked, so a locked manager cannot save. The file is encrypted
        // exactly when the vault holds a key, and a null filter keeps every entry and group.
        JSONObject file = getVault().toFile(null, _vault.isEncrypted());
        File dest = getVaultFile();
        // The data goes into a sibling .tmp file that is then renamed over the vault file, so a
        // failed write leaves the previous vault file in place.
        File tmp = new File(dest.getPath() + ".tmp");
        try (FileOutputStream out = new FileOutputStream(tmp)) {
            out.write(file.toString().getBytes(StandardCharsets.UTF_8));
            // Forces the bytes to storage before the rename lets this file replace the old one.
            out.getFD().sync();
        } catch (IOException e) {
            throw new VaultRepositoryException("Could not write the vault file", e);
        }
        // On a failed rename the old vault file stays and _file is not updated.
        if (!tmp.renameTo(dest)) {
            throw new VaultRepositoryException("Could not replace the vault file");
        }
        // Updated only after the rename succeeds, so it matches what is on disk.
        _file = file;
        // Backups need both the backup setting and the premium flag. They copy the file just
        // written, which is why this runs after the rename.
        if (_prefs.isBackupsEnabled() && SharePreferenceUtil.getIsPremium(_context)) {
            try {
                scheduleBackup();
            } catch (VaultRepositoryException ignored) {
                // Kept as the BackupResult in Preferences; the main screen shows it.
            }
        }
    }

    /**
     * Sets the password (new key and salt) and saves the vault encrypted; also changes it.
     */
    public void enableEncryption(char[] password) throws VaultRepositoryException {
        // The new key is used by the save that follows at once, so the file on disk changes to the
        // new password right away.
        getVault().setPassword(password);
        save();
    }

    public void disableEncryption() throws VaultRepositoryException {
        // A null password clears the key and salt, so the save below writes the db as plain JSON
        // under a null header.
        getVault().setPassword(null);
        save();
    }

    /**
     * Writes the vault in its own file format, encrypted with the vault's password or plain.
     * groups limits the export as VaultRepository.getEntries(Collection) does; null is all.
     */
    public void export(OutputStream stream, boolean encrypt, Collection<UUID> groups) throws VaultRepositoryException {
        try {
            // toString(4) indents by four spaces, unlike the compact vault file. With encrypt
            // true, toFile throws when the vault has no password.
            stream.write(getVault().toFile(groups, encrypt).toString(4).getBytes(StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            throw new VaultRepositoryException("Could not export the vault", e);
        }
    }

    /**
     * Writes the entries as otpauth:// URIs, one a line (plain text, with the secrets).
     */
    public void exportUriList(OutputStream stream, Collection<UUID> groups) throws VaultRepositoryException {
        StringBuilder sb = new StringBuilder();
        // Entries come in vault order, filtered by group the same way as in export().
        for (VaultEntry entry : getVault().getEntries(groups)) {
            sb.append(entry.getToken().toUri(false)).append('\n');
        }
        try {
            stream.write(sb.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new VaultRepositoryException("Could not export the vault", e);
        }
    }

    /**
     * Writes the entries as an HTML page: one table row each, with the secret and its otpauth://
     * URI (plain text).
     */
    public void exportHtml(OutputStream stream, Collection<UUID> groups, String title) throws VaultRepositoryException {
        // The title is HTML-escaped in both the title element and the heading, so characters such
        // as < or & in it show as text.
        StringBuilder sb = new StringBuilder("<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>")
                .append(TextUtils.htmlEncode(title)).append("</title></head><body><h1>").append(TextUtils.htmlEncode(title))
                .append("</h1>\n<table border=\"1\"><tr><th>Issuer</th><th>Name</th><th>Type</th><th>Secret</th>"
                        + "<th>Algorithm</th><th>Digits</th><th>Period</th><th>Counter</th><th>URI</th></tr>\n");
        for (VaultEntry entry : getVault().getEntries(groups)) {
            Token token = entry.getToken();
            sb.append("<tr>");
            // The cells follow the header row's order; the secret is shown Base32-encoded.
            for (Object cell : new Object[]{token.getIssuer(), token.getName(), token.getType(), Base32String.encode(token.getSecret()),
                    token.getAlgorithm(), token.getDigits(), token.getPeriod(), token.getCounter(), token.toUri(false)}) {
                // String.valueOf turns numbers into text and a null value into "null", and
                // htmlEncode escapes every cell, the URI included.
                sb.append("<td>").append(TextUtils.htmlEncode(String.valueOf(cell))).append("</td>");
            }
            sb.append("</tr>\n");
        }
        try {
            // The closing tags are appended, then the whole page is written in one call.
            stream.write(sb.append("</table></body></html>\n").toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new VaultRepositoryException("Could not export the vault", e);
        }
    }

    /**
     * Copies the saved vault file into a new, dated file in the backups folder (a SAF tree) and
     * deletes the oldest backups beyond getBackupsVersionCount(). The result, good or bad, is kept
     * as Preferences' BackupResult.
     */
    public void scheduleBackup() throws VaultRepositoryException {
        try {
            // A missing folder becomes an IOException, so it is recorded in the BackupResult like
            // any other failure.
            Uri tree = _prefs.getBackupsLocation();
            if (tree == null) {
                throw new IOException("No backup folder was chosen");
            }
            // Copies the bytes of the file on disk, not the in-memory vault, so a backup is
            // encrypted exactly when the saved file is.
            byte[] data = IOUtils.readFile(new FileInputStream(getVaultFile()));
            ContentResolver resolver = _context.getContentResolver();
            String dirId = DocumentsContract.getTreeDocumentId(tree);
            // Fixed-width fields from year down to milliseconds make the names sort as text in
            // time order, and keep two backups in the same second apart.
            String name = BACKUP_PREFIX + new SimpleDateFormat("yyyyMMdd-HHmmss-SSS", Locale.US).format(new Date()) + ".json";
            Uri doc = DocumentsContract.createDocument(resolver,
                    DocumentsContract.buildDocumentUriUsingTree(tree, dirId), "application/json", name);
            if (doc == null) {
                throw new IOException("Could not create " + name);
            }
            // Mode "wt" truncates as it opens, so no old bytes remain after the new data.
            try (OutputStream out = resolver.openOutputStream(doc, "wt")) {
                if (out == null) {
                    throw new IOException("Could not open " + name);
                }
                out.write(data);
            }

            // Backup names sort by their date, so the first ones are the oldest.
            TreeMap<String, String> backups = new TreeMap<>();
            // Lists every child of the folder by display name and document id. Only names with the
            // backup prefix are kept, including the one just written.
            try (Cursor cursor = resolver.query(DocumentsContract.buildChildDocumentsUriUsingTree(tree, dirId),
                    new String[]{DocumentsContract.Document.COLUMN_DISPLAY_NAME, DocumentsContract.Document.COLUMN_DOCUMENT_ID},
                    (Bundle) null, null)) {
                while (cursor != null && cursor.moveToNext()) {
                    String fileName = cursor.getString(0);
                    if (fileName != null && fileName.startsWith(BACKUP_PREFIX)) {
                        backups.put(fileName, cursor.getString(1));
                    }
                }
            }
            // Deletes from the earliest name onward: with a count of 3 and 5 backups listed,
            // pollFirstEntry removes the two oldest and leaves 3.
            while (backups.size() > _prefs.getBackupsVersionCount()) {
                DocumentsContract.deleteDocument(resolver,
                        DocumentsContract.buildDocumentUriUsingTree(tree, backups.pollFirstEntry().getValue()));
            }
            // Success is recorded only after pruning, so a failed delete is reported as a failed
            // backup even though the new copy was written.
            _prefs.setBackupResult(new Preferences.BackupResult(new Date(), null, false));
        } catch (IOException | RuntimeException e) {
            // A null message is stored as "null". The third argument marks a SecurityException
            // apart from other errors.
            _prefs.setBackupResult(new Preferences.BackupResult(new Date(), String.valueOf(e.getMessage()),
                    e instanceof SecurityException));
            // Rethrown so a direct caller sees the failure; save() catches it and carries on.
            throw new VaultRepositoryException("Backup failed: " + e.getMessage(), e);
        }
    }

    /**
     * Deletes the vault file and forgets the vault (the panic trigger).
     */
    public void destroy() {
        // Both fields are cleared, so the manager reports locked and the next load() goes to the
        // disk again.
        _vault = null;
        _file = null;
        getVaultFile().delete();
    }
}
