/*
 * One notification as a read-only list item of TYPE "Notification". It carries a title, body, int
 * pushingType, long createdAt and a map of string parameters, all fixed at construction.
 */
package com.briromex.savemoney.models.personal;

import com.briromex.savemoney.adapters.recyclerview.BaseModel;

import java.util.Map;

public class Notification implements BaseModel {
    public static final String TYPE = "Notification";

    private String title;
    private String body;
    private int pushingType;
    private long createdAt;
    /**
     * Stored by reference and not copied; may be null if the builder passed null.
     */
    private Map<String, String> parameters;

    public Notification(String title, String body, int pushingType, long createdAt, Map<String, String> parameters) {
        this.title = title;
        this.body = body;
        this.pushingType = pushingType;
        this.createdAt = createdAt;
        this.parameters = parameters;
    }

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

    @Override
    public String getType() {
        return TYPE;
    }
}
