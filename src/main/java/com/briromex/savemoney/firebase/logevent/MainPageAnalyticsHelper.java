/*
 * Logs bottom-tab navigation and shared toolbar actions on a lazily created singleton. The toolbar
 * methods take a page prefix, one of the PREFIX constants, and prepend it to a fixed suffix so the
 * same action is recorded separately per page.
 */
package com.briromex.savemoney.firebase.logevent;

public class MainPageAnalyticsHelper extends AnalyticsHelper {

    /**
     * The home prefix is empty, so home events carry the bare suffix:
     * searchButtonClicked(PREFIX_HOME) logs "text_search", while PREFIX_ARTICLE gives
     * "article_text_search".
     */
    public static final String PREFIX_HOME = "";
    public static final String PREFIX_ARTICLE = "article_";
    public static final String PREFIX_CATEGORY = "categories_";
    public static final String PREFIX_COLLECTION = "bookmark_";
    public static final String PREFIX_PERSONAL = "member_";
    public static final String PREFIX_SEARCH = "search_";

    private static MainPageAnalyticsHelper analyticsHelper;

    private MainPageAnalyticsHelper() {

    }

    public static MainPageAnalyticsHelper getInstance() {

        if (analyticsHelper == null) {

            analyticsHelper = new MainPageAnalyticsHelper();
        }

        return analyticsHelper;
    }

    public void navigationHomeButtonClicked() {
        logEvent("tab_click_home");
    }

    public void navigationArticleButtonClicked() {
        logEvent("tab_click_article");
    }

    public void navigationCategoryButtonClicked() {
        logEvent("tab_click_categories");
    }

    public void navigationCollectionButtonClicked() {
        logEvent("tab_click_bookmark");
    }

    public void navigationPersonalButtonClicked() {
        logEvent("tab_click_member");
    }

    public void notifyButtonClicked(String page) {

        // Plain concatenation: a null page yields "nullnotify", which is still logged because it
        // is neither null nor empty.
        logEvent(page + "notify");
    }

    public void searchButtonClicked(String page) {

        logEvent(page + "text_search");
    }

    public void scanButtonClicked(String page) {

        logEvent(page + "scan_search");
    }

    public void bottomSearchButtonClicked(String page) {

        logEvent(page + "bottom_search");
    }

    public void pageArticleViewClicked() {

        logEvent("view_article_tab");
    }

    public void remoteConfigFailure() {
        logEvent("open_romoteconfig_fail");
    }
}
