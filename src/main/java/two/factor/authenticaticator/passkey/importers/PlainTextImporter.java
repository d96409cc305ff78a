/*
 * Reads a text stream into memory and returns a never-encrypted State whose convert parses each
 * trimmed, non-blank line as a Token and wraps it in a VaultEntry.
 */
package two.factor.authenticaticator.passkey.importers;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import two.factor.authenticaticator.passkey.Tokens.MalformedTokenException;
import two.factor.authenticaticator.passkey.Tokens.Token;
import two.factor.authenticaticator.passkey.util.IOUtils;
import two.factor.authenticaticator.passkey.vault.VaultEntry;

/**
 * A plain-text list of otpauth:// URIs, one a line; blank lines are skipped and a bad line is
 * reported without stopping the rest.
 */
public class PlainTextImporter extends DatabaseImporter {
    public PlainTextImporter(Context context) {
        super(context);
    }

    @Override
    public State read(InputStream stream) throws DatabaseImporterException {
        try {
            // The whole stream is read and split before any State exists, so a read failure
            // surfaces here and convert works only from memory. Example: "a\r\n\r\nb" splits into
            // "a", "" and "b".
            String[] lines = new String(IOUtils.readAll(stream), StandardCharsets.UTF_8).split("\\r?\\n");
            // The State keeps the defaults, so isEncrypted is false and callers go straight to
            // convert.
            return new State() {
                @Override
                public Result convert() {
                    Result result = new Result();
                    for (String line : lines) {
                        if (line.trim().isEmpty()) {
                            continue;
                        }
                        try {
                            // Trimming drops surrounding spaces before parsing. Each
                            // MalformedTokenException is kept and the loop goes on, so a file of 3
                            // good lines and 1 bad one yields 3 entries and 1 error.
                            result.getEntries().add(new VaultEntry(new Token(line.trim())));
                        } catch (MalformedTokenException e) {
                            result.getErrors().add(e);
                        }
                    }
                    return result;
                }
            };
        } catch (IOException e) {
            throw new DatabaseImporterException(e);
        }
    }
}
