/*
 * Renders one channel's price row, showing a lowest-price badge when the model is flagged and
 * fitting the promotion text into its view. bind resets the text size and end margin, which a
 * recycled row may have changed, then waits for layout. Once the text view has a width, it
 * measures the promotion text and, if too wide, shrinks it and splits it over two lines. Only then
 * does it set the model on the binding.
 */
package com.briromex.savemoney.viewholder.product.detail;

import android.text.TextPaint;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.briromex.savemoney.R;
import com.briromex.savemoney.adapters.recyclerview.BaseViewHolder;
import com.briromex.savemoney.databinding.ItemProductInformationChannelPriceBinding;
import com.briromex.savemoney.models.product.detail.ProductDetail;
import com.briromex.savemoney.utils.ScreenUtil;

public class ChannelPriceViewHolder extends BaseViewHolder<ProductDetail.ChannelPrice> {
    protected ChannelPriceViewHolder(ViewDataBinding binding) {
        super(binding);
    }

    @Override
    public void bind(ProductDetail.ChannelPrice baseModel) {
        if (getBinding() instanceof ItemProductInformationChannelPriceBinding) {
            ItemProductInformationChannelPriceBinding binding = (ItemProductInformationChannelPriceBinding) getBinding();
            TextView textView = binding.promotionTextView;
            // Restores the normal size on each bind, since an earlier fit for another model may
            // have shrunk it.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, binding.getRoot().getContext().getResources().getDimension(R.dimen.text_tiny_size));
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) textView.getLayoutParams();
            int marginEnd = 0;
            // With the badge shown the promotion text gets no end margin; without it, the text
            // keeps 25 dp clear at the end.
            if (baseModel.isLowest()) binding.lowestTextView.setVisibility(View.VISIBLE);
            else {
                binding.lowestTextView.setVisibility(View.GONE);
                marginEnd = ScreenUtil.dpToInt(binding.getRoot().getContext(), 25);
            }
            // Only the end margin changes; the left, top and bottom margins are kept.
            layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, marginEnd, layoutParams.bottomMargin);

            // Once laid out, shrink the text and break it onto two lines if it does not fit
            textView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    String content = baseModel.getPromotionContent();
                    if (content != null) {
                        TextPaint textPaint = textView.getPaint();
                        // The paint is set to the view's current size so the measured width
                        // matches how the text would draw.
                        textPaint.setTextSize(textView.getTextSize());
                        int measureWidth = (int) textPaint.measureText(content);
                        // Compared with the view's measured width, known only after layout. Text
                        // that fits stays at the normal size.
                        if (measureWidth > textView.getMeasuredWidth()) {
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, binding.getRoot().getContext().getResources().getDimension(R.dimen.text_extremely_small_size));
                            // Text that already has a line break is only shrunk, not split again.
                            if (content.indexOf('\n') < 0) {
                                StringBuilder strb = new StringBuilder(content);
                                // The newline goes at the middle character index. For 10 characters,
                                // it goes after the fifth. The model's own text is changed, so a later
                                // bind finds the break already in it and adds no other.
                                strb.insert(strb.length() / 2, "\n");
                                baseModel.setPromotionContent(strb.toString());
                            }
                        }
                    }
                    // The model is bound here, not earlier, so the view shows the text after any
                    // split. This runs whether or not the promotion text is null.
                    binding.setChannelPrice(baseModel);
                }
            });
        }
    }

    public static class Factory extends BaseViewHolder.Factory {
        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemProductInformationChannelPriceBinding binding = ItemProductInformationChannelPriceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ChannelPriceViewHolder(binding);
        }

        @Override
        public String getType() {
            return "Channel price";
        }
    }
}
