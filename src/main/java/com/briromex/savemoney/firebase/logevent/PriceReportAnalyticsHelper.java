/*
 * Records price-report screen interactions by passing a fixed event name to the inherited
 * logEvent, one method per button or option. Callers reach it through getInstance, which creates
 * the single instance on the first call and returns that same object on later calls.
 */
package com.briromex.savemoney.firebase.logevent;

public class PriceReportAnalyticsHelper extends AnalyticsHelper {

    private static PriceReportAnalyticsHelper analyticsHelper;

    private PriceReportAnalyticsHelper() {
    }

    public static PriceReportAnalyticsHelper getInstance() {
        if (analyticsHelper == null) {
            analyticsHelper = new PriceReportAnalyticsHelper();
        }
        return analyticsHelper;
    }

    public void cancelButtonClicked() {
        logEvent("price_report_cancel");
    }

    public void submitButtonClicked() {
        logEvent("price_report_submit");
    }

    public void cameraButtonClicked() {
        logEvent("price_report_camera");
    }

    public void fillInDialogButtonClicked() {
        logEvent("price_report_fill_form");
    }

    public void promotionOptionClicked() {
        logEvent("discount_options");
    }

    public void customizedDialogConfirmButtonClicked() {
        logEvent("customized_price_submit");
    }

    public void customizedDialogCancelButtonClicked() {
        logEvent("customized_price_cancel");
    }

    /**
     * Records the try-again event from the cancel dialog's cancel button.
     */
    public void cancelDialogCancelButton() {
        logEvent("price_report_try_again");
    }
}
