/*
 * Result of an external article search: the matching articles plus a list of source strings.
 */
package com.briromex.savemoney.models.responsedata.article;

import java.util.List;

public class ExternalArticleListData {
    private List<ExternalArticleData> externalArticleList;
    private List<String> sourceList;

    public List<ExternalArticleData> getExternalArticleList() {
        return externalArticleList;
    }

    public List<String> getSourceList() {
        return sourceList;
    }
}
