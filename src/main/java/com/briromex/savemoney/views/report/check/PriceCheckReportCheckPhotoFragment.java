/*
 * Shows the step where the user checks the price photo before moving on. The confirm button moves
 * to the fill-in-price step by adding it or showing an existing copy, and both the cancel button
 * and a tap on the picture pop back one step. Every step fragment gets the same
 * PriceCheckReportViewModel from the activity, so report data carries across steps. Each button
 * records an analytics event first and then tells the view model what happened.
 */
package com.briromex.savemoney.views.report.check;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.briromex.savemoney.R;
import com.briromex.savemoney.databinding.FragmentPriceCheckReportCheckPhotoBinding;
import com.briromex.savemoney.firebase.logevent.PriceCheckMissionAnalyticsHelper;
import com.briromex.savemoney.handler.OnSingleClickListener;
import com.briromex.savemoney.viewmodels.report.check.PriceCheckReportViewModel;

public class PriceCheckReportCheckPhotoFragment extends Fragment {

    private FragmentPriceCheckReportCheckPhotoBinding fragmentBinding;

    private PriceCheckReportViewModel viewModel;

    public PriceCheckReportCheckPhotoFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_price_check_report_check_photo, container, false);
        // The view model is scoped to the activity, not this fragment, so every report step shares
        // one instance and its state.
        viewModel = new ViewModelProvider(requireActivity()).get(PriceCheckReportViewModel.class);
        fragmentBinding.setViewModel(viewModel);
        initView();
        return fragmentBinding.getRoot();
    }

    private void initView() {
        fragmentBinding.confirmButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                PriceCheckMissionAnalyticsHelper.getInstance().checkPhotoConfirmButtonClicked();
                // The tag is the class name used when the page was first added. If the page
                // already exists, it is shown again rather than recreated, so values typed into it
                // are kept.
                Fragment fragment = getParentFragmentManager().findFragmentByTag(PriceCheckReportFillInPriceFragment.class.getName());
                if (fragment == null) {
                    // This page is hidden, not removed, and the transaction goes on the back
                    // stack, so a popBackStack on the next page shows this page again.
                    getParentFragmentManager().beginTransaction()
                            .add(R.id.fragment_container, new PriceCheckReportFillInPriceFragment(), PriceCheckReportFillInPriceFragment.class.getName())
                            .hide(PriceCheckReportCheckPhotoFragment.this).addToBackStack(null).commit();
                } else {
                    getParentFragmentManager().beginTransaction()
                            .show(fragment)
                            .hide(PriceCheckReportCheckPhotoFragment.this).addToBackStack(null).commit();
                }
                viewModel.onConfirmButtonClick();
            }
        });
        fragmentBinding.cancelButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                PriceCheckMissionAnalyticsHelper.getInstance().priceCheckMissionReportBackToLastStep();
                // Pops the transaction that brought this page in, which returns the user to the
                // previous step.
                getParentFragmentManager().popBackStack();
                viewModel.onCancelButtonClick();
            }
        });

        fragmentBinding.pricePictureImageView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Tapping the picture behaves exactly like cancel, including the same analytics
                // event.
                PriceCheckMissionAnalyticsHelper.getInstance().priceCheckMissionReportBackToLastStep();
                getParentFragmentManager().popBackStack();
                viewModel.onCancelButtonClick();
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // getActivity can be null when the fragment is detached, so the screen is only reported
        // while it is attached.
        if (getActivity() != null) {
            FirebaseAnalytics.getInstance(getActivity()).setCurrentScreen(getActivity(), getClass().getSimpleName(), getClass().getSimpleName());
        }
    }
}
