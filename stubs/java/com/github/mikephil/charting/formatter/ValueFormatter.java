/*
 * Stand-in for MPAndroidChart's ValueFormatter (the chart library isn't served here): turns an axis
 * value into its label; LineChart uses the XAxis's formatter for the x labels it draws.
 */
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
