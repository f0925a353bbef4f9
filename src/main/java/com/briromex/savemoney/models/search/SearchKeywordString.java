/*
 * Represents one keyword list item tagged with HOT_KEYWORD or HISTORY_KEYWORD, and reports the
 * fixed TYPE string through getType.
 */
package com.briromex.savemoney.models.search;

import com.briromex.savemoney.adapters.recyclerview.BaseModel;

public class SearchKeywordString implements BaseModel {

    public static final String TYPE = "Search keyword string";
    public static final int HOT_KEYWORD = 0;
    public static final int HISTORY_KEYWORD = 1;

    private String keyword;
    private int keywordType;

    public SearchKeywordString(String keyword) {
        // Without a type argument, the keyword counts as HOT_KEYWORD (0).
        this(keyword, HOT_KEYWORD);
    }

    public SearchKeywordString(String keyword, int keywordType) {
        this.keyword = keyword;
        // keywordType is stored unchecked, so values other than 0 and 1 pass through.
        this.keywordType = keywordType;
    }

    public String getKeyword() {
        return keyword;
    }

    public int getKeywordType() {
        return keywordType;
    }

    @Override
    public String getType() {
        return TYPE;
    }
}
