/*
 * Holds an id, name and image link, all read-only here; being Serializable, it can travel inside a
 * serialized parent object.
 */
package com.briromex.savemoney.models.responsedata.product;

import java.io.Serializable;

/**
 * The author of a review.
 */
public class SimpleUserData implements Serializable {
    private String id;
    private String name;
    private String imageUrl;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
