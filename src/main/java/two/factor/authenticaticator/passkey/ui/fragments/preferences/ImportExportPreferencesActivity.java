/*
 * Runs the import and export screen. File import picks a format through ActivityImportEntries'
 * dialog and keeps the importer class in _importer. It then opens a file picker, reads the file
 * with ImportFileTask and hands both to ActivityImportEntries; app import passes no file. Export
 * collects the format, encryption and groups in a dialog and stores them in the _export fields. It
 * shows a plaintext warning when the export is unencrypted, then has the user create a file and
 * writes to it in exportTo. Transfer hands every entry's UUID to ActivityTransferEntries, and
 * non-premium users get a native ad.
 */
package two.factor.authenticaticator.passkey.ui.fragments.preferences;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import javax.inject.Inject;

import two.factor.authenticaticator.passkey.Preferences;
import two.factor.authenticaticator.passkey.R;
import two.factor.authenticaticator.passkey.activity.ActivityEditEntryBackUp;
import two.factor.authenticaticator.passkey.activity.ActivityImportEntries;
import two.factor.authenticaticator.passkey.activity.NativeAdLoadedListener;
import two.factor.authenticaticator.passkey.activity.ActivityMain;
import two.factor.authenticaticator.passkey.activity.ActivitySplashScreen;
import two.factor.authenticaticator.passkey.activity.ActivityTransferEntries;
import two.factor.authenticaticator.passkey.databinding.ActivityPreferencesImportExportBinding;
import two.factor.authenticaticator.passkey.databinding.DialogExportBinding;
import two.factor.authenticaticator.passkey.databinding.DialogPlaintextWarningBinding;
import two.factor.authenticaticator.passkey.dialogs.Dialogs;
import two.factor.authenticaticator.passkey.importers.DatabaseImporter;
import two.factor.authenticaticator.passkey.receivers.VaultLockReceiver;
import two.factor.authenticaticator.passkey.ui.tasks.ImportFileTask;
import two.factor.authenticaticator.passkey.util.ApplicationClass;
import two.factor.authenticaticator.passkey.util.SharePreferenceUtil;
import two.factor.authenticaticator.passkey.util.Utils;
import two.factor.authenticaticator.passkey.vault.VaultEntry;
import two.factor.authenticaticator.passkey.vault.VaultGroup;
import two.factor.authenticaticator.passkey.vault.VaultManager;

/**
 * Settings -> Import and export: import a file (pick the format, then the file) or another app's
 * database (root), export the vault to a file the user creates, or show it as QR codes.
 */
public class ImportExportPreferencesActivity extends Hilt_ImportExportPreferencesActivity {
    /**
     * R.array.export_formats, in order.
     */
    public static final int FORMAT_VAULT = 0;
    /**
     * Any other index, here the third format in the array, falls through to the HTML export in
     * exportTo and to the .html type in pickExportFile.
     */
    public static final int FORMAT_URI_LIST = 1;

    @Inject
    Preferences _prefs;
    @Inject
    VaultManager _vaultManager;

    /**
     * Set when a format is chosen, before the picker launches, and read back in onImportFileRead
     * once the file has been read.
     */
    private Class<? extends DatabaseImporter> _importer;
    /**
     * The three _export fields carry the export dialog's choice across the file-creation picker to
     * exportTo.
     */
    private int _exportFormat;
    private boolean _exportEncrypted;
    /**
     * Null when the group option is off. Otherwise it holds the chosen group UUIDs, where a null
     * element stands for entries without a group.
     */
    private List<UUID> _exportGroups;
    private NativeAd _nativeAd;

