/*
 * Covers export and import through the settings screens and the import activity, all on the single
 * VaultManager the app's Hilt graph provides. fillVault replaces that vault with a fresh one
 * holding one TOTP and one HOTP entry. The helpers drive dialogs by idling the main looper before
 * reading the latest one. waitFor polls work that finishes off the main thread, and next starts
 * the import screen from the intent the previous activity left behind. Each test calls init first,
 * so no entries carry over from the test before.
 */
package two.factor.authenticaticator.passkey.ui.fragments.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Set;
import java.util.function.BooleanSupplier;

import dagger.hilt.EntryPoints;
import two.factor.authenticaticator.passkey.DeviceRunner;
import two.factor.authenticaticator.passkey.HiltWrapper_AegisApplicationBase_EntryPoint;
import two.factor.authenticaticator.passkey.R;
import two.factor.authenticaticator.passkey.Tokens.Token;
import two.factor.authenticaticator.passkey.activity.ActivityImportEntries;
import two.factor.authenticaticator.passkey.activity.Subscription_Activity;
import two.factor.authenticaticator.passkey.importers.PlainTextImporter;
import two.factor.authenticaticator.passkey.importers.VaultImporter;
import two.factor.authenticaticator.passkey.util.ApplicationClass;
import two.factor.authenticaticator.passkey.vault.VaultEntry;
import two.factor.authenticaticator.passkey.vault.VaultManager;

@RunWith(DeviceRunner.class)
public class ImportExportTest {
    private static final String URI_A = "otpauth://totp/Alpha:ann@a.com?secret=JBFHX9CSUMMI2IFV&issuer=Alpha";
    /**
     * A HOTP entry with a counter, so exports and imports are checked with more than one token
     * type.
     */
    private static final String URI_B = "otpauth://hotp/Beta:bob?secret=KRSXG5CTMVRXEZLU&counter=3&issuer=Beta";
    private Application _app;
    private VaultManager _vm;

    @Before
    public void setUp() throws Exception {
        _app = ApplicationProvider.getApplicationContext();
        _vm = EntryPoints.get(_app, HiltWrapper_AegisApplicationBase_EntryPoint.class).getVaultManager();
    }

    /**
     * init discards whatever vault was there; a null password makes it plain, a non-null one
     * encrypts it.
     */
    private void fillVault(char[] password) throws Exception {
        _vm.init(password);
        _vm.getVault().addEntry(new VaultEntry(new Token(URI_A)));
        _vm.getVault().addEntry(new VaultEntry(new Token(URI_B)));
        _vm.save();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls up to 300 times, 10 ms apart, for about three seconds, idling the main looper each
        // time so results posted from background work are delivered.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails the test if the condition never became true in time.
        assertTrue(done.getAsBoolean());
    }

    private static AlertDialog dialog() {
        // Idles first so a dialog that was posted rather than shown at once is the latest one.
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void ok() {
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Set<String> secretsInVault() {
        Set<String> set = new HashSet<>();
        for (VaultEntry e : _vm.getVault().getEntries()) {
            // UUID plus token URI, so a round trip must keep each entry's identity as well as its
            // secret; the set ignores order.
            set.add(e.getUUID() + e.getToken().toUri(false).toString());
        }
        return set;
    }

    /** Starts the screen the last activity asked for, as the system would. */
    private static ActivityImportEntries next(Activity from) {
        // Consumes the queued intent, so each call takes the next started activity.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(ActivityImportEntries.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ActivityImportEntries.class, intent).setup().get();
    }

    @Test
    public void exportInEachFormatHoldsTheEntriesWhileThePickerStopsTheScreen() throws Exception {
        fillVault("pw".toCharArray());
        // Index i is the text that export format i must contain; the loop picks the formats by
        // these same indexes.
        String[] markers = {"\"db\"", "otpauth://hotp/Beta", "<table"};
        ActivityController<ImportExportPreferencesActivity> screen = Robolectric.buildActivity(ImportExportPreferencesActivity.class).setup();
        ImportExportPreferencesActivity activity = screen.get();
        for (int format = 0; format < 3; format++) {
            activity.findViewById(R.id.exportButton).performClick();
            AutoCompleteTextView formats = dialog().findViewById(R.id.dropdown_export_format);
            formats.getOnItemClickListener().onItemClick(null, null, format, 0);
            ((CheckBox) dialog().findViewById(R.id.checkbox_export_encrypt)).setChecked(false);
            ok();
            ((CheckBox) dialog().findViewById(R.id.checkbox_plaintext_warning)).setChecked(true);
            ok();
            Intent create = shadowOf(activity).getNextStartedActivityForResult().intent;
            assertEquals(Intent.ACTION_CREATE_DOCUMENT, create.getAction());
            File out = new File(_app.getCacheDir(), "export" + format);
            // The document picker stops the screen before its result arrives; the export must
            // still hold the entries after the stop and restart.
            screen.pause().stop().restart();
            shadowOf(activity).receiveResult(create, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(out)));
            screen.resume();
            String text = new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8);
            // Besides the format marker, both issuers and the HOTP secret must appear, so neither
            // entry was lost.
            assertTrue(text, text.contains(markers[format]) && text.contains("Alpha") && text.contains("Beta") && text.contains("KRSXG5CTMVRXEZLU"));
        }
    }

