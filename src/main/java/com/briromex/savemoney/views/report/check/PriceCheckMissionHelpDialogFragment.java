/*
 * Full-screen help dialog with no arguments; only its cancel button dismisses it, because onKey
 * consumes the back key.
 */
package com.briromex.savemoney.views.report.check;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.briromex.savemoney.R;
import com.briromex.savemoney.databinding.ViewPriceCheckMissionHelpBinding;
import com.briromex.savemoney.handler.OnSingleClickListener;

public class PriceCheckMissionHelpDialogFragment
        extends DialogFragment
        implements DialogInterface.OnKeyListener{

    private ViewPriceCheckMissionHelpBinding binding;

    public static PriceCheckMissionHelpDialogFragment newInstance() {
        return new PriceCheckMissionHelpDialogFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.MyDialogStyle);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is sized in onStart, once the dialog exists, so it fills the screen.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getDialog().setOnKeyListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.view_price_check_mission_help, container, false);
        binding.cancelButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismiss();
            }
        });
        return binding.getRoot();
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Back presses are consumed, so the cancel button is the only way to close the dialog.
        return (keyCode == KeyEvent.KEYCODE_BACK);
    }
}
