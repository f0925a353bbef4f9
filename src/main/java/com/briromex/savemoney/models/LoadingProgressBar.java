/*
 * List item with no state, identified only by its TYPE string through BaseModel.
 */
package com.briromex.savemoney.models;

import com.briromex.savemoney.adapters.recyclerview.BaseModel;

public class LoadingProgressBar implements BaseModel {
    public static final String TYPE = "Loading progress bar";

    @Override
    public String getType() {
        return TYPE;
    }
}
