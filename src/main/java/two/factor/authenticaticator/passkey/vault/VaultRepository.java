/*
 * Holds one open vault's entries and groups in insertion order, together with the key, salt and
 * iteration count from its password. Also converts the vault to and from the file format.
 * setPassword derives a 256-bit AES key with PBKDF2 from a fresh random salt. toFile serializes
 * the db object and, when encrypting, seals it with AES-GCM under a new random nonce kept in the
 * header. fromFile rebuilds the key from the header's salt and iteration count, so a wrong
 * password shows up as a failed GCM tag. Both lists refuse duplicate UUIDs, and groups are read
 * before entries.
 */
package two.factor.authenticaticator.passkey.vault;

import android.util.Base64;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import javax.crypto.AEADBadTagException;
import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import two.factor.authenticaticator.passkey.util.IOUtils;

/**
 * An unlocked vault: its entries and groups in order, and, when it is encrypted, the key derived
 * from its password. Also reads and writes the vault's file format, used for the vault file,
 * exports and backups:
 * <pre>
 * {"version": 1, "header": null, "db": {"version": 1, "entries": [...], "groups": [...]}}
 * {"version": 1, "header": {"kdf": "PBKDF2WithHmacSHA256", "iterations": n, "salt": b64,
 *  "nonce": b64}, "db": b64 of AES/GCM/NoPadding(db JSON in UTF-8)}
 * </pre>
 */
public class VaultRepository {
    /**
     * Written as both the file and db version. readFile refuses only a higher file version.
     */
    public static final int VERSION = 1;
    private static final String KDF = "PBKDF2WithHmacSHA256";
    /**
     * Iteration count for new keys. A loaded vault keeps its header's count until setPassword runs
     * again.
     */
    private static final int ITERATIONS = 100000;

    private final List<VaultEntry> _entries = new ArrayList<>();
    private final List<VaultGroup> _groups = new ArrayList<>();
    /**
     * Null means the vault is plain; isEncrypted and toFile decide on this field alone.
     */
    private SecretKey _key;
    /**
     * Salt and iteration count go into every encrypted header, so the same password gives the same
     * key on load.
     */
    private byte[] _salt;
    private int _iterations;

    // Entries

    public List<VaultEntry> getEntries() {
        // A read-only view that still shows later changes; entries change only through addEntry,
        // replaceEntry and removeEntry.
        return Collections.unmodifiableList(_entries);
    }

    /**
     * The entries in any of the given groups; a null UUID among them stands for "no group". A
     * null collection gives all entries.
     */
    public List<VaultEntry> getEntries(Collection<UUID> groups) {
        if (groups == null) {
            return getEntries();
        }
        List<VaultEntry> entries = new ArrayList<>();
        for (VaultEntry entry : _entries) {
            // An entry is kept when it shares any group UUID with the filter, or when it has no
            // groups and the filter holds null. A filter of {A, null} keeps entries in A and
            // entries with no group, but not entries only in B.
            if (!Collections.disjoint(entry.getGroups(), groups)
                    || (entry.getGroups().isEmpty() && groups.contains(null))) {
                entries.add(entry);
            }
        }
        // Unlike the unfiltered case, this is a new modifiable list of the matches.
        return entries;
    }

    public VaultEntry getEntryByUUID(UUID uuid) {
        for (VaultEntry entry : _entries) {
            // Matches on UUID, not object identity, so a changed copy of an entry finds the stored
            // one; null when none matches.
            if (entry.getUUID().equals(uuid)) {
                return entry;
            }
        }
        return null;
    }

    /**
     * Adds at the end. An entry whose UUID is already in the vault is refused.
     */
    public void addEntry(VaultEntry entry) {
        // Unique UUIDs let getEntryByUUID, replaceEntry and the widget address an entry by UUID
        // alone.
        if (getEntryByUUID(entry.getUUID()) != null) {
            throw new IllegalArgumentException("Entry already in the vault: " + entry.getUUID());
        }
        _entries.add(entry);
    }

    /**
     * Puts the entry in place of the one with the same UUID and returns that old one.
     */
    public VaultEntry replaceEntry(VaultEntry entry) {
        VaultEntry old = getEntryByUUID(entry.getUUID());
        if (old == null) {
            throw new IllegalArgumentException("Entry not in the vault: " + entry.getUUID());
        }
        // indexOf finds the stored object, so the new entry takes the old one's place in the
        // order.
        _entries.set(_entries.indexOf(old), entry);
        return old;
    }

