/*
 * Exercises the screens that create, edit, group, transfer and scan vault entries, using the app's
 * Hilt VaultManager initialised before each test. Persistence is checked with reload, which opens
 * a separate VaultManager over stored data, so in-memory changes alone do not pass. Scanner flows
 * are stitched together by hand: results of one activity are passed to another with receiveResult.
 * The transfer test decodes the shown QR bitmap with ZXing and compares it with the entry's URI.
 */
package two.factor.authenticaticator.passkey.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.journeyapps.barcodescanner.BarcodeResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import dagger.hilt.EntryPoints;
import two.factor.authenticaticator.passkey.DeviceRunner;
import two.factor.authenticaticator.passkey.HiltWrapper_AegisApplicationBase_EntryPoint;
import two.factor.authenticaticator.passkey.R;
import two.factor.authenticaticator.passkey.Tokens.Token;
import two.factor.authenticaticator.passkey.vault.VaultEntry;
import two.factor.authenticaticator.passkey.vault.VaultGroup;
import two.factor.authenticaticator.passkey.vault.VaultManager;
import two.factor.authenticaticator.passkey.vault.VaultRepository;

@RunWith(DeviceRunner.class)
public class EntriesScreensTest {
    /** RFC 6238's SHA1 key "12345678901234567890" in Base32; at 59 s its 8-digit code is 94287082. */
    private static final String RFC_SECRET = "GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ";
    private Application _app;
    private VaultManager _vm;

    @Before
    public void setUp() throws Exception {
        _app = ApplicationProvider.getApplicationContext();
        _vm = EntryPoints.get(_app, HiltWrapper_AegisApplicationBase_EntryPoint.class).getVaultManager();
        _vm.init(null);
    }

