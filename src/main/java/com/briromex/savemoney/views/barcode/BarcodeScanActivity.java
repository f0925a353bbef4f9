/*
 * Reads a barcode from the camera by majority vote and opens the matching product. A
 * BarcodeDetector limited to four formats feeds a CameraSource, which starts once the preview
 * surface exists and camera permission is granted. Each detection batch adds one sighting of its
 * first barcode to barcodeScanResult until MAX_SCAN_COUNT sightings are counted; searchProduct
 * then picks the single most-seen value and getProduct looks it up. scanCount and
 * barcodeScanResult are shared between the detector's thread and the main thread and guarded by
 * the activity's monitor; onResume and a failed lookup reset them.
 */
package com.briromex.savemoney.views.barcode;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.briromex.savemoney.R;
import com.briromex.savemoney.customviews.CustomDialog;
import com.briromex.savemoney.databinding.ActivityBarcodeScanBinding;
import com.briromex.savemoney.firebase.logevent.ScanAnalyticsHelper;
import com.briromex.savemoney.handler.ErrorHandler;
import com.briromex.savemoney.handler.OnSingleClickListener;
import com.briromex.savemoney.manager.ICheckNetworkManager;
import com.briromex.savemoney.models.responsedata.ResponseData;
import com.briromex.savemoney.models.responsedata.search.ProductIdData;
import com.briromex.savemoney.networks.ICheckCallback;
import com.briromex.savemoney.views.BaseActivity;
import com.briromex.savemoney.views.product.ProductInformationActivity;
import com.briromex.savemoney.views.search.SearchActivity;

import java.io.IOException;
import java.util.HashMap;

import retrofit2.Call;

public class BarcodeScanActivity extends BaseActivity {
    /**
     * Number of sightings collected before one vote is taken.
     */
    private final int MAX_SCAN_COUNT = 10;
    private SurfaceView surfaceView;
    private BarcodeDetector barcodeDetector;
    private CameraSource cameraSource;
    private ActivityBarcodeScanBinding activityBinding;
    /**
     * Maps each displayValue to its sightings minus one: the first sighting stores 0 and each
     * later one adds 1, so ten sightings of a single code store 9.
     */
    private HashMap<String, Integer> barcodeScanResult;
    private int scanCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityBinding = DataBindingUtil.setContentView(this, R.layout.activity_barcode_scan);