    public VaultEntry removeEntry(VaultEntry entry) {
        // The lookup by UUID removes the stored instance even when a different object is passed.
        // With no match nothing is removed and null is returned.
        VaultEntry old = getEntryByUUID(entry.getUUID());
        _entries.remove(old);
        return old;
    }

    // Groups

    public List<VaultGroup> getGroups() {
        return Collections.unmodifiableList(_groups);
    }

    public VaultGroup getGroupByUUID(UUID uuid) {
        for (VaultGroup group : _groups) {
            if (group.getUUID().equals(uuid)) {
                return group;
            }
        }
        return null;
    }

    public VaultGroup findGroupByName(String name) {
        for (VaultGroup group : _groups) {
            // The match is exact and case-sensitive. Names are not checked for uniqueness, so the
            // first group in order with that name wins.
            if (group.getName().equals(name)) {
                return group;
            }
        }
        return null;
    }

    public void addGroup(VaultGroup group) {
        // Duplicate UUIDs are refused here too, so fromFile fails on a db that lists a group
        // twice.
        if (getGroupByUUID(group.getUUID()) != null) {
            throw new IllegalArgumentException("Group already in the vault: " + group.getUUID());
        }
        _groups.add(group);
    }

    /**
     * Removes the group and takes every entry out of it.
     */
    public void removeGroup(VaultGroup group) {
        _groups.remove(getGroupByUUID(group.getUUID()));
        // Each entry is then asked to drop the removed group's UUID.
        for (VaultEntry entry : _entries) {
            entry.removeGroup(group.getUUID());
        }
    }

    // Encryption

    public boolean isEncrypted() {
        return _key != null;
    }

    /**
     * Derives a new key (with a new salt) from the password; null makes the vault plain. Takes
     * effect on the next save.
     */
    public void setPassword(char[] password) throws VaultRepositoryException {
        if (password == null) {
            // Key and salt are cleared together; the old iteration count stays but is only written
            // while a key is set.
            _key = null;
            _salt = null;
            return;
        }
        // A fresh 32-byte salt each time, so even setting the same password again gives a
        // different key and header.
        _salt = random(32);
        _iterations = ITERATIONS;
        _key = deriveKey(password, _salt, _iterations);
    }

    private static SecretKey deriveKey(char[] password, byte[] salt, int iterations) throws VaultRepositoryException {
        try {
            // 256 is the key length in bits, giving an AES-256 key. clearPassword wipes the spec's
            // copy of the password, not the caller's array.
            PBEKeySpec spec = new PBEKeySpec(password, salt, iterations, 256);
            byte[] key = SecretKeyFactory.getInstance(KDF).generateSecret(spec).getEncoded();
            spec.clearPassword();
            return new SecretKeySpec(key, "AES");
        } catch (GeneralSecurityException e) {
            throw new VaultRepositoryException("Key derivation failed", e);
        }
    }

    private static byte[] random(int length) {
        byte[] bytes = new byte[length];
        // A new SecureRandom on each call; used for the 32-byte salts and the 12-byte GCM nonces.
        new SecureRandom().nextBytes(bytes);
        return bytes;
    }

    // File format

    /**
     * The vault in its file form, plain or encrypted with its key (encrypt needs a key). groups
     * limits the entries as getEntries(Collection) does, and the groups to those given; null keeps
     * everything.
     */
    public JSONObject toFile(Collection<UUID> groups, boolean encrypt) throws VaultRepositoryException {
        // Checked before any work, so a plain vault cannot be written as encrypted.
        if (encrypt && _key == null) {
            throw new VaultRepositoryException("The vault has no password to encrypt with");
        }
        try {
            JSONArray entries = new JSONArray();
            for (VaultEntry entry : getEntries(groups)) {
                entries.put(entry.toJson());
            }
            JSONArray groupsArray = new JSONArray();
            for (VaultGroup group : _groups) {
                // Groups are filtered only by the UUIDs given. A null in the filter adds no group,
                // since every group has a UUID.
                if (groups == null || groups.contains(group.getUUID())) {
                    groupsArray.put(group.toJson());
                }
            }
            JSONObject db = new JSONObject().put("version", VERSION).put("entries", entries).put("groups", groupsArray);
            JSONObject file = new JSONObject().put("version", VERSION);
            if (!encrypt) {
                // JSONObject.NULL writes a literal null header, which isEncrypted reads as plain
                // because optJSONObject returns null for it.
                return file.put("header", JSONObject.NULL).put("db", db);
            }
            // A new 12-byte nonce on every call, because GCM must not reuse a nonce under one key.
            // It goes into the header so it can be used to decrypt.
            byte[] nonce = random(12);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // 128 is the tag length in bits. doFinal appends the tag to the ciphertext, and
            // decryption checks it.
            cipher.init(Cipher.ENCRYPT_MODE, _key, new GCMParameterSpec(128, nonce));
            byte[] ciphertext = cipher.doFinal(db.toString().getBytes(StandardCharsets.UTF_8));
            JSONObject header = new JSONObject()
                    .put("kdf", KDF)
                    .put("iterations", _iterations)
                    .put("salt", Base64.encodeToString(_salt, Base64.NO_WRAP))
                    .put("nonce", Base64.encodeToString(nonce, Base64.NO_WRAP));
            return file.put("header", header).put("db", Base64.encodeToString(ciphertext, Base64.NO_WRAP));
        } catch (JSONException | GeneralSecurityException e) {
            throw new VaultRepositoryException("Could not write the vault", e);
        }
    }

