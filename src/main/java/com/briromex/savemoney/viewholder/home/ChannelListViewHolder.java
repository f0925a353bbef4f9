/*
 * Renders a home-page section that holds a nested four-column grid of channels. The Factory adds
 * the grid spacing decoration once per holder. bind builds a new CommonAdapter around
 * HomeChannelViewHolder.Factory, fills it with the item's channels and installs it with a
 * GridLayoutManager. SPAN_COUNT is package-visible and is also read by HomeChannelViewHolder to
 * size each icon.
 */
package com.briromex.savemoney.viewholder.home;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.briromex.savemoney.adapters.recyclerview.BaseViewHolder;
import com.briromex.savemoney.adapters.recyclerview.CommonAdapter;
import com.briromex.savemoney.databinding.ItemHomeChannelListBinding;
import com.briromex.savemoney.models.home.Channel;
import com.briromex.savemoney.models.home.ChannelSortList;
import com.briromex.savemoney.utils.GridSpacesItemDecoration;
import com.briromex.savemoney.utils.ScreenUtil;

import java.util.Collections;

public class ChannelListViewHolder extends BaseViewHolder<ChannelSortList> {
    /**
     * HomeChannelViewHolder divides its width by this value, so changing it changes both the grid
     * and the icon width.
     */
    static final int SPAN_COUNT = 4;
    static final int SPACES_VERTICAL = 8;
    private static final int SPACES_HORIZONTAL = 8;

    private ChannelListViewHolder(ViewDataBinding binding) {
        super(binding);
    }

    @Override
    public void bind(ChannelSortList item) {
        if (getBinding() instanceof ItemHomeChannelListBinding) {
            ItemHomeChannelListBinding binding = (ItemHomeChannelListBinding) getBinding();
            binding.setChannelSortList(item);
            RecyclerView recyclerView = binding.recyclerView;
            // Stops the inner grid from taking part in nested scrolling with the outer list.
            recyclerView.setNestedScrollingEnabled(false);
            // A new adapter on every bind means a recycled holder shows only the new item's
            // channels, never any left from the previous item.
            CommonAdapter adapter = new CommonAdapter(Collections.singletonList(new HomeChannelViewHolder.Factory()));
            // Channels are added in list order; an empty list gives an empty grid.
            for (Channel channel: item.getChannelList()) {
                adapter.addData(channel);
            }
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new GridLayoutManager(binding.getRoot().getContext(), SPAN_COUNT));
        }
    }

    public static class Factory extends BaseViewHolder.Factory {

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemHomeChannelListBinding binding = ItemHomeChannelListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            RecyclerView recyclerView = binding.recyclerView;
            int spacesHorizontal = ScreenUtil.dpToInt(binding.getRoot().getContext(), SPACES_HORIZONTAL);
            int spacesVertical = ScreenUtil.dpToInt(binding.getRoot().getContext(), SPACES_VERTICAL);
            // Added at creation rather than in bind because RecyclerView keeps every decoration
            // added; adding one per bind would stack gaps on each rebind.
            recyclerView.addItemDecoration(new GridSpacesItemDecoration(SPAN_COUNT, spacesHorizontal, spacesVertical));
            return new ChannelListViewHolder(binding);
        }

        @Override
        public String getType() {
            return "Home page channel list";
        }
    }
}
