/*
 * List item that shows a message with an optional custom height, identified through BaseModel by
 * its TYPE string.
 */
package com.briromex.savemoney.models;

import com.briromex.savemoney.adapters.recyclerview.BaseModel;

public class EmptyContent implements BaseModel {
    public static final String TYPE = "Empty content";

    private String text;
    /**
     * -99 means no custom height, so passing -99 to the two-argument constructor acts the same as
     * omitting it.
     */
    private int height = -99;

    public EmptyContent(String text) {
        this.text = text;
    }

    public EmptyContent(String text, int height) {
        this.text = text;
        this.height = height;
    }

    public String getText() {
        return text;
    }

    public int getHeight() {
        // For example, new EmptyContent("x").getHeight() gives -1, while new EmptyContent("x",
        // 200) gives 200.
        if(!isCustomSize()) {
            return -1;
        }

        return height;
    }

    public boolean isCustomSize() {
        return height != -99;
    }

    @Override
    public String getType() {
        return TYPE;
    }
}
