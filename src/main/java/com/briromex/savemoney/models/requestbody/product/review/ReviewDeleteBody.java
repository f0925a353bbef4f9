/*
 * Request body that names a single review by its id, given once to the constructor and then only
 * read.
 */
package com.briromex.savemoney.models.requestbody.product.review;

import com.briromex.savemoney.models.requestbody.BaseBody;

public class ReviewDeleteBody extends BaseBody {
    private String id;

    public ReviewDeleteBody(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
