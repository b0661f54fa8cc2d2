// Stand-in for MPAndroidChart, written for this app (see the class comment).
package com.github.mikephil.charting.data;

/**
 * Stand-in for MPAndroidChart: one slice of a pie, its value as y. The stand-in draws no slice
 * labels.
 */
public class PieEntry extends Entry {

    public PieEntry(float value, String label) {
        super(0, value);
    }
}
