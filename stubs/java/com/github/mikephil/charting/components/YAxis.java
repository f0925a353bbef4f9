/*
 * Stand-in for MPAndroidChart's YAxis (the chart library isn't served here): the stand-in LineChart
 * draws the right axis's min and max labels when it is enabled.
 */
package com.github.mikephil.charting.components;

public class YAxis {
    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
