/*
 * Records product-page interactions by handing a fixed or composed event name to the inherited
 * logEvent. These include bookmarking, price reporting, reviews and recommended content.
 * getInstance creates one shared instance on first use and returns it on every later call.
 */
package com.briromex.savemoney.firebase.logevent;

public class ProductInfoAnalyticsHelper extends AnalyticsHelper {

    private static ProductInfoAnalyticsHelper analyticsHelper;

    private ProductInfoAnalyticsHelper() {
    }

    public static ProductInfoAnalyticsHelper getInstance() {
        if (analyticsHelper == null) {
            analyticsHelper = new ProductInfoAnalyticsHelper();
        }
        return analyticsHelper;
    }

    public void addToFavorite() {
        logEvent("btn_bookmark");
    }

    public void removeFromFavorite() {
        logEvent("btn_unbookmark");
    }

    public void priceReportButtonClicked() {
        logEvent("price_report");
    }

    public void priceFirstReportButtonClicked() {
        logEvent("price_first_report");
    }

    public void reviewFirstPostButtonClicked() {
        logEvent("review_first_ask");
    }

    public void reviewShowAllButtonClicked() {
        logEvent("review_all");
    }

    public void floatingButtonClicked() {
        logEvent("item_post_option");
    }

    public void articleViewClicked() {
        logEvent("view_article_in_product");
    }

    public void recommendedProductViewClicked() {
        logEvent("view_product_in_product");
    }

    /**
     * Builds the event name around the given type. For example, "article" gives
     * view_article_in_product, matching articleViewClicked, and "product" matches the no-argument
     * overload. A null type becomes view_null_in_product through string concatenation.
     */
    public void recommendedProductViewClicked(String type) {
        logEvent("view_" + type + "_in_product");
    }

    public void moreArticleClicked() {
        logEvent("more_article_in_product");
    }

    public void moreProductClicked() {
        logEvent("more_product_in_product");
    }
}
