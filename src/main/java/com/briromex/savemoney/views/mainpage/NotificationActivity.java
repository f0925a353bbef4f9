/*
 * Shows a list of notifications for the id from LoginData.getMyLoginData(), loading it once on
 * creation and again on each swipe-to-refresh. onCreate binds the layout, then initView wires the
 * back button, builds the adapter in setRecyclerView and hooks up the refresh gesture.
 * setRecyclerView starts the first load. getNotification fills the shared adapter with
 * Notification rows, and adds an EmptyContent row when nothing ended up in the list. The first
 * load shows a progress bar over the frame layout, while a refresh relies on the swipe spinner;
 * onRequestComplete clears both.
 */
package com.briromex.savemoney.views.mainpage;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.briromex.savemoney.R;
import com.briromex.savemoney.adapters.recyclerview.CommonAdapter;
import com.briromex.savemoney.databinding.ActivityPersonalNotificationBinding;
import com.briromex.savemoney.handler.ErrorHandler;
import com.briromex.savemoney.handler.OnSingleClickListener;
import com.briromex.savemoney.manager.ICheckNetworkManager;
import com.briromex.savemoney.models.EmptyContent;
import com.briromex.savemoney.models.personal.Notification;
import com.briromex.savemoney.models.responsedata.ResponseData;
import com.briromex.savemoney.models.responsedata.account.LoginData;
import com.briromex.savemoney.models.responsedata.personal.NotificationData;
import com.briromex.savemoney.models.responsedata.personal.NotificationListData;
import com.briromex.savemoney.networks.ICheckCallback;
import com.briromex.savemoney.utils.ProgressBar;
import com.briromex.savemoney.viewholder.EmptyContentViewHolder;
import com.briromex.savemoney.viewholder.personal.NotificationViewHolder;
import com.briromex.savemoney.views.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;

import retrofit2.Call;

public class NotificationActivity extends BaseActivity {

    private ActivityPersonalNotificationBinding activityBinding;
    /**
     * Created in setRecyclerView, so getNotification's callbacks, which write into it, must not
     * run before then.
     */
    private CommonAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activityBinding = DataBindingUtil.setContentView(this, R.layout.activity_personal_notification);
        init();
        initView();
    }

    private void init() {}

    private void initView() {
        activityBinding.setTitle("我的通知");

        activityBinding.toolbar.backButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                onBackPressed();
            }
        });
        setRecyclerView();

        // Passing true clears the old rows on success and uses the swipe spinner instead of the
        // progress bar.
        activityBinding.swipeRefreshLayout.setOnRefreshListener(() -> getNotification(true));
    }

    private void setRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // One factory for each row kind the list can show: notification rows and the empty-content
        // placeholder.
        adapter = new CommonAdapter(Arrays.asList(new NotificationViewHolder.Factory(), new EmptyContentViewHolder.Factory()));
        activityBinding.notificationRecyclerView.setLayoutManager(layoutManager);
        activityBinding.notificationRecyclerView.setAdapter(adapter);

        // The first load starts only after the adapter is attached, because onSuccess adds rows
        // straight into it.
        getNotification(false);
    }

    private void getNotification(boolean isRefresh) {
        Call<ResponseData<NotificationListData>> call = ICheckNetworkManager.getInstance().getApi()
                .getNotification(LoginData.getMyLoginData().getId());
        addCall(call);
        if (!isRefresh) {
            // Only the first load covers the frame with a progress bar; a refresh already shows
            // the swipe spinner.
            ProgressBar.getInstance().addProgressBar(activityBinding.frameLayout);
        }
        call.enqueue(new ICheckCallback<NotificationListData>() {
            @Override
            public void onSuccess(NotificationListData data) {
                // Old rows are cleared only once new data has arrived, so a failed refresh leaves
                // the previous list on screen.
                if (isRefresh) {
                    adapter.bindDataSource(new ArrayList<>());
                }
                for (NotificationData notificationData : data.getNotificationDataList()) {
                    adapter.addData(new Notification(notificationData.getTitle(), notificationData.getBody(),
                            notificationData.getPushingType(), notificationData.getCreatedAt(), notificationData.getParameters()));
                }

                // Example: a response with zero notifications adds nothing, so the count is 0 and
                // the placeholder is added. On a refresh the list was cleared first, so this check
                // sees only the new rows. The placeholder takes the RecyclerView's measured
                // height.
                if (adapter.getItemCount() == 0) {
                    EmptyContent content = new EmptyContent("目前沒有通知喔", activityBinding.notificationRecyclerView.getMeasuredHeight());
                    adapter.addData(content);
                }
            }

            @Override
            public void onFailure(ErrorBody errorBody) {
                // The error body goes through the network-error check first and then the
                // unknown-error check; what each one shows is up to ErrorHandler.
                ErrorHandler errorHandler = new ErrorHandler(NotificationActivity.this, errorBody);
                errorHandler.handleNetworkError();
                errorHandler.handleUnknownError();
            }

            @Override
            public void onRequestComplete() {
                // The spinner is stopped only for a refresh. ProgressBar.remove is called in both
                // modes, even though a refresh never added a bar.
                if (isRefresh) {
                    activityBinding.swipeRefreshLayout.setRefreshing(false);
                }
                ProgressBar.getInstance().remove();
            }
        });
    }
}
