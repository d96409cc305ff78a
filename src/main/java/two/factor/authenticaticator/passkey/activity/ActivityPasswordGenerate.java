/*
 * Builds random passwords from up to four character classes and shows each with a strength label,
 * along with copy and QR-share actions and an optional native ad. onCreate fills the length
 * spinner with 4 to 64 and checks upper, lower and digits by default. Every checkbox change goes
 * through onOptionChanged, which keeps the count fields in step. Tapping create runs
 * createPassword, which reads the checkboxes and counts and hands them to the static generate. Its
 * pick helper draws each character from the activity's single SecureRandom. Copy and QR act only
 * once the output field holds a password.
 */
package two.factor.authenticaticator.passkey.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import two.factor.authenticaticator.passkey.R;
import two.factor.authenticaticator.passkey.databinding.ActivityGeneratePasswordBinding;
import two.factor.authenticaticator.passkey.helpers.PasswordStrengthHelper;
import two.factor.authenticaticator.passkey.util.AdsRemoteConfig;
import two.factor.authenticaticator.passkey.util.ApplicationClass;
import two.factor.authenticaticator.passkey.util.SharePreferenceUtil;
import two.factor.authenticaticator.passkey.util.Utils;

/**
 * Password generator: a length (spnPassSize) and character classes. Without "custom" each checked
 * class appears at least once; with it, each checked class appears at least as often as its count
 * says. The rest is drawn from all checked classes; "unique" forbids repeated characters.
 */
public class ActivityPasswordGenerate extends AppCompatActivity {
    /**
     * The four class strings share no character, so a pool built by joining the checked classes
     * has no duplicates, which the unique-mode length check in generate relies on.
     */
    static final String UPPER = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    static final String LOWER = "abcdefghijklmnopqrstuvwxyz";
    static final String DIGITS = "0123456789";
    static final String SPECIAL = "!@#$%^&*()-_=+[]{};:,.?/~";
    /**
     * Smallest offered length and the spinner's first value, so a spinner position equals the
     * length minus this.
     */
    private static final int MIN_LENGTH = 4;

    ActivityGeneratePasswordBinding binding;
    /**
     * One generator per activity, used both for picking characters and for shuffling them.
     */
    private final SecureRandom random = new SecureRandom();
    /**
     * The ad currently shown, kept so it can be destroyed when a new one replaces it or the
     * activity ends.
     */
    private NativeAd nativeAd;

