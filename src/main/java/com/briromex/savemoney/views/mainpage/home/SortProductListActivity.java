/*
 * Shows a paged list of promotion products for one sort id, with pull-to-refresh and loading of
 * more products on reaching the bottom. The title and sort id come from the intent, and
 * initRecyclerView starts the first page load. getProductList requests 50 products at a page
 * index, turns each result into a ShoppingSiteProduct or a Product by its type, and appends it to
 * the adapter. The page counter, hasMoreToLoad, the adapter's loading flag and pageCall are shared
 * by the scroll listener, the refresh listener and the request callback. Together they decide
 * whether another page is requested and which call in flight a refresh cancels.
 */
package com.briromex.savemoney.views.mainpage.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.briromex.savemoney.R;
import com.briromex.savemoney.adapters.recyclerview.BaseViewHolder;
import com.briromex.savemoney.adapters.recyclerview.CommonAdapter;
import com.briromex.savemoney.databinding.ActivityHomeSortProductListBinding;
import com.briromex.savemoney.handler.ErrorHandler;
import com.briromex.savemoney.handler.OnSingleClickListener;
import com.briromex.savemoney.manager.ICheckNetworkManager;
import com.briromex.savemoney.models.product.Product;
import com.briromex.savemoney.models.product.ShoppingSiteProduct;
import com.briromex.savemoney.models.requestbody.mainpage.home.PromotionProductBody;
import com.briromex.savemoney.models.responsedata.ResponseData;
import com.briromex.savemoney.models.responsedata.homepage.PromotionProductListData;
import com.briromex.savemoney.models.responsedata.product.ProductData;
import com.briromex.savemoney.networks.ICheckCallback;
import com.briromex.savemoney.utils.ProgressBar;
import com.briromex.savemoney.viewholder.product.CommonProductViewHolder;
import com.briromex.savemoney.viewholder.product.ShoppingSiteProductViewHolder;
import com.briromex.savemoney.views.BaseActivity;
import com.briromex.savemoney.views.product.ShoppingSiteProductWebActivity;

import java.util.ArrayList;
import java.util.Arrays;

import retrofit2.Call;

public class SortProductListActivity extends BaseActivity {

    /**
     * Intent extra keys for the toolbar title and for the id sent in each request body.
     */
    public static final String TITLE = "Title";
    public static final String SORT_ID = "Sort id";

    private ActivityHomeSortProductListBinding activityBinding;
    private CommonAdapter adapter;

