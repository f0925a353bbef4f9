/*
 * Shows the paged product list of one promotion in one channel. The ids come from the fragment
 * arguments in init. The first page is requested from onResume while nothing has loaded yet, the
 * next page is requested when the list is scrolled to its end, and a swipe refresh requests page 0
 * and replaces the list. All three go through getPromotionProductListData. They are coordinated by
 * shared state: page counts successful responses, hasMoreToLoad is cleared once a response is
 * shorter than a full page, the adapter's loading flag stops a second scroll-triggered request,
 * and pageCall holds the latest paging request so a refresh can cancel it.
 */
package com.briromex.savemoney.views.channel;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.briromex.savemoney.R;
import com.briromex.savemoney.adapters.recyclerview.BaseViewHolder;
import com.briromex.savemoney.adapters.recyclerview.CommonAdapter;
import com.briromex.savemoney.databinding.FragmentChannelPromotionProductsListBinding;
import com.briromex.savemoney.handler.ErrorHandler;
import com.briromex.savemoney.manager.ICheckNetworkManager;
import com.briromex.savemoney.models.EmptyContent;
import com.briromex.savemoney.models.product.Product;
import com.briromex.savemoney.models.product.ShoppingSiteProduct;
import com.briromex.savemoney.models.requestbody.channel.ChannelPromotionProductBody;
import com.briromex.savemoney.models.responsedata.ResponseData;
import com.briromex.savemoney.models.responsedata.homepage.PromotionProductListData;
import com.briromex.savemoney.models.responsedata.product.ProductData;
import com.briromex.savemoney.networks.ICheckCallback;
import com.briromex.savemoney.utils.LinearSpacesItemDecoration;
import com.briromex.savemoney.utils.ProgressBar;
import com.briromex.savemoney.utils.ScreenUtil;
import com.briromex.savemoney.viewholder.EmptyContentViewHolder;
import com.briromex.savemoney.viewholder.channel.ChannelPromotionProductViewHolder;
import com.briromex.savemoney.viewholder.product.ShoppingSiteProductViewHolder;
import com.briromex.savemoney.views.BaseFragment;
import com.briromex.savemoney.views.product.ShoppingSiteProductWebActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;

public class ChannelPromotionProductListFragment extends BaseFragment {
    /**
     * Argument keys read in init. If no arguments bundle was set, getArguments returns null and
     * init throws.
     */
    public static final String CHANNEL_ID = "Channel id";
    public static final String PROMOTION_ID = "Promotion id";

    /**
     * Spacing in dp, converted to pixels with ScreenUtil.dpToInt when the item decoration is
     * built.
     */
    private static final int SPACES_HORIZONTAL = 10;

    private FragmentChannelPromotionProductsListBinding fragmentBinding;
    private CommonAdapter adapter;