    @Test
    public void ownExportImportsBackPlainAndEncrypted() throws Exception {
        // Runs once with a plain export and once with an encrypted one, each from a freshly filled
        // vault.
        for (boolean encrypt : new boolean[]{false, true}) {
            fillVault(encrypt ? "pw".toCharArray() : null);
            Set<String> before = secretsInVault();
            File file = new File(_app.getCacheDir(), "vault-export.json");
            try (FileOutputStream out = new FileOutputStream(file)) {
                _vm.export(out, encrypt, null);
            }
            // Empties the vault, so the later comparison only passes if the import restores every
            // entry.
            _vm.init(null);
            ActivityImportEntries activity = Robolectric.buildActivity(ActivityImportEntries.class,
                    ActivityImportEntries.newIntent(_app, VaultImporter.class, file)).setup().get();
            if (encrypt) {
                ((EditText) dialog().findViewById(R.id.text_input)).setText("wrong");
                ok();
                assertEquals(_app.getString(R.string.invalid_password), ShadowToast.getTextOfLatestToast());
                ((EditText) dialog().findViewById(R.id.text_input)).setText("pw");
                ok();
            }
            activity.findViewById(R.id.fab).performClick();
            // Equal sets mean the same UUIDs and tokens came back, with nothing added or lost.
            assertEquals(before, secretsInVault());
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void plainUriListImportsFromTheSettingsRowAndSkipsDuplicates() throws Exception {
        _vm.init(null);
        File file = new File(_app.getCacheDir(), "uris.txt");
        // Two valid URIs, a blank line and one invalid line; only the invalid line counts as an
        // error in the dialog checked below.
        Files.write(file.toPath(), (URI_A + "\n\nnot a uri\n" + URI_B + "\n").getBytes(StandardCharsets.UTF_8));
        // The second run imports the same file again, so both entries are duplicates by then.
        for (int run = 0; run < 2; run++) {
            ImportExportPreferencesActivity settings = Robolectric.buildActivity(ImportExportPreferencesActivity.class).setup().get();
            settings.findViewById(R.id.importButton).performClick();
            ListView list = dialog().findViewById(R.id.list_importers);
            // Selects the importer at position 1 of the list before confirming.
            list.setItemChecked(1, true);
            ok();
            Intent pick = shadowOf(settings).getNextStartedActivityForResult().intent;
            shadowOf(settings).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
            // Discards the intent already queued, so the wait below only ends once a new activity
            // is started.
            shadowOf(settings).getNextStartedActivity();
            waitFor(() -> shadowOf(settings).peekNextStartedActivity() != null);
            ActivityImportEntries activity = next(settings);
            assertEquals(_app.getResources().getQuantityString(R.plurals.import_error_dialog, 1, 1),
                    ((TextView) dialog().findViewById(android.R.id.message)).getText().toString());
            activity.findViewById(R.id.fab).performClick();
        }
        // Still two after two runs, and the duplicate toast reports both entries, so the second
        // run added nothing.
        assertEquals(2, _vm.getVault().getEntries().size());
        assertTrue(ShadowToast.showedToast(_app.getResources().getQuantityString(R.plurals.import_duplicate_toast, 2, 2)));
    }

    @Test
    public void importPastTheFreeLimitStopsAtTheSubscription() throws Exception {
        _vm.init(null);
        // With one free entry allowed, only the first of the file's two URIs may be added before
        // the subscription screen is started.
        ApplicationClass.setFreeEntries(1);
        File file = new File(_app.getCacheDir(), "two.txt");
        Files.write(file.toPath(), (URI_A + "\n" + URI_B + "\n").getBytes(StandardCharsets.UTF_8));
        ActivityImportEntries activity = Robolectric.buildActivity(ActivityImportEntries.class,
                ActivityImportEntries.newIntent(_app, PlainTextImporter.class, file)).setup().get();
        activity.findViewById(R.id.fab).performClick();
        assertEquals(1, _vm.getVault().getEntries().size());
        assertEquals(Subscription_Activity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void importFromAppEndsInTheRootError() throws Exception {
        _vm.init(null);
        ImportExportPreferencesActivity settings = Robolectric.buildActivity(ImportExportPreferencesActivity.class).setup().get();
        settings.findViewById(R.id.importAppButton).performClick();
        // Confirms the prompt that the app import opens; the import screen then runs the import
        // and finishes once it fails.
        ok();
        ActivityImportEntries activity = next(settings);
        waitFor(activity::isFinishing);
        // Failing the root step must end in the root error toast while the screen finishes.
        assertEquals(_app.getString(R.string.root_error), ShadowToast.getTextOfLatestToast());
    }
}
