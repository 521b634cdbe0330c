/*
 * Shows a decorated barcode view and finishes on the first decoded code. If the camera permission
 * is missing, it asks for it. The view's camera follows the activity lifecycle: onResume resumes
 * it and onPause pauses it.
 */
package com.zxinglib.zxing.android;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.zxinglib.R;

/**
 * Scans one QR code with the camera (zxing-android-embedded) and returns its text to the caller
 * under "codedContent" with RESULT_OK; back or the close button returns RESULT_CANCELED.
 */
public class CaptureActivity extends Activity {
    public static final String DECODED_CONTENT_KEY = "codedContent";
    /**
     * Request code of the camera permission prompt.
     */
    private static final int REQUEST_CAMERA = 1;

    private DecoratedBarcodeView barcodeView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxinglib_capture);
        // Must be bound before onResume, which calls barcodeView.resume.
        barcodeView = findViewById(R.id.zxinglib_barcode_view);
        findViewById(R.id.zxinglib_capture_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        // decodeSingle delivers one result and then stops decoding, so this callback finishes the
        // activity once.
        barcodeView.decodeSingle(new BarcodeCallback() {
            @Override
            public void barcodeResult(BarcodeResult result) {
                Intent data = new Intent();
                // Only the decoded text is returned, not the barcode format.
                data.putExtra(DECODED_CONTENT_KEY, result.getText());
                setResult(RESULT_OK, data);
                finish();
            }
        });
        // The callbacks are set before the permission is asked. The prompt runs asynchronously,
        // and onResume still resumes the view.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts the camera preview; it pairs with pause below, which stops the camera when the
        // activity leaves the foreground.
        barcodeView.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        barcodeView.pause();
    }
}
