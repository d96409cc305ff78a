/*
 * Runs the main screen over the vault. onResume loads the vault and asks for the password when it
 * is locked, and loadEntries then fills EntryAdapter, the group chips and the shared progress bar.
 * Views, dialogs, activity results, ad loads and posted runnables each carry a small integer id
 * into a listener class, which calls back through the static methods at the end of the class;
 * these forward to onClick, onResult, onOption or onRowAction, each a switch on that id. A single
 * main-thread Handler drives three runnables: the refresh at the next TOTP rotation, the offer
 * countdown every second and the hiding of revealed codes. Every way of adding an entry passes
 * through canAddEntry, and every change to the vault is followed by saveVault and usually by
 * loadEntries.
 */
package two.factor.authenticaticator.passkey.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ActionMode;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.chip.Chip;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import two.factor.authenticaticator.passkey.CopyBehavior;
import two.factor.authenticaticator.passkey.Preferences;
import two.factor.authenticaticator.passkey.R;
import two.factor.authenticaticator.passkey.SharedPrefHelper;
import two.factor.authenticaticator.passkey.Tokens.MalformedTokenException;
import two.factor.authenticaticator.passkey.Tokens.Token;
import two.factor.authenticaticator.passkey.Tokens.TokenType;
import two.factor.authenticaticator.passkey.ViewMode;
import two.factor.authenticaticator.passkey.adapter.EntryAdapter;
import two.factor.authenticaticator.passkey.databinding.ActivityMainBinding;
import two.factor.authenticaticator.passkey.databinding.ChipGroupFilterBinding;
import two.factor.authenticaticator.passkey.databinding.DialogAddEntryBinding;
import two.factor.authenticaticator.passkey.databinding.DialogEnvalidScanBinding;
import two.factor.authenticaticator.passkey.databinding.DialogExitBinding;
import two.factor.authenticaticator.passkey.databinding.DialogRequiredUpdateBinding;
import two.factor.authenticaticator.passkey.databinding.DialogSpecialOfferBinding;
import two.factor.authenticaticator.passkey.databinding.DialogUpdateBinding;
import two.factor.authenticaticator.passkey.databinding.FragmentEntryListViewBinding;
import two.factor.authenticaticator.passkey.databinding.SigninDialogBinding;
import two.factor.authenticaticator.passkey.dialogs.Dialogs;
import two.factor.authenticaticator.passkey.helpers.FabScrollHelper;
import two.factor.authenticaticator.passkey.importers.DatabaseImporter;
import two.factor.authenticaticator.passkey.rateing.ActivityRateDialog;
import two.factor.authenticaticator.passkey.receivers.VaultLockReceiver;
import two.factor.authenticaticator.passkey.ui.IntroActivity;
import two.factor.authenticaticator.passkey.ui.fragments.preferences.BackupsPreferencesActivity;
import two.factor.authenticaticator.passkey.ui.models.ErrorCardInfo;
import two.factor.authenticaticator.passkey.ui.models.VaultGroupModel;
import two.factor.authenticaticator.passkey.ui.tasks.ImportFileTask;
import two.factor.authenticaticator.passkey.ui.tasks.QrDecodeTask;
import two.factor.authenticaticator.passkey.util.AdsRemoteConfig;
import two.factor.authenticaticator.passkey.util.ApplicationClass;
import two.factor.authenticaticator.passkey.util.InApp;
import two.factor.authenticaticator.passkey.util.SharePreferenceUtil;
import two.factor.authenticaticator.passkey.util.Utils;
import two.factor.authenticaticator.passkey.vault.VaultEntry;
import two.factor.authenticaticator.passkey.vault.VaultGroup;
import two.factor.authenticaticator.passkey.vault.VaultManager;
import two.factor.authenticaticator.passkey.vault.VaultRepositoryException;

/**
 * The main screen: the entry list with its codes, search, sort and group filter, adding entries
 * (scan, images, by hand), acting on selected entries, and the account, subscription, update, ad
 * and exit surfaces.
 */
public class ActivityMain extends AegisActivity {
    private static final String TAG = "ActivityMain";
    /**
     * Default SharedPreferences key for the sort index, which is a position in the id array of
     * onSortSelected: 0 is custom order and 6 is last used.
     */
    private static final String PREF_SORT = "pref_current_sort_category";
    /**
     * Two taps on the same entry within this time copy under the double-tap behaviour; taps at
     * 1000 and 1350 ms copy, while taps at 1000 and 1450 ms do not.
     */
    private static final long DOUBLE_TAP_MILLIS = 400;

    static NativeAdView adView;
    /**
     * Built once by setupExitDialog in onCreate; onBackPressed shows it, and the exit ad is loaded
     * into its flNative view, so it must exist before consent is answered.
     */
    Dialog exitDlg;

    private ActivityMainBinding _binding;
    private FragmentEntryListViewBinding _list;
    private EntryAdapter _adapter;
    private ViewMode _viewMode;
    private FabScrollHelper _fabScrollHelper;
    private ActionMode _actionMode;
    /**
     * UUIDs of the ticked group chips; they survive loadEntries but are trimmed in
     * updateGroupChips to groups that still have a chip.
     */
    private final Set<UUID> _groupFilter = new HashSet<>();
    /**
     * Bound to the main looper, so every posted runnable runs on the UI thread; onDestroy clears
     * everything that is still pending.
     */
    private final Handler _handler = new Handler(Looper.getMainLooper());
    /**
     * The code refresher and the code hider are always removed before being posted again, so at
     * most one of each is pending; the offer timer reposts itself from its own run.
     */
    private final Runnable _codeRefresher = new ActivityMainRunnable(this, 0);
    private final Runnable _offerTimer = new ActivityMainRunnable(this, 1);
    private final Runnable _codeHider = new ActivityMainRunnable(this, 2);
    /**
     * Set while the password dialog is open, so a later onResume does not open a second dialog;
     * onUnlocked clears it.
     */
    private boolean _unlocking;
    /**
     * The previous tap, used with _lastTapTime for double-tap detection; it is cleared after a
     * copy, so a third tap starts over.
     */
    private VaultEntry _lastTapped;
    private long _lastTapTime;
    /**
     * The most recent invalid-scan dialog; the guide click dismisses it before opening the guide.
     */
    private Dialog _invalidScanDialog;
    /**
     * The file from the last opened-with-app import, handed to the import screen once an importer
     * is chosen.
     */
    private File _importFile;
    private AppUpdateManager _appUpdateManager;
    private NativeAd _nativeHome, _nativeExit;
    /**
     * A single instance, so the same object that checkForUpdates registers is the one onDestroy
     * unregisters.
     */
    private final ActivityMainInstallListener _installListener = new ActivityMainInstallListener(this);

