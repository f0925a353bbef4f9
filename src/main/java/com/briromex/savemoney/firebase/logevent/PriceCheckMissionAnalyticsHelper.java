/*
 * Logs events across the price-check mission flow on a lazily created singleton. The events cover
 * the daily prompt dialog, the entry button on home, the mission screen with its help, history and
 * change-mission actions, and each step of the photo report. Each method forwards a fixed event
 * name to the inherited logEvent.
 */
package com.briromex.savemoney.firebase.logevent;

public class PriceCheckMissionAnalyticsHelper extends AnalyticsHelper {

    private static PriceCheckMissionAnalyticsHelper analyticsHelper;

    private PriceCheckMissionAnalyticsHelper() {

    }

    /**
     * Created on the first call and reused afterward; the null check takes no lock.
     */
    public static PriceCheckMissionAnalyticsHelper getInstance() {

        if (analyticsHelper == null) {

            analyticsHelper = new PriceCheckMissionAnalyticsHelper();
        }

        return analyticsHelper;
    }

    // Dialog
    public void closeDailyPriceCheckDialogButtonClicked() {
        logEvent("btn_mission_popup_close");
    }

    public void dialogStartPriceCheckMissionButtonClicked() {
        logEvent("btn_mission_popup_start");
    }

    /**
     * Logged when the user ticks the dialog's fourteen-day option.
     */
    public void showDialogAfterFourteenDaysChecked() {
        logEvent("btn_mission_popup_14days");
    }

    // Mission entry
    public void homeStartPriceCheckMissionButtonClicked() {

        logEvent("btn_index_mission");
    }

    // Mission base
    public void backFromPriceCheckMissionButtonClicked() {

        logEvent("btn_mission_back");
    }

    public void priceCheckMissionHelpButtonClicked() {

        logEvent("btn_mission_FAQ");
    }

    public void priceCheckMissionHistoriesButtonClicked() {

        logEvent("btn_mission_history");
    }

    public void backFromPriceCheckMissionHistoriesButtonClicked() {

        logEvent("btn_mission_history_back");
    }

    /**
     * Confirm and cancel of the change-mission prompt are logged separately.
     */
    public void changeMissionConfirmButtonClicked() {

        logEvent("refresh_mission_confirm");
    }

    public void changeMissionCancelButtonClicked() {

        logEvent("refresh_mission_cancel");
    }

    public void closeMissionDialogButtonClicked() {

        logEvent("mission_close");
    }

    public void cannotFindProductButtonClicked() {

        logEvent("mission_item_unknown");
    }

    // Mission photos
    public void startPriceCheckReportButtonClicked() {

        // Start of the photo report; the methods below cover taking and confirming the photo,
        // stepping back, entering info and finishing.
        logEvent("mission_item_start");
    }

    public void cancelPriceCheckMissionReportButtonClicked() {

        logEvent("mission_item_cancel");
    }

    public void takePhotoButtonClicked() {

        logEvent("mission_item_photo");
    }

    public void checkPhotoConfirmButtonClicked() {

        logEvent("mission_item_photo_confirm");
    }

    public void priceCheckMissionReportBackToLastStep() {

        logEvent("mission_item_last_step");
    }

    public void fillInInfoConfirmButtonClicked() {

        logEvent("mission_item_info_confirm");
    }

    public void completeConfirmButtonClicked() {

        logEvent("mission_item_finished");
    }

    /**
     * These two log the choices in the prompt that cancelPriceCheckMissionReportButtonClicked
     * records opening.
     */
    public void cancelPriceCheckMissionReportConfirmButtonClicked() {

        logEvent("cancel_mission_item_yes");
    }

    public void cancelPriceCheckMissionReportCancelButtonClicked() {

        logEvent("cancel_mission_item_no");
    }

}
