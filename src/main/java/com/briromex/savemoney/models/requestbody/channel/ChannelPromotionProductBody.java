/*
 * Request body for fetching promotion products by channel and promotion id, using amount and page
 * values that are passed through without any range check. The common fields are copied once by the
 * BaseBody constructor. These four fields can be changed afterwards through setters, while the
 * copied common fields keep the values captured at construction.
 */
package com.briromex.savemoney.models.requestbody.channel;

import com.briromex.savemoney.models.requestbody.BaseBody;

public class ChannelPromotionProductBody extends BaseBody {
    private String channelId;
    private String promoId;
    private int amount;
    private int page;

    public ChannelPromotionProductBody(String channelId, String promoId, int amount, int page) {
        this.channelId = channelId;
        this.promoId = promoId;
        this.amount = amount;
        this.page = page;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getPromoId() {
        return promoId;
    }

    public int getAmount() {
        return amount;
    }

    public int getPage() {
        return page;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setPromoId(String promoId) {
        this.promoId = promoId;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
