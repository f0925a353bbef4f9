/*
 * Immutable price record holding a float price, a long timestamp and an optional promotion text,
 * carried between Android components as a Parcelable.
 */
package com.briromex.savemoney.models.product.historyprice;

import android.os.Parcel;
import android.os.Parcelable;

public class HistoryPrice implements Parcelable {
    private float price;
    private long timeStamp;
    private String promotionContent;

    public HistoryPrice(float price, long timeStamp, String promotionContent) {
        this.price = price;
        this.timeStamp = timeStamp;
        this.promotionContent = promotionContent;
    }

    public float getPrice() {
        return price;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public String getPromotionContent() {
        // A null promotion text comes back as an empty string, so callers need no null check; the
        // parcel still carries the raw null.
        return promotionContent == null ? "" : promotionContent;
    }

    /**
     * Reads fields in the same order writeToParcel writes them: float, long, then string. Changing
     * one order without the other misaligns every later field.
     */
    protected HistoryPrice(Parcel in) {
        price = in.readFloat();
        timeStamp = in.readLong();
        promotionContent = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(price);
        dest.writeLong(timeStamp);
        dest.writeString(promotionContent);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<HistoryPrice> CREATOR = new Creator<HistoryPrice>() {
        @Override
        public HistoryPrice createFromParcel(Parcel in) {
            return new HistoryPrice(in);
        }

        @Override
        public HistoryPrice[] newArray(int size) {
            return new HistoryPrice[size];
        }
    };
}
