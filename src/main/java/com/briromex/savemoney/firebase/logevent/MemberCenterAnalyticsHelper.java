/*
 * Logs member-center events on a lazily created singleton: profile edits, taps on the member list
 * buttons, confirm and cancel choices in the log-out, edit-name, rating and dislike dialogs, and
 * outbound social and service links. Each method forwards a fixed event name to the inherited
 * logEvent.
 */
package com.briromex.savemoney.firebase.logevent;

public class MemberCenterAnalyticsHelper extends AnalyticsHelper {

    private static MemberCenterAnalyticsHelper analyticsHelper;

    private MemberCenterAnalyticsHelper() {

    }

    /**
     * Created on the first call and reused afterward; the null check takes no lock.
     */
    public static MemberCenterAnalyticsHelper getInstance() {

        if (analyticsHelper == null) {

            analyticsHelper = new MemberCenterAnalyticsHelper();
        }

        return analyticsHelper;
    }

    // User profile
    public void editAvatarClicked() {
        logEvent("member_pic_edit");
    }

    public void editNameClicked() {
        logEvent("member_name_edit");
    }

    // Buttons in member list
    public void loginEmailButtonClicked() {

        logEvent("member_login_status");
    }

    public void resetPasswordButtonClicked() {

        logEvent("member_password_reset");
    }

    public void setupNotifyButtonClicked() {

        logEvent("member_notify_setup\n");
    }

    public void shareButtonClicked() {

        logEvent("member_btn_share");
    }

    public void ratingUsButtonClicked() {

        logEvent("member_btn_score");
    }

    public void readAnnouncementButtonClicked() {

        logEvent("member_btn_announcement");
    }

    public void logOutButtonClicked() {

        logEvent("member_log_out");
    }

    // Click button
    public void logOutDialogConfirmButtonClicked() {

        // Confirm and cancel are separate events, so each choice in a dialog counts on its own.
        logEvent("member_log_out_confirm");
    }

    public void logOutDialogCancelButtonClicked() {

        logEvent("member_log_out_cancel");
    }

    public void editNameDialogConfirmButtonClicked() {

        logEvent("member_name_edit_confirm");
    }

    public void editNameDialogCancelButtonClicked() {

        logEvent("member_name_edit_cancel");
    }

    /**
     * The rating dialog's dislike and like choices each get their own event; the follow-up dislike
     * dialog logs its confirm and cancel below.
     */
    public void ratingUsDialogDislikeButtonClicked() {

        logEvent("member_score_dislike");
    }

    public void ratingUsDialogLikeButtonClicked() {

        logEvent("member_score_like");
    }

    public void dislikeDialogConfirmButtonClicked() {

        logEvent("member_dislike_post");
    }

    public void dislikeDialogCancelButtonClicked() {

        logEvent("member_dislike_cancel");
    }

    /**
     * These four log the outbound link taps before the caller leaves the app.
     */
    public void facebookLinkButtonClicked() {

        logEvent("member_to_facebook");
    }

    public void instagramLinkButtonClicked() {

        logEvent("member_to_instagram");
    }

    public void officialWebsiteLinkButtonClicked() {

        logEvent("member_to_landingpage");
    }

    public void customerServiceEmailLinkButtonClicked() {

        logEvent("member_to_servicemail");
    }

    public void settingClicked() {
        logEvent("member_setting");
    }
}
