// Stand-in for MPAndroidChart, written for this app (see the class comment).
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/**
 * Stand-in for MPAndroidChart: a series drawn as a polyline with a dot at each entry. The
 * stand-in draws straight segments, no fill and no highlight.
 */
public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    private float lineWidth = 1f;
    private int circleColor = Color.rgb(140, 234, 255);
    private float circleRadius = 4f;

    public enum Mode {
        CUBIC_BEZIER
    }

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    public void setLineWidth(float dp) {
        lineWidth = dp;
    }

    @Override
    public float getLineWidth() {
        return lineWidth;
    }

    public void setCircleColor(int color) {
        circleColor = color;
    }

    @Override
    public int getCircleColor() {
        return circleColor;
    }

    public void setCircleRadius(float dp) {
        circleRadius = dp;
    }

    @Override
    public float getCircleRadius() {
        return circleRadius;
    }

    public void setFillAlpha(int alpha) {
    }

    public void setHighLightColor(int color) {
    }

    public void setMode(Mode mode) {
    }
}
