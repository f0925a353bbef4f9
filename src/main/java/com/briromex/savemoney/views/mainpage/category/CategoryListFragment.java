/*
 * Lists the products of one category, in the sort order given by the arguments, in pages of 50
 * that load as the user reaches the bottom. Swipe-to-refresh starts again from page 0. init reads
 * the category id and order type and resets paging. onResume starts the first page, the scroll
 * listener asks for later pages, and getCategoryProduct sends the request and then updates page
 * and hasMoreToLoad. The adapter's loading flag guards the page loads: it is set before each page
 * request and cleared in onRequestComplete. A refresh does not use that flag; it cancels the
 * pending page call instead.
 */
package com.briromex.savemoney.views.mainpage.category;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.briromex.savemoney.R;
import com.briromex.savemoney.adapters.recyclerview.CommonAdapter;
import com.briromex.savemoney.databinding.FragmentCategoryListBinding;
import com.briromex.savemoney.handler.ErrorHandler;
import com.briromex.savemoney.manager.ICheckNetworkManager;
import com.briromex.savemoney.models.product.Product;
import com.briromex.savemoney.models.responsedata.ResponseData;
import com.briromex.savemoney.models.responsedata.product.ProductData;
import com.briromex.savemoney.models.responsedata.product.ProductListData;
import com.briromex.savemoney.networks.ICheckCallback;
import com.briromex.savemoney.utils.ProgressBar;
import com.briromex.savemoney.viewholder.product.CommonProductViewHolder;
import com.briromex.savemoney.views.BaseFragment;

import java.util.ArrayList;
import java.util.Arrays;

import retrofit2.Call;

public class CategoryListFragment extends BaseFragment {

    public static final String CATEGORY_ID = "Category id";
    public static final String ORDER_TYPE = "Product order type";
    /**
     * The order constants are passed unchanged to the API as orderType.
     */
    public static final int ORDER_BY_LOW_PRICE = 0;
    public static final int ORDER_BY_POPULARITY = 1;

    private FragmentCategoryListBinding fragmentBinding;

    private CommonAdapter adapter;
    private String categoryId;
    private int orderType;
    /**
     * Zero-based index of the next page to request; it goes up by one after each successful
     * response.
     */
    private int page;
    /**
     * Becomes false once a page comes back with fewer than 50 items; only a refresh sets it back
     * to true.
     */
    private boolean hasMoreToLoad;
    /**
     * The latest non-refresh call, kept so that a refresh can cancel it.
     */
    private Call<ResponseData<ProductListData>> pageCall;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_category_list, container, false);

        init();
        initView();

        return fragmentBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The load runs only while page is still 0 and no load is running. Coming back after a
        // successful load does not reload, but after a failed first load page stays 0 and the next
        // resume retries.
        if (page == 0 && !adapter.isLoading()) {
            // Setting the flag before the request stops the scroll listener from starting a second
            // load of page 0.
            adapter.setLoading(true);
            ProgressBar.getInstance().addProgressBar(fragmentBinding.frameLayout);
            getCategoryProduct(false);
        }
    }

    private void init() {
        // Precondition: the fragment must be created with arguments holding CATEGORY_ID. If
        // ORDER_TYPE is missing, getInt returns 0, which is ORDER_BY_LOW_PRICE.
        categoryId = getArguments().getString(CATEGORY_ID);
        orderType = getArguments().getInt(ORDER_TYPE);

        page = 0;
        hasMoreToLoad = true;
    }

    private void initView() {
        initRecyclerView();

        fragmentBinding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // A page load in flight would append to the refreshed list, so it is cancelled.
            if (pageCall != null) {
                pageCall.cancel();
            }
            // A refresh always asks for page 0, whatever hasMoreToLoad says.
            getCategoryProduct(true);
        });
    }

    private void initRecyclerView() {
        RecyclerView recyclerView = fragmentBinding.recyclerView;

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        adapter = new CommonAdapter(Arrays.asList(new CommonProductViewHolder.Factory(null)));

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // Loads the next page while the user scrolls, unless a refresh or load is already running
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // While a refresh runs, scrolling does not append pages to a list that is about to
                // be replaced.
                if (fragmentBinding.swipeRefreshLayout.isRefreshing()) {
                    return;
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE || newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // canScrollVertically(1) is false when the list cannot scroll further down,
                    // which means the user is at the bottom.
                    if (!recyclerView.canScrollVertically(1) && !adapter.isLoading()) {

                        adapter.setLoading(true);
                        getCategoryProduct(false);
                    }
                }
            }
        });
    }

    private void getCategoryProduct(boolean isRefresh) {
        // When no pages are left, the flag the caller set is cleared here, because no request will
        // reach onRequestComplete.
        if (isRefresh == false && hasMoreToLoad == false) {
            adapter.setLoading(false);
            return;
        }
        Call<ResponseData<ProductListData>> call = ICheckNetworkManager.getInstance().getApi()
                .getCategoryProductList(categoryId, orderType, 50, isRefresh ? 0 : page);

        addCall(call);
        // Only page calls are stored, so a later refresh cancels a pending page load but never an
        // earlier refresh.
        if (!isRefresh) {
            pageCall = call;
        }
        call.enqueue(new ICheckCallback<ProductListData>() {
            @Override
            public void onSuccess(ProductListData data) {
                // On a refresh the list and paging state are reset before the rows are added. The
                // page++ below then makes page 1, so the next scroll requests page 1.
                if (isRefresh) {
                    adapter.bindDataSource(new ArrayList<>());
                    page = 0;
                    hasMoreToLoad = true;
                }
                for (ProductData productData: data.getProductDataList()) {
                    Product product = new Product(productData.getId(), productData.getBrand(), productData.getName(), productData.getImageUrl(),
                            productData.getCoverPrice(), productData.getOnSalePrice(), productData.getReviewCount(), productData.getScore(),
                            productData.getUnit(), productData.getCapacity(), productData.getPromotionContent());
                    product.setUnitPrice(productData.getUnitPrice());

                    adapter.addData(product);
                }
                // Example: a page of 37 items is fewer than 50, so hasMoreToLoad becomes false and
                // later scrolls stop at the guard at the top. A page of exactly 50 leaves it true,
                // so one more request is sent and may return nothing.
                if (data.getProductDataList().size() < 50) {
                    hasMoreToLoad = false;
                }
                page++;
            }

            @Override
            public void onFailure(ErrorBody errorBody) {
                ErrorHandler errorHandler = new ErrorHandler(getContext(), errorBody);
                errorHandler.handleNetworkError();
                errorHandler.handleUnknownError();
            }

            @Override
            public void onRequestComplete() {
                if (isRefresh) {
                    fragmentBinding.swipeRefreshLayout.setRefreshing(false);
                }
                // The progress bar is removed after every request, even when none was shown.
                ProgressBar.getInstance().remove();

                // Clearing the flag lets the scroll listener, or onResume while page is still 0,
                // start another load.
                adapter.setLoading(false);
            }
        });
    }
}
