/*
 * Makes a deep copy of a Serializable object by writing it to an in-memory byte array with Java
 * serialization and reading it straight back, which yields a new object graph.
 */
package two.factor.authenticaticator.passkey.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class Cloner {
    private Cloner() {
    }

    /**
     * Every object reachable from orig must be Serializable, or NotSerializableException is
     * wrapped below. Transient fields come back with default values, and a null orig returns null.
     */
    public static <T extends Serializable> T clone(T orig) {
        try {
            final ByteArrayOutputStream bos = new ByteArrayOutputStream();
            final ObjectOutputStream out = new ObjectOutputStream(bos);
            out.writeObject(orig);

            final ByteArrayInputStream bis = new ByteArrayInputStream(bos.toByteArray());
            final ObjectInputStream in = new ObjectInputStream(bis);
            //noinspection unchecked
            return (T) in.readObject();
        } catch (final ClassNotFoundException | IOException e) {
            // Checked failures are rethrown unchecked, so callers need no try block.
            throw new RuntimeException(e);
        }
    }
}
