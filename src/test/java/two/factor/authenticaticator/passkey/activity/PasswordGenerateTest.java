/*
 * Drives the password generator through its spinner, check boxes and buttons, then reads the
 * generated text and the strength label. A shared helper switches off both letter cases and picks
 * a length, so every generated password must consist of digits only. A further test passes the
 * generated password to the QR screen and follows it into the share intent. The custom-count test
 * shows that invalid settings produce no password, only a toast.
 */
package two.factor.authenticaticator.passkey.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import two.factor.authenticaticator.passkey.DeviceRunner;
import two.factor.authenticaticator.passkey.R;

@RunWith(DeviceRunner.class)
public class PasswordGenerateTest {

    /**
     * The cast assumes the size spinner's adapter holds Integer lengths, so getPosition looks up
     * the length itself, not an index.
     */
    @SuppressWarnings("unchecked")
    private static String generateDigits(ActivityPasswordGenerate a, int length) {
        Spinner size = a.findViewById(R.id.spn_pass_size);
        size.setSelection(((ArrayAdapter<Integer>) size.getAdapter()).getPosition(length));
        // Each click toggles a letter-case box. The digits-only result shows both boxes start
        // checked, so after these two clicks only digits are left.
        a.findViewById(R.id.ch_capital_case).performClick();
        a.findViewById(R.id.ch_small_case).performClick();
        a.findViewById(R.id.img_create_pass).performClick();
        return ((TextView) a.findViewById(R.id.txt_create_pass)).getText().toString();
    }

    @Test
    public void digitsOnlyPasswordOfLength16() {
        ActivityPasswordGenerate a = Robolectric.buildActivity(ActivityPasswordGenerate.class).setup().get();
        String password = generateDigits(a, 16);
        // The password doubles as the failure message, so a mismatch prints what was generated.
        assertTrue(password, password.matches("[0-9]{16}"));
        String strength = ((TextView) a.findViewById(R.id.txt_password_strength)).getText().toString();
        // The label is not pinned to one value; it only has to be one of the entries in
        // R.array.password_strength.
        assertTrue(strength, Arrays.asList(a.getResources().getStringArray(R.array.password_strength)).contains(strength));
    }

    @Test
    public void customCountsBeyondTheLengthAreRefused() {
        ActivityPasswordGenerate a = Robolectric.buildActivity(ActivityPasswordGenerate.class).setup().get();
        a.findViewById(R.id.ch_custom_pass).performClick();
        ((EditText) a.findViewById(R.id.edt_numbers)).setText("13");
        a.findViewById(R.id.img_create_pass).performClick();
        // A refused request leaves the password text empty instead of showing a partial result.
        assertEquals("", ((TextView) a.findViewById(R.id.txt_create_pass)).getText().toString());
        assertEquals(a.getString(R.string.please_check_password_formats), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void qrScreenSharesTheGeneratedPasswordAsText() {
        ActivityPasswordGenerate a = Robolectric.buildActivity(ActivityPasswordGenerate.class).setup().get();
        String password = generateDigits(a, 20);
        a.findViewById(R.id.img_create_qr).performClick();
        Intent intent = shadowOf(a).getNextStartedActivity();
        // The QR screen receives the password under the "qr_pass" extra.
        assertEquals(password, intent.getStringExtra("qr_pass"));

        ActivityPasswordQRCode qr = Robolectric.buildActivity(ActivityPasswordQRCode.class, intent).setup().get();
        assertNotNull(((ImageView) qr.findViewById(R.id.img_pwd_qr)).getDrawable());
        qr.findViewById(R.id.img_share).performClick();
        // Sharing starts a chooser, and the real send intent travels inside it under
        // Intent.EXTRA_INTENT.
        Intent send = shadowOf(qr).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(password, send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("text/plain", send.getType()); // so that text-sharing apps resolve it
    }
}
