/*
 * Holds one validated OTP account and produces its codes. Both URI constructors parse the otpauth
 * pieces through the static helpers and then go through the checking constructor, which parcel
 * restore also uses, so every instance passes the same validation. getOtp picks the moving factor
 * (the time step for TOTP, the stored counter for HOTP) and hands it to generate. toUri writes the
 * fields back in a form the Uri constructor reads again. Only the counter has a mutator.
 */
package two.factor.authenticaticator.passkey.Tokens;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * One OTP account as an otpauth:// URI describes it: type, issuer, account name, secret,
 * algorithm, digits, and the period (TOTP) or counter (HOTP). Codes follow RFC 4226 and RFC 6238.
 */
public class Token implements Parcelable, Serializable {
    /**
     * These are the canonical spellings the constructor normalises to; generate adds the "Hmac"
     * prefix to form the JCA name, for example HmacSHA256.
     */
    public static final List<String> ALGORITHMS = Arrays.asList("SHA1", "SHA256", "SHA512");

    private final TokenType _type;
    private String _issuer;
    private String _name;
    private final byte[] _secret;
    private final String _algorithm;
    private final int _digits;
    private final int _period;
    private long _counter;

    /**
     * Checks every value. Issuer and name may be null (taken as empty); the algorithm may be
     * written as e.g. "sha-256".
     */
    public Token(TokenType type, String issuer, String name, byte[] secret, String algorithm,
                 int digits, int period, long counter) throws MalformedTokenException {
        if (type == null) {
            throw new MalformedTokenException("Unknown type");
        }
        if (secret == null || secret.length == 0) {
            throw new MalformedTokenException("Empty secret");
        }
        // Upper-cases and strips hyphens, so "sha-256" becomes "SHA256". null means the SHA1
        // default, while "" stays "" and is rejected.
        _algorithm = algorithm == null ? "SHA1" : algorithm.toUpperCase(Locale.US).replace("-", "");
        if (!ALGORITHMS.contains(_algorithm)) {
            throw new MalformedTokenException("Unsupported algorithm: " + algorithm);
        }
        // Allows 6 to 8 digits inclusive; even 10^8 fits in an int for the modulo in generate.
        if (digits < 6 || digits > 8) {
            throw new MalformedTokenException("Unsupported number of digits: " + digits);
        }
        // The period is a divisor in getOtp and getMillisTillNextRotation, so zero must never get
        // through.
        if (period <= 0) {
            throw new MalformedTokenException("Bad period: " + period);
        }
        if (counter < 0) {
            throw new MalformedTokenException("Bad counter: " + counter);
        }
        _type = type;
        _issuer = issuer == null ? "" : issuer.trim();
        _name = name == null ? "" : name.trim();
        // Copied so later changes to the caller's array cannot alter the token; getSecret hands
        // out a copy for the same reason.
        _secret = secret.clone();
        _digits = digits;
        _period = period;
        _counter = counter;
    }

    public Token(String uri) throws MalformedTokenException {
        this(Uri.parse(uri));
    }

    /**
     * Parses otpauth://totp|hotp/[issuer:]name?secret=BASE32&amp;issuer=&amp;algorithm=&amp;digits=
     * &amp;period=&amp;counter=. The issuer parameter wins over the label's prefix.
     */
    public Token(Uri uri) throws MalformedTokenException {
        // Defaults are digits 6, period 30 and counter 0 when a parameter is absent or empty. The
        // counter is parsed as an int here, so a value above 2147483647 fails as "Bad counter".
        this(parseType(uri), parseIssuer(uri), parseName(uri), parseSecret(uri),
                uri.getQueryParameter("algorithm"), parseInt(uri, "digits", 6),
                parseInt(uri, "period", 30), parseInt(uri, "counter", 0));
    }

    private static TokenType parseType(Uri uri) throws MalformedTokenException {
        // The scheme is matched case-insensitively, and the host names the type: "totp" becomes
        // TOTP, while any other host word is rejected.
        if (!"otpauth".equalsIgnoreCase(uri.getScheme()) || uri.getHost() == null) {
            throw new MalformedTokenException("Not an otpauth URI");
        }
        try {
            return TokenType.valueOf(uri.getHost().toUpperCase(Locale.US));
        } catch (IllegalArgumentException e) {
            throw new MalformedTokenException("Unknown type: " + uri.getHost(), e);
        }
    }

    private static String label(Uri uri) {
        String path = uri.getPath();
        // Drops the path's leading slash, so "/Example:alice" becomes "Example:alice". Uri.getPath
        // is already decoded, so "%20" in the label arrives as a space.
        return path == null ? "" : path.startsWith("/") ? path.substring(1) : path;
    }

    private static String parseIssuer(Uri uri) {
        String issuer = uri.getQueryParameter("issuer");
        if (issuer != null) {
            return issuer;
        }
        String label = label(uri);
        int i = label.indexOf(':');
        // Only the first colon splits the label: "A:b:c" gives issuer "A".
        return i < 0 ? "" : label.substring(0, i);
    }

    private static String parseName(Uri uri) {
        String label = label(uri);
        // With no colon, indexOf is -1 and substring(0) keeps the whole label as the name. The
        // prefix is stripped even when an issuer parameter overrides it, so "A:b:c" gives the name
        // "b:c".
        return label.substring(label.indexOf(':') + 1);
    }

    private static byte[] parseSecret(Uri uri) throws MalformedTokenException {
        try {
            return Base32String.decode(uri.getQueryParameter("secret"));
        } catch (Base32String.DecodingException e) {
            throw new MalformedTokenException("Bad secret", e);
        }
    }

