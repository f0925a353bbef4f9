/*
 * Request body holding one id with amount and page values, passed through unchanged with no
 * checks. The setters can change these three fields after construction, while the common fields
 * copied by BaseBody stay as they were when the body was built.
 */
package com.briromex.savemoney.models.requestbody.mainpage.home;

import com.briromex.savemoney.models.requestbody.BaseBody;

public class PromotionProductBody extends BaseBody {
    private String id;
    private int amount;
    private int page;

    public PromotionProductBody(String id, int amount, int page) {
        this.id = id;
        this.amount = amount;
        this.page = page;
    }

    public String getId() {
        return id;
    }

    public int getAmount() {
        return amount;
    }

    public int getPage() {
        return page;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
