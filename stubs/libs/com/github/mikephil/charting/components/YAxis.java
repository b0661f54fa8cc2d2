// Stand-in for MPAndroidChart, written for this app (see the class comment).
package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart: a y axis, a line along the chart's side. Its range starts at the
 * lowest value, or at zero when asked; labels and limit lines are not drawn by the stand-in.
 */
public class YAxis extends AxisBase {
    private boolean startAtZero;

    public enum YAxisLabelPosition {
        OUTSIDE_CHART
    }

    public void setPosition(YAxisLabelPosition position) {
    }

    public void setStartAtZero(boolean startAtZero) {
        this.startAtZero = startAtZero;
    }

    public boolean isStartAtZero() {
        return startAtZero;
    }

    public void setDrawTopYLabelEntry(boolean enabled) {
    }

    public void removeAllLimitLines() {
    }
}
