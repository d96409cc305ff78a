/*
 * Supplies the rows of a home-screen widget's collection view from the vault's entries. The system
 * asks onGetViewFactory for a factory, then calls onDataSetChanged to refresh the entry snapshot
 * before it reads getCount and getViewAt. getViewAt builds one RemoteViews row per entry with its
 * label, current code and, for TOTP, the whole seconds left. Each row carries a fill-in intent
 * with the entry's UUID, which is merged into the click template the widget host already holds.
 */
package two.factor.authenticaticator.passkey.widget;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import java.util.ArrayList;
import java.util.List;

import two.factor.authenticaticator.passkey.Preferences;
import two.factor.authenticaticator.passkey.R;
import two.factor.authenticaticator.passkey.Tokens.TokenType;
import two.factor.authenticaticator.passkey.vault.VaultEntry;
import two.factor.authenticaticator.passkey.vault.VaultRepository;

/**
 * Fills the widget's list with widget_list_item rows: name, current code, seconds left.
 */
public class WidgetService extends RemoteViewsService {
    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        // A new factory is made for each request, holding the application context rather than the
        // service, so later vault and preference reads do not depend on the service instance.
        return new EntryFactory(getApplicationContext());
    }

    static class EntryFactory implements RemoteViewsFactory {
        private final Context _context;
        /**
         * Snapshot of the vault's entries. getCount, getViewAt and getItemId all index into this
         * one list, so it changes only in onDataSetChanged and onDestroy.
         */
        private final List<VaultEntry> _entries = new ArrayList<>();

        EntryFactory(Context context) {
            _context = context;
        }

        @Override
        public void onCreate() {
        }

        @Override
        public void onDataSetChanged() {
            // The list is cleared first, so when getVault returns null the widget shows no rows
            // instead of the previous entries and their codes.
            _entries.clear();
            VaultRepository vault = WidgetProvider.getVault(_context);
            if (vault != null) {
                _entries.addAll(vault.getEntries());
            }
        }

        @Override
        public void onDestroy() {
            _entries.clear();
        }

        @Override
        public int getCount() {
            return _entries.size();
        }

        @Override
        public RemoteViews getViewAt(int position) {
            VaultEntry entry = _entries.get(position);
            RemoteViews row = new RemoteViews(_context.getPackageName(), R.layout.widget_list_item);
            // Label rule: issuer "ACME" with name "me" gives "ACME (me)". An empty issuer gives
            // just the name, and an empty name gives just the issuer.
            String name = entry.getIssuer().isEmpty() ? entry.getName()
                    : entry.getName().isEmpty() ? entry.getIssuer() : entry.getIssuer() + " (" + entry.getName() + ")";
            row.setTextViewText(R.id.item_profile_name, name);
            // The code is regrouped with the user's group-size setting on every row. A Preferences
            // object is built for each call, so a changed setting shows on the next refresh.
            row.setTextViewText(R.id.item_otp_code, new Preferences(_context).getCodeGroupSize().format(entry.getToken().getOtp()));
            boolean totp = entry.getToken().getType() == TokenType.TOTP;
            // Milliseconds are rounded up to whole seconds: 1500 ms gives (1500 + 999) / 1000 = 2,
            // so "2s", and 1000 ms gives "1s". Any token type other than TOTP gets an empty timer.
            row.setTextViewText(R.id.timer_text, totp ? (entry.getToken().getMillisTillNextRotation() + 999) / 1000 + "s" : "");
            // The same fill-in intent is attached to both the copy button and the code text, so a
            // tap on either one sends this entry's UUID.
            Intent fillIn = new Intent().putExtra(WidgetProvider.EXTRA_ENTRY_UUID, entry.getUUID().toString());
            row.setOnClickFillInIntent(R.id.btnCopy, fillIn);
            row.setOnClickFillInIntent(R.id.item_otp_code, fillIn);
            return row;
        }

        @Override
        public RemoteViews getLoadingView() {
            // Returning null asks the host to use its default loading view.
            return null;
        }

        @Override
        public int getViewTypeCount() {
            return 1;
        }

        @Override
        public long getItemId(int position) {
            // Positions double as ids. hasStableIds returns false because a refresh can shift
            // which entry sits at a position.
            return position;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }
    }
}
