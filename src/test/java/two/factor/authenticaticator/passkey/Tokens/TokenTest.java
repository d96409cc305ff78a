/*
 * Checks Token against fixed known values. Counter-based codes are compared with an expected
 * table, and an otpauth URI is parsed, written back with toUri(false) and parsed again, with every
 * field compared. Malformed URIs are each expected to throw MalformedTokenException.
 */
package two.factor.authenticaticator.passkey.Tokens;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;

import two.factor.authenticaticator.passkey.DeviceRunner;

@RunWith(DeviceRunner.class)
public class TokenTest {
    /**
     * The ASCII bytes of the digit string, used directly as the HMAC key with no Base32 step.
     */
    private static final byte[] SHA1_KEY = "12345678901234567890".getBytes();

    @Test
    public void hotpMatchesRfc4226() {
        // Expected six-digit SHA1 codes for counters 0 to 9 with this key, so codes[i] belongs to
        // counter i.
        String[] codes = {"755224", "287082", "359152", "969429", "338314", "254676", "287922", "162583", "399871", "520489"};
        for (int i = 0; i < codes.length; i++) {
            assertEquals(codes[i], Token.generate(SHA1_KEY, "SHA1", 6, i));
        }
    }

    @Test
    public void uriRoundTripsWithItsSecret() throws Exception {
        // The first token exercises the non-default values (SHA256, 7 digits, 60 s period). A
        // round trip that dropped one of them would fall back to a default and fail its assert.
        Token token = new Token("otpauth://totp/ACME%20Co:john@example.com?secret=HXDMVJECJJWSRB3HWIZR4IFUGFTMXBOZ&issuer=ACME%20Co&algorithm=SHA256&digits=7&period=60");
        Token back = new Token(token.toUri(false));
        assertEquals("ACME Co", back.getIssuer());
        assertEquals("john@example.com", back.getName());
        assertEquals(7, back.getDigits());
        assertEquals(60, back.getPeriod());
        assertEquals("SHA256", back.getAlgorithm());
        assertArrayEquals(token.getSecret(), back.getSecret());
        // A hotp URI with counter 3 must give the same code as counters[3] in the table above,
        // "969429".
        assertEquals("969429", new Token("otpauth://hotp/Bank?secret=GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ&counter=3").getOtp());
    }

    @Test
    public void malformedUrisAreRefused() {
        // Each URI breaks one rule: the wrong scheme, an unknown type, no secret, a secret with
        // characters outside Base32 ('1' is not in its alphabet), five digits, or a zero period.
        String[] bad = {"http://totp/x?secret=AAAA", "otpauth://xotp/x?secret=AAAA", "otpauth://totp/x",
                "otpauth://totp/x?secret=1111", "otpauth://totp/x?secret=AAAA&digits=5", "otpauth://totp/x?secret=AAAA&period=0"};
        for (String uri : bad) {
            try {
                // Only MalformedTokenException is caught. Any other exception fails the test, and
                // so does a URI that parses without error.
                new Token(uri);
                fail("accepted " + uri);
            } catch (MalformedTokenException expected) {
            }
        }
    }
}
