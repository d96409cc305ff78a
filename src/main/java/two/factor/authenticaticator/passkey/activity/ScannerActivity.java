/*
 * Opens the QR scanning screen on first creation and relays whatever it returns, both result code
 * and intent, to the activity that started this one, then closes.
 */
package two.factor.authenticaticator.passkey.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import two.factor.authenticaticator.passkey.databinding.ActivityScannerBinding;

/**
 * The scanner entry point: hands on to QrCodeScanActivity, which runs the camera and refuses
 * what is not an otpauth code, and returns its result (the text in extra
 * QrCodeScanActivity.EXTRA_STR_QRCODE) to the caller unchanged.
 */
public class ScannerActivity extends Hilt_ScannerActivity {
    /**
     * Registered as a field initializer so the launcher exists before the activity starts, as the
     * Activity Result API requires; after a recreation the newly registered launcher still
     * receives the pending result.
     */
    private final ActivityResultLauncher<Intent> _scan = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                setResult(result.getResultCode(), result.getData());
                finish();
            });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityScannerBinding binding = ActivityScannerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btnBack.setOnClickListener(v -> finish());
        // Launches only on first creation, because a recreated activity is still waiting for the
        // scan it launched before.
        if (savedInstanceState == null) {
            _scan.launch(new Intent(this, QrCodeScanActivity.class));
        }
    }
}