    private static int parseInt(Uri uri, String key, int def) throws MalformedTokenException {
        String value = uri.getQueryParameter(key);
        try {
            // An empty value counts as absent and surrounding spaces are trimmed. Anything
            // non-numeric or outside the int range becomes MalformedTokenException.
            return value == null || value.isEmpty() ? def : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            throw new MalformedTokenException("Bad " + key + ": " + value, e);
        }
    }

    /**
     * The otpauth:// URI of this token; hideSecret leaves the secret out (for display).
     */
    public Uri toUri(boolean hideSecret) {
        Uri.Builder builder = new Uri.Builder()
                .scheme("otpauth")
                .authority(_type.name().toLowerCase(Locale.US))
                .path(_issuer.isEmpty() ? _name : _issuer + ":" + _name);
        if (!hideSecret) {
            builder.appendQueryParameter("secret", Base32String.encode(_secret));
        }
        if (!_issuer.isEmpty()) {
            builder.appendQueryParameter("issuer", _issuer);
        }
        builder.appendQueryParameter("algorithm", _algorithm)
                .appendQueryParameter("digits", Integer.toString(_digits));
        // Only the field that matters for the type is written, counter for HOTP and period for
        // TOTP; the other falls back to its default on parsing.
        if (_type == TokenType.HOTP) {
            builder.appendQueryParameter("counter", Long.toString(_counter));
        } else {
            builder.appendQueryParameter("period", Integer.toString(_period));
        }
        return builder.build();
    }

    /**
     * The code now: by time for TOTP, by the current counter for HOTP.
     */
    public String getOtp() {
        return getOtp(System.currentTimeMillis());
    }

    public String getOtp(long timeMillis) {
        // The TOTP step is whole seconds divided by the period: at 95_000 ms with period 30, 95 /
        // 30 = 3. HOTP ignores the time, and reading a code never advances _counter.
        long counter = _type == TokenType.HOTP ? _counter : timeMillis / 1000 / _period;
        return generate(_secret, _algorithm, _digits, counter);
    }

    /**
     * Milliseconds until the TOTP code changes.
     */
    public long getMillisTillNextRotation() {
        long periodMillis = _period * 1000L;
        // The remainder is the time already spent in the current step: period 30 at 12_345 ms into
        // a step gives 30_000 − 12_345 = 17_655. It never returns 0, because at an exact boundary
        // it returns the full period.
        return periodMillis - System.currentTimeMillis() % periodMillis;
    }

    /**
     * HOTP per RFC 4226: HMAC of the 8-byte counter, dynamic truncation, the low digits.
     */
    public static String generate(byte[] secret, String algorithm, int digits, long counter) {
        try {
            Mac mac = Mac.getInstance("Hmac" + algorithm);
            mac.init(new SecretKeySpec(secret, "RAW"));
            // The counter goes in as 8 big-endian bytes, ByteBuffer's default order.
            byte[] hash = mac.doFinal(ByteBuffer.allocate(8).putLong(counter).array());
            // The low nibble of the last byte picks an offset of 0–15, and offset + 3 ≤ 18 stays
            // inside even a 20-byte SHA1 hash.
            int offset = hash[hash.length - 1] & 0xf;
            // Clearing the top bit keeps the 31-bit value non-negative, so the modulo below is
            // non-negative too.
            int binary = ((hash[offset] & 0x7f) << 24) | ((hash[offset + 1] & 0xff) << 16)
                    | ((hash[offset + 2] & 0xff) << 8) | (hash[offset + 3] & 0xff);
            // For example, binary 1_284_755_224 with 6 digits gives 1_284_755_224 % 1_000_000 =
            // 755_224. The format pads leading zeros, so 42 becomes "000042".
            int otp = binary % (int) Math.pow(10, digits);
            return String.format(Locale.US, "%0" + digits + "d", otp);
        } catch (GeneralSecurityException e) {
            // Mac lookup and init fail only for an algorithm or key the platform rejects; the
            // constructor has already limited the algorithm to the three listed.
            throw new RuntimeException(e);
        }
    }

    public TokenType getType() {
        return _type;
    }

    public String getIssuer() {
        return _issuer;
    }

    public String getName() {
        return _name;
    }

    public byte[] getSecret() {
        return _secret.clone();
    }

    public String getAlgorithm() {
        return _algorithm;
    }

    public int getDigits() {
        return _digits;
    }

    public int getPeriod() {
        return _period;
    }

    public long getCounter() {
        return _counter;
    }

    /**
     * Moves an HOTP token to its next code.
     */
    public void incrementCounter() {
        // Takes effect in getOtp and toUri at once, but nothing in this class saves the new
        // counter, so the token's owner must persist it.
        _counter++;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here must match the read order in createFromParcel exactly.
        dest.writeString(_type.name());
        dest.writeString(_issuer);
        dest.writeString(_name);
        dest.writeByteArray(_secret);
        dest.writeString(_algorithm);
        dest.writeInt(_digits);
        dest.writeInt(_period);
        dest.writeLong(_counter);
    }

    public static final Creator<Token> CREATOR = new Creator<Token>() {
        @Override
        public Token createFromParcel(Parcel in) {
            try {
                // Arguments are evaluated left to right, matching the write order. Restoring
                // re-runs every check, so a parcel that fails them surfaces as
                // IllegalArgumentException rather than a checked exception.
                return new Token(TokenType.valueOf(in.readString()), in.readString(), in.readString(),
                        in.createByteArray(), in.readString(), in.readInt(), in.readInt(), in.readLong());
            } catch (MalformedTokenException e) {
                throw new IllegalArgumentException(e);
            }
        }

        @Override
        public Token[] newArray(int size) {
            return new Token[size];
        }
    };
}
