// Stand-in for MPAndroidChart, written for this app (see the class comment).
package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart: an axis of a line chart, drawn as a plain line. The stand-in draws
 * no grid.
 */
public abstract class AxisBase extends ComponentBase {

    public void setDrawGridLines(boolean enabled) {
    }
}
