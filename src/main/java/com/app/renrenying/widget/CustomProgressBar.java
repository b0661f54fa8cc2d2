/*
 * Draws a rounded grey track with a coloured fill over it, and to the right the description, a
 * space and the remaining percent. setCurProgress runs a ValueAnimator from the present value to
 * the target. Each frame stores curProgress and invalidates, so onDraw paints the animated value.
 * The description, maximum and colour setters redraw at once but do not move the bar.
 */
package com.app.renrenying.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Horizontal project progress bar. setCurProgress animates the filled part to the new value;
 * the text at the end reads the description and the share still open, e.g. "剩余 30%" at 70 of
 * 100.
 */
public class CustomProgressBar extends View {

    public interface OnFinishedListener {
        void onFinish();
    }

    public interface OnAnimationEndListener {
        void onAnimationEnd();
    }

    private OnFinishedListener onFinishedListener;
    private OnAnimationEndListener onAnimationEndListener;
    private String progressDesc = "";
    /**
     * Divisor in onDraw for both the remaining percent and the fill width.
     */
    private int maxProgress = 100;
    /**
     * Measured in progress units and starts at 0; only the animator's update listener changes it.
     */
    private float curProgress;
    private int progressColor = Color.parseColor("#1b6ec4");
    /**
     * Kept so that a new setCurProgress call can cancel the move still running.
     */
    private ValueAnimator animator;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float density;

    public CustomProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        // Text is 12 sp, scaled with scaledDensity so it follows the user's font size setting.
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnFinishedListener(OnFinishedListener onFinishedListener) {
        this.onFinishedListener = onFinishedListener;
    }

    public void setOnAnimationEndListener(OnAnimationEndListener onAnimationEndListener) {
        this.onAnimationEndListener = onAnimationEndListener;
    }

    public void setProgressDesc(String progressDesc) {
        this.progressDesc = progressDesc;
        invalidate();
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
        invalidate();
    }

    /**
     * Moves the bar from its current value to progress over duration milliseconds. The finished
     * listener hears when the bar reaches the maximum, the end listener when the move is over.
     */
    public void setCurProgress(int progress, long duration) {
        if (animator != null) {
            // Cancelling a ValueAnimator also calls its end listeners, so the end listener, and
            // the finished listener if the maximum was reached, can fire for the interrupted move
            // before the new one starts.
            animator.cancel();
        }
        // The move starts from curProgress, so a call in mid-move continues from where the bar is
        // drawn. The target is capped at the maximum: 120 of 100 animates to 100.
        animator = ValueAnimator.ofFloat(curProgress, Math.min(progress, maxProgress));
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                curProgress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Only a move that ends at or above the maximum fires onFinish. A target of 100 of
                // 100 fires it; a target of 70 does not.
                if (curProgress >= maxProgress && onFinishedListener != null) {
                    onFinishedListener.onFinish();
                }
                if (onAnimationEndListener != null) {
                    onAnimationEndListener.onAnimationEnd();
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is 24 dp unless the parent fixes it; width is what the parent offers.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (24 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Remaining share in percent, rounded. At max 100 and current 70 it is 30; at 33.4 it is
        // 66.6, which rounds to 67.
        int remain = Math.round((maxProgress - curProgress) * 100 / maxProgress);
        String text = progressDesc + " " + remain + "%";
        float textWidth = paint.measureText(text);
        // The text is measured on every draw because its number changes. The track ends 8 dp left
        // of the text.
        float barRight = getWidth() - getPaddingRight() - textWidth - 8 * density;
        float barLeft = getPaddingLeft();
        float centerY = getHeight() / 2f;
        // Half the track thickness, so the track is 6 dp high; using it as corner radius gives
        // fully rounded ends.
        float half = 3 * density;

        paint.setColor(Color.parseColor("#e3e3e3"));
        rect.set(barLeft, centerY - half, barRight, centerY + half);
        canvas.drawRoundRect(rect, half, half, paint);
        // At 0 no fill is drawn. Otherwise the same rect is reused with only its right edge moved.
        if (curProgress > 0) {
            paint.setColor(progressColor);
            // The fill grows in proportion: with a 200 px track and 70 of 100, the right edge is
            // 140 px past barLeft.
            rect.right = barLeft + (barRight - barLeft) * curProgress / maxProgress;
            canvas.drawRoundRect(rect, half, half, paint);
        }
        paint.setColor(Color.parseColor("#666666"));
        Paint.FontMetrics fm = paint.getFontMetrics();
        // ascent is negative, so subtracting half of ascent plus descent puts the text's middle on
        // centerY.
        canvas.drawText(text, getWidth() - getPaddingRight() - textWidth, centerY - (fm.ascent + fm.descent) / 2, paint);
    }
}
