/*
 * Shows the promotions of one store channel as tabs. The channel id is read from the launching
 * intent and used to request the channel's data. On success, the toolbar title is set to the
 * channel name. Then either an empty-content view is added to the frame layout, or one
 * ChannelPromotionProductListFragment per promotion is built and handed, with the promotion names
 * as tab titles, to ViewPagerTabLayoutCombiner. The tab layout stays hidden unless at least one
 * promotion is returned.
 */
package com.briromex.savemoney.views.channel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.briromex.savemoney.R;
import com.briromex.savemoney.databinding.ActivityChannelPromotionBinding;
import com.briromex.savemoney.databinding.ItemEmptyContentBinding;
import com.briromex.savemoney.handler.ErrorHandler;
import com.briromex.savemoney.handler.OnSingleClickListener;
import com.briromex.savemoney.manager.ICheckNetworkManager;
import com.briromex.savemoney.models.EmptyContent;
import com.briromex.savemoney.models.responsedata.ResponseData;
import com.briromex.savemoney.models.responsedata.channel.ChannelData;
import com.briromex.savemoney.networks.ICheckCallback;
import com.briromex.savemoney.utils.ProgressBar;
import com.briromex.savemoney.utils.ViewPagerTabLayoutCombiner;
import com.briromex.savemoney.views.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class ChannelPromotionActivity extends BaseActivity {
    /**
     * Intent extra key for the channel id. It is read once for the request and again for every
     * fragment's arguments. If it is absent, getStringExtra returns null and that null is passed
     * on as is.
     */
    public static final String CHANNEL_ID = "Store id";

    private ActivityChannelPromotionBinding activityBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be set before initView and getChannelPromotions, since both dereference
        // it.
        activityBinding = DataBindingUtil.setContentView(this, R.layout.activity_channel_promotion);

        initView();
        getChannelPromotions();
    }

    private void initView() {
        activityBinding.toolbar.backButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                onBackPressed();
            }
        });

        // 先隱藏tab layout
        activityBinding.tabLayout.setVisibility(View.GONE);
    }

    private void getChannelPromotions() {
        Call<ResponseData<ChannelData>> call = ICheckNetworkManager.getInstance().getApi().getChannelPromotions(getIntent().getStringExtra(CHANNEL_ID));
        // The progress bar is placed over the frame layout before the request and removed in
        // onRequestComplete.
        ProgressBar.getInstance().addProgressBar(activityBinding.frameLayout);
        addCall(call);
        call.enqueue(new ICheckCallback<ChannelData>() {
            @Override
            public void onSuccess(ChannelData data) {
                // The title is set before the empty check, so a channel without promotions still
                // shows its name.
                activityBinding.setTitle(data.getName());
                // A null list and an empty list both take this path: the tab layout stays hidden
                // and the early return skips building the pager.
                if (data.getPromotionActivities() == null || data.getPromotionActivities().size() == 0) {
                    // The view is inflated with attachToRoot false and then added explicitly with
                    // addView.
                    ItemEmptyContentBinding emptyContentBinding = ItemEmptyContentBinding.inflate(LayoutInflater.from(activityBinding.frameLayout.getContext()), activityBinding.frameLayout, false);
                    emptyContentBinding.setEmptyContent(new EmptyContent("目前沒有相關優惠\n可以去其他地方看看喔～"));
                    activityBinding.frameLayout.addView(emptyContentBinding.getRoot());
                    return;
                }

                activityBinding.tabLayout.setVisibility(View.VISIBLE);
                List<Fragment> fragmentList = new ArrayList<>();
                List<String> titleList = new ArrayList<>();
                // Fragments and titles are appended in the same order, so index i of both lists
                // describes the same promotion; for example, three promotions yield three tabs.
                for (ChannelData.PromotionActivityData activityData : data.getPromotionActivities()) {
                    Fragment fragment = new ChannelPromotionProductListFragment();
                    Bundle args = new Bundle();
                    // Each fragment receives the activity's channel id plus its own promotion id.
                    args.putString(ChannelPromotionProductListFragment.CHANNEL_ID, getIntent().getStringExtra(CHANNEL_ID));
                    args.putString(ChannelPromotionProductListFragment.PROMOTION_ID, activityData.getId());
                    fragment.setArguments(args);
                    fragmentList.add(fragment);
                    titleList.add(activityData.getName());
                }
                new ViewPagerTabLayoutCombiner(getSupportFragmentManager(), activityBinding.productsListViewPager, activityBinding.tabLayout, fragmentList, titleList);
            }

            @Override
            public void onFailure(ErrorBody errorBody) {
                // The error body is handed to ErrorHandler, which is asked to handle a network
                // error and then an unknown error.
                ErrorHandler errorHandler = new ErrorHandler(ChannelPromotionActivity.this, errorBody);
                errorHandler.handleNetworkError();
                errorHandler.handleUnknownError();
            }

            @Override
            public void onRequestComplete() {
                ProgressBar.getInstance().remove();
            }
        });
    }
}