    /**
     * page is the index of the next page to request. hasMoreToLoad turns false once a page comes
     * back with fewer than 50 products.
     */
    private String title, id;
    private int page;
    private boolean hasMoreToLoad;
    /**
     * Holds only the latest load-more call; refresh calls are never stored here, so a refresh can
     * cancel a pending page load without cancelling itself.
     */
    private Call<ResponseData<PromotionProductListData>> pageCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activityBinding = DataBindingUtil.setContentView(this,
                R.layout.activity_home_sort_product_list);
        init();
        initView();
    }

    private void init() {
        Intent intent = getIntent();
        title = intent.getStringExtra(TITLE);
        id = intent.getStringExtra(SORT_ID);
        page = 0;
        hasMoreToLoad = true;
    }

    private void initView() {
        activityBinding.setTitle(title);

        activityBinding.toolbar.backButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                onBackPressed();
            }
        });

        activityBinding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // A page load in flight would append to the refreshed list, so it is cancelled.
            if (pageCall != null) {
                pageCall.cancel();
            }
            // A refresh always requests page 0, even when hasMoreToLoad is already false.
            getProductList(true);
        });

        initRecyclerView();
    }

    private void initRecyclerView() {
        RecyclerView productsListRecyclerView = activityBinding.productsListRecyclerView;
        productsListRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The common product holder gets no click functions, so only shopping-site products react
        // to taps on their main layout.
        adapter = new CommonAdapter(Arrays.<BaseViewHolder.Factory>asList(
                new CommonProductViewHolder.Factory(null),
                new ShoppingSiteProductViewHolder.Factory(new BaseViewHolder.ClickFuncBuilder()
                        .add(R.id.main_layout, position -> {
                            // The adapter mixes both product types, so the model is checked before
                            // the cast.
                            if (adapter.getItemModel(position) instanceof ShoppingSiteProduct) {
                                ShoppingSiteProduct product =
                                        (ShoppingSiteProduct) adapter.getItemModel(position);
                                Intent intent = new Intent(this, ShoppingSiteProductWebActivity.class);
                                intent.putExtra("Product", product);
                                startActivity(intent);
                            }
                        }))
        ));
        productsListRecyclerView.setAdapter(adapter);
        // The progress overlay is added once here and removed in onRequestComplete.
        ProgressBar.getInstance().addProgressBar(activityBinding.frameLayout);
        // Setting loading before the first request keeps the scroll listener from starting a
        // second page load at the same time.
        adapter.setLoading(true);
        getProductList(false);
        productsListRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // While a refresh runs, no page is loaded, since the refresh will replace the list
                // and reset the counters.
                if (activityBinding.swipeRefreshLayout.isRefreshing()) {
                    return;
                }
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // 判斷是否需要讀取下一頁
                        if (!recyclerView.canScrollVertically(1) && !adapter.isLoading()) {
                            adapter.setLoading(true);
                            getProductList(false);
                        }
                    case RecyclerView.SCROLL_STATE_SETTLING:
                    default:
                }

            }
        });
    }

    private void getProductList(boolean isRefresh) {
        // With no pages left, this clears the loading flag the caller set, so later scrolls can
        // check again without sending a request.
        if (!isRefresh && !hasMoreToLoad) {
            adapter.setLoading(false);
            return;
        }
        // The page size 50 must match the short-page test in onSuccess.
        PromotionProductBody body = new PromotionProductBody(id,
                50, isRefresh ? 0 : page);
        Call<ResponseData<PromotionProductListData>> sortProductList =
                ICheckNetworkManager.getInstance().getApi().getSortProductList(body);
        addCall(sortProductList);
        if (!isRefresh) {
            pageCall = sortProductList;
        }
        sortProductList.enqueue(new ICheckCallback<PromotionProductListData>() {
            @Override
            public void onSuccess(PromotionProductListData data) {
                if (isRefresh) {
                    // The list is cleared only after a refresh succeeds, so a failed refresh keeps
                    // the old items.
                    adapter.bindDataSource(new ArrayList<>());
                    // page is reset to 0 here and raised to 1 below, so the next scroll asks for
                    // page 1.
                    page = 0;
                    hasMoreToLoad = true;
                }
                for (ProductData productData : data.getPromotionProductList()) {
                    // Type 1 marks a shopping-site product. Every other type becomes a Product
                    // that also carries a unit price.
                    if (productData.getType() == 1) {
                        ShoppingSiteProduct product = new ShoppingSiteProduct(
                                productData.getId(), productData.getName(), productData.getImageUrl(),
                                productData.getCoverPrice(), productData.getLink(),
                                productData.getSourceRedirectLink(), productData.getSourceThumbImage(),
                                productData.getSourceDescription(), productData.getSourceRedirectImage());
                        adapter.addData(product);
                    } else {
                        Product product = new Product(productData.getId(), productData.getBrand(),
                                productData.getName(), productData.getImageUrl(), productData.getCoverPrice(),
                                productData.getOnSalePrice(), productData.getReviewCount(),
                                productData.getScore(), productData.getUnit(), productData.getCapacity(),
                                productData.getPromotionContent());
                        product.setUnitPrice(productData.getUnitPrice());
                        adapter.addData(product);
                    }
                }
                // Example: page 0 returns 50 products, so page becomes 1 and more may load. Page 1
                // then returns 12, so hasMoreToLoad turns false and page becomes 2. Later scrolls
                // then stop at the check at the top.
                if (data.getPromotionProductList().size() < 50) {
                    hasMoreToLoad = false;
                }
                page++;
            }

            @Override
            public void onFailure(ICheckCallback.ErrorBody errorBody) {
                ErrorHandler errorHandler = new ErrorHandler(SortProductListActivity.this, errorBody);
                errorHandler.handleNetworkError();
                errorHandler.handleUnknownError();
            }

            @Override
            public void onRequestComplete() {
                // Only a refresh stops the swipe spinner. The progress bar and the loading flag
                // are cleared after every request, whether it succeeded or failed.
                if (isRefresh) {
                    activityBinding.swipeRefreshLayout.setRefreshing(false);
                }
                ProgressBar.getInstance().remove();
                adapter.setLoading(false);
            }
        });
    }
}
