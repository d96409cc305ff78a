package two.factor.authenticaticator.passkey.ui.fragments.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import dagger.hilt.EntryPoints;
import two.factor.authenticaticator.passkey.HiltWrapper_AegisApplicationBase_EntryPoint;
import two.factor.authenticaticator.passkey.Preferences;
import two.factor.authenticaticator.passkey.R;
import two.factor.authenticaticator.passkey.Tokens.Token;
import two.factor.authenticaticator.passkey.activity.ActivityMain;
import two.factor.authenticaticator.passkey.vault.VaultEntry;
import two.factor.authenticaticator.passkey.vault.VaultManager;

@RunWith(RobolectricTestRunner.class)
public class SettingsPreferencesTest {
    private Application _app;
    private VaultEntry _entry;

    @Before
    public void setUp() throws Exception {
        _app = RuntimeEnvironment.getApplication();
        VaultManager vault = EntryPoints.get(_app, HiltWrapper_AegisApplicationBase_EntryPoint.class).getVaultManager();
        _entry = new VaultEntry(new Token("otpauth://totp/Example:alice?secret=JBSWY3DPEHPK3PXP&period=3600"));
        vault.init(null).addEntry(_entry);
        vault.save();
    }

    private static <T extends Activity> T start(Class<T> type) {
        T activity = Robolectric.buildActivity(type).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void pickInSheet(int position) {
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list);
        list.performItemClick(null, position, position);
    }

    private View mainRow() {
        RecyclerView list = start(ActivityMain.class).findViewById(R.id.rvKeyProfiles);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.getChildAt(0);
    }

    @Test
    public void viewModeAndGroupingChosenInAppearanceChangeTheMainList() {
        AppearancePreferencesActivity appearance = start(AppearancePreferencesActivity.class);
        appearance.findViewById(R.id.btnCodeGroupSize).performClick();
        pickInSheet(2); // groups of 2
        appearance.findViewById(R.id.btnViewMode).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1); // compact

        View row = mainRow();
        String code = _entry.getToken().getOtp();
        assertEquals(code.substring(0, 2) + " " + code.substring(2, 4) + " " + code.substring(4),
                ((TextView) row.findViewById(R.id.profile_code)).getText().toString());
        assertNotNull(row.findViewById(R.id.btnCopy)); // only the compact card has it
    }

    @Test
    public void copyBehaviourChosenInBehaviourDecidesWhetherATapCopies() {
        ClipboardManager clipboard = _app.getSystemService(ClipboardManager.class);
        mainRow().performClick(); // default: never
        assertNull(clipboard.getPrimaryClip());

        start(BehaviorPreferencesActivity.class).findViewById(R.id.pref_copy_behavior).performClick();
        pickInSheet(1); // single tap
        mainRow().performClick();
        assertEquals(_entry.getToken().getOtp(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void switchesSaveWhatTheyShow() {
        BehaviorPreferencesActivity behavior = start(BehaviorPreferencesActivity.class);
        behavior.findViewById(R.id.pref_minimize_on_copy).performClick();
        behavior.findViewById(R.id.pref_highlight_entry).performClick();
        behavior.findViewById(R.id.pref_pause_entry).performClick();
        Preferences prefs = new Preferences(_app);
        assertTrue(prefs.isMinimizeOnCopyEnabled() && prefs.isEntryHighlightEnabled() && prefs.isPauseFocusedEnabled());

        start(AppearancePreferencesActivity.class).findViewById(R.id.btnShowIcons).performClick();
        assertFalse(prefs.isIconVisible());
        assertEquals(View.GONE, mainRow().findViewById(R.id.ivTextDrawable).getVisibility());
    }
}
