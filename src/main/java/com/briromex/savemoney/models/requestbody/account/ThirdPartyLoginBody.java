/*
 * Request body carrying one authorization code or uid for a third-party login, together with the
 * common fields copied by BaseBody.
 */
package com.briromex.savemoney.models.requestbody.account;

import com.briromex.savemoney.models.requestbody.BaseBody;

public class ThirdPartyLoginBody extends BaseBody {

    private String authCodeOrUid;

    public ThirdPartyLoginBody(String authCodeOrUid) {
        this.authCodeOrUid = authCodeOrUid;
    }

    public String getAuthCodeOrUid() {
        return authCodeOrUid;
    }
}
