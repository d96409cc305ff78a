/*
 * Checks the home-screen widget from end to end under DeviceRunner. It saves one TOTP entry
 * through the app's VaultManager, turns off code grouping and creates a WidgetProvider widget. It
 * then takes WidgetService's RemoteViewsFactory, refreshes it and inflates its single row to
 * compare the shown name and code with the entry's token. Last, it sends WidgetProvider the copy
 * action with the entry's UUID and expects that same code on the clipboard.
 */
package two.factor.authenticaticator.passkey.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ClipboardManager;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import dagger.hilt.EntryPoints;
import two.factor.authenticaticator.passkey.DeviceRunner;
import two.factor.authenticaticator.passkey.HiltWrapper_AegisApplicationBase_EntryPoint;
import two.factor.authenticaticator.passkey.Preferences;
import two.factor.authenticaticator.passkey.R;
import two.factor.authenticaticator.passkey.Tokens.Token;
import two.factor.authenticaticator.passkey.vault.VaultEntry;
import two.factor.authenticaticator.passkey.vault.VaultManager;

@RunWith(DeviceRunner.class)
public class WidgetProviderTest {

    @Test
    public void widgetListsEntryWithCurrentCodeAndCopiesIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        VaultManager vault = EntryPoints.get(app, HiltWrapper_AegisApplicationBase_EntryPoint.class).getVaultManager();
        // A one-hour period makes it very likely that the row and the assertions below compute
        // their codes in the same time step.
        VaultEntry entry = new VaultEntry(new Token("otpauth://totp/Example:alice?secret=JBFHX9CSUMMI2IFV&period=3600"));
        vault.init(null).addEntry(entry);
        vault.save();
        // Without grouping the row shows the code as one unbroken string, so it can be compared
        // with getOtp() as is.
        new Preferences(app).setCodeGroupSize(Preferences.CodeGrouping.NO_GROUPING);
        shadowOf(AppWidgetManager.getInstance(app)).createWidget(WidgetProvider.class, R.layout.widget_auth);

        RemoteViewsService.RemoteViewsFactory rows = Robolectric.setupService(WidgetService.class).onGetViewFactory(new Intent());
        // Refreshed once before the count and rows are read, as a widget host does.
        rows.onDataSetChanged();
        assertEquals(1, rows.getCount());
        android.view.View row = rows.getViewAt(0).apply(app, new FrameLayout(app));
        // The issuer and account name come from the URI label Example:alice.
        assertEquals("Example (alice)", ((TextView) row.findViewById(R.id.item_profile_name)).getText().toString());
        assertEquals(entry.getToken().getOtp(), ((TextView) row.findViewById(R.id.item_otp_code)).getText().toString());

        // The broadcast goes straight to onReceive, with the UUID passed as a string.
        new WidgetProvider().onReceive(app, new Intent(WidgetProvider.ACTION_COPY)
                .putExtra(WidgetProvider.EXTRA_ENTRY_UUID, entry.getUUID().toString()));
        ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);
        assertEquals(entry.getToken().getOtp(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
