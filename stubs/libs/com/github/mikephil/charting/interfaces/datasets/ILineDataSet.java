// Stand-in for MPAndroidChart, written for this app (see the class comment).
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

/**
 * Stand-in for MPAndroidChart: what a line chart reads from a series to draw it.
 */
public interface ILineDataSet {
    List<Entry> getEntries();

    int getColor(int i);

    float getLineWidth();

    int getCircleColor();

    float getCircleRadius();

    float getValueTextSize();

    int getValueTextColor();
}