    // The checked-change handlers SettingCheckedListener dispatches to (ids 1..5, then any other).
    public static void onCapitalCaseChanged(ActivityPasswordGenerate a, CompoundButton b, boolean checked) { a.onOptionChanged(); }
    public static void onSmallCaseChanged(ActivityPasswordGenerate a, CompoundButton b, boolean checked) { a.onOptionChanged(); }
    public static void onNumbersChanged(ActivityPasswordGenerate a, CompoundButton b, boolean checked) { a.onOptionChanged(); }
    public static void onSpecialCharsChanged(ActivityPasswordGenerate a, CompoundButton b, boolean checked) { a.onOptionChanged(); }
    public static void onUniqueCharsChanged(ActivityPasswordGenerate a, CompoundButton b, boolean checked) { a.onOptionChanged(); }
    public static void onCustomCountsChanged(ActivityPasswordGenerate a, CompoundButton b, boolean checked) { a.onOptionChanged(); }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGeneratePasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Utils.setScreenShotFlag(this);
        List<Integer> sizes = new ArrayList<>();
        for (int i = MIN_LENGTH; i <= 64; i++) {
            sizes.add(i);
        }
        binding.spnPassSize.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, sizes));
        // Position 12 - 4 = 8 selects the value 12, the default length.
        binding.spnPassSize.setSelection(12 - MIN_LENGTH);
        binding.chCapitalCase.setChecked(true);
        binding.chSmallCase.setChecked(true);
        binding.chNumbers.setChecked(true);
        CompoundButton[] boxes = {binding.chCapitalCase, binding.chSmallCase, binding.chNumbers,
                binding.chSpecialChar, binding.chUniqueChars, binding.chCustomPass};
        // Ids start at 1, so the box order here fixes the ids: capital case is 1 and custom counts
        // is 6.
        for (int i = 0; i < boxes.length; i++) {
            boxes[i].setOnCheckedChangeListener(new SettingCheckedListener(this, i + 1));
        }
        // Run once so the count fields match the default checks before any change event fires.
        onOptionChanged();
        binding.btnBack.setOnClickListener(v -> onBackPressed());
        binding.imgCreatePass.setOnClickListener(v -> createPassword());
        binding.imgCopy.setOnClickListener(v -> {
            if (isGenerated()) {
                ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).setPrimaryClip(
                        ClipData.newPlainText("password", binding.txtCreatePass.getText()));
                Toast.makeText(this, R.string.text_copied, Toast.LENGTH_SHORT).show();
            }
        });
        binding.imgCreateQr.setOnClickListener(v -> {
            if (isGenerated()) {
                startActivity(new Intent(this, ActivityPasswordQRCode.class)
                        .putExtra("qr_pass", binding.txtCreatePass.getText().toString()));
            }
        });
        showNative(binding.flNative);
    }

    /** The count fields show only in custom mode, and only a checked class's count is editable. */
    void onOptionChanged() {
        binding.llCustom.setVisibility(binding.chCustomPass.isChecked() ? View.VISIBLE : View.GONE);
        binding.edtCapitalCase.setEnabled(binding.chCapitalCase.isChecked());
        binding.edtSmallCase.setEnabled(binding.chSmallCase.isChecked());
        binding.edtNumbers.setEnabled(binding.chNumbers.isChecked());
        binding.edtSpecialChars.setEnabled(binding.chSpecialChar.isChecked());
    }

    private boolean isGenerated() {
        // The field stays empty until the first successful createPassword, so this doubles as a
        // "has generated" check and shows a hint otherwise.
        if (binding.txtCreatePass.getText().length() > 0) {
            return true;
        }
        Toast.makeText(this, R.string.please_generate_password_first, Toast.LENGTH_SHORT).show();
        return false;
    }

    /**
     * Gives the guaranteed number of characters for one class: 0 if unchecked, 1 outside custom
     * mode, else the typed count. For example, blank or "abc" gives 0, "-3" gives 0 and " 5 "
     * gives 5.
     */
    private int count(CompoundButton box, EditText edt) {
        if (!box.isChecked()) {
            return 0;
        }
        if (!binding.chCustomPass.isChecked()) {
            return 1;
        }
        try {
            return Math.max(0, Integer.parseInt(edt.getText().toString().trim()));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    void createPassword() {
        String[] classes = {binding.chCapitalCase.isChecked() ? UPPER : null, binding.chSmallCase.isChecked() ? LOWER : null,
                binding.chNumbers.isChecked() ? DIGITS : null, binding.chSpecialChar.isChecked() ? SPECIAL : null};
        int[] counts = {count(binding.chCapitalCase, binding.edtCapitalCase), count(binding.chSmallCase, binding.edtSmallCase),
                count(binding.chNumbers, binding.edtNumbers), count(binding.chSpecialChar, binding.edtSpecialChars)};
        // With all four null there is no pool, and checking here gives a specific message instead
        // of generate's generic null.
        if (classes[0] == null && classes[1] == null && classes[2] == null && classes[3] == null) {
            Toast.makeText(this, R.string.please_select_proper_password_formats, Toast.LENGTH_SHORT).show();
            return;
        }
        // The spinner items are the Integer values 4 to 64, so the cast holds.
        int length = (Integer) binding.spnPassSize.getSelectedItem();
        String password = generate(random, length, classes, counts, binding.chUniqueChars.isChecked());
        if (password == null) {
            Toast.makeText(this, R.string.please_check_password_formats, Toast.LENGTH_SHORT).show();
            return;
        }
        binding.txtCreatePass.setText(password);
        // The score from PasswordStrengthHelper is used directly as an index into the
        // password_strength array.
        binding.txtPasswordStrength.setText(getResources().getStringArray(R.array.password_strength)[PasswordStrengthHelper.getScore(password)]);
    }

    /** Null when the classes, counts and length can't all be met. */
    static String generate(SecureRandom random, int length, String[] classes, int[] counts, boolean unique) {
        // First pass: reject settings that can't be met, build the pool and sum the minimums. For
        // example, unique mode asking for 30 uppercase fails because UPPER has only 26.
        StringBuilder pool = new StringBuilder();
        int fixed = 0;
        for (int k = 0; k < classes.length; k++) {
            if (classes[k] == null) {
                continue;
            }
            if (unique && counts[k] > classes[k].length()) {
                return null;
            }
            pool.append(classes[k]);
            fixed += counts[k];
        }
        // In unique mode the length can't exceed the pool size, so only digits allows at most
        // length 10. Together with the per-class check, this ensures pick's retry loop can always
        // find an unused character.
        if (pool.length() == 0 || fixed > length || unique && length > pool.length()) {
            return null;
        }
        List<Character> chars = new ArrayList<>();
        // Guaranteed characters go in first, class by class. For length 12 with three classes
        // outside custom mode, this adds 3 and the loop below adds 9 from the whole pool.
        for (int k = 0; k < classes.length; k++) {
            for (int j = 0; classes[k] != null && j < counts[k]; j++) {
                chars.add(pick(random, classes[k], chars, unique));
            }
        }
        while (chars.size() < length) {
            chars.add(pick(random, pool.toString(), chars, unique));
        }
        // The shuffle keeps the guaranteed characters from sitting in class order at the start.
        Collections.shuffle(chars, random);
        StringBuilder out = new StringBuilder();
        for (char c : chars) {
            out.append(c);
        }
        return out.toString();
    }

    private static char pick(SecureRandom random, String from, List<Character> taken, boolean unique) {
        char c;
        do {
            // Unique mode retries until a character not already taken comes up; the checks in
            // generate ensure one exists.
            c = from.charAt(random.nextInt(from.length()));
        } while (unique && taken.contains(c));
        return c;
    }

    @Override
    public void onBackPressed() {
        // Increments the app-wide ad counter on each back press before leaving.
        ApplicationClass.ads_Counter++;
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Release the loaded ad's resources together with the activity.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }

    /** The "native_generate_password" unit, when enabled and under its frequency, for free users. */
    private void showNative(FrameLayout flNative) {
        // Hidden until an ad loads, so premium users, disabled ads and failed loads leave no empty
        // frame.
        flNative.setVisibility(View.GONE);
        if (SharePreferenceUtil.getIsPremium(this) || !ApplicationClass.getShowAds()) {
            return;
        }
        // Every matching unit starts its own load. The frequency test compares the unit's limit
        // with the app-wide count of ads already shown on this screen.
        for (int i = 0; i < ActivitySplashScreen.adsUnitsList.size(); i++) {
            AdsRemoteConfig unit = ActivitySplashScreen.adsUnitsList.get(i);
            if (unit.getAdsName().equals("native_generate_password") && unit.getEnableAds()
                    && unit.getPublishers().equals("ad_unit")
                    && unit.getFrequency() >= ApplicationClass.getFrequencyNativeGeneratePass()) {
                new AdLoader.Builder(this, unit.getIdAds() != null ? unit.getIdAds() : getString(R.string.admob_native_ads))
                        .forNativeAd(new NativeAdLoadedListener(this, i, flNative, 2))
                        .build().loadAd(new AdRequest.Builder().build());
            }
        }
    }

    /**
     * Receives the loaded ad and the index of the unit that requested it. Any previous ad is
     * destroyed before being replaced, since several units may each deliver one.
     */
    public static void onNativeAdLoaded(ActivityPasswordGenerate activity, int index, FrameLayout flNative, NativeAd nativeAd) {
        if (activity.nativeAd != null) {
            activity.nativeAd.destroy();
        }
        activity.nativeAd = nativeAd;
        NativeAdView adView = Utils.inflateNativeAd(activity, nativeAd, ActivitySplashScreen.adsUnitsList.get(index).getAdLayout(), "two");
        adView.findViewById(R.id.information).setVisibility(View.GONE);
        flNative.removeAllViews();
        flNative.addView(adView);
        flNative.setVisibility(View.VISIBLE);
        // Counts this showing so later showNative calls stop once a unit's frequency is reached.
        ApplicationClass.setFrequencyNativeGeneratePass(ApplicationClass.getFrequencyNativeGeneratePass() + 1);
    }
}
