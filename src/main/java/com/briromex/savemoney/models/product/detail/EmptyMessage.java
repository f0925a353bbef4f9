/*
 * Row model for an empty state: a content text, a button text and a click listener supplied by
 * whoever creates it.
 */
package com.briromex.savemoney.models.product.detail;

import android.view.View;

import com.briromex.savemoney.adapters.recyclerview.BaseModel;

public class EmptyMessage implements BaseModel {
    public static final String TYPE = "Empty message";

    private String contentText;
    private String buttonText;

    private View.OnClickListener onClickListener;

    public EmptyMessage(String contentText, String buttonText, View.OnClickListener onClickListener) {
        this.contentText = contentText;
        this.buttonText = buttonText;
        this.onClickListener = onClickListener;
    }

    public String getContentText() {
        return contentText;
    }

    public String getButtonText() {
        return buttonText;
    }

    /**
     * Forwards the click unchanged to the listener from the constructor, so the creator decides
     * what the button does; that listener must not be null.
     */
    public void onButtonClick(View view){
        onClickListener.onClick(view);
    }

    @Override
    public String getType() {
        return TYPE;
    }
}
