/*
 * Request body for fetching external articles by keyword, with the page size and page number. The
 * constructor fills only keyword, amount and page. Every field also has a setter, so one instance
 * can be changed and sent again, for example for the next page.
 */
package com.briromex.savemoney.models.requestbody.product.article;

import com.briromex.savemoney.models.requestbody.BaseBody;

public class GetExternalArticlesBody extends BaseBody {
    private String keyword;
    private int amount;
    private int page;
    /**
     * Not set by the constructor, so it stays null until setSources is called.
     */
    private String sources;

    public GetExternalArticlesBody(String keyword, int amount, int page) {
        this.keyword = keyword;
        this.amount = amount;
        this.page = page;
    }

    public String getKeyword() {
        return keyword;
    }

    public int getAmount() {
        return amount;
    }

    public int getPage() {
        return page;
    }

    public String getSources() {
        return sources;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setSources(String sources) {
        this.sources = sources;
    }
}
