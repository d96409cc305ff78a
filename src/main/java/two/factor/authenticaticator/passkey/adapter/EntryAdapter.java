/*
 * Holds every vault entry and derives from them the shown list that backs the rows. Each setter
 * that changes the entries, search, group filter or sort rebuilds that list through update.
 * Selection, revealed codes, the copied entry and the focused entry are kept as UUIDs, so they
 * survive re-sorting and rebuilding. Positions run as an optional error card, then the shown
 * entries, then a footer, and offset converts a row position into an index of the shown list.
 * Code-only refreshes send a payload so rows rebind just their code text.
 */
package two.factor.authenticaticator.passkey.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;

import two.factor.authenticaticator.passkey.AccountNamePosition;
import two.factor.authenticaticator.passkey.Preferences;
import two.factor.authenticaticator.passkey.R;
import two.factor.authenticaticator.passkey.Tokens.TokenType;
import two.factor.authenticaticator.passkey.ViewMode;
import two.factor.authenticaticator.passkey.activity.ActivityMain;
import two.factor.authenticaticator.passkey.activity.EntryRowClickListener;
import two.factor.authenticaticator.passkey.ui.models.ErrorCardInfo;
import two.factor.authenticaticator.passkey.vault.VaultEntry;

/**
 * The rows of the main list: an optional error card, the entries that pass the search and group
 * filter (favourites first, then in the sort order), and a footer with their count. Row clicks go
 * to ActivityMain.ViewClickHandler.
 */
