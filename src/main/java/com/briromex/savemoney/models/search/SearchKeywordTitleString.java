/*
 * Wraps a title string as a BaseModel item whose getType returns its own TYPE, distinct from the
 * other search model types.
 */
package com.briromex.savemoney.models.search;

import com.briromex.savemoney.adapters.recyclerview.BaseModel;

public class SearchKeywordTitleString implements BaseModel {

    public static final String TYPE = "String keyword title string";
    private String title;

    public SearchKeywordTitleString(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String getType() {
        return TYPE;
    }
}
