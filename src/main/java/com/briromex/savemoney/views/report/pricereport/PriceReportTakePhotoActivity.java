package com.briromex.savemoney.views.report.pricereport;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.briromex.savemoney.R;
import com.briromex.savemoney.databinding.ActivityPriceReportTakePhotoBinding;
import com.briromex.savemoney.firebase.logevent.PriceReportAnalyticsHelper;
import com.briromex.savemoney.handler.OnSingleClickListener;
import com.briromex.savemoney.views.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shows the camera preview and takes one photo of the price tag. The photo is written to a temp
 * file and its uri string goes back to PriceReportActivity in the PHOTO_PATH extra with RESULT_OK.
 * Leaving with the back button returns RESULT_CANCELED and no photo.
 */
public class PriceReportTakePhotoActivity extends BaseActivity {

    private ActivityPriceReportTakePhotoBinding activityBinding;
    /**
     * CameraSource needs a detector. It gets no processor, so nothing is done with the frames.
     */
    private BarcodeDetector barcodeDetector;
    private CameraSource cameraSource;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityBinding = DataBindingUtil.setContentView(this, R.layout.activity_price_report_take_photo);

        init();
        initView();
    }

    private void init() {
        barcodeDetector = new BarcodeDetector.Builder(this).build();
        cameraSource = new CameraSource.Builder(this, barcodeDetector)
                .setAutoFocusEnabled(true)
                .setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)
                .build();
    }

    private void initView() {
        activityBinding.setTitle("拍照");
        activityBinding.toolbar.backButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                onBackPressed();
            }
        });

        activityBinding.surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // PriceReportActivity asks for the permission before opening this screen. Without
                // it the camera is not started and the shutter does nothing.
                if (ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA) !=
                        PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                try {
                    cameraSource.start(holder);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                // The camera stops with the surface and starts again in surfaceCreated.
                cameraSource.stop();
            }
        });

        activityBinding.takePhotoButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                PriceReportAnalyticsHelper.getInstance().cameraButtonClicked();
                cameraSource.takePicture(null, new CameraSource.PictureCallback() {
                    @Override
                    public void onPictureTaken(byte[] data) {
                        returnPhoto(data);
                    }
                });
            }
        });
    }

    /**
     * Writes the picture to a temp file and closes the screen with its uri. The file is not handed
     * to addFile: PriceReportActivity reads it after this screen is gone, when the report is sent.
     */
    private void returnPhoto(byte[] data) {
        // A picture from an earlier tap has already closed the screen.
        if (isFinishing()) {
            return;
        }
        File file;
        try {
            file = File.createTempFile("IMG_" + System.currentTimeMillis(), ".jpg", getCacheDir());
            file.deleteOnExit();
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            fileOutputStream.write(data);
            fileOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }

        Intent intent = new Intent();
        intent.putExtra(PriceReportActivity.PHOTO_PATH, Uri.fromFile(file).toString());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        cameraSource.release();
        barcodeDetector.release();
        super.onDestroy();
    }
}
