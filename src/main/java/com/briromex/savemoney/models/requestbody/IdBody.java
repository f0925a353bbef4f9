/*
 * Request body holding one id plus the common fields copied by BaseBody.
 */
package com.briromex.savemoney.models.requestbody;

// 宣告部分request body需求
public class IdBody extends BaseBody {
    private String id;

    public IdBody(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
