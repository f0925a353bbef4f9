/*
 * Records two scan-screen actions, cancelling the scan and leaving a scan dialog for text search,
 * by passing fixed event names to the inherited logEvent through one lazily created shared
 * instance.
 */
package com.briromex.savemoney.firebase.logevent;

public class ScanAnalyticsHelper extends AnalyticsHelper {

    private static ScanAnalyticsHelper analyticsHelper;

    private ScanAnalyticsHelper() {
    }

    public static ScanAnalyticsHelper getInstance() {
        if (analyticsHelper == null) {
            analyticsHelper = new ScanAnalyticsHelper();
        }
        return analyticsHelper;
    }

    public void scanCancelButtonClicked(){
        logEvent("btn_scan_cancel");
    }

    public void scanDialogGoToSearchButtonClicked(){
        logEvent("go_text_search");
    }

}
