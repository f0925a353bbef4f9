/*
 * Shows the user's price check mission history as a list that loads more as it is scrolled.
 * PriceCheckHistoryViewModel owns all loading. The activity calls loadMissionHistory(false) on
 * start and whenever the list is scrolled to its bottom, and loadMissionHistory(true) on swipe
 * refresh. Observers rebind the adapter from the mission list LiveData and use isLoading to clear
 * both the swipe indicator and the adapter's loading flag. API errors from the view model go to
 * ErrorHandler.
 */
package com.briromex.savemoney.views.report.check;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.briromex.savemoney.R;
import com.briromex.savemoney.adapters.recyclerview.CommonAdapter;
import com.briromex.savemoney.databinding.ActivityPriceCheckHistoryBinding;
import com.briromex.savemoney.firebase.logevent.PriceCheckMissionAnalyticsHelper;
import com.briromex.savemoney.handler.ErrorHandler;
import com.briromex.savemoney.handler.OnSingleClickListener;
import com.briromex.savemoney.utils.LinearSpacesItemDecoration;
import com.briromex.savemoney.utils.ScreenUtil;
import com.briromex.savemoney.viewholder.report.check.PriceCheckMissionHistoryViewHolder;
import com.briromex.savemoney.viewmodels.report.check.PriceCheckHistoryViewModel;
import com.briromex.savemoney.views.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;

public class PriceCheckHistoryActivity extends BaseActivity {
    private ActivityPriceCheckHistoryBinding activityBinding;
    private PriceCheckHistoryViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityBinding = DataBindingUtil.setContentView(this, R.layout.activity_price_check_history);
        viewModel = new ViewModelProvider(this).get(PriceCheckHistoryViewModel.class);
        activityBinding.setViewModel(viewModel);
        // Setting a lifecycle owner lets LiveData expressions in the layout update as the view
        // model changes.
        activityBinding.setLifecycleOwner(this);

        initView();
        initRecyclerView();

        // The first load starts only after the adapter and all observers are in place.
        viewModel.loadMissionHistory(false);
    }

    private void initView() {
        activityBinding.toolbar.backButton.setTextColor(Color.WHITE);
        activityBinding.toolbar.backButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                onBackPressed();
            }
        });

        viewModel.getApiErrorBody().observe(this, (errorBody) -> {
            ErrorHandler errorHandler = new ErrorHandler(this, errorBody);
            errorHandler.handleNetworkError();
            errorHandler.handleUnknownError();
        });

        activityBinding.swipeRefreshLayout.setOnRefreshListener(() -> {
            viewModel.loadMissionHistory(true);
        });

        viewModel.getIsLoading().observe(this, (isLoading) -> {
            // Stops the swipe indicator only when a load has finished while a refresh is showing.
            if (!isLoading && activityBinding.swipeRefreshLayout.isRefreshing()) {
                activityBinding.swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        activityBinding.recyclerView.setLayoutManager(layoutManager);

        final CommonAdapter adapter = new CommonAdapter(Arrays.asList(
                new PriceCheckMissionHistoryViewHolder.Factory()
        ));
        activityBinding.recyclerView.setAdapter(adapter);
        // The 10 dp spacing is converted to pixels before it is passed to the item decoration.
        activityBinding.recyclerView.addItemDecoration(new LinearSpacesItemDecoration(this, 0, ScreenUtil.dpToInt(this, 10), true));
        activityBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Checks on idle or at the start of a drag. canScrollVertically(1) returning false
                // means the bottom is reached. The adapter's loading flag blocks repeat requests
                // until the isLoading observer clears it.
                if (newState == RecyclerView.SCROLL_STATE_IDLE || newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    if (!recyclerView.canScrollVertically(1) && !adapter.isLoading()) {
                        adapter.setLoading(true);
                        viewModel.loadMissionHistory(false);
                    }
                }
            }
        });

        viewModel.getPriceCheckMissionHistoryList().observe(this, (list) -> {
            // Each emission replaces the whole adapter data with a fresh copy of the list.
            adapter.bindDataSource(new ArrayList<>(list));
        });

        viewModel.getIsLoading().observe(this, (isLoading) -> {
            // Any isLoading emission, true or false, clears the adapter flag, which lets the
            // scroll listener ask for more data again.
            adapter.setLoading(false);
        });
    }

    @Override
    public void onBackPressed() {
        // Logs the event for both the toolbar back button and the system back button.
        PriceCheckMissionAnalyticsHelper.getInstance().backFromPriceCheckMissionHistoriesButtonClicked();
        super.onBackPressed();
    }
}
