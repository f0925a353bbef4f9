/*
 * Error details, a numeric code and a message, with no constructor or setters.
 */
package com.briromex.savemoney.models.responsedata;

public class APIErrorData {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
