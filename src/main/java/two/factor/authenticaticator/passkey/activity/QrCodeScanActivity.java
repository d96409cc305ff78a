/*
 * Scans QR codes with the camera and returns to the caller the text of the first code that starts
 * with "otpauth". onCreate checks camera permission and arms the barcode view through
 * initializeAuthQrCode, which also runs on each onResume and whenever the invalid-code dialog
 * closes. A decoded result flows through call_back into handleQrResult. A code that does not match
 * opens that dialog, whose buttons either resume scanning or open the app guide screen.
 */
package two.factor.authenticaticator.passkey.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import java.util.List;

import two.factor.authenticaticator.passkey.R;
import two.factor.authenticaticator.passkey.util.Utils;

public class QrCodeScanActivity extends AppCompatActivity
{
    /**
     * Forwards each decoded barcode to handleQrResult; candidate result points are ignored.
     */
    BarcodeCallback call_back = new BarcodeCallback()
    {
        public void possibleResultPoints(List list)
        {
        }


        public void barcodeResult(BarcodeResult barcodeResult)
        {
            QrCodeScanActivity.this.handleQrResult(barcodeResult);
        }
    };


    DecoratedBarcodeView decorated_Barcode_View;

    /**
     * Intent extra key under which the scanned text is returned with RESULT_OK.
     */
    public static final String EXTRA_STR_QRCODE = "ExtraQr";

    ImageView img_Back;

    Dialog Wrong_Qr_Dialog;

    TextView text_Guide_ReadHere;

    /**
     * ANDROID_ID read in onCreate; it stays null if reading it throws.
     */
    String str_Android_DeviceId;

    private void initClick()
    {
        this.text_Guide_ReadHere.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View view)
            {
                QrCodeScanActivity.this.startActivity(new Intent(QrCodeScanActivity.this, ActivityAppGuideScreen.class));
            }
        });
        this.img_Back.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View view)
            {
                QrCodeScanActivity.this.onBackPressed();
            }
        });
    }

    private void initDialog()
    {
        Dialog dialog = new Dialog(this);
        this.Wrong_Qr_Dialog = dialog;
        // Built once in onCreate and reused for every rejected scan.
        dialog.setContentView(R.layout.dialog_envalid_scan);
        this.Wrong_Qr_Dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.Wrong_Qr_Dialog.setCancelable(true);
        this.Wrong_Qr_Dialog.findViewById(R.id.relContinueScanning).setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View view)
            {
                QrCodeScanActivity.this.initializeAuthQrCode();
                QrCodeScanActivity.this.Wrong_Qr_Dialog.dismiss();
            }
        });
        this.Wrong_Qr_Dialog.findViewById(R.id.relReadGuideScanning).setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View view)
            {
                QrCodeScanActivity.this.startActivity(new Intent(QrCodeScanActivity.this.getApplicationContext(), ActivityAppGuideScreen.class));
                QrCodeScanActivity.this.Wrong_Qr_Dialog.dismiss();
            }
        });
        // Any dismissal, including back or a tap outside since the dialog is cancelable, arms the
        // scanner again, so scanning resumes after a rejected code.
        this.Wrong_Qr_Dialog.setOnDismissListener(new DialogInterface.OnDismissListener()
        {
            public void onDismiss(DialogInterface dialogInterface)
            {
                QrCodeScanActivity.this.initializeAuthQrCode();
            }
        });
    }

    public void handleQrResult(BarcodeResult barcodeResult)
    {
        String text = barcodeResult.getText();
        // Starting from the empty string means that a text shorter than seven characters, where
        // substring throws, counts as not matching.
        String prefix = "";
        try
        {
            prefix = text.substring(0, 7);
        }
        catch (Exception unused)
        {
        }
        if (!prefix.equals("otpauth"))
        {
            this.Wrong_Qr_Dialog.show();
            return;
        }
        Intent intent = new Intent();
        intent.putExtra(EXTRA_STR_QRCODE, text);
        // The caller receives the full scanned text, not only the part after the prefix.
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * decodeContinuous is followed by decodeSingle with the same callback; the later call sets the
     * mode, so each arming delivers at most one result to handleQrResult before decoding stops.
     */
    public void initializeAuthQrCode()
    {
        this.decorated_Barcode_View.setStatusText(getString(R.string.place_qr));

        // Continuous decoding
        this.decorated_Barcode_View.decodeContinuous(this.call_back);

        // Applies any scanning settings carried by the launching intent to the view.
        this.decorated_Barcode_View.initializeFromIntent(getIntent());
        this.decorated_Barcode_View.getBarcodeView().resume();

        this.decorated_Barcode_View.setOnFocusChangeListener(new View.OnFocusChangeListener()
        {
            public void onFocusChange(View view, boolean hasFocus)
            {
                if (hasFocus)
                {
                    QrCodeScanActivity.this.decorated_Barcode_View.getBarcodeView().resume();
                }
                else
                {
                    QrCodeScanActivity.this.decorated_Barcode_View.pause();
                }
            }
        });

        // Single decoding
        this.decorated_Barcode_View.decodeSingle(this.call_back);
    }

    public void onBackPressed()
    {
        super.onBackPressed();
    }

    public void onCreate(Bundle bundle)
    {
        Utils.setScreenShotFlag(this);
        super.onCreate(bundle);
        setContentView(R.layout.activity_qr_code_scan);
        try
        {
            this.str_Android_DeviceId = Settings.Secure.getString(getContentResolver(), "android_id");
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        this.decorated_Barcode_View = findViewById(R.id.camera_preview);
        this.text_Guide_ReadHere = findViewById(R.id.guideReadHereTxt);
        this.img_Back = findViewById(R.id.imgBack);
        // Without camera permission the view is not armed here; a request with code 1 is made
        // instead.
        if (ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED)
        {
            initializeAuthQrCode();
        }
        else
        {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.CAMERA"}, 1);
        }
        initDialog();
        initClick();
    }

    /**
     * The camera preview is paused on pause, stop and destroy, and onResume arms it again.
     */
    public void onDestroy()
    {
        super.onDestroy();
        this.decorated_Barcode_View.pause();
    }

    public void onPause()
    {
        super.onPause();
        this.decorated_Barcode_View.pause();
    }

    public void onResume()
    {
        super.onResume();
        initializeAuthQrCode();
    }

    public void onStop()
    {
        super.onStop();
        this.decorated_Barcode_View.pause();
    }
}
