/*
 * Full-screen dialog showing one price-check mission, built from a mission and its grid position
 * passed in arguments. It forwards the user's choice to the host activity, which must implement
 * Listener. Confirm first requires camera permission: when permission is granted it dismisses and
 * calls onConfirmButtonClick, otherwise it requests permission and finishes the same step in
 * onRequestPermissionsResult. Change dismisses and calls onChangeButtonClick. The back key is
 * consumed, so only the close, confirm or change buttons end the dialog.
 */
package com.briromex.savemoney.views.report.check;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.briromex.savemoney.R;
import com.briromex.savemoney.databinding.ViewPriceCheckMissionBinding;
import com.briromex.savemoney.firebase.logevent.PriceCheckMissionAnalyticsHelper;
import com.briromex.savemoney.handler.OnSingleClickListener;
import com.briromex.savemoney.models.report.check.PriceCheckMission;
import com.briromex.savemoney.viewmodels.report.check.PriceCheckMainViewModel;

public class PriceCheckMissionDialogFragment
        extends DialogFragment
        implements DialogInterface.OnKeyListener {

    /**
     * Request code for the camera permission; any other code in onRequestPermissionsResult goes to
     * the superclass.
     */
    private final int REQUEST_PERMISSION = 1;
    private PriceCheckMission priceCheckMission;
    private ViewPriceCheckMissionBinding binding;
    private Listener listener;
    private int position;
    private PriceCheckMainViewModel viewModel;

    public interface Listener {
        void onChangeButtonClick(PriceCheckMission mission);

        void onConfirmButtonClick(PriceCheckMission mission, int position);
    }

    /**
     * Mission and position go into the arguments bundle so they survive fragment recreation; the
     * position is boxed as a serializable Integer and read back with getInt in onCreate.
     */
    public static PriceCheckMissionDialogFragment newInstance(PriceCheckMission priceCheckMission, int position) {
        PriceCheckMissionDialogFragment fragment = new PriceCheckMissionDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("priceCheckMission", priceCheckMission);
        bundle.putSerializable("priceCheckMissionSelectedPosition", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            // Sizing is done in onStart, after the dialog's window exists, so the dialog fills the
            // screen; the key listener is attached at the same point.
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            getDialog().setOnKeyListener(this);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, com.briromex.savemoney.R.style.MyDialogStyle);
        priceCheckMission = (PriceCheckMission) getArguments().getSerializable("priceCheckMission");
        position = getArguments().getInt("priceCheckMissionSelectedPosition");
        viewModel = new ViewModelProvider(requireActivity()).get(PriceCheckMainViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.view_price_check_mission, container, false);
        binding.setPriceCheckMission(priceCheckMission);

        if (getDialog() != null) {
            // The title feature must be requested before the content view is added to the window.
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }

        binding.closeButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                PriceCheckMissionAnalyticsHelper.getInstance().closeMissionDialogButtonClicked();
                dismiss();
            }
        });

        binding.confirmButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (listener != null) {
                    // The report flow opened by the listener needs the camera, so permission is
                    // checked before handing off.
                    if (ActivityCompat.checkSelfPermission(
                            getContext(),
                            Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                    ) {
                        dismiss();
                        listener.onConfirmButtonClick(priceCheckMission, position);
                    } else {
                        // Requesting through the fragment routes the answer to this fragment's
                        // onRequestPermissionsResult.
                        requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_PERMISSION);
                    }
                }
            }
        });

        binding.changeButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The dialog is dismissed before the callback, so the activity's confirmation
                // dialog is the one left on screen.
                dismiss();
                if (listener != null) {
                    listener.onChangeButtonClick(priceCheckMission);
                }
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement Listener fails here at attach time with a descriptive
            // ClassCastException.
            listener = (Listener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement PriceCheckMissionDialogFragment.Listener");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_PERMISSION:
                // Proceeds only when exactly one result comes back and it is granted; a denial
                // leaves the dialog open and does nothing more.
                if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    dismiss();
                    listener.onConfirmButtonClick(priceCheckMission, position);
                }
                break;

            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Returning true for back, on both key down and key up, stops the dialog from closing;
        // every other key is left to default handling.
        return (keyCode == KeyEvent.KEYCODE_BACK);
    }
}
