/*
 * Mutable record that is filled step by step through chained setters, each of which returns this,
 * for example new PriceCheckReportInfo().setPosition(2).setBarcode(code).setOriginalPrice(50). The
 * empty constructor leaves defaults until a setter runs: position and originalPrice are 0,
 * pricePerSet is 0.0 and the Uri and strings are null. Getters return fields as stored, so callers
 * must handle null for values that were never set. Nothing checks that values are present or
 * consistent with each other.
 */
package com.briromex.savemoney.models.report.check;

import android.net.Uri;

// 在價格檢舉活動儲存各個回報價格所需的資訊
public class PriceCheckReportInfo {
    private int position;
    private Uri pictureUri;
    private String barcode; // 確認商品
    private String promotionTextId;
    private String promotionText; // 促銷訊息
    /**
     * Whole-number int, unlike pricePerSet, which is a double and can hold fractions.
     */
    private int originalPrice;
    private double pricePerSet;

    public PriceCheckReportInfo() {

    }

    public int getPosition() {
        return position;
    }

    public Uri getPictureUri() {
        return pictureUri;
    }

    public String getBarcode() {
        return barcode;
    }

    public String getPromotionTextId() {
        return promotionTextId;
    }

    public String getPromotionText() {
        return promotionText;
    }

    public int getOriginalPrice() {
        return originalPrice;
    }

    public double getPricePerSet() {
        return pricePerSet;
    }

    /**
     * Returns this so several setters can be chained in one expression.
     */
    public PriceCheckReportInfo setPosition(int position) {
        this.position = position;
        return this;
    }

    public PriceCheckReportInfo setPictureUri(Uri pictureUri) {
        this.pictureUri = pictureUri;
        return this;
    }

    public PriceCheckReportInfo setBarcode(String barcode) {
        this.barcode = barcode;
        return this;
    }

    public PriceCheckReportInfo setPromotionTextId(String promotionTextId) {
        this.promotionTextId = promotionTextId;
        return this;
    }

    public PriceCheckReportInfo setPromotionText(String promotionText) {
        this.promotionText = promotionText;
        return this;
    }

    public PriceCheckReportInfo setOriginalPrice(int originalPrice) {
        this.originalPrice = originalPrice;
        return this;
    }

    public PriceCheckReportInfo setPricePerSet(double pricePerSet) {
        this.pricePerSet = pricePerSet;
        return this;
    }
}
