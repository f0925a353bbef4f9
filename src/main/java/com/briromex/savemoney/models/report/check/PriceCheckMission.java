/*
 * Describes one price-check mission for a product at a channel and serves as a list item through
 * BaseModel. All data comes in through the constructor and is read-only afterwards, except two
 * values: the completion flag and the list position. The completion flag is an ObservableBoolean
 * that starts false, so bound views can follow it when callers change it. The position starts at
 * -1 and is set later by the code that places the item.
 */
package com.briromex.savemoney.models.report.check;

import androidx.databinding.ObservableBoolean;

import com.briromex.savemoney.adapters.recyclerview.BaseModel;

import java.io.Serializable;

public class PriceCheckMission implements BaseModel, Serializable {

    private String missionId;
    private String productId;
    private String productName;
    private String productImageUrl;    // 商品圖片
    private String channelId;
    private String channelName;
    private String channelImageUrl;    // 店家圖片
    private String barcode;  // 商品編號
    private int peopleWantToKnow;    // 想知道價格人數
    /**
     * Created once in the constructor and never replaced, so any view bound to it keeps watching
     * the same object; callers change its value through set() on the returned instance.
     */
    private ObservableBoolean isCompleted; // 是否已完成資訊提供
    /**
     * -1 marks a mission whose position has not been assigned yet; setPosition replaces it with a
     * real index.
     */
    private int position = -1;
    /**
     * Constant type tag; getType returns it for every instance, so all missions report the same
     * type string.
     */
    public static final String TYPE = "Product parameters for price check mission";

    public PriceCheckMission(String missionId, String productId, String productName, String productImageUrl, String channelId, String channelName, String channelImageUrl, String barcode, int peopleWantToKnow) {
        this.missionId = missionId;
        this.productId = productId;
        this.productName = productName;
        this.productImageUrl = productImageUrl;
        this.channelId = channelId;
        this.channelName = channelName;
        this.channelImageUrl = channelImageUrl;
        this.barcode = barcode;
        this.peopleWantToKnow = peopleWantToKnow;
        this.isCompleted = new ObservableBoolean(false);
        this.position = -1;
    }

    public String getMissionId() {
        return missionId;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductImageUrl() {
        return productImageUrl;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getChannelImageUrl() {
        return channelImageUrl;
    }

    public String getBarcode() {
        return barcode;
    }

    public int getPeopleWantToKnow() {
        return peopleWantToKnow;
    }

    /**
     * Returns the live flag, not a copy of its value, so calling set(true) on the result updates
     * this mission and anything observing it.
     */
    public ObservableBoolean getIsCompleted() {
        return isCompleted;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public String getType() {
        return TYPE;
    }
}
