/*
 * Shows a search keyword as a tag. The Factory attaches a tap listener once per holder; a tap
 * looks up the handler registered for the tag view's id and passes the holder's current adapter
 * position. bind only hands the keyword to the binding.
 */
package com.briromex.savemoney.viewholder.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.briromex.savemoney.adapters.recyclerview.BaseViewHolder;
import com.briromex.savemoney.databinding.ItemTagBinding;
import com.briromex.savemoney.handler.OnSingleClickListener;
import com.briromex.savemoney.models.search.SearchKeywordString;

public class KeywordTagViewHolder extends BaseViewHolder<SearchKeywordString> {
    protected KeywordTagViewHolder(ViewDataBinding binding) {
        super(binding);
    }

    @Override
    public void bind(SearchKeywordString item) {
        if (binding instanceof ItemTagBinding) {
            // The local variable shadows the inherited field, so the right-hand side must read
            // this.binding.
            ItemTagBinding binding = (ItemTagBinding) this.binding;
            binding.setKeyword(item);
        }
    }

    public static class Factory extends BaseViewHolder.Factory {

        public Factory(ClickFuncBuilder clickFuncBuilder) {
            super(clickFuncBuilder);
        }

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemTagBinding binding = ItemTagBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            KeywordTagViewHolder viewHolder = new KeywordTagViewHolder(binding);
            // Set once at creation rather than in bind, so recycling never re-attaches it; the
            // position is read only when the tag is tapped.
            if (clickFuncMap != null) {
                binding.tag.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        // Only a handler keyed by the tag view's id responds; other ids find
                        // nothing and the tap is ignored.
                        ClickHandler handler = clickFuncMap.get(v.getId());
                        if (handler != null) {
                            handler.onClick(viewHolder.getAdapterPosition());
                        }
                    }
                });
            }
            return viewHolder;
        }

        @Override
        public String getType() {
            return "Search keyword string";
        }
    }
}
