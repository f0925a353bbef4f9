/*
 * Shows the last step, where the user confirms the completed price check report. Confirming only
 * asks the shared view model to submit the report. The result arrives later through two LiveData
 * streams: an API error body, which is shown through ErrorHandler, or the completed mission, which
 * is returned to the calling activity before it finishes. Cancel pops back to the previous step.
 */
package com.briromex.savemoney.views.report.check;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.briromex.savemoney.R;
import com.briromex.savemoney.databinding.FragmentPriceCheckReportCompleteBinding;
import com.briromex.savemoney.firebase.logevent.PriceCheckMissionAnalyticsHelper;
import com.briromex.savemoney.handler.ErrorHandler;
import com.briromex.savemoney.handler.OnSingleClickListener;
import com.briromex.savemoney.models.report.check.PriceCheckMission;
import com.briromex.savemoney.viewmodels.report.check.PriceCheckReportViewModel;

public class PriceCheckReportCompleteFragment extends Fragment {

    private FragmentPriceCheckReportCompleteBinding fragmentBinding;

    private PriceCheckReportViewModel viewModel;

    public PriceCheckReportCompleteFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        fragmentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_price_check_report_complete, container, false);
        viewModel = new ViewModelProvider(requireActivity()).get(PriceCheckReportViewModel.class);
        fragmentBinding.setViewModel(viewModel);
        // The layout binds to LiveData on the view model, and binding only updates it while a
        // lifecycle owner is set.
        fragmentBinding.setLifecycleOwner(this);
        initView();
        return fragmentBinding.getRoot();
    }

    private void initView() {
        fragmentBinding.confirmButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                PriceCheckMissionAnalyticsHelper.getInstance().completeConfirmButtonClicked();
                // The click has no result of its own. Success or failure comes back through the
                // observers registered below.
                viewModel.onReportPriceCheckConfirmButtonClick();
            }
        });

        fragmentBinding.cancelButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                PriceCheckMissionAnalyticsHelper.getInstance().priceCheckMissionReportBackToLastStep();
                getParentFragmentManager().popBackStack();
                viewModel.onCancelButtonClick();
            }
        });

        // Each error body gives a new ErrorHandler, which first handles network errors and then
        // unknown ones. The observer is tied to the view lifecycle, so it stops when the view is
        // destroyed.
        viewModel.getApiErrorBody().observe(getViewLifecycleOwner(), apiErrorBody -> {
            ErrorHandler errorHandler = new ErrorHandler(getContext(), apiErrorBody);
            errorHandler.handleNetworkError();
            errorHandler.handleUnknownError();
        });

        viewModel.getMissionCompleted().observe(getViewLifecycleOwner(), new Observer<PriceCheckMission>() {
            @Override
            public void onChanged(PriceCheckMission mission) {
                // Reuses the intent that started the activity and puts the mission in it under the
                // key "Mission be completed". It then sets RESULT_OK and finishes, so the caller
                // gets the mission as its activity result.
                Intent intent = getActivity().getIntent();
                intent.putExtra("Mission be completed", mission);
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null) {
            FirebaseAnalytics.getInstance(getActivity()).setCurrentScreen(getActivity(), getClass().getSimpleName(), getClass().getSimpleName());
        }
    }
}
