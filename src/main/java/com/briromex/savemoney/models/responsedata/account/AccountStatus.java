/*
 * Holds an account status as an int, exposed read-only.
 */
package com.briromex.savemoney.models.responsedata.account;

public class AccountStatus {
    private int accountStatus;

    public int getAccountStatus() {
        return accountStatus;
    }
}
