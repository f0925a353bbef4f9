/*
 * Holds a list of external articles and an observable flag, hasMoreArticle, that starts true.
 */
package com.briromex.savemoney.models.product.detail;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;

import com.briromex.savemoney.models.article.ExternalArticle;

import java.util.ArrayList;
import java.util.List;

public class ArticleList {
    public static final String TYPE = "Article list";

    private List<ExternalArticle> externalArticleList;
    private ObservableBoolean hasMoreArticle;

    /**
     * Leaves the list null; getExternalArticleList creates it on its first call.
     */
    public ArticleList() {
        this(null);
    }

    public ArticleList(@Nullable List<ExternalArticle> externalArticleList){
        this.externalArticleList = externalArticleList;

        hasMoreArticle = new ObservableBoolean(true);
    }

    /**
     * Creates an empty list once when none was given and keeps it, so items a caller adds to the
     * returned list stay in this object.
     */
    public List<ExternalArticle> getExternalArticleList(){
        if (externalArticleList == null){
            externalArticleList = new ArrayList<>();
        }

        return externalArticleList;
    }

    public ObservableBoolean getHasMoreArticle(){
        return hasMoreArticle;
    }
}
