package two.factor.authenticaticator.passkey.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import two.factor.authenticaticator.passkey.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PasswordGenerateTest {

    @SuppressWarnings("unchecked")
    private static String generateDigits(ActivityPasswordGenerate a, int length) {
        Spinner size = a.findViewById(R.id.spn_pass_size);
        size.setSelection(((ArrayAdapter<Integer>) size.getAdapter()).getPosition(length));
        a.findViewById(R.id.ch_capital_case).performClick();
        a.findViewById(R.id.ch_small_case).performClick();
        a.findViewById(R.id.img_create_pass).performClick();
        return ((TextView) a.findViewById(R.id.txt_create_pass)).getText().toString();
    }

    @Test
    public void digitsOnlyPasswordOfLength16() {
        ActivityPasswordGenerate a = Robolectric.buildActivity(ActivityPasswordGenerate.class).setup().get();
        String password = generateDigits(a, 16);
        assertTrue(password, password.matches("[0-9]{16}"));
        String strength = ((TextView) a.findViewById(R.id.txt_password_strength)).getText().toString();
        assertTrue(strength, Arrays.asList(a.getResources().getStringArray(R.array.password_strength)).contains(strength));
    }

    @Test
    public void customCountsBeyondTheLengthAreRefused() {
        ActivityPasswordGenerate a = Robolectric.buildActivity(ActivityPasswordGenerate.class).setup().get();
        a.findViewById(R.id.ch_custom_pass).performClick();
        ((EditText) a.findViewById(R.id.edt_numbers)).setText("13");
        a.findViewById(R.id.img_create_pass).performClick();
        assertEquals("", ((TextView) a.findViewById(R.id.txt_create_pass)).getText().toString());
        assertEquals(a.getString(R.string.please_check_password_formats), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void qrScreenShowsTheGeneratedPassword() throws Exception {
        ActivityPasswordGenerate a = Robolectric.buildActivity(ActivityPasswordGenerate.class).setup().get();
        String password = generateDigits(a, 20);
        a.findViewById(R.id.img_create_qr).performClick();
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(password, intent.getStringExtra("qr_pass"));

        ActivityPasswordQRCode qr = Robolectric.buildActivity(ActivityPasswordQRCode.class, intent).setup().get();
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.img_pwd_qr)).getDrawable()).getBitmap();
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)));
        assertEquals(password, new QRCodeReader().decode(image).getText());
    }
}
