/*
 * Stand-in for MPAndroidChart's LineChart (the chart library isn't served here; a renderer): a plain
 * View holding its LineData, description and axes. onDraw draws each data set as a polyline with
 * circles, the x labels from the XAxis (formatter, label count, minimum, top/bottom), the right
 * axis's min/max when enabled, and the selected point; with no data it draws the no-data text.
 * Selection calls the OnChartValueSelectedListener: highlightValue(x, dataSetIndex) picks the entry of
 * that data set whose x is nearest and calls onValueSelected(entry, highlight) (onNothingSelected
 * when there is no such data set or it is empty); a tap (ACTION_UP) on a laid-out chart selects the
 * point nearest to it. Tests drive it with chart.highlightValue(entry x, 0).
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public class LineChart extends View {
    private final Description description = new Description();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;
    private String noDataText = "No chart data available.";
    private boolean scaleEnabled = true;
    private OnChartValueSelectedListener selectionListener;
    private Highlight highlighted;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setData(LineData data) {
        this.data = data;
        highlighted = null;
        invalidate();
    }

    public LineData getLineData() {
        return data;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    /**
     * The flag is only stored: this view never pans or zooms, while MPAndroidChart's chart
     * pinch-zooms and drags when scaling is enabled.
     */
    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public boolean isScaleEnabled() {
        return scaleEnabled;
    }

    public Description getDescription() {
        return description;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    /** The current selection, or null. */
    public Highlight getHighlighted() {
        return highlighted;
    }

    /** Selects the entry of data set dataSetIndex whose x is nearest to x, and tells the listener. */
    public void highlightValue(float x, int dataSetIndex) {
        ILineDataSet dataSet = data == null ? null : data.getDataSetByIndex(dataSetIndex);
        Entry nearest = null;
        if (dataSet != null) {
            for (int i = 0; i < dataSet.getEntryCount(); i++) {
                Entry entry = dataSet.getEntryForIndex(i);
                if (nearest == null || Math.abs(entry.getX() - x) < Math.abs(nearest.getX() - x)) {
                    nearest = entry;
                }
            }
        }
        select(nearest, dataSetIndex);
    }

    private void select(Entry entry, int dataSetIndex) {
        highlighted = entry == null ? null : new Highlight(entry.getX(), entry.getY(), dataSetIndex);
        invalidate();
        if (selectionListener != null) {
            if (entry == null) {
                selectionListener.onNothingSelected();
            } else {
                selectionListener.onValueSelected(entry, highlighted);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the release of a touch is acted on, selecting the point nearest in x; unlike
        // MPAndroidChart, no gesture pans or zooms the chart.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            performClick();
            float[] range = range();
            if (range != null && getWidth() > 0) {
                Entry nearest = null;
                int nearestSet = -1;
                for (int s = 0; s < data.getDataSetCount(); s++) {
                    ILineDataSet dataSet = data.getDataSetByIndex(s);
                    for (int i = 0; i < dataSet.getEntryCount(); i++) {
                        Entry entry = dataSet.getEntryForIndex(i);
                        if (nearest == null || Math.abs(pixelX(entry.getX(), range) - event.getX())
                                < Math.abs(pixelX(nearest.getX(), range) - event.getX())) {
                            nearest = entry;
                            nearestSet = s;
                        }
                    }
                }
                select(nearest, nearestSet);
            }
            return true;
        }
        return event.getAction() == MotionEvent.ACTION_DOWN || super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * Draws no description, legend, left axis or grid lines, though MPAndroidChart draws each of
     * these by default.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        paint.setTextSize(10 * density);
        float[] range = range();
        if (range == null) {
            if (noDataText != null && !noDataText.isEmpty()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.DKGRAY);
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            }
            return;
        }
        // x labels
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.DKGRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        ValueFormatter formatter = xAxis.getValueFormatter();
        int count = Math.max(2, xAxis.getLabelCount());
        float labelY = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM
                ? getHeight() - 4 * density : 12 * density;
        for (int i = 0; i < count; i++) {
            float value = range[0] + (range[1] - range[0]) * i / (count - 1);
            String label = formatter != null ? formatter.getFormattedValue(value) : String.valueOf(value);
            canvas.drawText(label, pixelX(value, range), labelY, paint);
        }
        // The right axis gets just two unformatted labels, the data's minimum and maximum, where
        // the library draws a row of evenly spaced labels.
        if (axisRight.isEnabled()) {
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(String.valueOf(range[3]), getWidth() - 2 * density, pixelY(range[3], range), paint);
            canvas.drawText(String.valueOf(range[2]), getWidth() - 2 * density, pixelY(range[2], range), paint);
        }
        // lines, circles, values
        for (int s = 0; s < data.getDataSetCount(); s++) {
            ILineDataSet dataSet = data.getDataSetByIndex(s);
            Path path = new Path();
            for (int i = 0; i < dataSet.getEntryCount(); i++) {
                Entry entry = dataSet.getEntryForIndex(i);
                if (i == 0) {
                    path.moveTo(pixelX(entry.getX(), range), pixelY(entry.getY(), range));
                } else {
                    path.lineTo(pixelX(entry.getX(), range), pixelY(entry.getY(), range));
                }
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(density);
            paint.setColor(dataSet.getColor());
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setTextAlign(Paint.Align.CENTER);
            for (int i = 0; i < dataSet.getEntryCount(); i++) {
                Entry entry = dataSet.getEntryForIndex(i);
                float px = pixelX(entry.getX(), range);
                float py = pixelY(entry.getY(), range);
                paint.setColor(dataSet.getCircleColor());
                canvas.drawCircle(px, py, 4 * density, paint);
                paint.setColor(dataSet.getCircleHoleColor());
                canvas.drawCircle(px, py, 2 * density, paint);
                if (dataSet.isDrawValuesEnabled()) {
                    paint.setColor(Color.DKGRAY);
                    canvas.drawText(String.valueOf(entry.getY()), px, py - 6 * density, paint);
                }
            }
        }
        // selection
        if (highlighted != null) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.rgb(255, 187, 115));
            float px = pixelX(highlighted.getX(), range);
            float py = pixelY(highlighted.getY(), range);
            canvas.drawLine(px, 0, px, getHeight(), paint);
            canvas.drawLine(0, py, getWidth(), py, paint);
        }
    }

    /** {minX, maxX, minY, maxY} of the data (minX from the XAxis when set), or null without entries. */
    private float[] range() {
        // The y range ends exactly at the data's lowest and highest values, without the space
        // above and below that the library's YAxis adds by default.
        if (data == null) {
            return null;
        }
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        boolean any = false;
        for (int s = 0; s < data.getDataSetCount(); s++) {
            ILineDataSet dataSet = data.getDataSetByIndex(s);
            for (int i = 0; i < dataSet.getEntryCount(); i++) {
                Entry entry = dataSet.getEntryForIndex(i);
                minX = Math.min(minX, entry.getX());
                maxX = Math.max(maxX, entry.getX());
                minY = Math.min(minY, entry.getY());
                maxY = Math.max(maxY, entry.getY());
                any = true;
            }
        }
        if (!any) {
            return null;
        }
        if (xAxis.isAxisMinimumSet()) {
            minX = xAxis.getAxisMinimum();
        }
        if (maxX <= minX) {
            maxX = minX + 1;
        }
        if (maxY <= minY) {
            maxY = minY + 1;
        }
        return new float[]{minX, maxX, minY, maxY};
    }

    private float pixelX(float x, float[] range) {
        float pad = 16 * getResources().getDisplayMetrics().density;
        return pad + (x - range[0]) / (range[1] - range[0]) * Math.max(0, getWidth() - 2 * pad);
    }

    private float pixelY(float y, float[] range) {
        float pad = 20 * getResources().getDisplayMetrics().density;
        return getHeight() - pad - (y - range[2]) / (range[3] - range[2]) * Math.max(0, getHeight() - 2 * pad);
    }
}
