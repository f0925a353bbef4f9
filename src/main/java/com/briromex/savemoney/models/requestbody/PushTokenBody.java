/*
 * Holds one push token, fixed at construction and exposed through no getter.
 */
package com.briromex.savemoney.models.requestbody;

public class PushTokenBody extends BaseBody {
    private String pushToken;

    public PushTokenBody(String pushToken) {
        this.pushToken = pushToken;
    }
}
