/*
 * Shows a search keyword title row. The Factory inflates the title item layout and wraps it in a
 * holder, and bind passes the title model to the layout through data binding. The constructor is
 * private, so holders come only from the Factory.
 */
package com.briromex.savemoney.viewholder.search;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.briromex.savemoney.adapters.recyclerview.BaseViewHolder;
import com.briromex.savemoney.databinding.ItemSearchKeywordTitleBinding;
import com.briromex.savemoney.models.search.SearchKeywordTitleString;

public class SearchKeywordTitleViewHolder extends BaseViewHolder<SearchKeywordTitleString> {

    private SearchKeywordTitleViewHolder(ViewDataBinding binding) {
        super(binding);
    }

    @Override
    public void bind(SearchKeywordTitleString model) {
        // The binding is read through getBinding. A binding of another type leaves the row unbound
        // without throwing.
        if (getBinding() instanceof ItemSearchKeywordTitleBinding){
            ((ItemSearchKeywordTitleBinding) getBinding()).setModel(model);
        }
    }

    public static class Factory extends BaseViewHolder.Factory{

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ViewDataBinding binding = ItemSearchKeywordTitleBinding
                    .inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new SearchKeywordTitleViewHolder(binding);
        }

        @Override
        public String getType() {
            return "String keyword title string";
        }

    }
}
