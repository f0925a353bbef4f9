/*
 * Shows one channel icon in the home channel grid and opens the channel promotion screen when it
 * is tapped. The Factory cannot size the icon at creation, so it waits for the parent's next
 * layout pass using a one-shot global layout listener. bind sets the channel, applies it at once,
 * and attaches a click handler that logs two analytics events and then starts
 * ChannelPromotionActivity with the channel id.
 */
package com.briromex.savemoney.viewholder.home;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.databinding.ViewDataBinding;

import com.briromex.savemoney.adapters.recyclerview.BaseViewHolder;
import com.briromex.savemoney.databinding.ItemHomeChannelIconBinding;
import com.briromex.savemoney.firebase.logevent.HomeAnalyticsHelper;
import com.briromex.savemoney.handler.OnSingleClickListener;
import com.briromex.savemoney.models.home.Channel;
import com.briromex.savemoney.utils.ScreenUtil;
import com.briromex.savemoney.views.channel.ChannelPromotionActivity;

public class HomeChannelViewHolder extends BaseViewHolder<Channel> {
    protected HomeChannelViewHolder(ViewDataBinding binding) {
        super(binding);
    }

    @Override
    public void bind(Channel item) {
        if (getBinding() instanceof ItemHomeChannelIconBinding) {
            ItemHomeChannelIconBinding binding = (ItemHomeChannelIconBinding) getBinding();
            binding.setChannel(item);
            // Applies the new channel to the views now instead of on the next frame, so a recycled
            // icon does not briefly show the previous channel.
            binding.executePendingBindings();
            // The listener is replaced on each bind, so a tap always refers to the item bound
            // last.
            binding.linearLayout.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    HomeAnalyticsHelper.getInstance().channelIconClicked(item.getFirebaseClickEvent());
                    HomeAnalyticsHelper.getInstance().viewChannelClicked();
                    Intent intent = new Intent(binding.getRoot().getContext(), ChannelPromotionActivity.class);
                    // The key is a plain string, so the receiving screen must read exactly "Store
                    // id".
                    intent.putExtra("Store id", item.getId());
                    binding.getRoot().getContext().startActivity(intent);
                }
            });
        }
    }

    public static class Factory extends BaseViewHolder.Factory {

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemHomeChannelIconBinding binding = ItemHomeChannelIconBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            ViewGroup.LayoutParams layoutParams = binding.linearLayout.getLayoutParams();
            // The parent's width is not known yet when the holder is created. The listener removes
            // itself first, so it runs once for each created holder.
            parent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    parent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    int spacesHorizontal = ScreenUtil.dpToInt(binding.getRoot().getContext(), 8);
                    // Removes three 8 dp gaps between the four columns and splits what is left.
                    // Example: measured width 1080 px and 24 px for 8 dp gives (1080 - 72) / 4 =
                    // 252 px. The 3 and the 8 are written here directly rather than taken from
                    // ChannelListViewHolder's constants.
                    layoutParams.width = (parent.getMeasuredWidth() - 3 * spacesHorizontal)/ ChannelListViewHolder.SPAN_COUNT;
                    // setLayoutParams triggers a new layout, so the width change takes effect.
                    binding.linearLayout.setLayoutParams(layoutParams);
                }
            });
            return new HomeChannelViewHolder(binding);
        }

        @Override
        public String getType() {
            return "Channel";
        }
    }
}
