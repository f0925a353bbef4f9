package com.briromex.savemoney.views.report.check;

import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.briromex.savemoney.R;
import com.briromex.savemoney.databinding.FragmentPriceCheckReportTakePhotoBinding;
import com.briromex.savemoney.firebase.logevent.PriceCheckMissionAnalyticsHelper;
import com.briromex.savemoney.handler.OnSingleClickListener;
import com.briromex.savemoney.viewmodels.report.check.PriceCheckReportViewModel;
import com.briromex.savemoney.views.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Report step that takes the photo of the price tag. The photo is written to a temp file, its uri
 * goes into the shared report info, and the check-photo step follows.
 */
public class PriceCheckReportTakePhotoFragment extends Fragment {

    private FragmentPriceCheckReportTakePhotoBinding fragmentBinding;
    private PriceCheckReportViewModel viewModel;
    /**
     * CameraSource needs a detector. It gets no processor, so nothing is done with the frames.
     */
    private BarcodeDetector barcodeDetector;
    private CameraSource cameraSource;

    public PriceCheckReportTakePhotoFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_price_check_report_take_photo, container, false);
        // Scoped to the activity, so every report step reads and writes the same report state.
        viewModel = new ViewModelProvider(requireActivity()).get(PriceCheckReportViewModel.class);
        fragmentBinding.setViewModel(viewModel);
        init();
        initView();
        return fragmentBinding.getRoot();
    }

    private void init() {
        barcodeDetector = new BarcodeDetector.Builder(getContext()).build();
        cameraSource = new CameraSource.Builder(getContext(), barcodeDetector)
                .setAutoFocusEnabled(true)
                .setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)
                .build();
    }

    private void initView() {
        fragmentBinding.surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // The camera permission was granted before the report screen opened.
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

        fragmentBinding.takePhotoButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                PriceCheckMissionAnalyticsHelper.getInstance().takePhotoButtonClicked();
                cameraSource.takePicture(null, new CameraSource.PictureCallback() {
                    @Override
                    public void onPictureTaken(byte[] data) {
                        handlePhoto(data);
                    }
                });
            }
        });
    }

    private void handlePhoto(byte[] data) {
        // The picture arrives later on the main thread. If this step has been left by then, or the
        // screen has gone to the background, it is dropped.
        if (!isAdded() || isRemoving() || getView() == null || getParentFragmentManager().isStateSaved()) {
            return;
        }

        File file;
        try {
            file = File.createTempFile("IMG_" + System.currentTimeMillis(), ".jpg", requireContext().getCacheDir());
            file.deleteOnExit();
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            fileOutputStream.write(data);
            fileOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        // The photo is needed until the report is sent, so the activity deletes it when the
        // report flow ends.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).addFile(file);
        }

        viewModel.getPriceCheckReportInfo().get().setPictureUri(Uri.fromFile(file));
        // The report info object itself is unchanged, so its observers are told explicitly.
        viewModel.getPriceCheckReportInfo().notifyChange();

        getParentFragmentManager().beginTransaction().replace(R.id.fragment_container, new PriceCheckReportCheckPhotoFragment()).addToBackStack(null).commit();
        viewModel.onConfirmButtonClick();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null) {
            FirebaseAnalytics.getInstance(getActivity()).setCurrentScreen(getActivity(), getClass().getSimpleName(), getClass().getSimpleName());
        }
    }

    @Override
    public void onDestroyView() {
        cameraSource.release();
        barcodeDetector.release();
        super.onDestroyView();
    }
}
