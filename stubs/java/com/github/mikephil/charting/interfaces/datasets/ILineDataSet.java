/*
 * Stand-in for MPAndroidChart's ILineDataSet (the chart library isn't served here): a line's entries
 * in x order and the colours LineChart draws it with. LineDataSet is the implementation.
 */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface ILineDataSet {
    int getEntryCount();

    Entry getEntryForIndex(int index);

    int getColor();

    int getCircleColor();

    int getCircleHoleColor();

    boolean isDrawValuesEnabled();
}
