/*
 * Logs events from the home screen on a lazily created singleton. Most methods send a fixed name,
 * but seeMoreButtonClicked, channelIconClicked and viewSortClicked build the event name from the
 * caller's string.
 */
package com.briromex.savemoney.firebase.logevent;

public class HomeAnalyticsHelper extends AnalyticsHelper {

    private static HomeAnalyticsHelper analyticsHelper;

    private HomeAnalyticsHelper() {

    }

    public static HomeAnalyticsHelper getInstance() {

        if (analyticsHelper == null) {

            analyticsHelper = new HomeAnalyticsHelper();
        }

        return analyticsHelper;
    }

    public void notifyButtonClicked() {

        logEvent("btn_notify");
    }

    public void searchButtonClicked() {

        logEvent("text_search");
    }

    public void scanButtonClicked() {

        logEvent("scan_search");
    }

    public void searchCancelButtonClicked() {

        logEvent("search_cancel");
    }

    public void seeMoreButtonClicked(String function) {

        // The caller's string is the event name itself; null or empty is dropped by the base
        // logEvent.
        logEvent(function);
    }

    public void channelIconClicked(String channelName) {

        logEvent(channelName);
    }

    public void viewSearchClicked() {

        logEvent("view_search");
    }

    public void viewChannelClicked() {

        logEvent("view_places");
    }

    public void viewArticleClicked() {

        logEvent("view_article_home");
    }

    public void viewSortClicked(String sort) {
        // A sort value of "price" logs "view_price"; a null sort still logs, as "view_null".
        logEvent("view_"+sort);
    }
}
