/*
 * Records search-screen interactions by passing fixed event names to the inherited logEvent:
 * switching result tabs, opening or expanding results, and which entry point or keyword list
 * started a search. getInstance creates the shared instance on the first call and returns it on
 * later ones.
 */
package com.briromex.savemoney.firebase.logevent;

public class SearchAnalyticsHelper extends AnalyticsHelper {

    private static SearchAnalyticsHelper analyticsHelper;

    private SearchAnalyticsHelper() {
    }

    public static SearchAnalyticsHelper getInstance() {
        if (analyticsHelper == null) {
            analyticsHelper = new SearchAnalyticsHelper();
        }
        return analyticsHelper;
    }

    public void switchPageToAll() {
        logEvent("search_page_all");
    }

    public void switchPageToProduct() {
        logEvent("search_page_product");
    }

    /**
     * Methods named ShoppingSite record events containing online rather than the phrase in the
     * method name.
     */
    public void switchPageToShoppingSiteProduct() {
        logEvent("search_page_online");
    }

    public void switchPageToArticle() {
        logEvent("search_page_article");
    }

    /**
     * The pageAll methods record taps inside the combined tab; the page methods without All record
     * taps inside each single-type tab.
     */
    public void pageAllProductViewClicked() {
        logEvent("view_all_search_product");
    }

    public void pageAllSeeMoreProductClicked() {
        logEvent("all_search_product_more");
    }

    public void pageAllShoppingSiteProductViewClicked(){
        logEvent("view_all_search_online");
    }

    public void pageAllSeeMoreShoppingSiteProductClicked() {
        logEvent("all_search_online_more");
    }

    public void pageAllArticleViewClicked() {
        logEvent("view_all_search_article");
    }

    public void pageProductViewClicked() {
        logEvent("view_product_search");
    }

    public void pageShoppingSiteProductViewClicked(){
        logEvent("view_online_search");
    }

    public void pageArticleViewClicked() {
        logEvent("view_article_search");
    }

    /**
     * The events from here on record how a search began: typed text, scan, bottom button, or a hot
     * or recent keyword on a given screen.
     */
    public void allTextSearch(){
        logEvent("all_text_search");
    }

    public void allScanSearch(){
        logEvent("all_scan_search");
    }

    public void allBottomButtonSearch(){
        logEvent("all_bottom_search");
    }

    public void allHotKeywordClicked() {
        logEvent("all_hotkeyword_search");
    }

    public void homeHotKeywordClicked(){
        logEvent("home_hotkeyword_search");
    }

    public void searchHotKeywordClicked(){
        logEvent("search_hotkeyword_search");
    }

    public void searchRecentKeywordClicked() {
        logEvent("search_recentkeyword_search");
    }
}
