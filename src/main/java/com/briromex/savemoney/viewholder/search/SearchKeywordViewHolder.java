/*
 * Shows one search keyword row and forwards taps on its text to a click handler. The Factory
 * inflates the row and wraps it in a holder. When a click map exists, it also attaches a
 * single-click listener to the text view. bind sets the keyword model on the layout.
 */
package com.briromex.savemoney.viewholder.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.briromex.savemoney.adapters.recyclerview.BaseViewHolder;
import com.briromex.savemoney.databinding.ItemSearchKeywordBinding;
import com.briromex.savemoney.handler.OnSingleClickListener;
import com.briromex.savemoney.models.search.SearchKeywordString;

public class SearchKeywordViewHolder extends BaseViewHolder<SearchKeywordString> {

    private SearchKeywordViewHolder(ViewDataBinding binding) {
        super(binding);
    }

    @Override
    public void bind(SearchKeywordString model) {
        if (getBinding() instanceof ItemSearchKeywordBinding){
            ((ItemSearchKeywordBinding) getBinding()).setModel(model);
        }
    }

    public static class Factory extends BaseViewHolder.Factory{

        public Factory(ClickFuncBuilder clickFuncBuilder) {
            super(clickFuncBuilder);
        }

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemSearchKeywordBinding binding = ItemSearchKeywordBinding
                    .inflate(LayoutInflater.from(parent.getContext()), parent, false);
            // The holder is created before the listener so the listener can capture it and ask for
            // its position on each tap.
            SearchKeywordViewHolder viewHolder = new SearchKeywordViewHolder(binding);

            //Keyword click event
            if (clickFuncMap!=null){
                binding.textView.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        ClickHandler clickHandler = clickFuncMap.get(v.getId());
                        if(clickHandler!=null)
                            clickHandler.onClick(viewHolder.getAdapterPosition());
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
