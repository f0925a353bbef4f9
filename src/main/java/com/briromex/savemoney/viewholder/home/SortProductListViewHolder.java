/*
 * Shows a home-page product-sort section: a header bound from HomePageProductSort and a horizontal
 * nested list of its products. bind builds a new CommonAdapter each time with two factories, one
 * for HomePagePromotionProduct and one for ShoppingSiteProduct. Each factory gets a handler on
 * R.id.main_constraintLayout that logs the section's analytics event and opens the matching
 * activity. The Factory wires the "see more" text to the handlers passed in.
 */
package com.briromex.savemoney.viewholder.home;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.briromex.savemoney.R;
import com.briromex.savemoney.adapters.recyclerview.BaseViewHolder;
import com.briromex.savemoney.adapters.recyclerview.CommonAdapter;
import com.briromex.savemoney.databinding.ItemHomeSortListBinding;
import com.briromex.savemoney.firebase.logevent.HomeAnalyticsHelper;
import com.briromex.savemoney.handler.OnSingleClickListener;
import com.briromex.savemoney.models.home.HomePageProductSort;
import com.briromex.savemoney.models.product.HomePagePromotionProduct;
import com.briromex.savemoney.models.product.ShoppingSiteProduct;
import com.briromex.savemoney.views.product.ProductInformationActivity;
import com.briromex.savemoney.views.product.ShoppingSiteProductWebActivity;

import java.util.ArrayList;
import java.util.Arrays;

public class SortProductListViewHolder extends BaseViewHolder<HomePageProductSort> {
    /**
     * Kept as a field because the click lambdas read it when tapped to find the model at the
     * tapped position. By then it holds the adapter built in the latest bind.
     */
    private CommonAdapter adapter;

    private SortProductListViewHolder(ViewDataBinding binding) {
        super(binding);
    }

    @Override
    public void bind(HomePageProductSort item) {
        if (this.getBinding() instanceof ItemHomeSortListBinding) {
            ItemHomeSortListBinding binding = (ItemHomeSortListBinding) this.getBinding();
            binding.setHomePageProductSort(item);
            RecyclerView recyclerView = binding.recyclerView;
            recyclerView.setNestedScrollingEnabled(false);
            // The adapter gets its own list, separate from the one the item returns.
            ArrayList productList = new ArrayList<>(item.getProductList());
            adapter = new CommonAdapter(Arrays.asList(
                    new HomeProductViewHolder.Factory(new ClickFuncBuilder().add(R.id.main_constraintLayout, position -> {
                        // Guards against a position whose model belongs to the other factory's
                        // type; on a mismatch the tap does nothing.
                        if (adapter.getItemModel(position) instanceof HomePagePromotionProduct) {
                            HomePagePromotionProduct product = (HomePagePromotionProduct) adapter.getItemModel(position);
                            // Logs the section's event, taken from the bound item, not from the
                            // tapped product.
                            HomeAnalyticsHelper.getInstance().viewSortClicked(item.getFirebaseClickEvent());
                            Intent intent = new Intent(binding.getRoot().getContext(), ProductInformationActivity.class);
                            // This branch passes only the id. The shopping-site branch below
                            // passes the whole product as "Product", which putExtra accepts only
                            // for Parcelable or Serializable values.
                            intent.putExtra("Product Id", product.getId());
                            binding.getRoot().getContext().startActivity(intent);
                        }
                    })),
                    new HomeShoppingSiteProductViewHolder.Factory(new ClickFuncBuilder().add(R.id.main_constraintLayout, position -> {
                        if (adapter.getItemModel(position) instanceof ShoppingSiteProduct) {
                            ShoppingSiteProduct product = (ShoppingSiteProduct) adapter.getItemModel(position);
                            HomeAnalyticsHelper.getInstance().viewSortClicked(item.getFirebaseClickEvent());
                            Intent intent = new Intent(binding.getRoot().getContext(), ShoppingSiteProductWebActivity.class);
                            intent.putExtra("Product", product);
                            binding.getRoot().getContext().startActivity(intent);
                        }
                    }))
            ));
            // Data is bound before the adapter is attached, so the first layout already has the
            // products.
            adapter.bindDataSource(productList);
            recyclerView.setAdapter(adapter);
            // A new horizontal manager on each bind replaces whatever manager the recycled holder
            // had.
            recyclerView.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext(), LinearLayoutManager.HORIZONTAL, false));
        }
    }

    public static class Factory extends BaseViewHolder.Factory {

        public Factory(ClickFuncBuilder clickFuncBuilder) {
            super(clickFuncBuilder);
        }

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemHomeSortListBinding binding = ItemHomeSortListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            SortProductListViewHolder viewHolder = new SortProductListViewHolder(binding);
            // Set once at creation. A tap looks up the handler for seeMoreTextView's id and passes
            // this section's adapter position in the outer list.
            binding.seeMoreTextView.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    ClickHandler handler = clickFuncMap.get(v.getId());
                    if (handler != null) {
                        handler.onClick(viewHolder.getAdapterPosition());
                    }
                }
            });
            return viewHolder;
        }

        @Override
        public String getType() {
            return "Home page product sort";
        }
    }
}
