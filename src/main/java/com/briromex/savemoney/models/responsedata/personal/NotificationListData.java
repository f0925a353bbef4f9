/*
 * Notification list mapped from the JSON key "notifications".
 */
package com.briromex.savemoney.models.responsedata.personal;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotificationListData {
    @SerializedName("notifications")
    private List<NotificationData> notificationDataList;

    public List<NotificationData> getNotificationDataList() {
        return notificationDataList;
    }
}
