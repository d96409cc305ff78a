/*
 * Static helpers for file and stream I/O: emptying a directory tree, copying one stream into
 * another, and reading a whole input into a byte array.
 */
package two.factor.authenticaticator.passkey.util;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class IOUtils {
    private IOUtils() {
    }

    /**
     * Works depth-first: each subdirectory is emptied, then removed, before root is handled.
     * listFiles() returns null when root is not a readable directory; then only the optional root
     * delete runs.
     */
    public static void clearDirectory(File root, boolean deleteRoot) {
        File files[] = root.listFiles();
        if (files != null) {
            for (File f : files) {
                if (f.isDirectory()) {
                    clearDirectory(f, true);
                } else {
                    f.delete();
                }
            }
        }
        if (deleteRoot) {
            root.delete();
        }
    }

    /**
     * Loops until read() returns -1 and neither closes nor flushes the streams, so the caller owns
     * both. For example, a 10000-byte input read in full buffers gives writes of 4096, 4096 and
     * 1808 bytes.
     */
    public static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[4096];
        while (true) {
            int read = in.read(buffer, 0, buffer.length);
            if (read == -1) {
                break;
            }
            out.write(buffer, 0, read);
        }
    }

    /**
     * Closing the ByteArrayOutputStream leaves its contents intact, and in stays open.
     */
    public static byte[] readAll(InputStream in) throws IOException {
        try (ByteArrayOutputStream os = new ByteArrayOutputStream()) {
            copy(in, os);
            return os.toByteArray();
        }
    }

    /**
     * The array is sized from the channel's length at call time; readFully throws EOFException if
     * fewer bytes arrive. Closing the DataInputStream also closes in.
     */
    public static byte[] readFile(FileInputStream in) throws IOException {
        try (DataInputStream inData = new DataInputStream(in)) {
            byte[] bytes = new byte[((int) in.getChannel().size())];
            inData.readFully(bytes);
            return bytes;
        }
    }
}