public class EntryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The sort mode read by update; custom and any unknown value keep the order the entries were
     * given in, except that favourites still move first.
     */
    public static final int SORT_CUSTOM = 0, SORT_ISSUER = 1, SORT_ISSUER_REVERSE = 2, SORT_NAME = 3,
            SORT_NAME_REVERSE = 4, SORT_USAGE_COUNT = 5, SORT_LAST_USED = 6;
    private static final int TYPE_ENTRY = 0, TYPE_FOOTER = 1, TYPE_ERROR = 2;
    /**
     * A marker passed with notifyItemRangeChanged; its presence tells onBindViewHolder to rebind
     * only the code.
     */
    private static final Object PAYLOAD_CODE = new Object();

    private final ActivityMain _activity;
    /**
     * Every entry as last passed to setEntries, in the order given.
     */
    private final List<VaultEntry> _entries = new ArrayList<>();
    /**
     * The filtered and sorted subset that row positions index into.
     */
    private final List<VaultEntry> _shown = new ArrayList<>();
    /**
     * Selection is kept by UUID, so it may include entries that are currently filtered out.
     */
    private final Set<UUID> _selected = new HashSet<>();
    private final Set<UUID> _revealed = new HashSet<>();
    /**
     * Group UUIDs to show; null in the set stands for entries without a group. Empty shows all.
     */
    private final Set<UUID> _groupFilter = new HashSet<>();
    /**
     * Lower-cased and trimmed in setSearch; an empty value matches every entry.
     */
    private String _search = "";
    private int _sort = SORT_CUSTOM;
    private ErrorCardInfo _error;
    /**
     * The entry whose row shows the copied label, or null for none.
     */
    private UUID _copied;
    /**
     * The entry tapped last: with highlighting the others fade, with pausing its code stays.
     */
    private UUID _focused;
    /**
     * The code the focused entry showed when pausing began; it stays until the focus changes.
     */
    private String _focusedCode;

    private ViewMode _viewMode = ViewMode.NORMAL;
    private Preferences.CodeGrouping _grouping = Preferences.CodeGrouping.NO_GROUPING;
    private AccountNamePosition _namePosition = AccountNamePosition.END;
    private boolean _tapToReveal;
    private boolean _showIcons = true;
    private boolean _showRowProgress;
    private boolean _highlight;
    private boolean _pauseFocused;

    public EntryAdapter(ActivityMain activity) {
        _activity = activity;
    }

    /**
     * Only stores the values; rows change when they are next bound, and the layout choice reaches
     * only holders created afterwards.
     */
    public void setPreferences(Preferences prefs) {
        _viewMode = prefs.getCurrentViewMode();
        _grouping = prefs.getCodeGroupSize();
        // The tiles view mode always shows the account name below the issuer.
        _namePosition = _viewMode == ViewMode.TILES ? AccountNamePosition.BELOW : prefs.getAccountNamePosition();
        _tapToReveal = prefs.isTapToRevealEnabled();
        _showIcons = prefs.isIconVisible();
        _highlight = prefs.isEntryHighlightEnabled();
        _pauseFocused = prefs.isPauseFocusedEnabled();
    }

    public void setEntries(Collection<VaultEntry> entries) {
        _entries.clear();
        _entries.addAll(entries);
        Set<UUID> known = new HashSet<>();
        for (VaultEntry entry : entries) {
            known.add(entry.getUUID());
        }
        // Drops selections of entries that no longer exist, so getSelectedEntries cannot return
        // removed entries.
        _selected.retainAll(known);
        update();
    }

    public void setSearch(String search) {
        // A null search clears the filter; "  GitHub " becomes "github", which is then compared
        // against the lower-cased issuer and name.
        _search = search == null ? "" : search.trim().toLowerCase(Locale.ROOT);
        update();
    }

    public void setGroupFilter(Collection<UUID> groups) {
        _groupFilter.clear();
        _groupFilter.addAll(groups);
        update();
    }

    public void setSort(int sort) {
        _sort = sort;
        update();
    }

    public void setError(ErrorCardInfo error) {
        _error = error;
        notifyDataSetChanged();
    }

    /**
     * Shows a progress bar in each TOTP row (used when the periods differ).
     */
    public void setShowRowProgress(boolean show) {
        // Not followed by a notify, so it takes effect as rows are next bound.
        _showRowProgress = show;
    }

    public List<VaultEntry> getShownEntries() {
        return _shown;
    }

    /**
     * Walks the shown list, so the result follows display order and leaves out selected entries
     * hidden by the current filter.
     */
    public List<VaultEntry> getSelectedEntries() {
        List<VaultEntry> selected = new ArrayList<>();
        for (VaultEntry entry : _shown) {
            if (_selected.contains(entry.getUUID())) {
                selected.add(entry);
            }
        }
        return selected;
    }

    public boolean toggleSelection(VaultEntry entry) {
        // Set.remove returns false when the UUID was absent, and in that case it is added; the
        // return value is the new selection state.
        if (!_selected.remove(entry.getUUID())) {
            _selected.add(entry.getUUID());
        }
        notifyDataSetChanged();
        return _selected.contains(entry.getUUID());
    }

    public void selectAll() {
        for (VaultEntry entry : _shown) {
            _selected.add(entry.getUUID());
        }
        notifyDataSetChanged();
    }

    public void clearSelection() {
        _selected.clear();
        notifyDataSetChanged();
    }

    public boolean isRevealed(VaultEntry entry) {
        // With tap-to-reveal off, every code counts as revealed.
        return !_tapToReveal || _revealed.contains(entry.getUUID());
    }

    public void reveal(VaultEntry entry) {
        _revealed.add(entry.getUUID());
        refreshCodes();
    }

    public void focus(VaultEntry entry) {
        _focused = entry.getUUID();
        // Clearing the stored code makes the next bind capture the newly focused entry's current
        // code.
        _focusedCode = null;
        notifyDataSetChanged();
    }

    /**
     * Hides revealed codes again and ends the focus.
     */
    public void hideCodes() {
        _revealed.clear();
        _focused = null;
        _focusedCode = null;
        notifyDataSetChanged();
    }

    public void setCopied(VaultEntry entry) {
        _copied = entry == null ? null : entry.getUUID();
        refreshCodes();
    }

    /**
     * Rebinds only the codes (a new TOTP period, a HOTP counter, reveal or copy state).
     */
    public void refreshCodes() {
        notifyItemRangeChanged(0, getItemCount(), PAYLOAD_CODE);
    }

    private void update() {
        _shown.clear();
        for (VaultEntry entry : _entries) {
            if (matches(entry)) {
                _shown.add(entry);
            }
        }
        // Name and issuer comparisons are case-insensitive in the root locale, with the other
        // field breaking ties; usage count and last-used sort highest first.
        Comparator<VaultEntry> order;
        switch (_sort) {
            case SORT_ISSUER:
            case SORT_ISSUER_REVERSE:
                order = Comparator.comparing((VaultEntry e) -> e.getIssuer().toLowerCase(Locale.ROOT))
                        .thenComparing(e -> e.getName().toLowerCase(Locale.ROOT));
                break;
            case SORT_NAME:
            case SORT_NAME_REVERSE:
                order = Comparator.comparing((VaultEntry e) -> e.getName().toLowerCase(Locale.ROOT))
                        .thenComparing(e -> e.getIssuer().toLowerCase(Locale.ROOT));
                break;
            case SORT_USAGE_COUNT:
                order = Comparator.comparingInt(VaultEntry::getUsageCount).reversed();
                break;
            case SORT_LAST_USED:
                order = Comparator.comparingLong(VaultEntry::getLastUsedTimestamp).reversed();
                break;
            default:
                order = null;
        }
        if (order != null) {
            if (_sort == SORT_ISSUER_REVERSE || _sort == SORT_NAME_REVERSE) {
                // Reversing the whole comparator flips the tie-breaker too: issuers run Z to A,
                // and entries with equal issuers run by name Z to A.
                order = order.reversed();
            }
            Collections.sort(_shown, order);
        }
        // Stable, so favourites keep the chosen order among themselves.
        Collections.sort(_shown, Comparator.comparing(e -> !e.isFavorite()));
        notifyDataSetChanged();
    }

    private boolean matches(VaultEntry entry) {
        if (!_groupFilter.isEmpty()) {
            // An entry without groups passes only when null is in the filter; an entry with groups
            // passes if any one of its groups is in the filter.
            boolean inGroup = entry.getGroups().isEmpty() && _groupFilter.contains(null);
            for (UUID group : entry.getGroups()) {
                inGroup |= _groupFilter.contains(group);
            }
            if (!inGroup) {
                return false;
            }
        }
        return _search.isEmpty() || entry.getIssuer().toLowerCase(Locale.ROOT).contains(_search)
                || entry.getName().toLowerCase(Locale.ROOT).contains(_search);
    }

    private int offset() {
        return _error == null ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        // Always one more than the shown entries, for the footer: with an error card and 3 entries
        // the count is 5, with the error card at 0, entries at 1 to 3 and the footer at 4.
        return offset() + _shown.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position < offset()) {
            return TYPE_ERROR;
        }
        // The footer takes the last position even when no entries are shown.
        return position == getItemCount() - 1 ? TYPE_FOOTER : TYPE_ENTRY;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_ERROR) {
            // The card receives the current error when it is created.
            return new ErrorCardHolder(inflater.inflate(R.layout.card_error, parent, false), _error);
        }
        if (viewType == TYPE_FOOTER) {
            return new FooterHolder(inflater.inflate(R.layout.card_footer, parent, false));
        }
        // Any view mode other than NORMAL uses the compact layout.
        int layout = _viewMode == ViewMode.NORMAL ? R.layout.card_entry : R.layout.card_entry_compact;
        return new EntryHolder(inflater.inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        // A payload bind updates just the code; with an error card, position 2 reads shown index
        // 1. Other holders, and binds without a payload, get a full bind.
        if (holder instanceof EntryHolder && !payloads.isEmpty()) {
            ((EntryHolder) holder).bindCode(_shown.get(position - offset()));
        } else {
            onBindViewHolder(holder, position);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FooterHolder) {
            ((FooterHolder) holder)._count.setText(_activity.getResources()
                    .getQuantityString(R.plurals.entries_shown, _shown.size(), _shown.size()));
        } else if (holder instanceof EntryHolder) {
            ((EntryHolder) holder).bind(_shown.get(position - offset()));
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Stops the recycled row's progress bar so it no longer posts ticks while off screen.
        if (holder instanceof EntryHolder) {
            ((EntryHolder) holder)._progress.stop();
        }
    }

    /**
     * A round badge with the first letter of the name, for entries without an icon.
     */
    private static Bitmap letterIcon(String name) {
        Bitmap bitmap = Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The remainder of hashCode by 360 can be negative, so abs keeps the hue in 0 to 359,
        // turning -45 into 45. The same name always gets the same colour.
        paint.setColor(Color.HSVToColor(new float[]{Math.abs(name.hashCode() % 360), 0.5f, 0.8f}));
        canvas.drawCircle(48, 48, 48, paint);
        paint.setColor(Color.WHITE);
        paint.setTextSize(48);
        paint.setTextAlign(Paint.Align.CENTER);
        // An empty name draws a question mark instead of a letter.
        canvas.drawText(name.isEmpty() ? "?" : name.substring(0, 1).toUpperCase(Locale.ROOT), 48, 64, paint);
        return bitmap;
    }

    static class FooterHolder extends RecyclerView.ViewHolder {
        final TextView _count;

        FooterHolder(View view) {
            super(view);
            _count = view.findViewById(R.id.entries_shown_count);
        }
    }

    public class EntryHolder extends RecyclerView.ViewHolder {
        final TextView _issuer, _name, _code, _copiedText;
        final ImageView _icon, _selectedIcon, _refresh;
        final View _favorite, _copy, _viewCode, _dragHandle;
        final TotpProgressBar _progress;

        EntryHolder(View view) {
            super(view);
            _issuer = view.findViewById(R.id.profile_issuer);
            _name = view.findViewById(R.id.profile_account_name);
            _code = view.findViewById(R.id.profile_code);
            _copiedText = view.findViewById(R.id.profile_copied);
            _icon = view.findViewById(R.id.ivTextDrawable);
            _selectedIcon = view.findViewById(R.id.ivSelected);
            _refresh = view.findViewById(R.id.buttonRefresh);
            _favorite = view.findViewById(R.id.favorite_indicator);
            _copy = view.findViewById(R.id.btnCopy);
            _viewCode = view.findViewById(R.id.btnViewCode);
            _dragHandle = view.findViewById(R.id.drag_handle);
            _progress = view.findViewById(R.id.progressBar);
        }

        void bind(VaultEntry entry) {
            String name = entry.getName();
            // With the name at the end, issuer "GitHub" and name "alice" show as "GitHub (alice)";
            // an empty issuer shows just the name.
            if (_namePosition == AccountNamePosition.END && !name.isEmpty()) {
                _issuer.setText(entry.getIssuer().isEmpty() ? name : entry.getIssuer() + " (" + name + ")");
            } else {
                // Otherwise the issuer line shows the issuer, except that with the name hidden and
                // no issuer it shows the name, so the line is not blank.
                _issuer.setText(entry.getIssuer().isEmpty() && _namePosition == AccountNamePosition.HIDDEN ? name : entry.getIssuer());
            }
            _name.setText(name);
            _name.setVisibility(_namePosition == AccountNamePosition.BELOW ? View.VISIBLE : View.GONE);
            // With highlighting on and an entry focused, every other row fades to 40% opacity.
            itemView.setAlpha(_highlight && _focused != null && !_focused.equals(entry.getUUID()) ? 0.4f : 1f);
            _favorite.setVisibility(entry.isFavorite() ? View.VISIBLE : View.INVISIBLE);
            _selectedIcon.setVisibility(_selected.contains(entry.getUUID()) ? View.VISIBLE : View.GONE);
            _dragHandle.setVisibility(View.GONE);
            byte[] icon = entry.getIcon();
            _icon.setVisibility(_showIcons ? View.VISIBLE : View.GONE);
            // Stored icon bytes are decoded; without them a letter badge is drawn from the issuer,
            // or from the name when the issuer is empty.
            _icon.setImageBitmap(icon != null ? BitmapFactory.decodeByteArray(icon, 0, icon.length)
                    : letterIcon(entry.getIssuer().isEmpty() ? entry.getName() : entry.getIssuer()));
            boolean hotp = entry.getToken().getType() == TokenType.HOTP;
            _refresh.setVisibility(hotp ? View.VISIBLE : View.GONE);
            // Only TOTP rows get the bar, and only after setShowRowProgress was turned on; every
            // other row stops its bar, because holders are reused.
            if (!hotp && _showRowProgress) {
                _progress.setVisibility(View.VISIBLE);
                _progress.setPeriod(entry.getToken().getPeriod());
                _progress.start();
            } else {
                _progress.stop();
                _progress.setVisibility(View.GONE);
            }

            // All listeners share one handler for this entry and differ only in the number passed:
            // 0 for the row, 1 for copy, 2 for view code, 3 for refresh and 4 for the icon.
            ActivityMain.ViewClickHandler handler = new ActivityMain.ViewClickHandler(_activity, entry);
            itemView.setOnClickListener(new EntryRowClickListener(handler, 0));
            itemView.setOnLongClickListener(v -> _activity.onEntryLongClick(entry));
            _refresh.setOnClickListener(new EntryRowClickListener(handler, 3));
            _icon.setOnClickListener(new EntryRowClickListener(handler, 4));
            // Copy and view-code wiring happens only when the layout has btnCopy.
            if (_copy != null) {
                _copy.setOnClickListener(new EntryRowClickListener(handler, 1));
                _viewCode.setOnClickListener(new EntryRowClickListener(handler, 2));
                _viewCode.setVisibility(_tapToReveal ? View.VISIBLE : View.GONE);
            }
            bindCode(entry);
        }

        void bindCode(VaultEntry entry) {
            _copiedText.setText(R.string.copied);
            _copiedText.setVisibility(entry.getUUID().equals(_copied) ? View.VISIBLE : View.GONE);
            // Pausing applies only to the focused entry, and only when pausing is enabled and its
            // code is revealed.
            boolean paused = _pauseFocused && entry.getUUID().equals(_focused) && isRevealed(entry);
            // Once captured, the stored code is shown unchanged through later refreshes until
            // focus or hideCodes clears it.
            if (paused && _focusedCode != null) {
                _code.setText(_focusedCode);
                return;
            }
            String code = _grouping.format(entry.getToken().getOtp());
            if (!isRevealed(entry)) {
                // Masks every non-space character, so grouping gaps survive: "123 456" becomes six
                // bullets split by a space.
                code = code.replaceAll("\\S", "\u2022");
            }
            _code.setText(code);
            if (paused) {
                // Captured on the first bind after focusing; the code is revealed at this point,
                // so it is stored unmasked.
                _focusedCode = code;
            }
        }
    }
}
