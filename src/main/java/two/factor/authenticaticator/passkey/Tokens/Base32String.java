/*
 * Converts between bytes and text in the RFC 4648 Base32 alphabet. Decoding packs each character's
 * 5-bit value into an int buffer and emits a byte whenever 8 bits are held. Encoding does the
 * reverse. Both use the static tables built at class load.
 */
package two.factor.authenticaticator.passkey.Tokens;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class Base32String {


    private static final String BASE32_ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567";
    private static final char[] DIGITS = BASE32_ALPHABET.toCharArray();
    private static final int MASK = DIGITS.length - 1;
    /**
     * SHIFT is 5 because the alphabet has 32 = 2^5 symbols, and MASK is 31, which selects the low
     * five bits.
     */
    private static final int SHIFT = Integer.numberOfTrailingZeros(DIGITS.length);
    private static final Map<Character, Integer> CHAR_MAP = new HashMap<>(DIGITS.length);
    private static final String SEPARATOR = "-";

    static {
        for (int i = 0; i < DIGITS.length; i++) {
            CHAR_MAP.put(DIGITS[i], i);
        }
    }






    public static class DecodingException extends Exception {
        public DecodingException(String message) {
            super(message);
        }
    }




    public static byte[] decode(String encoded) throws DecodingException {

        if (encoded == null || encoded.isEmpty()) {
            return new byte[0];
        }

        // Hyphens, spaces and trailing '=' padding are removed, then the text is uppercased so
        // lowercase input decodes too.
        encoded = encoded.trim().replace(SEPARATOR, "").replace(" ", "")
                .replaceAll("=*$", "");
        encoded = encoded.toUpperCase(Locale.US);
        if (encoded.isEmpty()) {
            return new byte[0];
        }
        // Output length is floor(chars * 5 / 8); e.g. 16 chars give 80 bits, or 10 bytes, and a
        // trailing incomplete byte is dropped.
        byte[] result = new byte[(encoded.length() * SHIFT) / 8];
        int buffer = 0;
        int bitsInBuffer = 0;
        int resultIndex = 0;
        for (char c : encoded.toCharArray()) {
            Integer digit = CHAR_MAP.get(c);
            if (digit == null) {
                throw new DecodingException("Illegal character: " + c);
            }
            buffer <<= SHIFT;
            buffer |= digit & MASK;
            bitsInBuffer += SHIFT;
            if (bitsInBuffer >= 8) {
                bitsInBuffer -= 8;
                // The cast keeps only the low 8 bits of the shifted buffer, so older bits still
                // held higher up are ignored.
                result[resultIndex++] = (byte) (buffer >> bitsInBuffer);
            }
        }
        return result;
    }



    public static String encode(byte[] data) {
        if (data == null) {
            return null;
        }


        final int length = data.length;
        if (length == 0) {
            return "";
        }
        // Capacity is ceil(bytes * 8 / 5), the exact character count, because no '=' padding is
        // appended.
        final StringBuilder result = new StringBuilder((length * 8 + SHIFT - 1) / SHIFT);

        int buffer = data[0];
        int next = 1;
        int bitsLeft = 8;
        while (bitsLeft > 0 || next < length) {
            if (bitsLeft < SHIFT) {
                if (next < length) {
                    buffer <<= 8;
                    buffer |= (data[next++] & 0xff);
                    bitsLeft += 8;
                } else {
                    // At the end of input, zeros fill out the final 5-bit group; one byte (8 bits)
                    // yields 2 characters, the second holding 3 data bits and 2 zeros.
                    final int pad = SHIFT - bitsLeft;
                    buffer <<= pad;
                    bitsLeft += pad;
                }
            }
            final int index = MASK & (buffer >> (bitsLeft - SHIFT));
            bitsLeft -= SHIFT;
            result.append(DIGITS[index]);
        }
        return result.toString();
    }


}
