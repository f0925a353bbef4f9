/*
 * One notification: title, body, a string-to-string parameter map, a pushing type and a creation
 * timestamp.
 */
package com.briromex.savemoney.models.responsedata.personal;

import java.util.Map;

public class NotificationData {
    private String title;
    private String body;
    /**
     * Extra key-value data. It may be null when the JSON has no parameters.
     */
    private Map<String, String> parameters;
    private int pushingType;
    private long createdAt;

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public int getPushingType() {
        return pushingType;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public Map<String, String> getParameters() {
        return parameters;
    }
}
