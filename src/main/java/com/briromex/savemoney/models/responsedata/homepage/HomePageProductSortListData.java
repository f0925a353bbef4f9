/*
 * Wraps the list of home-page sections, each a HomePageProductSortData, under the field
 * promotionList.
 */
package com.briromex.savemoney.models.responsedata.homepage;

import java.util.List;

public class HomePageProductSortListData {
    private List<HomePageProductSortData> promotionList;

    public HomePageProductSortListData(List<HomePageProductSortData> promotionList) {
        this.promotionList = promotionList;
    }

    public List<HomePageProductSortData> getPromotionList() {
        return promotionList;
    }
}