    /**
     * Launchers are registered as fields, during construction, because registerForActivityResult
     * has to run before the activity is started; ids 1 to 7 come back as the cases of onResult.
     */
    private final ActivityResultLauncher<Intent> _scanLauncher = launcher(1);
    private final ActivityResultLauncher<Intent> _imagesLauncher = launcher(2);
    private final ActivityResultLauncher<Intent> _addLauncher = launcher(3);
    private final ActivityResultLauncher<Intent> _editLauncher = launcher(4);
    private final ActivityResultLauncher<Intent> _settingsLauncher = launcher(5);
    private final ActivityResultLauncher<Intent> _importLauncher = launcher(6);
    private final ActivityResultLauncher<Intent> _signInLauncher = launcher(7);
    /**
     * The update flow needs an IntentSender launcher; its id 8 is the update-flow case of
     * onResult.
     */
    private final ActivityResultLauncher<IntentSenderRequest> _updateLauncher =
            registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new ActivityMainCallbacks(this, 8));

    private ActivityResultLauncher<Intent> launcher(int id) {
        return registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityMainCallbacks(this, id));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a vault file, the intro opens and this screen closes before any view is built,
        // which is why onResume checks _binding for null.
        if (!_vaultManager.vaultFileExists()) {
            startActivity(new Intent(this, IntroActivity.class));
            finish();
            return;
        }
        _binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(_binding.getRoot());
        hideNavigation(this);
        SharePreferenceUtil.setFirstTimeMain(this, true);

        // The list layout is inflated into the key_profiles container and attached to it at once.
        _list = FragmentEntryListViewBinding.inflate(getLayoutInflater(), findViewById(R.id.key_profiles), true);
        _adapter = new EntryAdapter(this);
        // The stored sort index, or custom order when none is stored, is set before any entries
        // arrive.
        _adapter.setSort(PreferenceManager.getDefaultSharedPreferences(this).getInt(PREF_SORT, EntryAdapter.SORT_CUSTOM));
        _list.rvKeyProfiles.setLayoutManager(new LinearLayoutManager(this));
        _fabScrollHelper = new FabScrollHelper(_binding.fab);
        _list.rvKeyProfiles.addOnScrollListener(new FabScrollListener());
        _list.chipGroup.setVisibility(View.GONE);

        // The position in this array is the id the listener carries: the fab is 0 and btnGuide is
        // 7, matching cases 0 to 7 of onClick.
        View[] clickable = {_binding.fab, _binding.btnSetting, _binding.btnFilter, _binding.subscriptionBtn,
                _binding.offerLl, _binding.closeOffer, _binding.loginUser, _list.btnGuide};
        for (int i = 0; i < clickable.length; i++) {
            clickable[i].setOnClickListener(new ActivityMainClickListener(this, i));
        }
        // Ids 12, 13 and 15 to 17 match their onClick cases; 8 to 11 and 14 are given to dialog
        // buttons elsewhere.
        _list.chipGroup.setOnClickListener(new ActivityMainClickListener(this, 12));
        _binding.username.setOnClickListener(new ActivityMainClickListener(this, 13));
        _list.vEmptyList.setOnClickListener(new ActivityMainClickListener(this, 15));
        _binding.timerTextView.setOnClickListener(new ActivityMainClickListener(this, 16));
        _binding.appName.setOnClickListener(new ActivityMainClickListener(this, 17));
        _binding.searchView.addTextChangedListener(new SearchWatcher());
        if (_prefs.getFocusSearchEnabled()) {
            _binding.searchView.requestFocus();
        }

        // Premium is read once, at creation, for the subscription button, the offer banner, the
        // exit dialog and the consent request below.
        boolean premium = SharePreferenceUtil.getIsPremium(this);
        _binding.subscriptionBtn.setVisibility(premium ? View.GONE : View.VISIBLE);
        _binding.offerLl.setVisibility(premium ? View.GONE : View.VISIBLE);
        if (!premium) {
            // Starts the countdown chain; tickOfferTimer reposts itself every second until the
            // close-offer click removes it.
            _handler.post(_offerTimer);
        }
        setupExitDialog(premium);
        if (!premium && ApplicationClass.getShowAds()) {
            // Ads load only after the consent information has been updated and allows ad requests,
            // in onConsentInfoUpdated; a failed update is logged and no ad loads.
            UserMessagingPlatform.getConsentInformation(this).requestConsentInfoUpdate(this,
                    new ConsentRequestParameters.Builder().build(), new ActivityMainCallbacks(this, 0),
                    error -> Log.w(TAG, "Consent: " + error));
        } else {
            _binding.flNativeAd.setVisibility(View.GONE);
        }
        updateSignInViews();
        checkForUpdates();
        // The launching intent is handled here; an intent sent to the running screen arrives
        // through onNewIntent.
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Null when onCreate returned early because no vault file existed.
        if (_binding == null) {
            return;
        }
        Utils.setScreenShotFlag(this);
        try {
            // Loaded on every resume, so changes saved by other screens show up. A load error
            // shows a dialog that cannot be cancelled, and its OK finishes the screen (option 1).
            _vaultManager.load();
        } catch (VaultRepositoryException e) {
            new AlertDialog.Builder(this).setTitle(R.string.vault_load_error).setMessage(e.getMessage())
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, new ActivityMainDialogOptionListener(this, 1)).show();
            return;
        }
        if (_vaultManager.isLocked()) {
            if (!_unlocking) {
                _unlocking = true;
                Dialogs.showPasswordDialog(this, _vaultManager, this::onUnlocked);
            }
        } else {
            loadEntries();
        }
        // On each resume, onUpdateInfo with resumed set installs a flexible update that finished
        // downloading while the screen was away.
        if (_appUpdateManager != null) {
            _appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new ActivityMainCallbacks(this, 1));
        }
    }

    @Override
    protected void onPause() {
        // Only the code refresher stops while paused, and onResume restarts it through
        // loadEntries; the hider and the offer timer keep running.
        _handler.removeCallbacks(_codeRefresher);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // A null token removes every pending callback and message, including the offer countdown
        // and the code hider.
        _handler.removeCallbacksAndMessages(null);
        if (_appUpdateManager != null) {
            _appUpdateManager.unregisterListener(_installListener);
        }
        if (_nativeHome != null) {
            _nativeHome.destroy();
        }
        if (_nativeExit != null) {
            _nativeExit.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Until the app has been rated, Back opens the rate dialog instead of the exit dialog.
        if (!SharePreferenceUtil.isRated(this)) {
            new ActivityRateDialog(this, true).show();
        } else if (exitDlg != null) {
            exitDlg.show();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Hides the navigation bar; a swipe shows it for a moment.
     */
    public static void hideNavigation(Activity activity) {
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(activity.getWindow(),
                activity.getWindow().getDecorView());
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        controller.hide(WindowInsetsCompat.Type.navigationBars());
    }

    private void onUnlocked() {
        _unlocking = false;
        loadEntries();
    }

    /**
     * A file opened with the app goes to the import screen; an otpauth:// link becomes an entry.
     */
    private void handleIntent(Intent intent) {
        Uri uri = intent == null ? null : intent.getData();
        // Only VIEW intents that carry data are acted on; others, such as the launcher intent, do
        // nothing.
        if (uri == null || !Intent.ACTION_VIEW.equals(intent.getAction())) {
            return;
        }
        // Clearing the data means a later look at this same intent object finds nothing to act on.
        intent.setData(null);
        if ("otpauth".equals(uri.getScheme())) {
            // Posted so that it runs after the current lifecycle callback returns; if the vault is
            // still locked then, addFromText shows a toast and the link is dropped.
            _handler.post(() -> addFromText(uri.toString()));
        } else {
            // Any other scheme is treated as a file: the task copies the URI, and its result
            // reaches onImportFileTaskFinished.
            new ImportFileTask(this, new ActivityMainCallbacks(this, 0)).execute(uri);
        }
    }

    // The list

    private void loadEntries() {
        // Called from many paths; a locked vault has no entries to show, and onUnlocked calls this
        // again.
        if (_vaultManager.isLocked()) {
            return;
        }
        ViewMode viewMode = _prefs.getCurrentViewMode();
        _adapter.setPreferences(_prefs);
        // The adapter is attached again only when the view mode changes, which makes the list
        // create its rows anew for the new layout.
        if (viewMode != _viewMode) {
            _viewMode = viewMode;
            _list.rvKeyProfiles.setAdapter(_adapter);
        }
        List<VaultEntry> entries = _vaultManager.getVault().getEntries();
        Map<UUID, Integer> counts = _prefs.getUsageCounts();
        Map<UUID, Long> lastUsed = _prefs.getLastUsedTimestamps();
        Set<Integer> periods = new HashSet<>();
        for (VaultEntry entry : entries) {
            // Usage counts and last-used times are stored in preferences, not in the vault, and
            // are copied onto the entries before the adapter sorts them; an entry with no stored
            // value gets 0.
            entry.setUsageCount(counts.getOrDefault(entry.getUUID(), 0));
            entry.setLastUsedTimestamp(lastUsed.getOrDefault(entry.getUUID(), 0L));
            if (entry.getToken().getType() == TokenType.TOTP) {
                periods.add(entry.getToken().getPeriod());
            }
        }
        // One shared period shows one bar above the list; several show a bar in each row.
        _adapter.setShowRowProgress(periods.size() > 1);
        // For example, periods of 30 and 30 give one bar set to 30; 30 and 60 hide the bar and
        // each row shows its own; with no TOTP entries, both are off.
        if (periods.size() == 1) {
            _list.progressBar.setVisibility(View.VISIBLE);
            _list.progressBar.setPeriod(periods.iterator().next());
            _list.progressBar.start();
        } else {
            _list.progressBar.stop();
            _list.progressBar.setVisibility(View.GONE);
        }
        updateGroupChips();
        Preferences.BackupResult backup = _prefs.getBackupResult();
        // A failed last backup puts an error card at the top of the list; clicking it opens
        // onBackupErrorClick with that result.
        _adapter.setError(backup != null && !backup.isSuccessful() ? new ErrorCardInfo(
                getString(R.string.backup_error_bar_message), new ActivityMainValueClickListener(this, backup, 1)) : null);
        _adapter.setEntries(entries);
        _list.vEmptyList.setVisibility(entries.isEmpty() ? View.VISIBLE : View.GONE);
        scheduleRefresh();
    }

    /**
     * Finds the soonest rotation among the shown TOTP entries and wakes 50 ms after it, so the
     * codes are read once the period has turned; rotations due in 12 000 and 27 000 ms post at 12
     * 050 ms. With no TOTP entry shown, nothing is posted.
     */
    private void scheduleRefresh() {
        _handler.removeCallbacks(_codeRefresher);
        long delay = Long.MAX_VALUE;
        for (VaultEntry entry : _adapter.getShownEntries()) {
            if (entry.getToken().getType() == TokenType.TOTP) {
                delay = Math.min(delay, entry.getToken().getMillisTillNextRotation());
            }
        }
        if (delay != Long.MAX_VALUE) {
            _handler.postDelayed(_codeRefresher, delay + 50);
        }
    }

    /**
     * Errors are shown in a dialog and not passed on, so callers such as deleteSelected go on to
     * reload the list after a failed save.
     */
    private void saveVault() {
        try {
            _vaultManager.save();
        } catch (VaultRepositoryException e) {
            Dialogs.showErrorDialog(this, R.string.saving_error, e);
        }
    }

    /**
     * Rebuilds every chip from the vault's groups, restoring each chip's checked state from
     * _groupFilter.
     */
    private void updateGroupChips() {
        _binding.groupChipGroup.removeAllViews();
        List<VaultGroupModel> models = new ArrayList<>();
        for (VaultGroup group : _vaultManager.getVault().getGroups()) {
            models.add(new VaultGroupModel(group));
        }
        if (!models.isEmpty()) {
            // The extra chip stands for entries without a group; it is added only when real groups
            // exist, so a vault with no groups shows no chips at all.
            models.add(new VaultGroupModel(getString(R.string.no_group)));
        }
        Set<UUID> known = new HashSet<>();
        for (VaultGroupModel model : models) {
            known.add(model.getUUID());
            Chip chip = ChipGroupFilterBinding.inflate(getLayoutInflater(), _binding.groupChipGroup, false).getRoot_2();
            chip.setText(model.getName());
            chip.setCheckable(true);
            chip.setChecked(_groupFilter.contains(model.getUUID()));
            chip.setTag(model);
            // The listener is attached after setChecked, so restoring the checked state does not
            // fire onGroupChipsChanged.
            chip.setOnCheckedChangeListener((button, checked) -> onGroupChipsChanged());
            _binding.groupChipGroup.addView(chip);
        }
        // Drops the UUIDs of groups deleted since, so the filter holds only UUIDs that have a
        // chip.
        _groupFilter.retainAll(known);
        _binding.groupChipGroup.setVisibility(models.isEmpty() ? View.GONE : View.VISIBLE);
        applyGroupFilter();
    }

    /**
     * Rebuilds the filter from the chips' checked state; each chip's tag is the VaultGroupModel
     * set in updateGroupChips.
     */
    private void onGroupChipsChanged() {
        _groupFilter.clear();
        for (int i = 0; i < _binding.groupChipGroup.getChildCount(); i++) {
            Chip chip = (Chip) _binding.groupChipGroup.getChildAt(i);
            if (chip.isChecked()) {
                _groupFilter.add(((VaultGroupModel) chip.getTag()).getUUID());
            }
        }
        applyGroupFilter();
    }

    /**
     * The list's chip names the groups filtered on; tapping it clears the filter.
     */
    private void applyGroupFilter() {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < _binding.groupChipGroup.getChildCount(); i++) {
            Chip chip = (Chip) _binding.groupChipGroup.getChildAt(i);
            if (chip.isChecked()) {
                names.add(chip.getText().toString());
            }
        }
        // For example, ticked chips "Work" and "Home" give "Work, Home".
        _list.chipGroup.setText(String.join(", ", names));
        _list.chipGroup.setVisibility(names.isEmpty() ? View.GONE : View.VISIBLE);
        _adapter.setGroupFilter(_groupFilter);
    }

    /**
     * The index of the matching id is both the stored preference and the adapter's sort, so
     * reordering ids changes the meaning of stored values.
     */
    private void onSortSelected(MenuItem item) {
        int[] ids = {R.id.menu_sort_custom, R.id.menu_sort_alphabetically, R.id.menu_sort_alphabetically_reverse,
                R.id.menu_sort_alphabetically_name, R.id.menu_sort_alphabetically_name_reverse,
                R.id.menu_sort_usage_count, R.id.menu_sort_last_used};
        for (int sort = 0; sort < ids.length; sort++) {
            if (ids[sort] == item.getItemId()) {
                PreferenceManager.getDefaultSharedPreferences(this).edit().putInt(PREF_SORT, sort).apply();
                _adapter.setSort(sort);
            }
        }
    }

    // Rows

    private void onEntryClick(VaultEntry entry) {
        // In action mode, a tap toggles the entry's selection just as a long press does.
        if (_actionMode != null) {
            onEntryLongClick(entry);
            return;
        }
        // The first tap on a hidden code only reveals it; copying needs the code to be visible.
        if (!_adapter.isRevealed(entry)) {
            revealCode(entry);
            return;
        }
        CopyBehavior behavior = _prefs.getCopyBehavior();
        long now = SystemClock.uptimeMillis();
        // && binds tighter than ||: single tap copies at once, while double tap copies only when
        // this tap follows a tap on the same entry within DOUBLE_TAP_MILLIS. Any other behaviour
        // only records the tap.
        if (behavior == CopyBehavior.SINGLETAP || behavior == CopyBehavior.DOUBLETAP
                && entry == _lastTapped && now - _lastTapTime < DOUBLE_TAP_MILLIS) {
            copyCode(entry);
            _lastTapped = null;
        } else {
            _lastTapped = entry;
            _lastTapTime = now;
        }
        _adapter.focus(entry);
        _handler.removeCallbacks(_codeHider);
        // Every tap restarts the hide timer; a tap-to-reveal time of 30 seconds posts the hider
        // after 30 000 ms.
        _handler.postDelayed(_codeHider, _prefs.getTapToRevealTime() * 1000L);
    }

    /**
     * Selects or unselects the entry and starts or ends the action mode to match.
     */
    public boolean onEntryLongClick(VaultEntry entry) {
        _adapter.toggleSelection(entry);
        if (_actionMode == null) {
            // The first selection starts the mode; later long presses reuse it.
            _actionMode = startSupportActionMode(new ActionModeCallbacks());
        }
        int count = _adapter.getSelectedEntries().size();
        if (count == 0) {
            // Deselecting the last entry ends the mode, and onDestroyActionMode then sets
            // _actionMode back to null.
            _actionMode.finish();
        } else {
            _actionMode.setTitle(count + " " + getString(R.string.selected));
            // invalidate runs onPrepareActionMode again, so the copy and edit items follow the new
            // count.
            _actionMode.invalidate();
        }
        return true;
    }

    private void revealCode(VaultEntry entry) {
        _adapter.reveal(entry);
        _adapter.focus(entry);
        _handler.removeCallbacks(_codeHider);
        // Revealing restarts the same hide timer that a tap uses.
        _handler.postDelayed(_codeHider, _prefs.getTapToRevealTime() * 1000L);
    }

    private void copyCode(VaultEntry entry) {
        ClipboardManager clipboard = getSystemService(ClipboardManager.class);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", entry.getToken().getOtp()));
        Toast.makeText(this, R.string.copied, Toast.LENGTH_SHORT).show();
        _adapter.setCopied(entry);
        // Reads the stored maps, updates this entry and writes them back straight away, so sorting
        // by usage count or last used reflects the copy on the next loadEntries.
        Map<UUID, Integer> counts = _prefs.getUsageCounts();
        entry.setUsageCount(entry.getUsageCount() + 1);
        counts.put(entry.getUUID(), entry.getUsageCount());
        _prefs.setUsageCounts(counts);
        Map<UUID, Long> lastUsed = _prefs.getLastUsedTimestamps();
        entry.setLastUsedTimestamp(System.currentTimeMillis());
        lastUsed.put(entry.getUUID(), entry.getLastUsedTimestamp());
        _prefs.setLastUsedTimestamps(lastUsed);
        if (_prefs.isMinimizeOnCopyEnabled()) {
            moveTaskToBack(true);
        }
    }

    private void nextHotpCode(VaultEntry entry) {
        // The counter change is saved before the codes are redrawn, so the advanced counter
        // survives a restart.
        entry.getToken().incrementCounter();
        saveVault();
        _adapter.refreshCodes();
    }

    private void startEdit(VaultEntry entry) {
        // The editor receives the UUID as a string; its result (id 4) reloads the list.
        _editLauncher.launch(new Intent(this, ActivityEditEntryBackUp.class)
                .putExtra(ActivityEditEntryBackUp.EXTRA_ENTRY_UUID, entry.getUUID().toString()));
    }

    private void shareAsQr(List<VaultEntry> entries) {
        // A single entry shows its token as a QR code directly; several entries go to the transfer
        // screen as UUID strings.
        if (entries.size() == 1) {
            startActivity(new Intent(this, ActivityPasswordQRCode.class).putExtra("qr_token", (Parcelable) entries.get(0).getToken()));
        } else {
            ArrayList<String> uuids = new ArrayList<>();
            for (VaultEntry entry : entries) {
                uuids.add(entry.getUUID().toString());
            }
            startActivity(new Intent(this, ActivityTransferEntries.class)
                    .putStringArrayListExtra(ActivityTransferEntries.EXTRA_ENTRY_UUIDS, uuids));
        }
    }

    // Adding entries

    /**
     * The free-entry limit: a user who has not subscribed and already has getFreeEntries()
     * entries is sent to the subscription screen instead. The import screen applies it too.
     */
    static boolean canAddEntry(Activity activity, VaultManager vaultManager) {
        // Three conditions allow an addition: premium, a locked vault, or fewer entries than the
        // limit. With a limit of 5, a vault of 4 is allowed and a vault of 5 is refused.
        if (SharePreferenceUtil.getIsPremium(activity) || vaultManager.isLocked()
                || vaultManager.getVault().getEntries().size() < ApplicationClass.getFreeEntries()) {
            return true;
        }
        // The refusal itself opens the subscription screen, so callers only need to stop.
        activity.startActivity(new Intent(activity, Subscription_Activity.class).putExtra("isMain", false));
        return false;
    }

    private void showAddSheet() {
        // The limit is checked before the sheet opens and again for each entry in addEntries.
        if (!canAddEntry(this, _vaultManager)) {
            return;
        }
        BottomSheetDialog sheet = new BottomSheetDialog(this, R.style.BottomSheetDialogTheme);
        DialogAddEntryBinding sheetBinding = DialogAddEntryBinding.inflate(getLayoutInflater());
        sheet.setContentView(sheetBinding.getRoot());
        // Ids 0 to 2 go to onAddScanClick, onAddImageClick and onAddManuallyClick.
        sheetBinding.fabScan.setOnClickListener(new ActivityMainBottomSheetListener(this, sheet, 0));
        sheetBinding.fabScanImage.setOnClickListener(new ActivityMainBottomSheetListener(this, sheet, 1));
        sheetBinding.fabEnter.setOnClickListener(new ActivityMainBottomSheetListener(this, sheet, 2));
        sheet.show();
    }

    private void startScan() {
        _scanLauncher.launch(new Intent(this, QrCodeScanActivity.class));
    }

    private void pickImages() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE).putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        VaultLockReceiver.pickerOpening();
        _imagesLauncher.launch(Intent.createChooser(intent, getString(R.string.select_picture)));
    }

    private void addFromText(String text) {
        if (_vaultManager.isLocked()) {
            Toast.makeText(this, R.string.unable_to_process_deeplink, Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            // Text that Token cannot parse, or that throws a runtime exception, shows the
            // invalid-scan dialog with the raw text.
            addEntries(Collections.singletonList(new VaultEntry(new Token(text))));
        } catch (MalformedTokenException | RuntimeException e) {
            showInvalidScan(text);
        }
    }

    /**
     * Adds the entries up to the free-entry limit and saves once.
     */
    private void addEntries(List<VaultEntry> entries) {
        // With a limit of 5, a vault of 3 and 4 incoming entries, 2 are added, the third check
        // opens the subscription screen, and the toast reports 2. When nothing is added, there is
        // no save and no toast.
        int added = 0;
        for (VaultEntry entry : entries) {
            if (!canAddEntry(this, _vaultManager)) {
                break;
            }
            _vaultManager.getVault().addEntry(entry);
            added++;
        }
        if (added > 0) {
            saveVault();
            loadEntries();
            Toast.makeText(this, getResources().getQuantityString(R.plurals.added_new_entries, added, added), Toast.LENGTH_SHORT).show();
        }
    }

    private void showInvalidScan(String text) {
        Dialog dialog = new Dialog(this);
        DialogEnvalidScanBinding dialogBinding = DialogEnvalidScanBinding.inflate(getLayoutInflater());
        dialog.setContentView(dialogBinding.getRoot());
        dialogBinding.txtQr.setText(text);
        // Id 1 scans again; ids 9 and 10 open the guide and the report mail.
        dialogBinding.relContinueScanning.setOnClickListener(new ActivityMainDialogButtonListener(this, dialog, 1));
        dialogBinding.relReadGuideScanning.setOnClickListener(new ActivityMainClickListener(this, 9));
        dialogBinding.relIssueReport.setOnClickListener(new ActivityMainClickListener(this, 10));
        _invalidScanDialog = dialog;
        dialog.show();
    }

    private void onQrDecoded(List<Uri> uris, List<String> results) {
        // Codes that parse are added together through addEntries, and failures are only counted.
        List<VaultEntry> entries = new ArrayList<>();
        int failed = 0;
        for (String text : results) {
            try {
                entries.add(new VaultEntry(new Token(text)));
            } catch (MalformedTokenException | RuntimeException e) {
                failed++;
            }
        }
        addEntries(entries);
        if (failed > 0) {
            new AlertDialog.Builder(this)
                    .setMessage(uris.size() == 1 ? R.string.unable_to_read_qrcode_file : R.string.unable_to_read_qrcode_files)
                    .setPositiveButton(android.R.string.ok, new ActivityMainDialogActions(1))
                    .setNeutralButton(R.string.scan_image, new ActivityMainDialogOptionListener(this, 2))
                    .setNegativeButton(R.string.enter_manually, new ActivityMainDialogOptionListener(this, 3))
                    .show();
        }
    }

    // Account, offer, updates, ads

    private static GoogleSignInOptions signInOptions() {
        // requestEmail makes getEmail in onSignInFinished return a value to store.
        return new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build();
    }

    private void updateSignInViews() {
        SharedPrefHelper user = new SharedPrefHelper(this);
        // A stored Gmail id marks the user as signed in; sign-out stores nulls in
        // onSignOutComplete.
        if (user.getGmailId() == null) {
            _binding.username.setText(R.string.sign_in);
            _binding.loginUser.setImageResource(R.mipmap.ic_launcher);
        } else {
            _binding.username.setText(user.getUserName());
            Glide.with(this).load(user.getProfilePicture()).into(_binding.loginUser);
        }
    }

    private void onAccountClick() {
        SharedPrefHelper user = new SharedPrefHelper(this);
        if (user.getGmailId() == null) {
            try {
                // Not signed in: the tap starts sign-in instead of showing the account dialog.
                _signInLauncher.launch(GoogleSignIn.getClient(this, signInOptions()).getSignInIntent());
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, R.string.login_err, Toast.LENGTH_SHORT).show();
            }
            return;
        }
        Dialog dialog = new Dialog(this);
        SigninDialogBinding dialogBinding = SigninDialogBinding.inflate(getLayoutInflater());
        dialog.setContentView(dialogBinding.getRoot());
        dialogBinding.username.setText(user.getUserName());
        dialogBinding.appName.setText(user.getGmailId());
        Glide.with(this).load(user.getProfilePicture()).into(dialogBinding.loginUser);
        dialogBinding.close.setOnClickListener(new ActivityMainDismissListener(dialog, 0));
        dialogBinding.logout.setOnClickListener(new ActivityMainDialogButtonListener(this, dialog, 0));
        dialog.show();
    }

    private void showOfferDialog() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(DialogSpecialOfferBinding.inflate(getLayoutInflater(), null, false).getRoot());
        // InApp gets both the banner and the dialog to fill.
        InApp.INSTANCE.offerDialog(this, _binding.offerLl, dialog);
        dialog.show();
    }

    /**
     * The offer ends with the day: the banner counts down to midnight.
     */
    private void tickOfferTimer() {
        // Counts down to the next midnight; at 22:15:30 this leaves 6270 s, shown as 01:44:30.
        Calendar midnight = Calendar.getInstance();
        midnight.add(Calendar.DAY_OF_YEAR, 1);
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        long left = (midnight.getTimeInMillis() - System.currentTimeMillis()) / 1000;
        _binding.timerTextView.setText(String.format(Locale.US, "%02d:%02d:%02d", left / 3600, left / 60 % 60, left % 60));
        // Reposts itself every second; the close-offer click removes it, and onDestroy clears it.
        _handler.postDelayed(_offerTimer, 1000);
    }

    private int versionCode() {
        try {
            // getLongVersionCode is narrowed to int; a missing package gives 0, which makes any
            // stored version look newer.
            return (int) getPackageManager().getPackageInfo(getPackageName(), 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * The values the splash stored: a moved app (not live, with a new package) and a newer
     * version (update type 1 is required) show their dialogs; Play's in-app update runs beside.
     */
    private void checkForUpdates() {
        // A moved app takes priority over a version check.
        if (!ApplicationClass.getIsLiveStatus() && !ApplicationClass.getNewPackage().isEmpty()) {
            showRequiredUpdateDialog();
        } else if (ApplicationClass.getIsUpdateStatus() && ApplicationClass.getVersionCode() > versionCode()) {
            if (ApplicationClass.getUpdateType() == 1) {
                showRequiredUpdateDialog();
            } else {
                Dialog dialog = new Dialog(this);
                DialogUpdateBinding dialogBinding = DialogUpdateBinding.inflate(getLayoutInflater());
                dialog.setContentView(dialogBinding.getRoot());
                dialogBinding.btnUpdate.setOnClickListener(new ActivityMainValueClickListener(this, getPackageName(), 0));
                dialogBinding.viewUpdate.setOnClickListener(new ActivityMainDismissListener(dialog, 1));
                dialog.show();
            }
        }
        // The Play in-app update check runs whatever happened above.
        try {
            _appUpdateManager = AppUpdateManagerFactory.create(this);
            _appUpdateManager.registerListener(_installListener);
            Task<AppUpdateInfo> task = _appUpdateManager.getAppUpdateInfo();
            task.addOnSuccessListener(new ActivityMainCallbacks(this, 0));
            task.addOnFailureListener(new ActivityMainCallbacks(this, 0));
        } catch (RuntimeException e) {
            Log.w(TAG, "No in-app updates", e);
        }
    }

    private void showRequiredUpdateDialog() {
        Dialog dialog = new Dialog(this);
        DialogRequiredUpdateBinding dialogBinding = DialogRequiredUpdateBinding.inflate(getLayoutInflater(), null, false);
        dialog.setContentView(dialogBinding.getRoot());
        // Cannot be cancelled: the only ways out are update (14) or leave (11).
        dialog.setCancelable(false);
        dialogBinding.btnRequiredUpdate.setOnClickListener(new ActivityMainClickListener(this, 14));
        dialogBinding.btnRequiredCancel.setOnClickListener(new ActivityMainClickListener(this, 11));
        dialog.show();
    }

    private void openStore(String packageName) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            // Falls back to the web page when no app handles the market scheme.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    private void setupExitDialog(boolean premium) {
        exitDlg = new Dialog(this);
        DialogExitBinding dialogBinding = DialogExitBinding.inflate(getLayoutInflater());
        exitDlg.setContentView(dialogBinding.getRoot());
        // Id 8 dismisses the dialog and finishes every activity of the affinity.
        dialogBinding.exit.setOnClickListener(new ActivityMainClickListener(this, 8));
        if (premium || !ApplicationClass.getShowAds()) {
            dialogBinding.flNativeAd.setVisibility(View.GONE);
        }
    }

    /**
     * Loads the native ads of the home screen (which 0, unit native_home) and the exit dialog
     * (which 1, unit native_exit); a failed load takes the unit's adFailed path in
     * HomeNativeAdListener or ExitNativeAdListener.
     */
    private void loadNativeAd(String name, FrameLayout slot, int which) {
        // Each slot has its own stored count; a unit with frequency 2 is skipped when the count is
        // 3.
        int seen = which == 0 ? ApplicationClass.getFrequencyHomeNative() : ApplicationClass.getFrequencyExitNative();
        for (int i = 0; i < ActivitySplashScreen.adsUnitsList.size(); i++) {
            AdsRemoteConfig unit = ActivitySplashScreen.adsUnitsList.get(i);
            if (!unit.getAdsName().equals(name) || !unit.getEnableAds() || unit.getFrequency() < seen
                    || !"ad_unit".equals(unit.getPublishers())) {
                continue;
            }
            AdListener listener = which == 0 ? new HomeNativeAdListener(this, i, slot) : new ExitNativeAdListener(this, i, slot);
            // A unit with no id falls back to the ad id in the string resources.
            new AdLoader.Builder(this, unit.getIdAds() != null ? unit.getIdAds() : getString(R.string.admob_native_ads))
                    .forNativeAd(new ActivityMainNativeAdListener(this, i, slot, which))
                    .withAdListener(listener).build().loadAd(new AdRequest.Builder().build());
        }
    }

    private void showNativeAd(int pos, FrameLayout slot, NativeAd nativeAd, boolean home) {
        // Keeps one NativeAd per slot, destroying the one it replaces first.
        if (home && _nativeHome != null) {
            _nativeHome.destroy();
        } else if (!home && _nativeExit != null) {
            _nativeExit.destroy();
        }
        if (home) {
            _nativeHome = nativeAd;
        } else {
            _nativeExit = nativeAd;
        }
        NativeAdView view = Utils.inflateNativeAd(this, nativeAd, ActivitySplashScreen.adsUnitsList.get(pos).getAdLayout(), "four");
        view.findViewById(R.id.information).setVisibility(View.GONE);
        slot.removeAllViews();
        slot.addView(view);
        slot.setVisibility(View.VISIBLE);
    }

    /**
     * Hands a file opened with the app to the import screen with the importer the user picks.
     */
    private void onImportFileRead(ImportFileTask.Result result) {
        if (result.getException() != null) {
            Dialogs.showErrorDialog(this, R.string.reading_file_error, result.getException());
            return;
        }
        _importFile = result.getFile();
        // Only importers that read files are offered; the chosen index comes back in
        // onImporterChosen together with this same list.
        ArrayList<DatabaseImporter.Definition> importers = new ArrayList<>(DatabaseImporter.getImporters(false));
        String[] names = new String[importers.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = getString(importers.get(i).getName());
        }
        new AlertDialog.Builder(this).setTitle(R.string.choose_application)
                .setItems(names, new DialogClickListener(0, this, importers)).show();
    }

    private void onRowAction(int action, VaultEntry entry) {
        switch (action) {
            case 0:
                onEntryClick(entry);
                break;
            case 1:
                copyCode(entry);
                break;
            case 2:
                revealCode(entry);
                break;
            case 3:
                nextHotpCode(entry);
                break;
            default:
                onEntryLongClick(entry);
                break;
        }
    }

    private void onClick(int id) {
        switch (id) {
            case 0:
            case 15:
                showAddSheet();
                break;
            case 1:
                _settingsLauncher.launch(new Intent(this, ActivitySetting.class));
                break;
            case 2:
                PopupMenu popup = new PopupMenu(this, _binding.btnFilter);
                popup.inflate(R.menu.filter);
                popup.setOnMenuItemClickListener(item -> {
                    onSortSelected(item);
                    return true;
                });
                popup.show();
                break;
            case 3:
                startActivity(new Intent(this, Subscription_Activity.class).putExtra("isMain", false));
                break;
            case 4:
            case 16:
                showOfferDialog();
                break;
            case 5:
                _binding.offerLl.setVisibility(View.GONE);
                _handler.removeCallbacks(_offerTimer);
                break;
            case 6:
            case 13:
                onAccountClick();
                break;
            case 7:
            case 9:
                // Closes the invalid-scan dialog if one was shown, since the guide can be opened
                // from it.
                if (_invalidScanDialog != null) {
                    _invalidScanDialog.dismiss();
                }
                startActivity(new Intent(this, ActivityAppGuideScreen.class));
                break;
            case 8:
                exitDlg.dismiss();
                // finishAffinity also closes the other activities of this affinity below the main
                // screen.
                finishAffinity();
                break;
            case 10:
                startActivity(Intent.createChooser(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                        .putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name) + ": " + getString(R.string.qr_scan_issues)), null));
                break;
            case 11:
                finishAffinity();
                break;
            case 12:
                // Clears the filter and rebuilds every chip unchecked, which hides the list's
                // filter chip.
                _groupFilter.clear();
                updateGroupChips();
                break;
            case 14:
                String moved = ApplicationClass.getNewPackage();
                // Sends the user to the new package when the app has moved, and to this package
                // otherwise.
                openStore(!ApplicationClass.getIsLiveStatus() && !moved.isEmpty() ? moved : getPackageName());
                break;
            default:
                // The app name click scrolls the list back to the top.
                _list.rvKeyProfiles.scrollToPosition(0);
                break;
        }
    }

    private void onResult(int id, ActivityResult result) {
        Intent data = result.getData();
        // A result without an intent counts as cancelled even when its code is RESULT_OK.
        boolean ok = result.getResultCode() == RESULT_OK && data != null;
        switch (id) {
            case 1:
                if (ok) {
                    addFromText(data.getStringExtra(QrCodeScanActivity.EXTRA_STR_QRCODE));
                }
                break;
            case 2:
                if (ok) {
                    List<Uri> uris = new ArrayList<>();
                    // Several picks arrive as ClipData and a single pick as data; when both are
                    // empty, there is nothing to decode.
                    if (data.getClipData() != null) {
                        for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                            uris.add(data.getClipData().getItemAt(i).getUri());
                        }
                    } else if (data.getData() != null) {
                        uris.add(data.getData());
                    }
                    if (!uris.isEmpty()) {
                        new QrDecodeTask(this, uris, new TaskCallbacks(this, uris, 2)).execute();
                    }
                }
                break;
            case 7:
                // The last signed-in account is read now and used by onSignInFinished if the task
                // failed.
                GoogleSignIn.getSignedInAccountFromIntent(data)
                        .addOnCompleteListener(new TaskCallbacks(this, GoogleSignIn.getLastSignedInAccount(this), 0));
                break;
            case 8:
                if (result.getResultCode() != RESULT_OK) {
                    Log.w(TAG, "Update flow ended: " + result.getResultCode());
                }
                break;
            default:
                // The editor, settings and import screens change the vault or the preferences.
                loadEntries();
                break;
        }
    }

    private void onSignInFinished(GoogleSignInAccount account, Task task) {
        GoogleSignInAccount signedIn = task.isSuccessful() ? (GoogleSignInAccount) task.getResult() : account;
        if (signedIn == null) {
            Toast.makeText(this, R.string.login_err, Toast.LENGTH_SHORT).show();
            return;
        }
        // A missing photo is stored as null.
        new SharedPrefHelper(this).saveUserData(signedIn.getDisplayName(),
                signedIn.getPhotoUrl() == null ? null : signedIn.getPhotoUrl().toString(), signedIn.getEmail());
        updateSignInViews();
    }

    private void onOption(int id, DialogInterface dialog) {
        // Every option dismisses its dialog first.
        dialog.dismiss();
        switch (id) {
            case 0:
                // Backup settings need premium; without it the subscription screen opens instead.
                if (SharePreferenceUtil.getIsPremium(this)) {
                    startActivity(new Intent(this, BackupsPreferencesActivity.class));
                } else {
                    startActivity(new Intent(this, Subscription_Activity.class));
                }
                break;
            case 1:
                finish();
                break;
            case 2:
                pickImages();
                break;
            default:
                // Manual entry respects the free-entry limit like the other add paths.
                if (canAddEntry(this, _vaultManager)) {
                    _addLauncher.launch(new Intent(this, ActivityEditEntryBackUp.class));
                }
                break;
        }
    }

    private void onUpdateInfo(AppUpdateInfo info, boolean resumed) {
        // After a resume, a downloaded update is installed; at start, an available flexible update
        // starts the flow.
        if (resumed) {
            if (info.installStatus() == InstallStatus.DOWNLOADED) {
                _appUpdateManager.completeUpdate();
            }
        } else if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
            _appUpdateManager.startUpdateFlowForResult(info, _updateLauncher, AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE));
        }
    }

    private void onBackupErrorClick(Preferences.BackupResult result) {
        // The permission variant of the text is used when the backup failed for lack of
        // permission.
        new AlertDialog.Builder(this).setTitle(R.string.backup_error)
                .setMessage(getString(result.isPermissionError() ? R.string.backup_permission_error_dialog_details
                        : R.string.backup_error_dialog_details, result.getError()))
                .setPositiveButton(R.string.backups_title, new ActivityMainDialogOptionListener(this, 0))
                .setNegativeButton(android.R.string.cancel, new ActivityMainDialogActions(0)).show();
    }

    /**
     * Clicks on the views of one entry row; the adapter makes one per bound row.
     */
    public static class ViewClickHandler {
        private final ActivityMain _activity;
        private final VaultEntry _entry;

        public ViewClickHandler(ActivityMain activity, VaultEntry entry) {
            _activity = activity;
            _entry = entry;
        }

        // The row: reveal, copy per the copy behaviour, or select in action mode.
        public static void onRowClick(ViewClickHandler h, View v) {
            h._activity.onRowAction(0, h._entry);
        }

        // The copy button (compact rows).
        public static void onCopyClick(ViewClickHandler h, View v) {
            h._activity.onRowAction(1, h._entry);
        }

        // The show-code button (compact rows, tap to reveal).
        public static void onShowCodeClick(ViewClickHandler h, View v) {
            h._activity.onRowAction(2, h._entry);
        }

        // The HOTP refresh button.
        public static void onRefreshClick(ViewClickHandler h, View v) {
            h._activity.onRowAction(3, h._entry);
        }

        // The icon: select.
        public static void onIconClick(ViewClickHandler h, View v) {
            h._activity.onRowAction(4, h._entry);
        }
    }

    /**
     * The action mode over the selected entries (menu_action_mode).
     */
    public class ActionModeCallbacks implements ActionMode.Callback {
        // Delete confirmed.
        public static void onDeleteConfirmed(ActionModeCallbacks c, ActionMode mode, DialogInterface d, int i) {
            c.deleteSelected(mode);
        }

        /**
         * Removes every selected entry, saves once, ends the mode, which clears the selection, and
         * reloads the list.
         */
        private void deleteSelected(ActionMode mode) {
            for (VaultEntry entry : _adapter.getSelectedEntries()) {
                _vaultManager.getVault().removeEntry(entry);
            }
            saveVault();
            mode.finish();
            loadEntries();
        }

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            mode.getMenuInflater().inflate(R.menu.menu_action_mode, menu);
            // The fab stays hidden for as long as entries are selected.
            _fabScrollHelper.setVisible(false);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Copy and edit act on one entry, so they show only when exactly one is selected.
            boolean one = _adapter.getSelectedEntries().size() == 1;
            menu.findItem(R.id.action_copy).setVisible(one);
            menu.findItem(R.id.action_edit).setVisible(one);
            return true;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            List<VaultEntry> selected = _adapter.getSelectedEntries();
            int id = item.getItemId();
            if (selected.isEmpty()) {
                return false;
            } else if (id == R.id.action_copy) {
                copyCode(selected.get(0));
            } else if (id == R.id.action_edit) {
                startEdit(selected.get(0));
            } else if (id == R.id.action_share_qr) {
                shareAsQr(selected);
            } else if (id == R.id.action_toggle_favorite) {
                // If any selected entry is not a favorite, all become favorites; only when all of
                // them already are do they all lose it. For example, 2 of 3 favorites lead to all
                // 3 favorites.
                boolean favorite = false;
                for (VaultEntry entry : selected) {
                    favorite |= !entry.isFavorite();
                }
                for (VaultEntry entry : selected) {
                    entry.setIsFavorite(favorite);
                }
                saveVault();
                loadEntries();
            } else if (id == R.id.action_delete) {
                new AlertDialog.Builder(ActivityMain.this).setTitle(R.string.delete_entry)
                        .setMessage(getResources().getQuantityString(R.plurals.delete_entries_description, selected.size(), selected.size()))
                        .setPositiveButton(R.string.delete, new DialogClickListener(1, this, mode))
                        .setNegativeButton(android.R.string.cancel, null).show();
                // Returns without finishing the mode, so the selection survives until the delete
                // is confirmed.
                return true;
            } else if (id == R.id.action_select_all) {
                _adapter.selectAll();
                mode.setTitle(_adapter.getSelectedEntries().size() + " " + getString(R.string.selected));
                mode.invalidate();
                // Select all keeps the mode open and updates the count.
                return true;
            } else {
                return false;
            }
            // The other actions end the selection once they have run.
            mode.finish();
            return true;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Cleared so that the next long press starts a new mode.
            _actionMode = null;
            _adapter.clearSelection();
            _fabScrollHelper.setVisible(true);
        }
    }

    private class SearchWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The search filter is applied on every keystroke.
            _adapter.setSearch(s.toString());
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    private class FabScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // Scrolling moves the fab only outside action mode, where it has been hidden.
            if (_actionMode == null) {
                _fabScrollHelper.onScroll(dx, dy);
            }
        }
    }

    // The statics the dispatcher classes call, each with its handler.

    // ActivityMainClickListener: 0 fab, 1 settings, 2 sort menu, 3 subscription, 4 offer banner,
    // 5 close offer, 6 avatar, 7 guide, 8 exit, 9 scan guide, 10 report a scan issue, 11 leave
    // (required update), 12 clear group filter, 13 user name, 14 update now, 15 empty list,
    // 16 offer timer, default app name (to the top).
    public static void onFabClick(ActivityMain a, View v) { a.onClick(0); }
    public static void onSettingsClick(ActivityMain a, View v) { a.onClick(1); }
    public static void onSortClick(ActivityMain a, View v) { a.onClick(2); }
    public static void onSubscriptionClick(ActivityMain a, View v) { a.onClick(3); }
    public static void onOfferBannerClick(ActivityMain a, View v) { a.onClick(4); }
    public static void onCloseOfferClick(ActivityMain a, View v) { a.onClick(5); }
    public static void onAvatarClick(ActivityMain a, View v) { a.onClick(6); }
    public static void onGuideClick(ActivityMain a, View v) { a.onClick(7); }
    public static void onExitClick(ActivityMain a, View v) { a.onClick(8); }
    public static void onScanGuideClick(ActivityMain a, View v) { a.onClick(9); }
    public static void onReportScanIssueClick(ActivityMain a, View v) { a.onClick(10); }
    public static void onRequiredUpdateCancelClick(ActivityMain a, View v) { a.onClick(11); }
    public static void onGroupFilterChipClick(ActivityMain a, View v) { a.onClick(12); }
    public static void onUserNameClick(ActivityMain a, View v) { a.onClick(13); }
    public static void onRequiredUpdateClick(ActivityMain a, View v) { a.onClick(14); }
    public static void onEmptyListClick(ActivityMain a, View v) { a.onClick(15); }
    public static void onOfferTimerClick(ActivityMain a, View v) { a.onClick(16); }
    public static void onAppNameClick(ActivityMain a, View v) { a.onClick(17); }

    // ActivityMainBottomSheetListener: scan, scan an image, enter by hand.
    public static void onAddScanClick(ActivityMain a, BottomSheetDialog d, View v) {
        d.dismiss();
        a.startScan();
    }

    public static void onAddImageClick(ActivityMain a, BottomSheetDialog d, View v) {
        d.dismiss();
        a.pickImages();
    }

    public static void onAddManuallyClick(ActivityMain a, BottomSheetDialog d, View v) {
        d.dismiss();
        a._addLauncher.launch(new Intent(a, ActivityEditEntryBackUp.class));
    }

    // ActivityMainCallbacks: results 1 scan, 2 images, 3 added, 4 edited, 5 settings, 6 import,
    // 7 sign-in, default the update flow; consent, update info failure, update info, file read.
    public static void onScanResult(ActivityMain a, ActivityResult r) { a.onResult(1, r); }
    public static void onImagesResult(ActivityMain a, ActivityResult r) { a.onResult(2, r); }
    public static void onAddResult(ActivityMain a, ActivityResult r) { a.onResult(3, r); }
    public static void onEditResult(ActivityMain a, ActivityResult r) { a.onResult(4, r); }
    public static void onSettingsResult(ActivityMain a, ActivityResult r) { a.onResult(5, r); }
    public static void onImportResult(ActivityMain a, ActivityResult r) { a.onResult(6, r); }
    public static void onSignInResult(ActivityMain a, ActivityResult r) { a.onResult(7, r); }
    public static void onUpdateFlowResult(ActivityMain a, ActivityResult r) { a.onResult(8, r); }

    public static void onConsentInfoUpdated(ActivityMain a) {
        // Both slots load only when ad requests are allowed; the exit ad goes into the exit
        // dialog's flNative, which setupExitDialog built in onCreate.
        if (UserMessagingPlatform.getConsentInformation(a).canRequestAds()) {
            a.loadNativeAd("native_home", a._binding.flNativeMain, 0);
            a.loadNativeAd("native_exit", a.exitDlg.findViewById(R.id.flNative), 1);
        }
    }

    public static void onUpdateInfoFailure(ActivityMain a, Exception e) {
        Log.w(TAG, "No update info", e);
    }

    public static void onStartUpdateInfo(ActivityMain a, AppUpdateInfo info) { a.onUpdateInfo(info, false); }
    public static void onResumeUpdateInfo(ActivityMain a, AppUpdateInfo info) { a.onUpdateInfo(info, true); }

    public static void onImportFileTaskFinished(ActivityMain a, ImportFileTask.Result result) {
        a.onImportFileRead(result);
    }

    // ActivityMainDialogActions: close the backup error dialog, close the unreadable-images dialog.
    public static void onBackupErrorCancelClick(DialogInterface d, int i) { d.dismiss(); }
    public static void onUnreadableImagesOkClick(DialogInterface d, int i) { d.dismiss(); }

    // ActivityMainDialogButtonListener: sign out; scan again after an invalid code.
    public static void onSignOutClick(ActivityMain a, Dialog d, View v) {
        // The stored account is cleared only once sign-out completes, in onSignOutComplete.
        GoogleSignIn.getClient(a, signInOptions()).signOut().addOnCompleteListener(new TaskCallbacks(a, d, 1));
    }

    public static void onScanAgainClick(ActivityMain a, Dialog d, View v) {
        d.dismiss();
        a.startScan();
    }

    // DialogClickListener: the importer picked for a file opened with the app.
    public static void onImporterChosen(ActivityMain a, ArrayList list, DialogInterface d, int i) {
        // The index refers to the same list that onImportFileRead showed.
        DatabaseImporter.Definition importer = (DatabaseImporter.Definition) list.get(i);
        a._importLauncher.launch(ActivityImportEntries.newIntent(a, importer.getType(), a._importFile));
    }

    // ActivityMainDialogOptionListener: 0 open backup settings, 1 leave (vault not readable),
    // 2 pick images again, default enter by hand.
    public static void onBackupSettingsClick(ActivityMain a, DialogInterface d, int i) { a.onOption(0, d); }
    public static void onLoadErrorOkClick(ActivityMain a, DialogInterface d, int i) { a.onOption(1, d); }
    public static void onRetryImagesClick(ActivityMain a, DialogInterface d, int i) { a.onOption(2, d); }
    public static void onEnterManuallyClick(ActivityMain a, DialogInterface d, int i) { a.onOption(3, d); }

    // ActivityMainDismissListener: close the account dialog, close the update dialog.
    public static void onAccountCloseClick(Dialog d, View v) { d.dismiss(); }
    public static void onUpdateCloseClick(Dialog d, View v) { d.dismiss(); }

    // ActivityMainInstallListener: a downloaded flexible update is installed.
    public static void onInstallStateUpdate(ActivityMain a, InstallState s) {
        // Checks for null, because the manager may not have been created.
        if (s.installStatus() == InstallStatus.DOWNLOADED && a._appUpdateManager != null) {
            a._appUpdateManager.completeUpdate();
        }
    }

    // ActivityMainNativeAdListener: the home ad, the exit dialog's ad.
    public static void onHomeNativeAdLoaded(ActivityMain a, int pos, FrameLayout fl, NativeAd ad) {
        a.showNativeAd(pos, fl, ad, true);
    }

    public static void onExitNativeAdLoaded(ActivityMain a, int pos, FrameLayout fl, NativeAd ad) {
        a.showNativeAd(pos, fl, ad, false);
        // The exit dialog's placeholder image is hidden once its ad has loaded.
        a.exitDlg.findViewById(R.id.ad_img).setVisibility(View.GONE);
    }

    // ActivityMainRunnable: 0 next TOTP period, 1 offer countdown, default hide revealed codes
    // and end the focus on the last tapped entry.
    public static void runCodeRefresher(ActivityMain a) {
        // Redraws the codes, then schedules the next wake-up for the following rotation.
        a._adapter.refreshCodes();
        a.scheduleRefresh();
    }

    public static void runOfferTimer(ActivityMain a) { a.tickOfferTimer(); }
    public static void runCodeHider(ActivityMain a) { a._adapter.hideCodes(); }

    // TaskCallbacks: signed in, signed out, QR codes read from images.
    public static void onSignInComplete(ActivityMain a, GoogleSignInAccount acc, Task t) {
        a.onSignInFinished(acc, t);
    }

    public static void onSignOutComplete(ActivityMain a, Dialog d, Task t) {
        // Null values mark the user as signed out for updateSignInViews.
        new SharedPrefHelper(a).saveUserData(null, null, null);
        d.dismiss();
        a.updateSignInViews();
    }

    public static void onQrDecodeTaskFinished(ActivityMain a, List uris, List results) {
        a.onQrDecoded(uris, results);
    }

    // ActivityMainValueClickListener: update to a package; the backup error card.
    public static void onUpdateClick(ActivityMain a, String s, View v) { a.openStore(s); }

    public static void onBackupErrorCardClick(ActivityMain a, Preferences.BackupResult r, View v) {
        a.onBackupErrorClick(r);
    }
}
