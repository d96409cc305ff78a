/*
 * Turns another app's or file's data into vault entries and groups through one shared flow. A
 * Definition pairs a format's name and help resources with its importer class, and create() builds
 * that importer by reflection. read() and readFromApp() feed bytes to the format's parser and
 * return a State. A caller checks isEncrypted() on the State, supplies a password through
 * decrypt() if needed, and only then calls convert(). Errors from any step reach callers as
 * DatabaseImporterException.
 */
package two.factor.authenticaticator.passkey.importers;

import android.content.Context;

import com.topjohnwu.superuser.Shell;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import two.factor.authenticaticator.passkey.R;
import two.factor.authenticaticator.passkey.vault.VaultEntry;
import two.factor.authenticaticator.passkey.vault.VaultGroup;

/**
 * Reads entries from another database format: read() gives a State, which may first need
 * decrypt(); convert() then gives the entries and groups (and the entries that failed).
 */
public abstract class DatabaseImporter {
    /**
     * Each format's display name and help text resources paired with its importer class;
     * getImporters keeps this order.
     */
    private static final List<Definition> IMPORTERS = Arrays.asList(
            new Definition(R.string.export_format_authenticator, R.string.importer_help_authenticator, VaultImporter.class),
            new Definition(R.string.export_format_google_auth_uri, R.string.importer_help_plain_text, PlainTextImporter.class));

    /**
     * Null when the importer was built only to ask getAppPath in getImporters.
     */
    protected final Context _context;

    protected DatabaseImporter(Context context) {
        _context = context;
    }

    /**
     * With fromApp false every format is returned; with true only formats whose importer reports
     * an app path. Each check builds a throwaway importer with a null context, so getAppPath must
     * not use _context.
     */
    public static List<Definition> getImporters(boolean fromApp) {
        List<Definition> list = new ArrayList<>();
        for (Definition def : IMPORTERS) {
            if (!fromApp || create(null, def.getType()).getAppPath() != null) {
                list.add(def);
            }
        }
        return list;
    }

    /**
     * The type needs a public constructor taking exactly one Context, as PlainTextImporter and
     * VaultImporter have; a missing constructor or one that throws is rethrown unchecked.
     */
    public static DatabaseImporter create(Context context, Class<? extends DatabaseImporter> type) {
        try {
            return type.getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Where the other app keeps its database (read through a root shell), or null when this
     * format is only read from files.
     */
    protected String getAppPath() {
        return null;
    }

    public abstract State read(InputStream stream) throws DatabaseImporterException;

    /**
     * Reads the other app's database through a root shell.
     */
    public State readFromApp(Shell shell) throws DatabaseImporterException {
        // getAppPath must be non-null here. The path is wrapped in double quotes so a space in it
        // stays one argument to cat, and the file's contents come back as stdout lines.
        Shell.Result result = Shell.cmd("cat \"" + getAppPath() + "\"").exec();
        // A nonzero exit becomes a DatabaseImporterException whose message is the stderr lines
        // joined by newlines.
        if (!result.isSuccess()) {
            throw new DatabaseImporterException(String.join("\n", result.getErr()));
        }
        // The stdout lines are rejoined with \n and encoded as UTF-8, so the app's file goes
        // through the same read() as a file chosen by the user.
        return read(new ByteArrayInputStream(String.join("\n", result.getOut()).getBytes(StandardCharsets.UTF_8)));
    }

    /**
     * By default a State is never encrypted. A format that can be encrypted overrides both
     * isEncrypted and decrypt.
     */
    public abstract static class State {
        public boolean isEncrypted() {
            return false;
        }

        /**
         * The decrypted state; a wrong password throws.
         */
        public State decrypt(char[] password) throws DatabaseImporterException {
            // A format that never reports isEncrypted keeps this default, so calling decrypt on
            // its State throws.
            throw new UnsupportedOperationException();
        }

        public abstract Result convert() throws DatabaseImporterException;
    }

    /**
     * convert() fills these lists through the getters, and callers get the same list objects back,
     * not copies.
     */
    public static class Result {
        private final List<VaultEntry> _entries = new ArrayList<>();
        private final List<VaultGroup> _groups = new ArrayList<>();
        private final List<Exception> _errors = new ArrayList<>();

        public List<VaultEntry> getEntries() {
            return _entries;
        }

        public List<VaultGroup> getGroups() {
            return _groups;
        }

        /**
         * The entries that could not be read.
         */
        public List<Exception> getErrors() {
            return _errors;
        }
    }

    public static class Definition {
        private final int _name;
        private final int _help;
        private final Class<? extends DatabaseImporter> _type;

        Definition(int name, int help, Class<? extends DatabaseImporter> type) {
            _name = name;
            _help = help;
            _type = type;
        }

        public int getName() {
            return _name;
        }

        public int getHelp() {
            return _help;
        }

        public Class<? extends DatabaseImporter> getType() {
            return _type;
        }
    }

    public static class DatabaseImporterException extends Exception {
        public DatabaseImporterException(String message) {
            super(message);
        }

        /**
         * Takes over the cause's message, so code that shows getMessage shows the underlying
         * reason.
         */
        public DatabaseImporterException(Throwable cause) {
            super(cause.getMessage(), cause);
        }
    }
}
