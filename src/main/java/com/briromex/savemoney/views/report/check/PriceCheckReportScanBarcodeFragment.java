/*
 * Scans a product barcode with the Mobile Vision camera, collecting a fixed number of reads before
 * it decides. Each read adds to a count per barcode value. When the tenth read arrives, the most
 * frequent value is stored in the report and checked against the mission. A match goes straight to
 * the take-photo step. A mismatch asks the user whether the shown product is the one in hand.
 * Rejecting it clears the counts so the running camera collects a new round, and the counts are
 * also cleared on every resume.
 */
package com.briromex.savemoney.views.report.check;

import android.graphics.Color;
import android.hardware.Camera;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.briromex.savemoney.R;
import com.briromex.savemoney.customviews.CustomDialog;
import com.briromex.savemoney.databinding.FragmentPriceCheckReportScanBarcodeBinding;
import com.briromex.savemoney.viewmodels.report.check.PriceCheckReportViewModel;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class PriceCheckReportScanBarcodeFragment extends Fragment {
    private FragmentPriceCheckReportScanBarcodeBinding fragmentBinding;
    private PriceCheckReportViewModel viewModel;
    private BarcodeDetector barcodeDetector;
    private CameraSource cameraSource;
    /**
     * Number of reads collected before a result is chosen.
     */
    private final int MAX_SCAN_COUNT = 10;
    private int scanCount;
    /**
     * Maps each barcode display value to its count. The first sighting is stored as 0, so a count
     * is one less than the number of reads.
     */
    private Map<String, Integer> barcodeScanResult;

    public PriceCheckReportScanBarcodeFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_price_check_report_scan_barcode, container, false);
        viewModel = new ViewModelProvider(requireActivity()).get(PriceCheckReportViewModel.class);
        init();
        initView();
        return fragmentBinding.getRoot();
    }

    private void init() {
        barcodeDetector = new BarcodeDetector.Builder(getContext())
                .setBarcodeFormats(Barcode.CODE_128 | Barcode.CODE_39 | Barcode.EAN_13 | Barcode.EAN_8)
                .build();
        cameraSource = new CameraSource.Builder(getContext(), barcodeDetector)
                .setAutoFocusEnabled(true)
                .setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)
                .build();

    }

    private void initView() {
        initBarcodeScanCamera();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The camera and detector are built in onCreateView, so they are released with the view
        // and built again for each new view.
        cameraSource.release();
        barcodeDetector.release();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets the map and counter on every resume, so returning to this page starts a fresh
        // round of reads.
        initBarcodeSetting();
        if (getActivity() != null) {
           FirebaseAnalytics.getInstance(getActivity()).setCurrentScreen(getActivity(), getClass().getSimpleName(), getClass().getSimpleName());
        }
    }

    private void initBarcodeScanCamera() {
        fragmentBinding.surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                try {
                    // The processor is attached once the surface exists, and the camera then
                    // starts sending frames to this holder.
                    barcodeDetector.setProcessor(new Detector.Processor<Barcode>() {
                        @Override
                        public void receiveDetections(@NonNull Detector.Detections<Barcode> detections) {
                            SparseArray<Barcode> barcodes = detections.getDetectedItems();
                            if (barcodes.size() != 0 && scanCount < MAX_SCAN_COUNT) {
                                // Only the first barcode found in a frame is counted, even when a
                                // frame holds several.
                                String barcodeValue = barcodes.valueAt(0).displayValue;
                                if (!barcodeScanResult.containsKey(barcodeValue)) {
                                    barcodeScanResult.put(barcodeValue, 0);
                                }  else {
                                    barcodeScanResult.put(barcodeValue, barcodeScanResult.get(barcodeValue) + 1);
                                }

                                scanCount++;
                                // On the tenth read, handleBarcode is posted to the root view so
                                // it runs on the UI thread, where it builds fragment transactions
                                // and dialogs. Later frames are ignored because scanCount is no
                                // longer below the maximum until initBarcodeSetting resets it.
                                if (scanCount >= MAX_SCAN_COUNT) {
                                    fragmentBinding.getRoot().post(() -> handleBarcode());
                                }
                            }
                        }

                        @Override
                        public void release() {

                        }

                    });
                    cameraSource.start(holder);
                } catch (IOException e) {
                    // If the camera fails to start, the error is only printed and no frames are
                    // detected.
                    e.printStackTrace();
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                // Stops the preview when the surface goes away. Releasing the camera is left to
                // onDestroyView.
                cameraSource.stop();
            }
        });
    }

    private void initBarcodeSetting() {
        barcodeScanResult = new HashMap<>();
        scanCount = 0;
    }

    private void handleBarcode() {
        // Pick the barcode value that was read most often
        String bestAnswer = null;
        int maxAppearCount = 0;
        // Example: "A" read 7 times has count 6 and "B" read 3 times has count 2, so "A" wins. The
        // comparison is strict, so ties keep whichever key the HashMap gives first. If every value
        // was read only once, all counts are 0 and bestAnswer stays null.
        for (String key : barcodeScanResult.keySet()) {
            if (barcodeScanResult.get(key) > maxAppearCount) {
                maxAppearCount = barcodeScanResult.get(key);
                bestAnswer = key;
            }
        }
        // The barcode is written to the report before the check, and it stays there even if the
        // user rejects the product.
        viewModel.getPriceCheckReportInfo().get().setBarcode(bestAnswer);
        if (viewModel.checkMissionBarcode(bestAnswer)) {
            // Replaces this page instead of hiding it, and adds the transaction to the back stack
            // so going back brings the scanner back.
            getParentFragmentManager().beginTransaction().replace(R.id.fragment_container, new PriceCheckReportTakePhotoFragment()).addToBackStack(null).commit();
            viewModel.onConfirmButtonClick();
        } else {
            new CustomDialog.Builder(getContext())
                    .setCancelable(false)
                    .setTitle("你拿著的是這個商品嗎？")
                    .setMessage(viewModel.getPriceCheckMission().getProductName()).setMessageTextColor(Color.BLACK)
                    .setPositiveButton("就是它！", (dialog, which) -> {
                        dialog.dismiss();
                        getParentFragmentManager().beginTransaction().replace(R.id.fragment_container, new PriceCheckReportTakePhotoFragment()).addToBackStack(null).commit();
                        viewModel.onConfirmButtonClick();
                    }).setNegativeButton("不是捏T_T", (dialog, which) -> {
                        dialog.dismiss();
                        // Clears the counts so the camera, which is still running, collects
                        // another ten reads and decides again.
                        initBarcodeSetting();
                    }).create().show(getParentFragmentManager(), null);
        }
    }
}
