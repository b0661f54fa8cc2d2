// Stand-in for MPAndroidChart, written for this app (see the class comment).
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

/**
 * Stand-in for MPAndroidChart: the entries of one series, with their colours and value text.
 */
public abstract class DataSet<E extends Entry> {
    private final List<E> entries;
    private int[] colors = {Color.rgb(140, 234, 255)};
    private float valueTextSize = 10f;
    private int valueTextColor = Color.BLACK;

    public DataSet(List<E> entries, String label) {
        this.entries = entries;
    }

    public List<E> getEntries() {
        return entries;
    }

    public void setColor(int color) {
        colors = new int[]{color};
    }

    public void setColors(int... colors) {
        this.colors = colors;
    }

    /**
     * The colour of entry i; the colours repeat.
     */
    public int getColor(int i) {
        return colors[i % colors.length];
    }

    public void setValueTextSize(float sp) {
        valueTextSize = sp;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    public void setValueTextColor(int color) {
        valueTextColor = color;
    }

    public int getValueTextColor() {
        return valueTextColor;
    }
}
