/*
 * Serializable holder of a user's id, optional token, name and image URL, fixed at construction
 * and read through getters.
 */
package com.briromex.savemoney.models.personal;

import java.io.Serializable;

public class SimpleUser implements Serializable {
    private String id;
    private String token;
    private String name;
    private String imageUrl;

    public SimpleUser(String id, String name, String imageUrl) {
        // Delegates with a null token, so getToken returns null for users built this way.
        this(id, null, name, imageUrl);
    }

    public SimpleUser(String id, String token, String name, String imageUrl) {
        this.id = id;
        this.token = token;
        this.name = name;
        this.imageUrl = imageUrl;
    }

    public String getId() {
        return id;
    }

    public String getToken() {
        return token;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
