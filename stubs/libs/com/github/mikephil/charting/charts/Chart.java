// Stand-in for MPAndroidChart, written for this app (see the class comment).
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.github.mikephil.charting.components.Description;

/**
 * Stand-in for MPAndroidChart: a view that keeps the data it is given and draws it simply inside
 * its padding and extra offsets, or the no-data text when it has none. The stand-in takes no
 * touch gestures.
 */
public abstract class Chart<D> extends View {
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    D data;
    /**
     * How much of the data the entry animation shows, 0 to 1.
     */
    float phase = 1f;
    private String noDataText = "";
    private Description description = new Description();
    private final RectF offsets = new RectF();

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(D data) {
        this.data = data;
        invalidate();
    }

    public void setNoDataText(String text) {
        noDataText = text;
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        offsets.set(left, top, right, bottom);
    }

    public void setExtraBottomOffset(float bottom) {
        offsets.bottom = bottom;
    }

    public void setTouchEnabled(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
    }

    public void setDragDecelerationFrictionCoef(float coef) {
    }

    /**
     * Grows the drawing in over the given time.
     */
    void animatePhase(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(durationMillis);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phase = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    float dp(float dp) {
        return dp * getResources().getDisplayMetrics().density;
    }

    /**
     * Draws the data inside the content rectangle.
     */
    abstract void drawData(Canvas canvas, RectF content);

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(dp(12));
        paint.setColor(Color.GRAY);
        if (data == null) {
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        RectF content = new RectF(getPaddingLeft() + dp(offsets.left), getPaddingTop() + dp(offsets.top),
                getWidth() - getPaddingRight() - dp(offsets.right), getHeight() - getPaddingBottom() - dp(offsets.bottom));
        if (description.isEnabled() && description.getText().length() > 0) {
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), content.right, content.bottom, paint);
            content.bottom -= paint.getTextSize() * 1.5f;
        }
        drawData(canvas, content);
    }
}
