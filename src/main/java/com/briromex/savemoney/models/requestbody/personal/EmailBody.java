/*
 * Request body that carries one email address, set once in the constructor and only read
 * afterwards.
 */
package com.briromex.savemoney.models.requestbody.personal;

import com.briromex.savemoney.models.requestbody.BaseBody;

public class EmailBody extends BaseBody {
    private String email;

    public EmailBody(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }
}
