/*
 * Imports the app's own vault JSON. read parses the file and opens it at once if it is plain, so
 * its FileState holds the parsed JSON plus either an opened VaultRepository or null. decrypt opens
 * the same JSON with a password and returns a new FileState. convert copies the opened vault's
 * entries and groups into a Result.
 */
package two.factor.authenticaticator.passkey.importers;

import android.content.Context;

import org.json.JSONObject;

import java.io.InputStream;

import two.factor.authenticaticator.passkey.vault.VaultRepository;
import two.factor.authenticaticator.passkey.vault.VaultRepositoryException;

/**
 * The app's own vault file (an export or a backup), plain or encrypted with its password.
 */
public class VaultImporter extends DatabaseImporter {
    public VaultImporter(Context context) {
        super(context);
    }

    @Override
    protected String getAppPath() {
        // Because this is non-null, the format appears in getImporters(true), and readFromApp cats
        // this file through the root shell.
        return "/data/data/two.factor.authenticaticator.passkey/files/vault.json";
    }

    @Override
    public State read(InputStream stream) throws DatabaseImporterException {
        try {
            JSONObject file = VaultRepository.readFile(stream);
            // A null repository marks the encrypted case. A plain file is opened here with no
            // password so convert can run at once.
            return VaultRepository.isEncrypted(file) ? new FileState(file, null) : new FileState(file, VaultRepository.fromFile(file, null));
        } catch (VaultRepositoryException e) {
            throw new DatabaseImporterException(e);
        }
    }

    private static class FileState extends State {
        private final JSONObject _file;
        /**
         * Null until the file has been opened; isEncrypted and convert both key off this.
         */
        private final VaultRepository _vault;

        FileState(JSONObject file, VaultRepository vault) {
            _file = file;
            _vault = vault;
        }

        @Override
        public boolean isEncrypted() {
            return _vault == null;
        }

        @Override
        public State decrypt(char[] password) throws DatabaseImporterException {
            try {
                // Returns a fresh state instead of changing this one, so after a wrong password
                // has thrown, this encrypted state can be tried again.
                return new FileState(_file, VaultRepository.fromFile(_file, password));
            } catch (VaultRepositoryException e) {
                throw new DatabaseImporterException(e);
            }
        }

        @Override
        public Result convert() throws DatabaseImporterException {
            // Stops a caller that went to convert without a successful decrypt.
            if (_vault == null) {
                throw new DatabaseImporterException("The file is encrypted");
            }
            Result result = new Result();
            // The Result's lists receive the same entry and group objects that the repository
            // holds.
            result.getEntries().addAll(_vault.getEntries());
            result.getGroups().addAll(_vault.getGroups());
            return result;
        }
    }
}
