/*
 * Shows one promoted product in a horizontal home list, with each card sized so that three fit
 * across the screen. The Factory fixes the card width at creation from the display metrics. When
 * click functions were supplied, it sends taps on the card to the handler registered for the
 * tapped view's id, together with the holder's adapter position. bind sets the product and chooses
 * the left margin by position.
 */
package com.briromex.savemoney.viewholder.home;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briromex.savemoney.adapters.recyclerview.BaseViewHolder;
import com.briromex.savemoney.databinding.ItemHomeProductBinding;
import com.briromex.savemoney.handler.OnSingleClickListener;
import com.briromex.savemoney.models.product.HomePagePromotionProduct;
import com.briromex.savemoney.utils.ScreenUtil;

public class HomeProductViewHolder extends BaseViewHolder<HomePagePromotionProduct> {
    /**
     * Gap between cards, in dp, converted through ScreenUtil.dpToInt.
     */
    private static final int SPACES_HORIZONTAL = 10;
    private static final int MARGIN_START = 16;
    /**
     * Number of cards the width formula fits across the display.
     */
    private static final int NUMBER_OF_ITEM_DISPLAY = 3;

    protected HomeProductViewHolder(ViewDataBinding binding) {
        super(binding);
    }

    @Override
    public void bind(HomePagePromotionProduct item) {
        if (getBinding() instanceof ItemHomeProductBinding) {
            ItemHomeProductBinding binding = (ItemHomeProductBinding) getBinding();
            binding.setProduct(item);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) binding.mainConstraintLayout.getLayoutParams();
            // Both branches write the margin, because recycled holders move between the first slot
            // and later slots.
            if (getLayoutPosition() == 0) {
                layoutParams.leftMargin = ScreenUtil.dpToInt(binding.getRoot().getContext(), MARGIN_START);
            } else {
                layoutParams.leftMargin = ScreenUtil.dpToInt(binding.getRoot().getContext(), SPACES_HORIZONTAL);
            }
        }
    }

    public static class Factory extends BaseViewHolder.Factory {

        public Factory(ClickFuncBuilder clickFuncBuilder) {
            super(clickFuncBuilder);
        }

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemHomeProductBinding binding = ItemHomeProductBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            int spacesHorizontal = ScreenUtil.dpToInt(binding.getRoot().getContext(), SPACES_HORIZONTAL);
            int marginStart = ScreenUtil.dpToInt(binding.getRoot().getContext(), MARGIN_START);
            ViewGroup.LayoutParams layoutParams = binding.mainConstraintLayout.getLayoutParams();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            ((Activity)binding.getRoot().getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            // One start margin plus two gaps fit three cards. Example: widthPixels 1080, dpToInt
            // giving 48 for 16 and 30 for 10: (1080 - 108) / 3 = 324 px.
            layoutParams.width = (displayMetrics.widthPixels - (marginStart + 2 * spacesHorizontal))/ NUMBER_OF_ITEM_DISPLAY;
            HomeProductViewHolder viewHolder = new HomeProductViewHolder(binding);
            // clickFuncMap is inherited and comes from the ClickFuncBuilder passed to super; when
            // it is null no listener is set.
            if (clickFuncMap != null) {
                binding.mainConstraintLayout.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        // The lookup uses v.getId(), so a handler must be registered under
                        // main_constraintLayout's id, as SortProductListViewHolder does.
                        ClickHandler handler = clickFuncMap.get(v.getId());
                        if (handler != null) {
                            // The position is read at tap time, so it matches wherever the holder
                            // sits after recycling. It can be RecyclerView.NO_POSITION while
                            // updates are pending.
                            handler.onClick(viewHolder.getAdapterPosition());
                        }
                    }
                });
            }
            return viewHolder;
        }

        @Override
        public String getType() {
            return "Home page production product";
        }
    }
}
