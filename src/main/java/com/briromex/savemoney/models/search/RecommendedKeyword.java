/*
 * Holds a default keyword and a list of hot keywords as a Serializable BaseModel item whose
 * getters never return null.
 */
package com.briromex.savemoney.models.search;

import com.google.gson.annotations.SerializedName;
import com.briromex.savemoney.adapters.recyclerview.BaseModel;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public class RecommendedKeyword implements Serializable, BaseModel {

    public static final String TYPE = "Recommend keyword";

    @SerializedName("recommendedKeyword")
    private String defaultKeyword;
    @SerializedName("hotKeywords")
    private List<String> hotKeywordList;

    /**
     * The constructor stores both arguments as given, nulls included, and the getters apply the
     * fallbacks.
     */
    public RecommendedKeyword(String defaultKeyword, List<String> hotKeywordList) {
        this.defaultKeyword = defaultKeyword;
        this.hotKeywordList = hotKeywordList;
    }

    public String getDefaultKeyword() {
        return defaultKeyword == null ? "" : defaultKeyword;
    }

    public List<String> getHotKeywordList() {
        // A null list yields a fixed-size list holding one empty string, so its size is 1, not 0,
        // and add or remove on it throws UnsupportedOperationException.
        return hotKeywordList == null ? Arrays.asList("") : hotKeywordList;
    }

    @Override
    public String getType() {
        return TYPE;
    }
}
