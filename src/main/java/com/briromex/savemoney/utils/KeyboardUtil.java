package com.briromex.savemoney.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

/**
 * Hides the soft keyboard and reports when it opens or closes.
 */
public class KeyboardUtil {

    public interface OnSoftKeyboardChangeListener {
        /**
         * @param isOpen           whether the keyboard is now shown
         * @param heightDifference root view height minus the visible window height, in pixels;
         *                         this includes the status bar
         */
        void onSoftKeyboardChange(boolean isOpen, int heightDifference);
    }

    /**
     * Hides the keyboard from the window of the activity's focused view. A null activity, or one
     * with no focused view, is ignored.
     */
    public static void hideSoftKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Watches the activity's layout and tells the listener each time the keyboard opens or
     * closes. The keyboard counts as open when it hides more than a quarter of the root view.
     */
    public static void setOnSoftKeyboardChangeListener(Activity activity, final OnSoftKeyboardChangeListener listener) {
        final View rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private boolean wasOpen = false;

            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                rootView.getWindowVisibleDisplayFrame(rect);
                int rootHeight = rootView.getHeight();
                int heightDifference = rootHeight - (rect.bottom - rect.top);
                boolean isOpen = heightDifference > rootHeight / 4;

                // Only a change of state is reported, not every layout pass.
                if (isOpen != wasOpen) {
                    wasOpen = isOpen;
                    listener.onSoftKeyboardChange(isOpen, heightDifference);
                }
            }
        });
    }
}
