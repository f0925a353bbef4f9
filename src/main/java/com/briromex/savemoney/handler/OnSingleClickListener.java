/*
 * Drops repeated clicks on a view: subclasses implement onSingleClick, which runs only for clicks
 * accepted by the time check in onClick.
 */
package com.briromex.savemoney.handler;

import android.view.View;

public abstract class OnSingleClickListener implements View.OnClickListener {

    private static final int MIN_CLICK_DELAY_TIME = 2000;
    private long lastClickTime = 0;

    public abstract void onSingleClick(View v);

    @Override
    public void onClick(View v) {
        long currentClickTime = System.currentTimeMillis();
        // Example: after a click accepted at 10000 ms, one at 11500 is ignored and one at 12001
        // passes; ignored clicks don't move lastClickTime.
        long elapsedTime = currentClickTime - lastClickTime;

        // if not in interval, means is valid click, using onSingleClick to handle
        if (elapsedTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentClickTime;
            onSingleClick(v);
        }
    }
}
