/*
 * Holds a single product id, which is null if never set.
 */
package com.briromex.savemoney.models.responsedata.search;

public class ProductIdData {

    private String id;

    public String getId() {
        return id;
    }
}
