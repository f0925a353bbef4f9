/*
 * Logs which price ranking page the user selects, lowest or most popular, through the inherited
 * logEvent on a lazily created singleton.
 */
package com.briromex.savemoney.firebase.logevent;

public class CategoryAnalyticsHelper extends AnalyticsHelper {

    private static CategoryAnalyticsHelper analyticsHelper;

    private CategoryAnalyticsHelper() {

    }

    /**
     * Created on the first call and reused afterward; the null check takes no lock.
     */
    public static CategoryAnalyticsHelper getInstance() {

        if (analyticsHelper == null) {

            analyticsHelper = new CategoryAnalyticsHelper();
        }

        return analyticsHelper;
    }

    public void lowestPricePageSelected() {
        logEvent("price_lowest");
    }

    public void popularPageSelected() {
        logEvent("price_most_popular");
    }
}
