/*
 * Tests the backup settings and the paths that send a user who has not subscribed to the
 * subscription screen. The first test registers FolderProvider under AUTHORITY and writes real
 * backups into its folder through the vault manager, then uses a broken location to produce a
 * failed result. It then checks that the main screen's error card leads to the subscription. The
 * other tests start the settings screens directly and check where their clicks lead.
 * FolderProvider.dir is static, so it must be set before the provider is created and before any
 * backup runs.
 */
package two.factor.authenticaticator.passkey.ui.fragments.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.DocumentsProvider;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;

import dagger.hilt.EntryPoints;
import two.factor.authenticaticator.passkey.DeviceRunner;
import two.factor.authenticaticator.passkey.HiltWrapper_AegisApplicationBase_EntryPoint;
import two.factor.authenticaticator.passkey.Preferences;
import two.factor.authenticaticator.passkey.R;
import two.factor.authenticaticator.passkey.activity.ActivityMain;
import two.factor.authenticaticator.passkey.activity.ActivitySetting;
import two.factor.authenticaticator.passkey.activity.ActivitySplashScreen;
import two.factor.authenticaticator.passkey.activity.Subscription_Activity;
import two.factor.authenticaticator.passkey.util.AdsRemoteConfig;
import two.factor.authenticaticator.passkey.vault.VaultManager;
import two.factor.authenticaticator.passkey.vault.VaultRepositoryException;

@RunWith(DeviceRunner.class)
public class BackupsTest {
    private static final String AUTHORITY = "test.backups";

    /** A backup folder as the system's document picker hands it out: one flat directory. */
    public static class FolderProvider extends DocumentsProvider {
        /**
         * Shared by every call into the provider; document ids are plain file names inside this
         * folder.
         */
        static File dir;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor queryRoots(String[] projection) {
            // Roots and single-document queries return empty cursors with the requested columns,
            // which is all the backup code needs from them here.
            return new MatrixCursor(projection);
        }

        @Override
        public Cursor queryDocument(String id, String[] projection) {
            return new MatrixCursor(projection);
        }

        @Override
        public Cursor queryChildDocuments(String parentId, String[] projection, String sortOrder) {
            // MatrixCursor.addRow needs one value per column, so the projection must have exactly
            // two columns; both get the file name, which is also the document id.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String name : dir.list()) {
                cursor.addRow(new Object[]{name, name});
            }
            return cursor;
        }

        @Override
        public boolean isChildDocument(String parentId, String id) {
            // Accepting every id lets any document under the tree URI resolve without checking its
            // parent.
            return true;
        }

        @Override
        public String createDocument(String parentId, String mimeType, String name) throws java.io.FileNotFoundException {
            try {
                new File(dir, name).createNewFile();
            } catch (IOException e) {
                throw new java.io.FileNotFoundException(e.getMessage());
            }
            return name;
        }

        @Override
        public void deleteDocument(String id) {
            new File(dir, id).delete();
        }

        @Override
        public ParcelFileDescriptor openDocument(String id, String mode, CancellationSignal signal) throws java.io.FileNotFoundException {
            // The mode string, such as "w" or "rw", is turned into ParcelFileDescriptor flags, so
            // the file opens exactly as the caller asked.
            return ParcelFileDescriptor.open(new File(dir, id), ParcelFileDescriptor.parseMode(mode));
        }
    }

    @Test
    public void sixRunsWithFiveVersionsLeaveFiveFiles() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        FolderProvider.dir = new File(app.getCacheDir(), "backups");
        FolderProvider.dir.mkdirs();
        // MANAGE_DOCUMENTS on both read and write, together with exported and grantUriPermissions,
        // makes the provider reachable through a tree URI.
        ProviderInfo info = new ProviderInfo();
        info.authority = AUTHORITY;
        info.exported = true;
        info.grantUriPermissions = true;
        info.readPermission = info.writePermission = Manifest.permission.MANAGE_DOCUMENTS;
        Robolectric.buildContentProvider(FolderProvider.class).create(info);

        VaultManager vm = EntryPoints.get(app, HiltWrapper_AegisApplicationBase_EntryPoint.class).getVaultManager();
        // A null password gives an unencrypted vault, so backups can run without unlocking.
        vm.init(null);
        Preferences prefs = new Preferences(app);
        prefs.setBackupsLocation(DocumentsContract.buildTreeDocumentUri(AUTHORITY, "root"));
        // With five versions kept, the sixth run must delete the oldest file, so the folder ends
        // with five rather than six.
        prefs.setBackupsVersionCount(5);
        for (int i = 0; i < 6; i++) {
            vm.scheduleBackup();
            // Each run starts a few milliseconds after the previous one.
            Thread.sleep(5);
        }
        assertEquals(5, FolderProvider.dir.list().length);

        // A failed run is kept for the main screen's error card.
        prefs.setBackupsLocation(Uri.parse("content://gone/tree/x"));
        try {
            vm.scheduleBackup();
            // Reached only if the backup does not throw; a missing exception fails the test.
            fail();
        } catch (VaultRepositoryException expected) {
            assertFalse(prefs.getBackupResult().isSuccessful());
        }
        // Its Backups button, like the Settings row, sends a user who has not subscribed to the subscription.
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class).setup().get();
        RecyclerView list = main.findViewById(R.id.rvKeyProfiles);
        // Without a measure and layout pass the RecyclerView has no child views, and getChildAt(0)
        // would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(0).findViewById(R.id.card_error).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Lets the start request posted by the dialog's button run before the started activity is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Subscription_Activity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void nonPremiumBackupsRowOpensTheSubscription() {
        // Nothing subscribes first, so the screen starts in its default, unsubscribed state.
        ActivitySetting settings = Robolectric.buildActivity(ActivitySetting.class).setup().get();
        settings.findViewById(R.id.backups).performClick();
        assertEquals(Subscription_Activity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void houseAdWithAnUnknownLayoutLeavesTheScreenOpen() {
        // Two configurations share the key "native_backup" and differ in their last string fields.
        ActivitySplashScreen.adsUnitsList.add(new AdsRemoteConfig("native_backup", "native", null, null, null, true, 5, "no", "cross_promotion", "five"));
        ActivitySplashScreen.adsUnitsList.add(new AdsRemoteConfig("native_backup", "native", null, null, null, true, 5, "cross_promotion", "ad_unit", "five"));
        try {
            BackupsPreferencesActivity activity = Robolectric.buildActivity(BackupsPreferencesActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle(); // the ad unit fails and falls back to the house ad
            // An empty ad container shows the screen stayed open and nothing was inflated into it.
            assertEquals(0, ((FrameLayout) activity.findViewById(R.id.flNative)).getChildCount());
        } finally {
            // The list is static, so it is cleared even when an assertion fails, keeping these
            // entries out of later tests.
            ActivitySplashScreen.adsUnitsList.clear();
        }
    }

    @Test
    public void openingWithBackupsOnDoesNotAskForTheFolderAgain() {
        // Backups are turned on before the screen starts, so opening it must not start the folder
        // picker.
        new Preferences(ApplicationProvider.getApplicationContext()).setIsBackupsEnabled(true);
        BackupsPreferencesActivity activity = Robolectric.buildActivity(BackupsPreferencesActivity.class).setup().get();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