    private String channelId;
    private String promotionId;
    /**
     * Number of successful responses since creation or the last successful refresh; it is sent as
     * the page index, and 0 means nothing has loaded yet.
     */
    private int page;
    private boolean hasMoreToLoad;
    /**
     * Only non-refresh requests are stored here; a later refresh cancels the one held.
     */
    private Call<ResponseData<PromotionProductListData>> pageCall;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_channel_promotion_products_list, container, false);

        // The adapter is created here in initView, and onResume, which runs after onCreateView,
        // dereferences it.
        init();
        initView();

        return fragmentBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The load runs only while no response has succeeded. A failed first load leaves page at
        // 0, so the next resume retries it, while resuming after a success does not reload.
        if (page == 0) {
            ProgressBar.getInstance().addProgressBar(fragmentBinding.frameLayout);
            // Setting loading first keeps the scroll listener from starting a second request for
            // the same page.
            adapter.setLoading(true);
            getPromotionProductListData(false);
        }
    }

    private void init() {
        channelId = getArguments().getString(CHANNEL_ID);
        promotionId = getArguments().getString(PROMOTION_ID);
        page = 0;
        hasMoreToLoad = true;
    }

    private void initView() {
        fragmentBinding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // A page load in flight would append to the refreshed list, so it is cancelled.
            if (pageCall != null) {
                pageCall.cancel();
            }
            // A refresh bypasses the hasMoreToLoad check inside getPromotionProductListData, so it
            // works even after the last page was reached.
            getPromotionProductListData(true);
        });
        initRecyclerView();
    }

    private void initRecyclerView() {
        RecyclerView productsListRecyclerView = fragmentBinding.productsListRecyclerView;
        productsListRecyclerView.setLayoutManager(new LinearLayoutManager(fragmentBinding.getRoot().getContext()));
        productsListRecyclerView.addItemDecoration(new LinearSpacesItemDecoration(getContext(), 0, ScreenUtil.dpToInt(getContext(), SPACES_HORIZONTAL), true));
        productsListRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // No page loads are started while a refresh is running.
                if (fragmentBinding.swipeRefreshLayout.isRefreshing())
                    return;

                if (newState == RecyclerView.SCROLL_STATE_IDLE || newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // canScrollVertically(1) is false when the list cannot scroll further down,
                    // that is, when the user is at the bottom.
                    boolean canScrollVertical = recyclerView.canScrollVertically(1);
                    // For example, dragging at the end of a full first page while loading is false
                    // sets loading and requests page 1.
                    if (!canScrollVertical && !adapter.isLoading()) {
                        adapter.setLoading(true);
                        getPromotionProductListData(false);
                    }
                }
            }
        });
        // The field is assigned inside the setAdapter expression, and the click lambda reads the
        // field when a click happens, not when it is built.
        productsListRecyclerView.setAdapter(adapter = new CommonAdapter(Arrays.asList(
                new ChannelPromotionProductViewHolder.Factory(),
                new EmptyContentViewHolder.Factory(),
                new ShoppingSiteProductViewHolder.Factory((new BaseViewHolder.ClickFuncBuilder())
                        .add(R.id.main_layout, (position) -> {
                            // The instance check guards the cast; only ShoppingSiteProduct rows
                            // open the web activity.
                            if (adapter.getItemModel(position) instanceof ShoppingSiteProduct) {
                                ShoppingSiteProduct item = ((ShoppingSiteProduct)adapter.getItemModel(position));
                                Intent intent = new Intent(getContext(), ShoppingSiteProductWebActivity.class);
                                intent.putExtra("Product", item);
                                startActivity(intent);
                            }
                        })
                )
        )));
    }

    private void getPromotionProductListData(boolean isRefresh) {
        if (isRefresh || hasMoreToLoad) {
            // Page size 50, which must match the size check below. A refresh always asks for page
            // 0 whatever the current page is.
            ChannelPromotionProductBody requestBody = new ChannelPromotionProductBody(channelId, promotionId, 50, isRefresh ? 0 : page);
            Call<ResponseData<PromotionProductListData>> call = ICheckNetworkManager.getInstance().getApi().getChannelPromotionProductList(requestBody);
            addCall(call);
            if (!isRefresh) {
                pageCall = call;
            }
            call.enqueue(new ICheckCallback<PromotionProductListData>() {
                @Override
                public void onSuccess(PromotionProductListData data) {
                    // The list and counters are reset only when the refresh succeeds, so a failed
                    // refresh keeps the old list.
                    if (isRefresh) {
                        adapter.bindDataSource(new ArrayList<>());
                        page = 0;
                        hasMoreToLoad = true;
                    }

                    // The empty marker is added only for the first page; an empty later page adds
                    // nothing.
                    if (page == 0 && (data.getPromotionProductList() == null || data.getPromotionProductList().size() == 0)) {
                        adapter.addData(new EmptyContent("目前沒有相關優惠\n可以去其他地方看看喔～", -1));
                    }
                    else if (data != null && data.getPromotionProductList() != null) {
                        List<ProductData> productDataList = data.getPromotionProductList();
                        for (ProductData productData : productDataList) {
                            // Type 1 becomes a ShoppingSiteProduct; every other type becomes a
                            // Product.
                            if (productData.getType() != 1) {
                                adapter.addData(new Product(productData.getId(), productData.getBrand(), productData.getName(), productData.getImageUrl(), productData.getCoverPrice(), productData.getOnSalePrice(), productData.getReviewCount(), productData.getScore(), productData.getUnit(), productData.getCapacity(), productData.getPromotionContent()));
                            }
                            else {
                                adapter.addData(new ShoppingSiteProduct(productData.getId(), productData.getName(), productData.getImageUrl(), productData.getCoverPrice(), productData.getLink(),
                                        productData.getSourceRedirectLink(), productData.getSourceThumbImage(), productData.getSourceDescription(), productData.getSourceRedirectImage()));
                            }
                        }

                        // 不足一頁代表已無更多資料
                        if (productDataList.size() < 50) {
                            // For example, with 120 products, pages 0 and 1 return 50 each and
                            // page 2 returns 20, which clears the flag after the third response.
                            hasMoreToLoad = false;
                        }
                    }

                    // This runs on every success, including an empty first page, so the next
                    // scroll requests the following index.
                    page += 1;
                }

                @Override
                public void onFailure(ErrorBody errorBody) {
                    ErrorHandler errorHandler = new ErrorHandler(getContext(), errorBody);
                    errorHandler.handleNetworkError();
                    errorHandler.handleUnknownError();
                }

                @Override
                public void onRequestComplete() {
                    // Only a refresh request stops the swipe spinner.
                    if (isRefresh) {
                        fragmentBinding.swipeRefreshLayout.setRefreshing(false);
                    }
                    // Loading is cleared here, not in onSuccess, so a failed request also frees
                    // the scroll listener to retry.
                    adapter.setLoading(false);
                    ProgressBar.getInstance().remove();
                }
            });
        }
        else {
            // Callers set loading before calling, so with nothing more to load and no refresh, the
            // flag is cleared at once and no request is sent.
            adapter.setLoading(false);
        }
    }
}
