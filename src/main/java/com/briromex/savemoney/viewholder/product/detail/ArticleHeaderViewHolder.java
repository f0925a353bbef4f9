/*
 * Creates the holder for the article list header on the product page, inflating its layout
 * unattached to the parent. bind receives the ArticleHeader but sets nothing on the binding, so
 * the row shows the layout as inflated. The Factory passes its ClickFuncBuilder on to
 * BaseViewHolder.Factory, and getType returns a fixed key.
 */
package com.briromex.savemoney.viewholder.product.detail;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.briromex.savemoney.adapters.recyclerview.BaseViewHolder;
import com.briromex.savemoney.databinding.ItemProductInformationArticleListBinding;
import com.briromex.savemoney.models.product.detail.ArticleHeader;

public class ArticleHeaderViewHolder extends BaseViewHolder<ArticleHeader> {
    private ArticleHeaderViewHolder(ViewDataBinding binding) {
        super(binding);
    }

    @Override
    public void bind(ArticleHeader baseModel) {


    }


    public static class Factory extends BaseViewHolder.Factory {
        public Factory(ClickFuncBuilder builder) {
            super(builder);
        }

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemProductInformationArticleListBinding binding = ItemProductInformationArticleListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ArticleHeaderViewHolder(binding);
        }

        @Override
        public String getType() {
            return "Article header";
        }
    }
}
