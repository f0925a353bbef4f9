/*
 * Collects the key names and stored values shared by code that reads and writes the app's
 * SharedPreferences file, named by SHARED_PREFS_NAME. LoginStatusManager.logout uses the file
 * name, the credential keys and LOGIN_WAY, and stores NO_LOGIN as LOGIN_WAY's value. Interface
 * fields are implicitly public static final, so every entry is a compile-time constant.
 */
package com.briromex.savemoney.manager;

public interface SharedPreferencesConstant {
    /**
     * String values stored under LOGIN_WAY; they share names with LoginStatusManager's int codes
     * but not types, so moving between the two needs an explicit mapping.
     */
    String NO_LOGIN = "no_login";
    String ICHECK_LOGIN = "iCheck_login";
    String FACEBOOK_LOGIN = "facebook_login";
    String GOOGLE_LOGIN = "google_login";
    String CMONEY_LOGIN = "CMoney_login";

    String SHARED_PREFS_NAME = "AppStatus";
    /**
     * Preference keys; changing any string leaves data saved under the old key unread.
     */
    String ACCOUNT = "login_account";
    String PASSWORD = "login_password";
    String LOGIN_WAY = "login_way";
    String USER_ID = "login_user_id";
    String USER_TOKEN = "login_user_token";
    String USER_VERIFICATION_STATUS = "login_user_status";
    String LAST_LOGIN_BY_ICHECK_EMAIL_TIME = "last_login_by_iCheck_email_time";
    String LAST_LOGIN_BY_FACEBOOK_TIME = "last_login_by_facebook_time";
    String LAST_LOGIN_BY_GOOGLE_TIME = "last_login_by_google_time";
    String LAST_LOGIN_BY_CMONEY_TIME = "last_login_by_CMoney_time";
    String LAST_LOGIN_BY_THIRD_PARTY_TIME = "last_login_by_third_party_time";
    String IS_FIRST_TIME_TO_LAUNCH = "is_first_time_to_launch";
    String LAST_FORGET_PASSWORD_BUTTON_CLICKED_TIME = "last_forget_password_button_click_time";

    String LAST_SET_CONFIG_TIME = "last_set_config_time";
    String IS_EMPHASIZING_REVIEW = "isEmphasizingReview";

    String SEARCH_HISTORY_KEYWORD_LIST = "search_history_keyword_list";
    String SEARCH_RECOMMENDED_KEYWORD = "search_recommended_keyword";

    String IS_FIRST_TIME_TO_SHOW_CHECK_MISSION_CHANNEL_SPINNER_GUIDE_VIEW = "is_first_time_to_show_check_mission_channel_spinner_guide_view";
    String IS_FIRST_TIME_TO_SHOW_CHECK_MISSION_BUTTON_GUIDE_VIEW = "is_first_time_to_show_check_mission_button_guide_view";
    String NEXT_SHOW_PRICE_CHECK_MISSION_FUNCTION_TIME = "next_show_price_check_mission_function_time";
    String NEXT_SHOW_DAILY_PRICE_CHECK_MISSION_DIALOG_TIME = "next_show_daily_price_check_mission_dialog_time";
    String SHOW_ADD_TO_FAVORITE_HINT_BUBBLE = "show_add_to_favorite_hint_bubble";
}
