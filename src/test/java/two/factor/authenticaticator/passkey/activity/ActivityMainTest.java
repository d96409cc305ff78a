/*
 * Drives ActivityMain through Robolectric against the app's real Hilt-provided VaultManager. setUp
 * initialises the vault before each test, and the helpers add saved entries, start the activity
 * with the looper idled, and force a layout pass so list rows exist. Scan results and picked
 * images are fed back through receiveResult in place of real camera or picker activities. Some
 * tests change static state (free-entry limit, ad config list), and the ad test clears its static
 * list again in finally.
 */
package two.factor.authenticaticator.passkey.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.ActionMenuView;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import dagger.hilt.EntryPoints;
import net.glxn.qrgen.android.QRCode;
import two.factor.authenticaticator.passkey.CopyBehavior;
import two.factor.authenticaticator.passkey.DeviceRunner;
import two.factor.authenticaticator.passkey.HiltWrapper_AegisApplicationBase_EntryPoint;
import two.factor.authenticaticator.passkey.Preferences;
import two.factor.authenticaticator.passkey.R;
import two.factor.authenticaticator.passkey.Tokens.Token;
import two.factor.authenticaticator.passkey.util.AdsRemoteConfig;
import two.factor.authenticaticator.passkey.util.ApplicationClass;
import two.factor.authenticaticator.passkey.util.SharePreferenceUtil;
import two.factor.authenticaticator.passkey.vault.VaultEntry;
import two.factor.authenticaticator.passkey.vault.VaultManager;

@RunWith(DeviceRunner.class)
public class ActivityMainTest {
    // An hour-long period keeps the code the same while a test runs.
    private static final String URI = "otpauth://totp/Example:me@example.com?secret=GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ&issuer=Example&period=3600";
    private Application _app;
    private VaultManager _vm;

    @Before
    public void setUp() throws Exception {
        _app = RuntimeEnvironment.getApplication();
        // The test gets the same VaultManager instance the activity injects, so entries added here
        // are the ones the screen shows.
        _vm = EntryPoints.get(_app, HiltWrapper_AegisApplicationBase_EntryPoint.class).getVaultManager();
        // Runs before every test. The tests that read get(0) or assert emptiness rely on it
        // leaving a vault with no entries.
        _vm.init(null);
    }

    /**
     * Adds to the in-memory vault and saves, so both the running screen and a fresh load from
     * storage see the entry.
     */
    private VaultEntry addEntry() throws Exception {
        VaultEntry entry = new VaultEntry(new Token(URI));
        _vm.getVault().addEntry(entry);
        _vm.save();
        return entry;
    }

    private static ActivityMain start() {
        ActivityMain activity = Robolectric.buildActivity(ActivityMain.class).setup().get();
        // Runs the work the activity posted during setup, such as filling the list, before the
        // test inspects views.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static View firstRow(ActivityMain activity) {
        RecyclerView list = activity.findViewById(R.id.rvKeyProfiles);
        // A RecyclerView creates no children until it is measured and laid out. Without this pass,
        // getChildAt(0) would return null. 1000 by 2000 px leaves room for the first row.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.getChildAt(0);
    }

