// Stand-in for MPAndroidChart, written for this app (see the class comment).
package com.github.mikephil.charting.data;

import java.util.List;

/**
 * Stand-in for MPAndroidChart: the slices of a pie, each in its colour, with a gap between them.
 */
public class PieDataSet extends DataSet<PieEntry> {
    private float sliceSpace;

    public PieDataSet(List<PieEntry> entries, String label) {
        super(entries, label);
    }

    public void setSliceSpace(float dp) {
        sliceSpace = dp;
    }

    public float getSliceSpace() {
        return sliceSpace;
    }

    /**
     * The stand-in doesn't move a tapped slice out.
     */
    public void setSelectionShift(float dp) {
    }
}
