/*
 * Describes one icon pack loaded from a folder. load parses pack.json, checks that every listed
 * icon file is a regular file inside the folder, and builds the Icon list. A manifest or file
 * problem fails the whole load. After loading, the pack does not change, and getSuggestedIcons
 * picks its icons by issuer name.
 */
package two.factor.authenticaticator.passkey.icons;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import two.factor.authenticaticator.passkey.util.IOUtils;
import two.factor.authenticaticator.passkey.util.JsonUtils;

/**
 * An imported icon pack: the folder it was unpacked into and its pack.json manifest
 * {uuid, name, version, icons: [{filename, name, category, issuer: [...]}]}.
 */
public class IconPack {
    public static final String MANIFEST = "pack.json";

    private final UUID _uuid;
    private final String _name;
    private final int _version;
    private final File _dir;
    private final List<Icon> _icons = new ArrayList<>();

    private IconPack(UUID uuid, String name, int version, File dir) {
        _uuid = uuid;
        _name = name;
        _version = version;
        _dir = dir;
    }

    /**
     * Reads dir/pack.json. Every icon's file must be in dir.
     */
    public static IconPack load(File dir) throws IOException, JSONException {
        // The whole manifest is read as UTF-8. A missing pack.json ends in FileNotFoundException.
        JSONObject obj = new JSONObject(new String(IOUtils.readFile(new FileInputStream(new File(dir, MANIFEST))),
                StandardCharsets.UTF_8));
        IconPack pack;
        try {
            // Missing or mistyped keys throw JSONException. An invalid UUID throws
            // IllegalArgumentException, which is rethrown as JSONException so callers handle a
            // single type.
            pack = new IconPack(UUID.fromString(obj.getString("uuid")), obj.getString("name"), obj.getInt("version"), dir);
        } catch (IllegalArgumentException e) {
            throw new JSONException("Bad pack UUID: " + obj.optString("uuid"));
        }
        // The trailing separator stops a sibling folder from passing as a prefix. "/x/pack2/a.png"
        // does not start with "/x/pack/".
        String root = dir.getCanonicalPath() + File.separator;
        JSONArray icons = obj.getJSONArray("icons");
        for (int i = 0; i < icons.length(); i++) {
            JSONObject icon = icons.getJSONObject(i);
            File file = new File(dir, icon.getString("filename"));
            // The canonical path resolves ".." and symlinks, so "../other.png" leaves the folder
            // and is refused. The file must also already exist as a regular file.
            if (!file.getCanonicalPath().startsWith(root) || !file.isFile()) {
                throw new FileNotFoundException("Missing icon: " + icon.getString("filename"));
            }
            List<String> issuers = new ArrayList<>();
            JSONArray array = icon.optJSONArray("issuer");
            // The issuer list is optional. Without it an icon is never suggested.
            for (int j = 0; array != null && j < array.length(); j++) {
                issuers.add(array.getString(j));
            }
            // Without a name in the manifest, the file name minus its last extension is used:
            // "github.svg" gives "github" and "a.b.png" gives "a.b".
            String name = icon.optString("name", file.getName().replaceFirst("\\.[^.]*$", ""));
            pack._icons.add(new Icon(file, name, JsonUtils.optString(icon, "category"), issuers));
        }
        return pack;
    }

    public UUID getUUID() {
        return _uuid;
    }

    public String getName() {
        return _name;
    }

    public int getVersion() {
        return _version;
    }

    public File getDirectory() {
        return _dir;
    }

    public List<Icon> getIcons() {
        // Callers get a read-only view.
        return Collections.unmodifiableList(_icons);
    }

    /**
     * The icons made for this issuer (matched without regard to case).
     */
    public List<Icon> getSuggestedIcons(String issuer) {
        // A new list is built on each call, in manifest order.
        List<Icon> icons = new ArrayList<>();
        for (Icon icon : _icons) {
            if (icon.isSuggestedFor(issuer)) {
                icons.add(icon);
            }
        }
        return icons;
    }

    public static class Icon {
        private final File _file;
        private final String _name;
        private final String _category;
        private final List<String> _issuers;

        private Icon(File file, String name, String category, List<String> issuers) {
            _file = file;
            _name = name;
            _category = category;
            _issuers = issuers;
        }

        public File getFile() {
            return _file;
        }

        public String getName() {
            return _name;
        }

        /**
         * The category the picker lists it under, or null.
         */
        public String getCategory() {
            return _category;
        }

        public boolean isSuggestedFor(String issuer) {
            for (String s : _issuers) {
                // A null issuer matches nothing, because equalsIgnoreCase(null) returns false.
                if (s.equalsIgnoreCase(issuer)) {
                    return true;
                }
            }
            return false;
        }
    }
}
