// Stand-in for MPAndroidChart, written for this app (see the class comment).
package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart: the x axis, a line along the chart's bottom. Its labels and their
 * spacing are not drawn by the stand-in.
 */
public class XAxis extends AxisBase {
    private boolean drawAxisLine = true;

    public enum XAxisPosition {
        BOTTOM
    }

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public void setPosition(XAxisPosition position) {
    }

    public void setLabelCount(int count) {
    }

    public void setGranularity(float granularity) {
    }
}