    /**
     * Both launchers are field initializers because activity-result launchers must be registered
     * before the activity is started. Results that are cancelled or carry no URI are dropped.
     */
    private final ActivityResultLauncher<Intent> _importLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                Intent data = result.getData();
                if (result.getResultCode() == RESULT_OK && data != null && data.getData() != null) {
                    // The file is read in ImportFileTask, and onImportFileRead receives the
                    // result.
                    new ImportFileTask(this, this::onImportFileRead).execute(data.getData());
                }
            });
    private final ActivityResultLauncher<Intent> _exportLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                Intent data = result.getData();
                if (result.getResultCode() == RESULT_OK && data != null && data.getData() != null) {
                    exportTo(data.getData());
                }
            });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPreferencesImportExportBinding binding = ActivityPreferencesImportExportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ActivityMain.hideNavigation(this);
        Utils.setScreenShotFlag(this);
        binding.btnBack.setOnClickListener(v -> finish());
        binding.importButton.setOnClickListener(v -> ActivityImportEntries.showImportersDialog(this, false, def -> {
            _importer = def.getType();
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*");
            VaultLockReceiver.pickerOpening();
            _importLauncher.launch(intent);
        }));
        binding.importAppButton.setOnClickListener(v -> ActivityImportEntries.showImportersDialog(this, true,
                def -> startActivity(ActivityImportEntries.newIntent(this, def.getType(), null))));
        binding.exportButton.setOnClickListener(v -> showExportDialog());
        binding.googleAuthExportButton.setOnClickListener(v -> startTransfer());
        // Premium users never see the ad container. Others see it only once showNative loads an ad
        // for a matching unit.
        if (SharePreferenceUtil.getIsPremium(this)) {
            binding.flNative.setVisibility(View.GONE);
        } else {
            showNative(binding.flNative);
        }
    }

    private void onImportFileRead(ImportFileTask.Result result) {
        // A read failure stops here with an error dialog, so ActivityImportEntries only starts
        // with a file in hand.
        if (result.getException() != null) {
            Dialogs.showErrorDialog(this, R.string.reading_file_error, result.getException());
            return;
        }
        startActivity(ActivityImportEntries.newIntent(this, _importer, result.getFile()));
    }

    private void showExportDialog() {
        // A locked vault cannot be exported, so the button does nothing until the vault is
        // unlocked.
        if (_vaultManager.isLocked()) {
            return;
        }
        DialogExportBinding binding = DialogExportBinding.inflate(getLayoutInflater());
        String[] formats = getResources().getStringArray(R.array.export_formats);
        binding.dropdownExportFormat.setAdapter(new ArrayAdapter<>(this, R.layout.dropdown_list_item, formats));
        binding.dropdownExportFormat.setText(formats[FORMAT_VAULT], false);
        // Without a key listener the dropdown cannot be typed into, so a tap opens the list
        // instead.
        binding.dropdownExportFormat.setKeyListener(null);
        binding.dropdownExportFormat.setOnClickListener(v -> binding.dropdownExportFormat.showDropDown());
        // Encryption is only offered when the vault itself is encrypted. Otherwise the box is
        // unchecked and disabled.
        boolean canEncrypt = _vaultManager.isEncrypted();
        binding.checkboxExportEncrypt.setChecked(canEncrypt);
        binding.checkboxExportEncrypt.setEnabled(canEncrypt);
        binding.textSeparatePassword.setText(R.string.export_warning_password);
        binding.textExportWarning.setText(R.string.export_warning_unencrypted);
        binding.checkboxAccept.setVisibility(View.GONE);

        List<VaultGroup> groups = _vaultManager.getVault().getGroups();
        List<String> names = new ArrayList<>();
        // Index 0 of the checkbox list is the no-group entry, so group k sits at index k+1.
        names.add(getString(R.string.no_group));
        for (VaultGroup group : groups) {
            names.add(group.getName());
        }
        binding.groupSelectionDropdown.setCheckboxes(names);
        binding.groupSelectionLayout.setVisibility(View.GONE);
        binding.exportSelectedGroups.setOnCheckedChangeListener((b, checked) ->
                binding.groupSelectionLayout.setVisibility(checked ? View.VISIBLE : View.GONE));

        // A one-element array lets the lambdas below change the selected format, since captured
        // locals must be effectively final.
        int[] format = {FORMAT_VAULT};
        Runnable update = () -> {
            // Only the vault format can be encrypted. With the URI list or HTML, encrypt is false
            // even if the box stays checked, so the unencrypted warning shows.
            boolean encrypt = format[0] == FORMAT_VAULT && binding.checkboxExportEncrypt.isChecked();
            binding.checkboxExportEncrypt.setEnabled(canEncrypt && format[0] == FORMAT_VAULT);
            binding.textSeparatePassword.setVisibility(encrypt ? View.VISIBLE : View.GONE);
            binding.textExportWarning.setVisibility(encrypt ? View.GONE : View.VISIBLE);
        };
        binding.dropdownExportFormat.setOnItemClickListener((parent, view, position, id) -> {
            format[0] = position;
            update.run();
        });
        binding.checkboxExportEncrypt.setOnCheckedChangeListener((b, checked) -> update.run());
        // Run once so the views match the default vault format before any click.
        update.run();

        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(R.string.pref_export_title)
                .setView(binding.getRoot())
                .setPositiveButton(android.R.string.ok, null)
                .setNegativeButton(R.string.cancel, null)
                .create();
        // The OK listener is set after the dialog is shown so that a click with no groups picked
        // leaves the dialog open; a listener passed to the builder would always dismiss it.
        dialog.setOnShowListener(d -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            List<UUID> selected = null;
            if (binding.exportSelectedGroups.isChecked()) {
                selected = new ArrayList<>();
                for (int i : binding.groupSelectionDropdown.getCheckedIndexes()) {
                    // Checked indexes {0, 2} become [null, UUID of the second group].
                    selected.add(i == 0 ? null : groups.get(i - 1).getUUID());
                }
                // Turning on group selection but ticking nothing is refused with a toast.
                if (selected.isEmpty()) {
                    Toast.makeText(this, R.string.export_no_groups_selected, Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            dialog.dismiss();
            _exportFormat = format[0];
            // Recomputed here rather than read from the checkbox alone, since the box can stay
            // checked while a non-vault format is selected.
            _exportEncrypted = format[0] == FORMAT_VAULT && binding.checkboxExportEncrypt.isChecked();
            _exportGroups = selected;
            if (_exportEncrypted) {
                pickExportFile();
            } else {
                // Every plaintext export, whether chosen or forced by an unencrypted vault, passes
                // through the warning before the file picker.
                showPlaintextWarning();
            }
        }));
        Dialogs.showSecureDialog(dialog);
    }

    /**
     * A plain export holds every secret readable: OK only once the risk is ticked.
     */
    private void showPlaintextWarning() {
        DialogPlaintextWarningBinding binding = DialogPlaintextWarningBinding.inflate(getLayoutInflater());
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(R.string.backup_plaintext_export_warning)
                .setMessage(R.string.backup_plaintext_warning_explanation)
                .setView(binding.getRoot())
                .setPositiveButton(android.R.string.ok, (d, which) -> pickExportFile())
                .setNegativeButton(R.string.cancel, null)
                .create();
        dialog.setOnShowListener(d -> {
            // OK starts disabled and follows the checkbox, so pickExportFile is only reachable
            // after the risk is ticked.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);
            binding.checkboxPlaintextWarning.setOnCheckedChangeListener((b, checked) ->
                    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(checked));
        });
        Dialogs.showSecureDialog(dialog);
    }

    private void pickExportFile() {
        // Rows are indexed by _exportFormat: the vault becomes .json, the URI list .txt and HTML
        // .html.
        String[][] types = {{"json", "application/json"}, {"txt", "text/plain"}, {"html", "text/html"}};
        // A fixed Locale.US keeps the timestamp's formatting independent of the device locale.
        String name = "authenticator-export-" + new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.US).format(new Date())
                + "." + types[_exportFormat][0];
        Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE)
                .setType(types[_exportFormat][1]).putExtra(Intent.EXTRA_TITLE, name);
        VaultLockReceiver.pickerOpening();
        _exportLauncher.launch(intent);
    }

    private void exportTo(Uri uri) {
        // The lambda receives the output stream from writeExport and picks the VaultManager method
        // by the stored format. The stored groups are passed through unchanged.
        ActivityEditEntryBackUp.writeExport(this, uri, out -> {
            if (_exportFormat == FORMAT_VAULT) {
                _vaultManager.export(out, _exportEncrypted, _exportGroups);
            } else if (_exportFormat == FORMAT_URI_LIST) {
                _vaultManager.exportUriList(out, _exportGroups);
            } else {
                _vaultManager.exportHtml(out, _exportGroups, getString(R.string.export_html_title));
            }
        });
    }

    private void startTransfer() {
        if (_vaultManager.isLocked()) {
            return;
        }
        // An empty vault shows a toast instead of opening the transfer screen.
        if (_vaultManager.getVault().getEntries().isEmpty()) {
            Toast.makeText(this, R.string.pref_google_auth_export_no_data, Toast.LENGTH_SHORT).show();
            return;
        }
        // Every entry is included, and each UUID travels in its string form in a string-list
        // extra.
        ArrayList<String> uuids = new ArrayList<>();
        for (VaultEntry entry : _vaultManager.getVault().getEntries()) {
            uuids.add(entry.getUUID().toString());
        }
        startActivity(new Intent(this, ActivityTransferEntries.class).putStringArrayListExtra(ActivityTransferEntries.EXTRA_ENTRY_UUIDS, uuids));
    }

    private void showNative(FrameLayout flNative) {
        // The container stays hidden until an ad actually loads.
        flNative.setVisibility(View.GONE);
        if (!ApplicationClass.getShowAds()) {
            return;
        }
        // Every unit that passes the name, enabled, publisher and frequency tests starts its own
        // load, so two matching units load two ads into the same container.
        for (int i = 0; i < ActivitySplashScreen.adsUnitsList.size(); i++) {
            // The frequency test compares the unit's limit with a counter that onNativeAdLoaded
            // raises by one for each shown ad. Loads stop once the counter passes the limit.
            if (ActivitySplashScreen.adsUnitsList.get(i).getAdsName().equals("native_import_export")
                    && ActivitySplashScreen.adsUnitsList.get(i).getEnableAds()
                    && ActivitySplashScreen.adsUnitsList.get(i).getPublishers().equals("ad_unit")
                    && ActivitySplashScreen.adsUnitsList.get(i).getFrequency() >= ApplicationClass.getFrequencyImportExportNative()) {
                String id = ActivitySplashScreen.adsUnitsList.get(i).getIdAds();
                // A null unit id falls back to the default native ad id from resources.
                new AdLoader.Builder(this, id != null ? id : getString(R.string.admob_native_ads))
                        .forNativeAd(new NativeAdLoadedListener(this, i, flNative, 6))
                        .withAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError error) {
                                // A failed load keeps the container hidden.
                                flNative.setVisibility(View.GONE);
                            }
                        })
                        .build()
                        .loadAd(new AdRequest.Builder().build());
            }
        }
    }

    /**
     * Shows a loaded native ad in the layout its ad unit names; the previous ad is destroyed.
     */
    public static void onNativeAdLoaded(ImportExportPreferencesActivity activity, int i, FrameLayout flNative, NativeAd nativeAd) {
        // The previous ad is destroyed before the field is overwritten, so a reload does not leave
        // the old ad alive.
        if (activity._nativeAd != null) {
            activity._nativeAd.destroy();
        }
        activity._nativeAd = nativeAd;
        // The layout comes from the ad unit at index i, the same index the load was started for.
        NativeAdView adView = Utils.inflateNativeAd(activity, nativeAd, ActivitySplashScreen.adsUnitsList.get(i).getAdLayout(), "four");
        View info = adView.findViewById(R.id.information);
        // Not every ad layout has an information view, hence the null check.
        if (info != null) {
            info.setVisibility(View.GONE);
        }
        ApplicationClass.setFrequencyImportExportNative(ApplicationClass.getFrequencyImportExportNative() + 1);
        // Old ad views are removed so that only the newest ad shows.
        flNative.removeAllViews();
        flNative.addView(adView);
        flNative.setVisibility(View.VISIBLE);
    }
}
