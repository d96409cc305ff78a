/*
 * Runs the home-screen widget as a broadcast receiver. onUpdate binds each widget's list to
 * WidgetService with its widget id, sets one copy template and asks the lists to reload. It then
 * sets an alarm for the next 30-second boundary, which comes back as another update. onReceive
 * handles copy clicks by finding the entry by UUID and putting its code on the clipboard, and
 * treats an intent with no action as a request to refresh every widget. getVault only ever returns
 * a vault that is already open or a plain one it can load.
 */
package two.factor.authenticaticator.passkey.widget;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;
import android.widget.Toast;

import java.util.UUID;

import dagger.hilt.EntryPoints;
import two.factor.authenticaticator.passkey.HiltWrapper_AegisApplicationBase_EntryPoint;
import two.factor.authenticaticator.passkey.R;
import two.factor.authenticaticator.passkey.vault.VaultEntry;
import two.factor.authenticaticator.passkey.vault.VaultManager;
import two.factor.authenticaticator.passkey.vault.VaultRepository;

/**
 * The home-screen widget (widget_auth): a list of the vault's entries with their current codes,
 * filled by WidgetService. Tapping a row's copy button copies that entry's code. While it is shown
 * the list is refreshed when the codes change.
 */
public class WidgetProvider extends AppWidgetProvider {
    public static final String ACTION_COPY = "two.factor.authenticaticator.passkey.widget.COPY";
    public static final String EXTRA_ENTRY_UUID = "entry_uuid";

    /**
     * The unlocked vault, loading a plain one if needed; null while it is locked or missing.
     */
    static VaultRepository getVault(Context context) {
        // The provider is not injected, so the manager is fetched through the application
        // context's Hilt entry point.
        VaultManager vaultManager = EntryPoints.get(context.getApplicationContext(), HiltWrapper_AegisApplicationBase_EntryPoint.class).getVaultManager();
        try {
            if (vaultManager.isLocked() && vaultManager.vaultFileExists()) {
                // load() opens only a plain vault; an encrypted one stays locked, so the widget
                // shows no codes until the app unlocks it.
                vaultManager.load();
            }
        } catch (Exception e) {
            // Any load failure is treated like a locked vault.
            return null;
        }
        return vaultManager.isLocked() ? null : vaultManager.getVault();
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int id : appWidgetIds) {
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_auth);
            Intent service = new Intent(context, WidgetService.class);
            service.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id);
            views.setRemoteAdapter(R.id.widget_list_view, service);
            views.setEmptyView(R.id.widget_list_view, R.id.text_not_found);
            Intent copy = new Intent(context, WidgetProvider.class).setAction(ACTION_COPY);
            // Request code 0 with FLAG_UPDATE_CURRENT gives all widgets one template. FLAG_MUTABLE
            // lets each row's fill-in intent add its extras.
            views.setPendingIntentTemplate(R.id.widget_list_view, PendingIntent.getBroadcast(context, 0, copy,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE));
            appWidgetManager.updateAppWidget(id, views);
        }
        // Makes the list factories reload their data, so the codes shown are recomputed even when
        // the views were already bound.
        appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetIds, R.id.widget_list_view);
        scheduleRefresh(context);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ACTION_COPY.equals(intent.getAction())) {
            // The UUID comes from the clicked row's fill-in extras, merged into the template
            // intent.
            copyCode(context, intent.getStringExtra(EXTRA_ENTRY_UUID));
            return;
        }
        if (intent.getAction() == null) {
            // The callback of the pin request from Settings: fill the new widget.
            AppWidgetManager manager = AppWidgetManager.getInstance(context);
            onUpdate(context, manager, manager.getAppWidgetIds(new ComponentName(context, WidgetProvider.class)));
            return;
        }
        super.onReceive(context, intent);
    }

    private static void copyCode(Context context, String uuid) {
        VaultRepository vault = getVault(context);
        // A null vault or UUID, or an unknown entry, makes the click do nothing. A malformed UUID
        // makes UUID.fromString throw.
        VaultEntry entry = vault == null || uuid == null ? null : vault.getEntryByUUID(UUID.fromString(uuid));
        if (entry == null) {
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The code is computed at click time, not taken from the row, so it is current even if the
        // list is stale.
        clipboard.setPrimaryClip(ClipData.newPlainText("text/plain", entry.getToken().getOtp()));
        Toast.makeText(context, R.string.copied, Toast.LENGTH_SHORT).show();
    }

    /**
     * Asks for the next update when the 30-second codes change; stops when no widget is left.
     */
    private static void scheduleRefresh(Context context) {
        int[] ids = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, WidgetProvider.class));
        Intent update = new Intent(context, WidgetProvider.class).setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
        // Request code 1 keeps this update intent apart from the copy template, which uses 0.
        PendingIntent pending = PendingIntent.getBroadcast(context, 1, update,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Cancelling first keeps at most one refresh alarm pending; with no widgets left, no new
        // one is set.
        alarms.cancel(pending);
        if (ids.length > 0) {
            long now = System.currentTimeMillis();
            // Rounds up to the next multiple of 30000 ms: at now = 65000 it fires at 90000, and at
            // exactly 60000 it also fires at 90000, never at now. RTC does not wake the device, so
            // the alarm may fire late while the device sleeps.
            alarms.set(AlarmManager.RTC, now + 30000 - now % 30000, pending);
        }
    }
}
