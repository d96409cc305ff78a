/*
 * Checks that choices made on the appearance and behaviour settings screens change how the main
 * screen's list shows and reacts to entries. setUp stores one unencrypted entry in the shared
 * vault. mainRow starts a new main activity each time, so it reads the latest preferences, and
 * lays out its list to get the first row. The helpers idle the main looper and click items in the
 * bottom sheet list that the settings rows open.
 */
package two.factor.authenticaticator.passkey.ui.fragments.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import dagger.hilt.EntryPoints;
import two.factor.authenticaticator.passkey.DeviceRunner;
import two.factor.authenticaticator.passkey.HiltWrapper_AegisApplicationBase_EntryPoint;
import two.factor.authenticaticator.passkey.Preferences;
import two.factor.authenticaticator.passkey.R;
import two.factor.authenticaticator.passkey.Tokens.Token;
import two.factor.authenticaticator.passkey.activity.ActivityMain;
import two.factor.authenticaticator.passkey.activity.ActivitySplashScreen;
import two.factor.authenticaticator.passkey.util.AdsRemoteConfig;
import two.factor.authenticaticator.passkey.vault.VaultEntry;
import two.factor.authenticaticator.passkey.vault.VaultManager;

@RunWith(DeviceRunner.class)
public class SettingsPreferencesTest {
    private Application _app;
    private VaultEntry _entry;

    @Before
    public void setUp() throws Exception {
        _app = RuntimeEnvironment.getApplication();
        VaultManager vault = EntryPoints.get(_app, HiltWrapper_AegisApplicationBase_EntryPoint.class).getVaultManager();
        // The 3600-second period keeps the code from changing between the test computing it and
        // the row showing it, except across a period boundary.
        _entry = new VaultEntry(new Token("otpauth://totp/Example:alice?secret=JBFHX9CSUMMI2IFV&period=3600"));
        // init returns the new vault, so the entry can be added in the same expression.
        vault.init(null).addEntry(_entry);
        vault.save();
    }

    private static <T extends Activity> T start(Class<T> type) {
        T activity = Robolectric.buildActivity(type).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void pickInSheet(int position) {
        // The sheet is the latest dialog, and its list is looked up by its own id.
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list);
        list.performItemClick(null, position, position);
    }

    private View mainRow() {
        // A new activity each call makes the row reflect preferences changed since the last call.
        RecyclerView list = start(ActivityMain.class).findViewById(R.id.rvKeyProfiles);
        list.measure(0, 0);
        // The unspecified measure and a fixed layout give the list real children, so getChildAt(0)
        // is not null.
        list.layout(0, 0, 1000, 2000);
        return list.getChildAt(0);
    }

    @Test
    public void viewModeAndGroupingChosenInAppearanceChangeTheMainList() {
        AppearancePreferencesActivity appearance = start(AppearancePreferencesActivity.class);
        appearance.findViewById(R.id.btnCodeGroupSize).performClick();
        pickInSheet(2); // groups of 2
        appearance.findViewById(R.id.btnViewMode).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 3, 3); // tiles

        View row = mainRow();
        String code = _entry.getToken().getOtp();
        // With groups of 2, a six-digit code such as 123456 is expected as "12 34 56";
        // substring(4) takes whatever digits remain.
        assertEquals(code.substring(0, 2) + " " + code.substring(2, 4) + " " + code.substring(4),
                ((TextView) row.findViewById(R.id.profile_code)).getText().toString());
        assertNotNull(row.findViewById(R.id.btnCopy)); // only the compact card has it
        // Tiles show the account name below the issuer, whatever position is stored.
        assertEquals("Example", ((TextView) row.findViewById(R.id.profile_issuer)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.profile_account_name).getVisibility());
    }

    @Test
    public void copyBehaviourChosenInBehaviourDecidesWhetherATapCopies() {
        ClipboardManager clipboard = _app.getSystemService(ClipboardManager.class);
        // Under the default copy behaviour a tap must leave the clipboard empty.
        mainRow().performClick(); // default: never
        assertNull(clipboard.getPrimaryClip());

        start(BehaviorPreferencesActivity.class).findViewById(R.id.pref_copy_behavior).performClick();
        pickInSheet(1); // single tap
        // A new main screen reads the single-tap choice, so the same tap now copies the current
        // code.
        mainRow().performClick();
        assertEquals(_entry.getToken().getOtp(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void houseAdWithAnUnknownLayoutLeavesBehaviourOpen() {
        ActivitySplashScreen.adsUnitsList.add(new AdsRemoteConfig("native_behavior", "native", null, null, null, true, 5, "no", "cross_promotion", "five"));
        // Both configurations use the key "native_behavior"; only their last string fields differ.
        ActivitySplashScreen.adsUnitsList.add(new AdsRemoteConfig("native_behavior", "native", null, null, null, true, 5, "cross_promotion", "ad_unit", "five"));
        try {
            FrameLayout ad = start(BehaviorPreferencesActivity.class).findViewById(R.id.flNative); // start idles: the ad unit falls back
            assertEquals(0, ad.getChildCount());
        } finally {
            // The list is static, so it is cleared even when an assertion fails, keeping these
            // entries out of later tests.
            ActivitySplashScreen.adsUnitsList.clear();
        }
    }

    @Test
    public void pausedFocusedEntryKeepsItsOwnCodeInAReusedRow() throws Exception {
        VaultManager vault = EntryPoints.get(_app, HiltWrapper_AegisApplicationBase_EntryPoint.class).getVaultManager();
        // Adds nine more entries, A to I, each with a different final secret character, so every
        // row's code differs from _entry's.
        for (char c = 'A'; c < 'J'; c++) {
            vault.getVault().addEntry(new VaultEntry(new Token("otpauth://totp/Other:" + c + "?secret=JBSWY3DPEHPK3PX" + c + "&period=3600")));
        }
        vault.save();
        new Preferences(_app).setIsPauseFocusedEnabled(true);
        RecyclerView list = start(ActivityMain.class).findViewById(R.id.rvKeyProfiles);
        // A 100 px high list holds only a few rows at once, so scrolling to the end and back
        // reuses those row views for other entries.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 100);
        // Tapping the first row focuses _entry, which is what the pause-focused setting acts on.
        list.getChildAt(0).performClick();
        list.scrollBy(0, 1000); // to the end and back: the rows are bound again to other entries
        list.scrollBy(0, -1000);
        TextView code = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.profile_code);
        // The spaces from code grouping are removed before comparing, so only the digits must
        // match _entry's.
        assertEquals(_entry.getToken().getOtp(), code.getText().toString().replace(" ", ""));
    }
}