    /**
     * Sets the field's text directly, with no key events, so any watchers see the whole text
     * change at once.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static VaultRepository reload() throws Exception {
        // A new manager unlocked with null reads what was stored, independent of the shared
        // in-memory vault.
        return new VaultManager(ApplicationProvider.getApplicationContext()).unlock(null);
    }

    @Test
    public void entryTypedByHandIsSavedWithTheVaultsCode() throws Exception {
        ActivityEditEntryBackUp activity = Robolectric.buildActivity(ActivityEditEntryBackUp.class).setup().get();
        type(activity, R.id.text_issuer, "Example");
        type(activity, R.id.text_name, "me@example.com");
        // The secret is typed in lower case, so saving must accept it as Base32.
        type(activity, R.id.text_secret, RFC_SECRET.toLowerCase());
        type(activity, R.id.text_digits, "8");
        activity.findViewById(R.id.btnSave).performClick();

        // Saving finishes the activity with RESULT_OK, and its result intent names the new entry's
        // UUID under "entryUUID".
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        VaultEntry entry = reload().getEntries().get(0);
        assertEquals("Example", entry.getIssuer());
        assertEquals(shadowOf(activity).getResultIntent().getStringExtra("entryUUID"), entry.getUUID().toString());
        // getOtp takes milliseconds, so 59000 is the 59 s moment.
        assertEquals("94287082", entry.getToken().getOtp(59000));
    }

    @Test
    public void invalidSecretIsRefusedWithItsMessage() {
        ActivityEditEntryBackUp activity = Robolectric.buildActivity(ActivityEditEntryBackUp.class).setup().get();
        type(activity, R.id.text_secret, "NOT-BASE32!");
        activity.findViewById(R.id.btnSave).performClick();

        EditText secret = activity.findViewById(R.id.text_secret);
        assertEquals(activity.getString(R.string.security_is_not_valid_base32), String.valueOf(secret.getError()));
        assertFalse(activity.isFinishing());
        // A refused save leaves the activity open and adds nothing to the shared vault.
        assertTrue(_vm.getVault().getEntries().isEmpty());
    }

    @Test
    public void renamingAndRemovingGroupsChangesTheVault() throws Exception {
        VaultGroup work = new VaultGroup("Work");
        VaultGroup old = new VaultGroup("Old");
        VaultEntry entry = new VaultEntry(new Token("otpauth://totp/a?secret=JBFHX9CSUMMI2IFV"));
        // The entry refers to "Old" by UUID, so deleting that group must also remove the reference
        // from the entry.
        entry.getGroups().add(old.getUUID());
        _vm.getVault().addGroup(work);
        _vm.getVault().addGroup(old);
        _vm.getVault().addEntry(entry);
        _vm.save();

        ActivityGroupManager activity = Robolectric.buildActivity(ActivityGroupManager.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.list_groups);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        // Rows follow the vault's group order, so row 0 is "Work". Row 1, deleted below, is "Old".
        list.getChildAt(0).findViewById(R.id.button_edit).performClick();
        AlertDialog rename = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.text_input)).setText("Job");
        rename.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        list.getChildAt(1).findViewById(R.id.button_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Before btnSave the shared vault still holds "Old" at index 1, which shows that the
        // screen keeps its edits until it is saved.
        assertEquals("Old", _vm.getVault().getGroups().get(1).getName());
        activity.findViewById(R.id.btnSave).performClick();

        VaultRepository saved = reload();
        // After saving, only the renamed "Job" group is stored, and the entry no longer lists the
        // deleted group's UUID.
        assertEquals(1, saved.getGroups().size());
        assertEquals("Job", saved.getGroups().get(0).getName());
        assertTrue(saved.getEntries().get(0).getGroups().isEmpty());
    }

    @Test
    public void transferScreenShowsTheEntrysUriAsQr() throws Exception {
        VaultEntry entry = new VaultEntry(new Token("otpauth://totp/Site:me?secret=JBFHX9CSUMMI2IFV&issuer=Site"));
        _vm.getVault().addEntry(entry);
        // A mutable ArrayList is needed because putStringArrayListExtra takes an ArrayList, not
        // the immutable List.of result.
        ArrayList<String> uuids = new ArrayList<>(List.of(entry.getUUID().toString()));
        Intent intent = new Intent(_app, ActivityTransferEntries.class).putStringArrayListExtra("entryUUIDs", uuids);
        // The entry is added but never saved, so the screen must find it in the shared in-memory
        // vault.
        Activity activity = Robolectric.buildActivity(ActivityTransferEntries.class, intent).setup().get();

        Bitmap qr = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.ivQrCode)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // The ARGB pixels are fed to ZXing's QR reader through a luminance source and a binarizer.
        // decode throws if no code is found.
        Result decoded = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels))));
        assertEquals(entry.getToken().toUri(false).toString(), decoded.getText());
    }

    private static BarcodeResult scanned(String text) {
        // Only the text and format matter here. The raw bytes, result points and source bitmap are
        // left null.
        return new BarcodeResult(new Result(text, null, null, BarcodeFormat.QR_CODE), null);
    }

    @Test
    public void scannerRefusesNonOtpauthAndReturnsOtpauth() {
        ActivityController<ScannerActivity> scanner = Robolectric.buildActivity(ScannerActivity.class).setup();
        // ScannerActivity starts the camera activity as soon as it is set up.
        Intent started = shadowOf(scanner.get()).getNextStartedActivity();
        assertEquals(QrCodeScanActivity.class.getName(), started.getComponent().getClassName());
        QrCodeScanActivity camera = Robolectric.buildActivity(QrCodeScanActivity.class, started).setup().get();

        // A non-otpauth result shows a dialog with a continue-scanning option and leaves the
        // camera open.
        camera.handleQrResult(scanned("https://example.com"));
        Dialog refused = ShadowDialog.getLatestDialog();
        assertTrue(refused.isShowing());
        assertTrue(refused.findViewById(R.id.relContinueScanning) != null);
        assertFalse(camera.isFinishing());

        String uri = "otpauth://totp/a?secret=JBFHX9CSUMMI2IFV";
        camera.handleQrResult(scanned(uri));
        // Robolectric does not pass one activity's result to another, so the camera's result code
        // and intent are handed to the scanner by hand.
        shadowOf(scanner.get()).receiveResult(started, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        assertEquals(Activity.RESULT_OK, shadowOf(scanner.get()).getResultCode());
        assertEquals(uri, shadowOf(scanner.get()).getResultIntent().getStringExtra(QrCodeScanActivity.EXTRA_STR_QRCODE));
        assertTrue(scanner.get().isFinishing());
    }

    /**
     * Saves the entry first and then opens the editor with its UUID, so the screen edits a stored
     * entry.
     */
    private ActivityEditEntryBackUp editExisting(VaultEntry entry) throws Exception {
        _vm.getVault().addEntry(entry);
        _vm.save();
        Intent intent = new Intent(_app, ActivityEditEntryBackUp.class).putExtra("entryUUID", entry.getUUID().toString());
        return Robolectric.buildActivity(ActivityEditEntryBackUp.class, intent).setup().get();
    }

    @Test
    public void deleteAfterConfirmRemovesTheEntry() throws Exception {
        ActivityEditEntryBackUp activity = editExisting(new VaultEntry(new Token("otpauth://hotp/a?secret=JBFHX9CSUMMI2IFV&counter=4")));
        // For an HOTP entry the period/counter field shows the counter, here 4.
        assertEquals("4", ((EditText) activity.findViewById(R.id.text_period_counter)).getText().toString());
        // text15 is clicked, then the dialog's positive button. The result must carry "deleted" =
        // true and storage must be empty afterwards.
        activity.findViewById(R.id.text15).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("deleted", false));
        assertTrue(reload().getEntries().isEmpty());
    }

    @Test
    public void backWithChangesAsksAndDiscardKeepsTheVault() throws Exception {
        ActivityEditEntryBackUp activity = editExisting(new VaultEntry(new Token("otpauth://totp/Old:a?secret=JBFHX9CSUMMI2IFV")));
        type(activity, R.id.text_issuer, "New");
        // Going back with an unsaved issuer change opens a dialog instead of finishing.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(activity.isFinishing());
        ShadowDialog.getLatestDialog().findViewById(R.id.discardButton).performClick();

        assertTrue(activity.isFinishing());
        // Discard finishes the activity and leaves the stored issuer as "Old".
        assertEquals("Old", reload().getEntries().get(0).getIssuer());
    }
}