        init();
        initView();
    }

    private void init() {
        // Only these four linear formats are decoded, so other symbols in view produce no
        // detection.
        barcodeDetector = new BarcodeDetector.Builder(this)
                .setBarcodeFormats(Barcode.CODE_128 | Barcode.CODE_39 | Barcode.EAN_13 | Barcode.EAN_8)
                .build();
        cameraSource = new CameraSource.Builder(this, barcodeDetector)
                .setAutoFocusEnabled(true)
                .setFocusMode("continuous-picture")
                .build();
    }

    private void initView() {
        // init title
        activityBinding.setTitle("掃描找物");

        // init button
        activityBinding.toolbar.backButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                onBackPressed();
            }
        });

        surfaceView = activityBinding.surfaceView;
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // Without camera permission the method returns early and the camera is not
                // started; nothing in this class requests the permission.
                if (ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA) !=
                        PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                try {
                    barcodeDetector.setProcessor(
                            new Detector.Processor<Barcode>() {
                                @Override
                                public void release() {

                                }

                                @Override
                                public void receiveDetections(Detector.Detections<Barcode> detections) {
                                    final SparseArray<Barcode> barcodes = detections.getDetectedItems();
                                    synchronized (BarcodeScanActivity.this) {
                                        // Three gates: a barcode was found, the quota is not yet
                                        // reached, and no fragment is attached, so nothing is
                                        // counted while a dialog shown through the fragment
                                        // manager is open.
                                        if (barcodes.size() != 0 && scanCount < MAX_SCAN_COUNT && getSupportFragmentManager().getFragments().size() == 0) {
                                            // Only the first barcode of a batch is counted, so
                                            // each batch is one sighting even when several codes
                                            // are in view.
                                            String barcode = barcodes.valueAt(0).displayValue;
                                            if (!barcodeScanResult.containsKey(barcode)) {
                                                barcodeScanResult.put(
                                                        barcode,
                                                        0
                                                );
                                            } else {
                                                barcodeScanResult.put(
                                                        barcode,
                                                        barcodeScanResult.get(barcode) + 1
                                                );
                                            }
                                            scanCount++;
                                            // Fires once, when the count reaches the quota; after
                                            // that the quota gate above stops all counting until
                                            // initBarcodeResult resets it.
                                            if (scanCount >= MAX_SCAN_COUNT) {
                                                // Detections arrive on the detector's thread; the
                                                // lookup, its dialog and navigation run on the main one.
                                                runOnUiThread(() -> searchProduct());
                                            }
                                        }
                                    }
                                }
                            }
                    );
                    // Stopping first lets a recreated surface restart the camera with the new
                    // holder; an IOException from start is only printed.
                    cameraSource.stop();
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
                // The camera stops with its surface and is started again in surfaceCreated when a
                // new surface appears.
                cameraSource.stop();
            }
        });
    }

    /**
     * Takes the highest count as the winner, but a later equal count marks a tie; a strictly
     * higher count afterwards clears that tie. With {A:6, B:2} A wins; with {A:4, B:4} it is a
     * tie; with ten different codes all stored as 0, the first is equal to the initial maximum of
     * 0, so the result is a tie and the failure dialog appears.
     */
    private void searchProduct() {
        String result = null;
        boolean isMajorityBarcode = true;
        int barcodePopularity = 0;
        for (String barcode : barcodeScanResult.keySet()) {
            int popularity = barcodeScanResult.get(barcode);
            if (popularity > barcodePopularity) {
                barcodePopularity = popularity;
                result = barcode;
                isMajorityBarcode = true;
            } else if (popularity == barcodePopularity) {
                isMajorityBarcode = false;
            }
        }
        if (isMajorityBarcode) {
            // The map holds at least one entry here, so isMajorityBarcode can only be true after
            // some count beat the running maximum, which means result is set.
            getProduct(result);
        } else {
            showBarcodeDetectionFailureDialog();
        }
    }

    /**
     * No progress bar is shown, so the preview stays visible during the lookup. On success the
     * count stays at its quota, so no further sightings are counted until onResume resets it when
     * the user returns.
     */
    private void getProduct(final String result) {
        Call<ResponseData<ProductIdData>> call =
                ICheckNetworkManager.getInstance().getApi()
                        .searchProductByBarcode(result);
        addCall(call);
        call.enqueue(new ICheckCallback<ProductIdData>() {
            @Override
            public void onSuccess(ProductIdData productIdData) {
                Intent intent = new Intent(BarcodeScanActivity.this, ProductInformationActivity.class);
                intent.putExtra("Product Id", productIdData.getId());
                startActivity(intent);
            }

            @Override
            public void onFailure(ErrorBody errorBody) {
                ErrorHandler errorHandler = new ErrorHandler(BarcodeScanActivity.this, errorBody);
                // API errors show the not-found dialog. Every failure then resets the counts, so
                // scanning resumes once any dialog is closed.
                errorHandler.handleAPIError(new ErrorHandler.APIErrorHandler() {
                    @Override
                    public void handle(ErrorBody errorBody) {
                        showBarcodeDetectionFailureDialog();
                    }
                });
                errorHandler.handleNetworkError();
                errorHandler.handleUnknownError();

                // reset barcode scan result
                initBarcodeResult();
            }

            @Override
            public void onRequestComplete() {

            }
        });
    }

    /**
     * The dialog cannot be cancelled, and its only button leads to SearchActivity, logging the
     * choice first.
     */
    private void showBarcodeDetectionFailureDialog() {
        new CustomDialog.Builder(BarcodeScanActivity.this)
                .setCancelable(false)
                .setTitle("找不到這個條碼\uD83D\uDE23")
                .setMessage("iCheck找不到這個條碼\n你可以試試輸入關鍵字搜尋！")
                .setPositiveButton("文字搜尋", (dialog, which) -> {
                    dialog.dismiss();
                    ScanAnalyticsHelper.getInstance().scanDialogGoToSearchButtonClicked();
                    Intent intent = new Intent(BarcodeScanActivity.this, SearchActivity.class);
                    startActivity(intent);
                })
                .create()
                .show(getSupportFragmentManager(), "");
    }

    /**
     * Locks the same monitor as the detection processor's synchronized block, so a reset cannot
     * interleave with counting.
     */
    private synchronized void initBarcodeResult() {
        scanCount = 0;
        if (barcodeScanResult != null) {
            barcodeScanResult.clear();
        } else {
            barcodeScanResult = new HashMap<>();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // init barcode detection result
        initBarcodeResult();
    }

    @Override
    protected void onDestroy() {
        // Both are released when the activity ends, after surfaceDestroyed has already stopped the
        // camera.
        cameraSource.release();
        barcodeDetector.release();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // log event
        ScanAnalyticsHelper.getInstance().scanCancelButtonClicked();
        // Every back press, including the toolbar button that calls this method, logs a scan
        // cancellation before leaving.
        super.onBackPressed();
    }
}
