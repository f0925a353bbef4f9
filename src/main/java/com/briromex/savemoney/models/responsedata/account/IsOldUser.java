/*
 * Carries one boolean flag, set in the constructor and read back.
 */
package com.briromex.savemoney.models.responsedata.account;

public class IsOldUser {
    private boolean isOldUser;

    public IsOldUser(boolean isOldUser) {
        this.isOldUser = isOldUser;
    }

    public boolean getIsOldUser() {
        return isOldUser;
    }
}