    /**
     * Reads a file of this format (the importer uses this with isEncrypted and fromFile).
     */
    public static JSONObject readFile(InputStream in) throws VaultRepositoryException {
        try {
            JSONObject file = new JSONObject(new String(IOUtils.readAll(in), StandardCharsets.UTF_8));
            // Only a newer outer version is refused. A missing version fails getInt and is
            // reported as a read error.
            if (file.getInt("version") > VERSION) {
                throw new VaultRepositoryException("Unsupported vault version: " + file.getInt("version"));
            }
            return file;
        } catch (IOException | JSONException e) {
            throw new VaultRepositoryException("Could not read the vault", e);
        }
    }

    public static boolean isEncrypted(JSONObject file) {
        // True only when header is a JSON object; a missing header or a JSON null counts as plain.
        return file.optJSONObject("header") != null;
    }

    /**
     * Opens a file of this format. An encrypted one needs its password; a wrong one is refused.
     */
    public static VaultRepository fromFile(JSONObject file, char[] password) throws VaultRepositoryException {
        VaultRepository vault = new VaultRepository();
        try {
            JSONObject db;
            JSONObject header = file.optJSONObject("header");
            if (header == null) {
                db = file.getJSONObject("db");
            } else {
                // Checked before key derivation, so a missing password fails at once instead of as
                // a wrong password.
                if (password == null) {
                    throw new VaultRepositoryException("The vault is encrypted: a password is needed");
                }
                // Only the KDF this class writes is accepted; the iteration count is taken from
                // the file as it is.
                if (!KDF.equals(header.getString("kdf"))) {
                    throw new VaultRepositoryException("Unsupported key derivation: " + header.getString("kdf"));
                }
                vault._salt = Base64.decode(header.getString("salt"), Base64.NO_WRAP);
                vault._iterations = header.getInt("iterations");
                vault._key = deriveKey(password, vault._salt, vault._iterations);
                byte[] nonce = Base64.decode(header.getString("nonce"), Base64.NO_WRAP);
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                cipher.init(Cipher.DECRYPT_MODE, vault._key, new GCMParameterSpec(128, nonce));
                byte[] plain;
                try {
                    // A wrong password gives a different key, so the GCM tag check fails with
                    // AEADBadTagException, reported as "Wrong password". A damaged ciphertext
                    // fails the same way.
                    plain = cipher.doFinal(Base64.decode(file.getString("db"), Base64.NO_WRAP));
                } catch (AEADBadTagException e) {
                    throw new VaultRepositoryException("Wrong password", e);
                }
                db = new JSONObject(new String(plain, StandardCharsets.UTF_8));
            }
            // Groups are added before entries, so group UUIDs in entries refer to groups already
            // present. A duplicate UUID in either list throws IllegalArgumentException, which the
            // catch below turns into a read error.
            JSONArray groups = db.getJSONArray("groups");
            for (int i = 0; i < groups.length(); i++) {
                vault.addGroup(VaultGroup.fromJson(groups.getJSONObject(i)));
            }
            JSONArray entries = db.getJSONArray("entries");
            for (int i = 0; i < entries.length(); i++) {
                vault.addEntry(VaultEntry.fromJson(entries.getJSONObject(i)));
            }
            return vault;
        } catch (JSONException | GeneralSecurityException | IllegalArgumentException e) {
            // Bad JSON, bad Base64, crypto failures and duplicate UUIDs all end as this one read
            // error, with the cause kept.
            throw new VaultRepositoryException("Could not read the vault", e);
        }
    }
}
