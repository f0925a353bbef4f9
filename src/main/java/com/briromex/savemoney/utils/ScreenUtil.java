package com.briromex.savemoney.utils;

import android.content.Context;

/**
 * Converts sizes between dp and pixels for the current screen.
 */
public class ScreenUtil {

    /**
     * Returns dp in pixels, rounded to the nearest whole pixel. For example, 11dp on a density of
     * 3 gives 33.
     */
    public static int dpToInt(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return Math.round(dp * density);
    }
}
