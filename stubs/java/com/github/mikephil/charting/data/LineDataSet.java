/*
 * Stand-in for MPAndroidChart's LineDataSet (the chart library isn't served here): a labelled line of
 * entries (kept in the given order) and the colours LineChart draws it with.
 */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet implements ILineDataSet {
    private final List<Entry> entries;
    private final String label;
    /**
     * Lines and circles default to dark grey here; MPAndroidChart's data sets default to a light
     * blue.
     */
    private int color = Color.DKGRAY;
    private int circleColor = Color.DKGRAY;
    private int circleHoleColor = Color.WHITE;
    private boolean drawValues = true;

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setCircleColor(int color) {
        circleColor = color;
    }

    public void setCircleHoleColor(int color) {
        circleHoleColor = color;
    }

    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    @Override
    public int getEntryCount() {
        return entries.size();
    }

    @Override
    public Entry getEntryForIndex(int index) {
        return entries.get(index);
    }

    @Override
    public int getColor() {
        return color;
    }

    @Override
    public int getCircleColor() {
        return circleColor;
    }

    @Override
    public int getCircleHoleColor() {
        return circleHoleColor;
    }

    @Override
    public boolean isDrawValuesEnabled() {
        return drawValues;
    }
}
