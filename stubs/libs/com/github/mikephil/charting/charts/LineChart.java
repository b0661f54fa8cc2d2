// Stand-in for MPAndroidChart's LineChart, written for this app (see the class comment).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * Stand-in for MPAndroidChart's LineChart: each series as a polyline with dots and values, over
 * plain axis lines. The stand-in doesn't zoom.
 */
public class LineChart extends Chart<LineData> {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setScaleXEnabled(boolean enabled) {
    }

    public void setScaleYEnabled(boolean enabled) {
    }

    /**
     * The easing argument is ignored, so every animation here runs on an accelerate-decelerate
     * curve over the given time. MPAndroidChart follows the chosen Easing option instead.
     */
    public void animateY(int durationMillis, Easing.EasingOption easing) {
        animatePhase(durationMillis);
    }

    @Override
    void drawData(Canvas canvas, RectF content) {
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (ILineDataSet set : data.getDataSets()) {
            for (Entry e : set.getEntries()) {
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY());
                maxY = Math.max(maxY, e.getY());
            }
        }
        if (axisLeft.isStartAtZero()) {
            minY = Math.min(minY, 0);
        }
        content.inset(dp(8), dp(16));
        float spanX = maxX > minX ? maxX - minX : 1;
        float spanY = maxY > minY ? maxY - minY : 1;
        paint.setStrokeWidth(dp(1));
        paint.setColor(Color.GRAY);
        if (xAxis.isEnabled() && xAxis.isDrawAxisLineEnabled()) {
            canvas.drawLine(content.left, content.bottom, content.right, content.bottom, paint);
        }
        if (axisLeft.isEnabled()) {
            canvas.drawLine(content.left, content.top, content.left, content.bottom, paint);
        }
        if (axisRight.isEnabled()) {
            canvas.drawLine(content.right, content.top, content.right, content.bottom, paint);
        }
        paint.setTextAlign(Paint.Align.CENTER);
        for (ILineDataSet set : data.getDataSets()) {
            float lastX = 0, lastY = 0;
            for (int i = 0; i < set.getEntries().size(); i++) {
                Entry e = set.getEntries().get(i);
                float x = content.left + (e.getX() - minX) / spanX * content.width();
                // Phase scales each point's height above the content's bottom, so during animateY
                // the lines grow up from the lowest value, or from zero with startAtZero.
                // MPAndroidChart instead multiplies the values themselves by the phase, so they
                // grow from the zero line.
                float y = content.bottom - (e.getY() - minY) / spanY * content.height() * phase;
                if (i > 0) {
                    paint.setColor(set.getColor(i));
                    paint.setStrokeWidth(dp(set.getLineWidth()));
                    canvas.drawLine(lastX, lastY, x, y, paint);
                }
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, dp(set.getCircleRadius()), paint);
                paint.setColor(set.getValueTextColor());
                paint.setTextSize(dp(set.getValueTextSize()));
                canvas.drawText(String.valueOf(e.getY()), x, y - dp(6), paint);
                lastX = x;
                lastY = y;
            }
        }
    }
}
