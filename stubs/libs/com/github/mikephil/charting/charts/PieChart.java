// Stand-in for MPAndroidChart's PieChart, written for this app (see the class comment).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

/**
 * Stand-in for MPAndroidChart's PieChart: slices in their colours from the top clockwise, with a
 * hole holding the centre text. The stand-in writes no values or labels on the slices, draws no
 * legend and doesn't turn.
 */
public class PieChart extends Chart<PieData> {
    private final Legend legend = new Legend();
    private boolean drawHole = true;
    private float holeRadius = 50f;
    private CharSequence centerText = "";

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Legend getLegend() {
        return legend;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    /**
     * The hole's radius in percent of the pie's.
     */
    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public void setCenterText(CharSequence text) {
        centerText = text;
        invalidate();
    }

    public void animateX(int durationMillis) {
        animatePhase(durationMillis);
    }

    /**
     * Ignored: this stub draws no translucent ring around the hole. MPAndroidChart draws one out
     * to the given percent of the radius.
     */
    public void setTransparentCircleRadius(float percent) {
    }

    public void setUsePercentValues(boolean enabled) {
    }

    public void setDrawEntryLabels(boolean enabled) {
    }

    public void setRotationEnabled(boolean enabled) {
    }

    @Override
    void drawData(Canvas canvas, RectF content) {
        PieDataSet set = data.getDataSet();
        float total = 0;
        for (int i = 0; i < set.getEntries().size(); i++) {
            total += set.getEntries().get(i).getY();
        }
        float radius = Math.min(content.width(), content.height()) / 2;
        RectF pie = new RectF(content.centerX() - radius, content.centerY() - radius,
                content.centerX() + radius, content.centerY() + radius);
        float angle = 270;
        for (int i = 0; i < set.getEntries().size() && total > 0; i++) {
            float sweep = set.getEntries().get(i).getY() / total * 360 * phase;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getColor(i));
            canvas.drawArc(pie, angle, sweep, true, paint);
            // The gap is made by stroking each slice's outline in white over the fill. This also
            // thins the outer rim and shows white rather than the background. MPAndroidChart cuts
            // the space out of the slices themselves.
            if (set.getSliceSpace() > 0 && set.getEntries().size() > 1) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(dp(set.getSliceSpace()));
                paint.setColor(Color.WHITE);
                canvas.drawArc(pie, angle, sweep, true, paint);
            }
            angle += sweep;
        }
        paint.setStyle(Paint.Style.FILL);
        if (drawHole) {
            paint.setColor(Color.WHITE);
            canvas.drawCircle(pie.centerX(), pie.centerY(), radius * holeRadius / 100, paint);
        }
        TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(dp(12));
        int width = Math.max(1, (int) (radius * 1.4f));
        StaticLayout text = new StaticLayout(centerText, textPaint, width, Layout.Alignment.ALIGN_CENTER, 1f, 0f, false);
        canvas.save();
        canvas.translate(pie.centerX() - width / 2f, pie.centerY() - text.getHeight() / 2f);
        text.draw(canvas);
        canvas.restore();
    }
}
