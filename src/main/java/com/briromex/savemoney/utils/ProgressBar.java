package com.briromex.savemoney.utils;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A loading overlay: a spinner centred on a translucent layer that covers the given view and
 * swallows its touches. One overlay is shown at a time; adding it again moves it to the new
 * parent, and remove takes it down wherever it is.
 */
public class ProgressBar {

    private static ProgressBar instance;

    private FrameLayout overlay;

    private ProgressBar() {
    }

    public static ProgressBar getInstance() {
        if (instance == null) {
            instance = new ProgressBar();
        }
        return instance;
    }

    /**
     * Covers parentView with the overlay. A null parent is ignored.
     */
    public void addProgressBar(ViewGroup parentView) {
        if (parentView == null) {
            return;
        }
        remove();

        overlay = new FrameLayout(parentView.getContext());
        overlay.setBackgroundColor(Color.parseColor("#33000000"));
        // Clickable so that taps do not reach the views underneath while loading.
        overlay.setClickable(true);
        overlay.setFocusable(true);
        // Raised above cards and buttons, which otherwise draw over later children.
        overlay.setElevation(24 * parentView.getResources().getDisplayMetrics().density);

        android.widget.ProgressBar spinner = new android.widget.ProgressBar(parentView.getContext());
        spinner.setIndeterminate(true);
        overlay.addView(spinner, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        parentView.addView(overlay, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Takes the overlay down. Does nothing when none is shown.
     */
    public void remove() {
        if (overlay != null) {
            if (overlay.getParent() instanceof ViewGroup) {
                ((ViewGroup) overlay.getParent()).removeView(overlay);
            }
            overlay = null;
        }
    }
}
