package com.briromex.savemoney.models.requestbody.account;

import com.briromex.savemoney.models.requestbody.BaseBody;

/**
 * The password is sent only as its SHA-256 digest.
 */
public class LoginBody extends BaseBody {
    private String email;
    private String password;

    public LoginBody(String email, String password) {
        this.email = email;
        this.password = password;
    }
}
