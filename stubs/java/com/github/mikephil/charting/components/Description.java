/*
 * Stand-in for MPAndroidChart's Description (the chart library isn't served here): the chart's
 * description label; the stand-in LineChart only keeps whether it is enabled (it draws no description).
 */
package com.github.mikephil.charting.components;

public class Description {
    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
