/*
 * Carries a default keyword and a list of hot keywords, and both getters return the raw fields,
 * which may be null.
 */
package com.briromex.savemoney.models.responsedata.search;

import java.util.List;

public class RecommendKeywordData {

    private String defaultKeyword;
    private List<String> hotKeywords;

    public String getDefaultKeyword() {
        return defaultKeyword;
    }

    public List<String> getHotKeywords() {
        return hotKeywords;
    }
}
