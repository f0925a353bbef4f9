/*
 * Hosts the price-check report flow for one mission. It reads the mission, the promotion list and
 * the mission's grid position from the launching intent and builds a PriceCheckReportViewModel
 * through its factory with them. The first step is a barcode-scan fragment placed in the
 * container. Back or the toolbar cancel asks for confirmation, and only the confirm button
 * finishes the activity.
 */
package com.briromex.savemoney.views.report.check;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.briromex.savemoney.R;
import com.briromex.savemoney.customviews.CustomDialog;
import com.briromex.savemoney.databinding.ActivityPriceCheckReportBinding;
import com.briromex.savemoney.firebase.logevent.PriceCheckMissionAnalyticsHelper;
import com.briromex.savemoney.handler.OnSingleClickListener;
import com.briromex.savemoney.models.report.check.PriceCheckMission;
import com.briromex.savemoney.viewmodels.report.check.PriceCheckReportViewModel;
import com.briromex.savemoney.views.BaseActivity;

import java.util.ArrayList;

public class PriceCheckReportActivity
        extends BaseActivity {

    private ActivityPriceCheckReportBinding activityBinding;
    private PriceCheckReportViewModel viewModel;
    public static final String PRICE_CHECK_MISSION_DATA = "Price check mission data";
    public static final String PRICE_CHECK_PROMOTION_LIST = "Price check promotion list";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityBinding = DataBindingUtil.setContentView(this, R.layout.activity_price_check_report);

        // -1 means no position was passed; the main screen skips updating a card when it sees -1.
        final int missionSelectedPosition = getIntent().getIntExtra(PriceCheckMainActivity.PRICE_CHECK_MISSION_SELECTED_POSITION, -1);
        PriceCheckMission priceCheckMission = null;
        try {
            // If the extra is not a PriceCheckMission, the exception is printed and
            // priceCheckMission stays null, and that null is still passed to the view model
            // factory.
            priceCheckMission = (PriceCheckMission) getIntent().getSerializableExtra(PRICE_CHECK_MISSION_DATA);
            // Stores the grid position on the mission itself; the main screen's completion dialog
            // reads getPosition() from the mission it gets back.
            priceCheckMission.setPosition(missionSelectedPosition);
        } catch (ClassCastException e) {
            e.printStackTrace();
        }

        ArrayList promotionList = getIntent().getParcelableArrayListExtra(PRICE_CHECK_PROMOTION_LIST);
        // The factory supplies the mission and the promotion list to the view model's constructor;
        // ViewModelProvider keeps the same instance across configuration changes.
        viewModel = new ViewModelProvider(
                this,
                new PriceCheckReportViewModel.Factory(priceCheckMission, promotionList))
                .get(PriceCheckReportViewModel.class);
        activityBinding.setViewModel(viewModel);
        activityBinding.setLifecycleOwner(this);
        initView();
    }

    private void initView() {
        activityBinding.toolbar.setTitle("回報商品");
        activityBinding.toolbar.setBackButtonText("取消");
        activityBinding.toolbar.backButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                onBackPressed();
            }
        });

        // The scan fragment is added only when the container is empty, so a restored fragment is
        // kept after recreation rather than replaced.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment_container, new PriceCheckReportScanBarcodeFragment())
                    .commit();
        }
    }

    @Override
    public void onBackPressed() {
        PriceCheckMissionAnalyticsHelper.getInstance().cancelPriceCheckMissionReportButtonClicked();
        // The dialog cannot be cancelled; the positive button keeps the user in the flow, and only
        // the negative button calls finish.
        new CustomDialog.Builder(this)
                .setCancelable(false)
                .setTitle("不繼續雀可任務了嗎？")
                .setMessage("取消後系統不會儲存\n你剛剛建立的資料喔～")
                .setMessageTextColor(Color.BLACK)
                .setPositiveButton("繼續任務", (dialog, which) -> {
                    PriceCheckMissionAnalyticsHelper.getInstance().cancelPriceCheckMissionReportCancelButtonClicked();
                    dialog.dismiss();
                })
                .setNegativeButton("確定取消", (dialog, which) -> {
                    PriceCheckMissionAnalyticsHelper.getInstance().cancelPriceCheckMissionReportConfirmButtonClicked();
                    dialog.dismiss();
                    finish();
                })
                .create()
                .show(getSupportFragmentManager(), null);
    }
}