    @Test
    public void listShowsTheCurrentCodeAndCopiesIt() throws Exception {
        VaultEntry entry = addEntry();
        // Single-tap copy is set before the activity starts, so one click on the row copies the
        // code.
        new Preferences(_app).setCopyBehavior(CopyBehavior.SINGLETAP);
        ActivityMain activity = start();
        String code = entry.getToken().getOtp();
        assertEquals(code, codeShown(activity));
        firstRow(activity).performClick();
        assertEquals(code, _app.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
    }

    private static String codeShown(ActivityMain activity) {
        // Spaces are removed because the shown code can be split into groups, for example "123
        // 456", while getOtp returns the digits only.
        return ((TextView) firstRow(activity).findViewById(R.id.profile_code)).getText().toString().replace(" ", "");
    }

    @Test
    public void tapToRevealHidesTheCodeUntilTapped() throws Exception {
        VaultEntry entry = addEntry();
        new Preferences(_app).setIsTapToRevealEnabled(true);
        ActivityMain activity = start();
        // With tap-to-reveal on, the six-digit code is masked as six bullet characters.
        assertEquals("\u2022\u2022\u2022\u2022\u2022\u2022", codeShown(activity));
        firstRow(activity).performClick();
        assertEquals(entry.getToken().getOtp(), codeShown(activity));
    }

    /**
     * The fab opens a dialog, and its scan button starts QrCodeScanActivity for a result. The test
     * checks that target and then hands back the given text as EXTRA_STR_QRCODE, as a successful
     * scan would.
     */
    private static void scan(ActivityMain activity, String text) {
        activity.findViewById(R.id.fab).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.fab_scan).performClick();
        Intent scan = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(QrCodeScanActivity.class.getName(), scan.getComponent().getClassName());
        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra(QrCodeScanActivity.EXTRA_STR_QRCODE, text));
    }

    @Test
    public void scannedUriBecomesAnEntry() {
        scan(start(), URI);
        assertEquals("Example", _vm.getVault().getEntries().get(0).getIssuer());
    }

    @Test
    public void badScanOpensTheInvalidCodeDialog() {
        scan(start(), "not a code");
        // The invalid-code dialog echoes the scanned text, and nothing is added to the vault.
        assertEquals("not a code", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txtQr)).getText().toString());
        assertTrue(_vm.getVault().getEntries().isEmpty());
    }

    @Test
    public void pastTheFreeLimitAddingOpensTheSubscriptionWhichLeavesTheUserUnpaid() throws Exception {
        // With the limit at 1 and one saved entry, the fab starts the subscription screen directly
        // instead of opening the add dialog.
        ApplicationClass.setFreeEntries(1);
        addEntry();
        ActivityMain activity = start();
        activity.findViewById(R.id.fab).performClick();
        Intent subscribe = shadowOf(activity).getNextStartedActivity();
        assertEquals(Subscription_Activity.class.getName(), subscribe.getComponent().getClassName());
        Subscription_Activity screen = Robolectric.buildActivity(Subscription_Activity.class, subscribe).setup().get();
        // The subscribe click and a looper run must not set the premium flag, which the final
        // assert checks.
        screen.findViewById(R.id.subscribeBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(SharePreferenceUtil.getIsPremium(screen));
    }

    /**
     * Renders the text as a QR PNG in the app cache dir, so it can be handed over as a file Uri.
     * PNG is lossless, so the quality argument has no effect.
     */
    private File qrImage(String name, String text) throws Exception {
        File file = new File(_app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            QRCode.from(text).bitmap().compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void pickedImagesBecomeEntriesAndEnteringAnUnreadableOneKeepsTheLimit() throws Exception {
        // With a limit of 1 and an empty vault, the first readable image fills the only free slot.
        ApplicationClass.setFreeEntries(1);
        ActivityMain activity = start();
        activity.findViewById(R.id.fab).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.fab_scan_image).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Two picked images in one ClipData: one holds the valid otpauth URI and one holds text
        // that is not a code.
        ClipData images = ClipData.newRawUri("", Uri.fromFile(qrImage("a.png", URI)));
        images.addItem(new ClipData.Item(Uri.fromFile(qrImage("b.png", "not a code"))));
        Intent picked = new Intent();
        picked.setClipData(images);
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, picked);
        // Image decoding finishes off the main thread. This polls for up to 250 × 20 ms = 5 s,
        // idling the main looper each time so that posted results are applied to the vault.
        for (int i = 0; i < 250 && _vm.getVault().getEntries().isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Example", _vm.getVault().getEntries().get(0).getIssuer());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick(); // enter manually
        shadowOf(Looper.getMainLooper()).idle();
        // The vault is now at the limit, so choosing manual entry for the unreadable image starts
        // the subscription screen instead of the editor.
        assertEquals(Subscription_Activity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void exitDialogAdThatFailsShowsTheCrossPromotionInTheDialog() {
        // The entry named "native_exit" is put into the shared static list before the activity
        // starts, so the exit dialog's ad slot is configured. It is cleared in finally so other
        // tests do not inherit it.
        ActivitySplashScreen.adsUnitsList.add(new AdsRemoteConfig("native_exit", "native", null, null, null, true, 5, "cross_promotion", "ad_unit", "four"));
        try {
            ActivityMain activity = start(); // the ad load fails and the dialog's slot gets the house ad
            // The assertion expects the slot's click to start an ACTION_VIEW intent.
            activity.exitDlg.findViewById(R.id.adView).performClick();
            assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
        } finally {
            ActivitySplashScreen.adsUnitsList.clear();
        }
    }

    @Test
    public void deleteFromActionModeRemovesTheEntry() throws Exception {
        addEntry();
        ActivityMain activity = start();
        // A long click starts action mode. Its menu view lives in the window's decor, so it is
        // found by walking the tree instead of by id.
        firstRow(activity).performLongClick();
        ActionMenuView menu = find(activity.getWindow().getDecorView());
        menu.getMenu().performIdentifierAction(R.id.action_delete, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(_vm.getVault().getEntries().isEmpty());
        // A new VaultManager loads from storage, proving that the deletion was saved and not only
        // made in memory.
        assertTrue(new VaultManager(_app).unlock(null).getEntries().isEmpty());
    }

    /**
     * Depth-first search that returns the first ActionMenuView found, or null if the tree has
     * none.
     */
    private static ActionMenuView find(View view) {
        if (view instanceof ActionMenuView) {
            return (ActionMenuView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ActionMenuView found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
