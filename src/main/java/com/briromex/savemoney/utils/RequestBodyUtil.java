package com.briromex.savemoney.utils;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Parts of the multipart requests.
 */
public class RequestBodyUtil {

    /**
     * Null stays null, so Retrofit leaves the part out.
     */
    public static RequestBody stringToRequestBody(String value) {
        if (value == null) {
            return null;
        }
        return RequestBody.create(value, MediaType.parse("text/plain"));
    }

    public static RequestBody fileToRequestBody(File file) {
        return RequestBody.create(file, MediaType.parse("image/*"));
    }
}
