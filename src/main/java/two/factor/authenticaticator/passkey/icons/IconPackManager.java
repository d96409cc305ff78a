/*
 * Keeps the imported icon packs in files/icons, each in a folder named by its UUID, with an
 * in-memory list matching those folders. The constructor loads every folder it finds. importPack
 * unzips into a temporary folder, validates the contents by loading it, applies the rule on UUID
 * and version, moves the folder into place and loads the pack again from there. removeIconPack
 * deletes a folder and drops the pack from the list only once the folder is gone.
 */
package two.factor.authenticaticator.passkey.icons;

import android.content.Context;

import org.json.JSONException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import two.factor.authenticaticator.passkey.util.IOUtils;

/**
 * The imported icon packs, each unpacked into its own folder (named by its UUID) under
 * files/icons in internal storage.
 */
public class IconPackManager {
    private final File _dir;
    private final List<IconPack> _packs = new ArrayList<>();

    public IconPackManager(Context context) {
        _dir = new File(context.getFilesDir(), "icons");
        // listFiles returns null when the icons folder does not exist yet, and the loop then loads
        // nothing.
        File[] dirs = _dir.listFiles(File::isDirectory);
        for (int i = 0; dirs != null && i < dirs.length; i++) {
            try {
                _packs.add(IconPack.load(dirs[i]));
            } catch (IOException | JSONException e) {
                // A damaged pack, or what an interrupted import left: not listed.
                e.printStackTrace();
            }
        }
    }

    public List<IconPack> getIconPacks() {
        return Collections.unmodifiableList(_packs);
    }

    /**
     * Unpacks a ZIP with pack.json and the icon files. A pack whose UUID is already here is
     * refused unless its version is higher, in which case it replaces the old one.
     */
    public IconPack importPack(InputStream in) throws IconPackException {
        // Each import gets its own temporary folder under a random name with a leading dot.
        File tmp = new File(_dir, ".import-" + UUID.randomUUID());
        try {
            String root = tmp.getCanonicalPath() + File.separator;
            ZipInputStream zip = new ZipInputStream(in);
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                File file = new File(tmp, entry.getName());
                // An entry such as "../evil" resolves outside the temporary folder and aborts the
                // whole import.
                if (!file.getCanonicalPath().startsWith(root)) {
                    throw new IOException("Bad file name in the pack: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    file.mkdirs();
                    continue;
                }
                // Entries can come without their own folder entries, so the parent folders are
                // created for each file.
                file.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(file)) {
                    // Reading a ZipInputStream stops at the end of the current entry, so only this
                    // entry is copied.
                    IOUtils.copy(zip, out);
                }
            }

            // Loading from the temporary folder validates the pack before any existing pack is
            // touched.
            IconPack pack = IconPack.load(tmp);
            IconPack existing = null;
            for (IconPack p : _packs) {
                if (p.getUUID().equals(pack.getUUID())) {
                    existing = p;
                }
            }
            if (existing != null) {
                // With version 2 installed, an import of version 1 or 2 is refused and version 3
                // replaces it.
                if (existing.getVersion() >= pack.getVersion()) {
                    throw new IconPackExistsException(existing);
                }
                // The old folder has the same UUID name as the destination, so it has to be
                // removed before the rename.
                removeIconPack(existing);
            }
            File dest = new File(_dir, pack.getUUID().toString());
            if (!tmp.renameTo(dest)) {
                throw new IOException("Could not move the icon pack into place");
            }
            // The pack is loaded again so its icon files point into the destination and not into
            // the temporary folder.
            pack = IconPack.load(dest);
            _packs.add(pack);
            return pack;
        } catch (IOException | JSONException e) {
            // IconPackException and its subclass are not caught here, so they reach the caller
            // unchanged.
            throw new IconPackException("Could not import the icon pack: " + e.getMessage(), e);
        } finally {
            // This runs after success and after failure. After a successful rename, nothing
            // remains at the temporary path.
            IOUtils.clearDirectory(tmp, true);
        }
    }

    public void removeIconPack(IconPack pack) throws IconPackException {
        IOUtils.clearDirectory(pack.getDirectory(), true);
        // The folder still existing is the sign that deletion failed, and the pack then stays in
        // the list.
        if (pack.getDirectory().exists()) {
            throw new IconPackException("Could not delete the icon pack " + pack.getName(), null);
        }
        _packs.remove(pack);
    }

    public static class IconPackException extends Exception {
        public IconPackException(String message, Throwable cause) {
            super(message, cause);
        }
    }

    /**
     * The same pack, at the same or a higher version, is already imported.
     */
    public static class IconPackExistsException extends IconPackException {
        /**
         * The pack that is already imported, for callers that need to refer to it.
         */
        private final IconPack _pack;

        public IconPackExistsException(IconPack pack) {
            super("Icon pack already imported: " + pack.getName(), null);
            _pack = pack;
        }

        public IconPack getIconPack() {
            return _pack;
        }
    }
}
