/*
 * Login result with id, status and token, plus one shared instance kept in a static field.
 */
package com.briromex.savemoney.models.responsedata.account;

public class LoginData {
    /**
     * Shared process-wide. setMyLoginData replaces it, and getMyLoginData creates an empty one if
     * none is set.
     */
    private static LoginData myLoginData;

    private String id;
    private int status;
    private String token;

    /**
     * Created lazily with no locking, so two threads calling this at the first access could each
     * create an instance.
     */
    public static LoginData getMyLoginData() {
        if (myLoginData == null) {
            myLoginData = new LoginData();
        }
        return myLoginData;
    }

    public static void setMyLoginData(LoginData myLoginData) {
        LoginData.myLoginData = myLoginData;
    }


    /**
     * Returns an empty string instead of null, so callers can concatenate or compare the value
     * without a null check.
     */
    public String getId() {
        return (id == null) ? "" : id;
    }

    /**
     * Same empty-string fallback as getId. A token that was never set reads as "".
     */
    public String getToken() {
        return (token == null) ? "" : token;
    }

    public int getStatus() {
        return status;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
