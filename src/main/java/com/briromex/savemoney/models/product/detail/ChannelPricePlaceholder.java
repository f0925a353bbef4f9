package com.briromex.savemoney.models.product.detail;

import com.briromex.savemoney.adapters.recyclerview.BaseModel;

/**
 * Blank row that pads the channel price list; it carries only its height in pixels.
 */
public class ChannelPricePlaceholder implements BaseModel {
    public static final String TYPE = "Channel price placeholder";

    private int height;

    public ChannelPricePlaceholder(int height) {
        this.height = height;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public String getType() {
        return TYPE;
    }
}
