/*
 * Generic wrapper that pairs a status and title with either a typed payload or an error.
 */
package com.briromex.savemoney.models.responsedata;

public class ResponseData<T> {
    private int status;
    private String title;
    /**
     * The payload type is chosen by the caller, for example ResponseData<ProductListData>.
     */
    private T data;
    /**
     * Held alongside data, so a caller checks which of the two is set.
     */
    private APIErrorData error;

    public ResponseData(int status, String title, T data, APIErrorData error) {
        this.status = status;
        this.title = title;
        this.data = data;
        this.error = error;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public T getData() {
        return data;
    }

    public APIErrorData getError() {
        return error;
    }
}
