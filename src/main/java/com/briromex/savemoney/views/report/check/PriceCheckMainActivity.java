/*
 * Runs the price-check mission screen: it loads channel info through a shared view model, fills a
 * channel spinner, and shows the chosen channel's missions in a two-column grid. Tapping a card
 * opens PriceCheckMissionDialogFragment, which calls back through its Listener either to confirm a
 * mission change or to start PriceCheckReportActivity for a result. When the report screen returns
 * a completed mission, that mission is pushed into the view model's missionCompleted value. Its
 * observer shows a thank-you dialog and flags the card as completed. The card's
 * completion-animation handler then clears the flag, reloads that channel's mission and bumps the
 * history count.
 */
package com.briromex.savemoney.views.report.check;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.briromex.savemoney.R;
import com.briromex.savemoney.adapters.recyclerview.BaseModel;
import com.briromex.savemoney.adapters.recyclerview.BaseViewHolder;
import com.briromex.savemoney.adapters.recyclerview.CommonAdapter;
import com.briromex.savemoney.customviews.CustomDialog;
import com.briromex.savemoney.databinding.ActivityPriceCheckMainBinding;
import com.briromex.savemoney.databinding.ViewAvatarIconBinding;
import com.briromex.savemoney.firebase.logevent.PriceCheckMissionAnalyticsHelper;
import com.briromex.savemoney.handler.ErrorHandler;
import com.briromex.savemoney.handler.OnSingleClickListener;
import com.briromex.savemoney.models.personal.SimpleUser;
import com.briromex.savemoney.models.report.check.PriceCheckChannelMissionInfo;
import com.briromex.savemoney.models.report.check.PriceCheckMission;
import com.briromex.savemoney.models.responsedata.account.LoginData;
import com.briromex.savemoney.models.responsedata.personal.UserData;
import com.briromex.savemoney.utils.GridSpacesItemDecoration;
import com.briromex.savemoney.utils.ScreenUtil;
import com.briromex.savemoney.viewholder.report.check.PriceCheckMissionViewHolder;
import com.briromex.savemoney.viewmodels.report.check.PriceCheckMainViewModel;
import com.briromex.savemoney.views.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PriceCheckMainActivity
        extends BaseActivity
        implements PriceCheckMissionDialogFragment.Listener {

    /**
     * Request code for the report screen; onActivityResult only acts on results that carry this
     * code.
     */
    private final int PRICE_CHECK_REPORT_CODE = 0;
    /**
     * Intent extra key for the mission's adapter position; PriceCheckReportActivity reads it back
     * with a default of -1.
     */
    public static final String PRICE_CHECK_MISSION_SELECTED_POSITION = "Price check mission selected position";
    PriceCheckMainViewModel viewModel;
    private ActivityPriceCheckMainBinding activityBinding;
    private CommonAdapter adapter;
    /**
     * Result extra key under which the report screen's completed mission is expected in
     * onActivityResult.
     */
    public static final String MISSION_COMPLETED = "Mission be completed";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityBinding = DataBindingUtil.setContentView(this, R.layout.activity_price_check_main);
        viewModel = new ViewModelProvider(this).get(PriceCheckMainViewModel.class);
        activityBinding.setViewModel(viewModel);
        activityBinding.setLifecycleOwner(this);
        // initView builds the adapter and registers every observer before the first load is
        // started, so the list observer always has an adapter to bind into.
        initView();
        viewModel.loadPriceCheckChannelMissionInfo();
    }

    private void initView() {
        activityBinding.toolbar.backButton.setText("返回");
        activityBinding.toolbar.backButton.setTextColor(Color.WHITE);
        activityBinding.toolbar.backButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                onBackPressed();
            }
        });

        activityBinding.toolbar.rightTextView.setText("說明");
        activityBinding.toolbar.rightTextView.setTextColor(Color.WHITE);
        activityBinding.toolbar.rightTextView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                PriceCheckMissionAnalyticsHelper.getInstance().priceCheckMissionHelpButtonClicked();
                PriceCheckMissionHelpDialogFragment helpDialog = PriceCheckMissionHelpDialogFragment.newInstance();
                helpDialog.show(getSupportFragmentManager(), null);
            }
        });

        activityBinding.missionHistoryImageView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                PriceCheckMissionAnalyticsHelper.getInstance().priceCheckMissionHistoriesButtonClicked();
                startActivity(new Intent(PriceCheckMainActivity.this, PriceCheckHistoryActivity.class));
            }
        });

        setRecyclerView();
        setChannelSpinner();

        // Each new mission list is bound as a shallow copy, and the grid jumps back to the top,
        // for example after a channel switch.
        viewModel.getPriceCheckMissionList().observe(this, new Observer<List<PriceCheckMission>>() {
            @Override
            public void onChanged(List<PriceCheckMission> priceCheckMissions) {
                adapter.bindDataSource(new ArrayList<>(priceCheckMissions));
                activityBinding.recyclerView.scrollToPosition(0);
            }
        });

        // The same error body goes through network, unknown and authorization handling in that
        // fixed order.
        viewModel.getApiErrorBody().observe(this, apiErrorBody -> {
            ErrorHandler errorHandler = new ErrorHandler(PriceCheckMainActivity.this, apiErrorBody);
            errorHandler.handleNetworkError();
            errorHandler.handleUnknownError();
            errorHandler.handleAuthorizedError();
        });

        // Fires whenever onActivityResult sets a completed mission; the dialog cannot be
        // cancelled, so the positive button is the only way out.
        viewModel.getMissionCompleted().observe(this, mission -> {
            CustomDialog customDialog = new CustomDialog.Builder(PriceCheckMainActivity.this)
                    .setCancelable(false)
                    .enableLinearLayout()
                    .setTitle("回報完成，資料更新中")
                    .setMessage("你真棒！(๑˃̵ᴗ˂̵)و\n因為你，有 " + mission.getPeopleWantToKnow() + " 人受到幫助！")
                    .setMessageTextColor(Color.BLACK)
                    .setPositiveButton("好的", (dialog, which) -> {
                        dialog.dismiss();
                        int position = mission.getPosition();
                        // -1 is the position PriceCheckReportActivity stores when no position
                        // extra was passed; in that case no card is updated.
                        if (position == -1) {
                            return;
                        }
                        BaseModel baseModel = adapter.getItemModel(position);
                        // The position is read from the live adapter, and only a PriceCheckMission
                        // model there gets its completed flag set.
                        if (baseModel instanceof PriceCheckMission) {
                            PriceCheckMission priceCheckMission = (PriceCheckMission) baseModel;
                            priceCheckMission.getIsCompleted().set(true);
                        }
                    })
                    .create();

            // The avatar view is inflated straight into the dialog's linear layout, with
            // attachToParent set to true.
            ViewAvatarIconBinding avatarIconBinding = ViewAvatarIconBinding.inflate(
                    LayoutInflater.from(PriceCheckMainActivity.this),
                    customDialog.getLinearLayout(),
                    true);

            // The shown user is assembled from the stored profile (id, nickname, image) plus the
            // token from the stored login data.
            UserData userData = UserData.getMyUserData();
            UserData.ProfileData profile = userData.getProfileData();
            SimpleUser simpleUser = new SimpleUser(
                    profile.getId(),
                    LoginData.getMyLoginData().getToken(),
                    profile.getNickName(),
                    profile.getImageUrl()
            );
            avatarIconBinding.setUser(simpleUser);
            avatarIconBinding.setShowName(true);

            customDialog.show(getSupportFragmentManager(), null);
        });
    }

    private void setRecyclerView() {
        activityBinding.recyclerView
                .setAdapter(adapter = new CommonAdapter(Arrays.asList(
                        new PriceCheckMissionViewHolder.Factory(new BaseViewHolder.ClickFuncBuilder()
                                .add(R.id.item_constraintLayout, (position) -> {
                                    // Tapping a card passes the mission and its adapter position
                                    // to the dialog; that position travels on to the report screen
                                    // and comes back on completion.
                                    BaseModel model = adapter.getDataSource().get(position);
                                    if (model instanceof PriceCheckMission) {
                                        PriceCheckMission mission = (PriceCheckMission) model;
                                        PriceCheckMissionDialogFragment fragment = PriceCheckMissionDialogFragment.newInstance(mission, position);
                                        fragment.show(getSupportFragmentManager(), null);
                                    }
                                }))
                                .addOnCompletedAnimationEndEvent((position) -> {
                                    BaseModel model = adapter.getDataSource().get(position);
                                    if (model instanceof PriceCheckMission) {
                                        PriceCheckMission mission = (PriceCheckMission) model;
                                        // Runs after a completed card animates: it clears the flag
                                        // set by the completion dialog, asks for a new mission in
                                        // the same channel and adds one to the history count, e.g.
                                        // 3 becomes 4.
                                        mission.getIsCompleted().set(false);
                                        viewModel.loadPriceCheckMission(mission.getChannelId());
                                        int count = viewModel.getMissionHistoryCount().get() + 1;
                                        viewModel.getMissionHistoryCount().set(count);
                                    }
                                })
                )));

        // Two spans here match the column count of 2 given to the spacing decoration.
        activityBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        activityBinding.recyclerView.addItemDecoration(new GridSpacesItemDecoration(2, ScreenUtil.dpToInt(this, 15), ScreenUtil.dpToInt(this, 9)));
    }

    private void setChannelSpinner() {
        Spinner spinner = activityBinding.channelSpinner;
        activityBinding.changeChannelButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The separate change-channel button only forwards a click to the spinner.
                spinner.performClick();
            }
        });

        viewModel.getPriceCheckChannelMissionInfoList().observe(this, new Observer<List<PriceCheckChannelMissionInfo>>() {
            @Override
            public void onChanged(List<PriceCheckChannelMissionInfo> priceCheckChannelMissionInfo) {
                // Names are added in the same order as the info list, so a spinner position
                // indexes that list directly in onItemSelected.
                List<String> channelNameList = new ArrayList<>();
                for (PriceCheckChannelMissionInfo info : priceCheckChannelMissionInfo) {
                    channelNameList.add(info.getChannelName());
                }
                ArrayAdapter arrayAdapter = new ArrayAdapter<>(PriceCheckMainActivity.this, android.R.layout.simple_spinner_item, channelNameList);
                arrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown);
                spinner.setAdapter(arrayAdapter);
                // The adapter and the selection listener are replaced on every emission; the
                // listener captures that emission's list.
                spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                        PriceCheckChannelMissionInfo info = priceCheckChannelMissionInfo.get(position);
                        viewModel.onChannelSpinnerItemSelected(info.getChannelName(), info.getChannelId());
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });

                // Runs on every channel-list emission, but the shared-preference flag limits the
                // guide to the first time.
                showChannelSpinnerGuideView();
                // The spinner stays disabled unless the view model reports a mission.
                spinner.setEnabled(viewModel.getHasMission().get());
            }
        });
    }

    public void showChannelSpinnerGuideView() {
        // The flag lives in the private "AppStatus" preferences and defaults to true, so a fresh
        // install shows the guide.
        SharedPreferences sharedPreferences = getSharedPreferences("AppStatus", MODE_PRIVATE);
        boolean isFirstTimeToShowChannelSpinnerGuideView = sharedPreferences.getBoolean("is_first_time_to_show_check_mission_channel_spinner_guide_view", true);
        // The guide is shown only until the user taps the mask or touches the spinner once
        if (isFirstTimeToShowChannelSpinnerGuideView) {
            viewModel.isGuideViewShown().set(true);
            activityBinding.guideMaskView.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    sharedPreferences.edit().putBoolean("is_first_time_to_show_check_mission_channel_spinner_guide_view", false).apply();
                    viewModel.isGuideViewShown().set(false);
                }
            });
            // The touch listener removes itself on first use and returns false, so the same touch
            // still reaches the spinner and opens it.
            activityBinding.channelSpinner.setOnTouchListener((v, event) -> {
                activityBinding.channelSpinner.setOnTouchListener(null);
                sharedPreferences.edit().putBoolean("is_first_time_to_show_check_mission_channel_spinner_guide_view", false).apply();
                viewModel.isGuideViewShown().set(false);
                return false;
            });
        }
    }

    @Override
    public void onChangeButtonClick(PriceCheckMission mission) {
        PriceCheckMissionAnalyticsHelper.getInstance().cannotFindProductButtonClicked();
        // The positive button only logs and dismisses; the negative button confirms and hands the
        // mission to the view model.
        new CustomDialog.Builder(this)
                .setCancelable(false)
                .setTitle("更換後，此商品會消失喔～")
                .setMessage(mission.getProductName())
                .setMessageTextColor(Color.BLACK)
                .setPositiveButton("我後悔了", (dialog, which) -> {
                    PriceCheckMissionAnalyticsHelper.getInstance().changeMissionCancelButtonClicked();
                    dialog.dismiss();
                })
                .setNegativeButton("確定要換", (dialog, which) -> {
                    PriceCheckMissionAnalyticsHelper.getInstance().changeMissionConfirmButtonClicked();
                    dialog.dismiss();
                    viewModel.onChangeMissionButtonClick(mission);
                })
                .create()
                .show(getSupportFragmentManager(), null);
    }

    @Override
    public void onConfirmButtonClick(PriceCheckMission mission, int position) {
        PriceCheckMissionAnalyticsHelper.getInstance().startPriceCheckReportButtonClicked();
        Intent intent = new Intent(this, PriceCheckReportActivity.class);
        intent.putExtra(PriceCheckReportActivity.PRICE_CHECK_MISSION_DATA, mission);
        // The view model's promotion list is cast to a raw ArrayList, because
        // putParcelableArrayListExtra needs one.
        intent.putParcelableArrayListExtra(PriceCheckReportActivity.PRICE_CHECK_PROMOTION_LIST, (ArrayList) viewModel.getPromotionList());
        intent.putExtra(PRICE_CHECK_MISSION_SELECTED_POSITION, position);
        startActivityForResult(intent, PRICE_CHECK_REPORT_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results or results without data are ignored, so no completion dialog appears.
        if (requestCode == PRICE_CHECK_REPORT_CODE && data != null && resultCode == RESULT_OK) {
            PriceCheckMission mission = (PriceCheckMission) data.getSerializableExtra(MISSION_COMPLETED);
            // Setting the value triggers the missionCompleted observer registered in initView.
            viewModel.getMissionCompleted().setValue(mission);
        }
    }

    @Override
    public void onBackPressed() {
        PriceCheckMissionAnalyticsHelper.getInstance().backFromPriceCheckMissionButtonClicked();
        // While the channel guide is visible, back is swallowed; the analytics event is still
        // logged first.
        if (viewModel.isGuideViewShown().get()) {
            return;
        }
        super.onBackPressed();
    }
}
