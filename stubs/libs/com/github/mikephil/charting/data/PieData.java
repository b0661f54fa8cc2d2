// Stand-in for MPAndroidChart, written for this app (see the class comment).
package com.github.mikephil.charting.data;

/**
 * Stand-in for MPAndroidChart: the slices of a pie chart; the stand-in writes no values on them.
 */
public class PieData {
    private final PieDataSet dataSet;

    public PieData(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public PieDataSet getDataSet() {
        return dataSet;
    }

    public void setDrawValues(boolean enabled) {
    }
}
