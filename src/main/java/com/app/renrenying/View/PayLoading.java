/*
 * Draws three circles that slide across the view's width, driven by a linear ValueAnimator running
 * from -1 to 1 over 1500 ms. The first draw sizes the circles and starts the animator. Each later
 * draw places the circles from the current value and requests another draw while the animator
 * runs. start() posts itself again every duration to restart the animator, until stop() is called.
 */
package com.app.renrenying.View;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.app.renrenying.R;

public class PayLoading extends View {

    /**
     * All three colours read the same resource, so the circles differ only in position. The three
     * separate paints let them be coloured apart.
     */
    private int color1 = getResources().getColor(R.color.rry_dark_yellow);

    private int color2 = getResources().getColor(R.color.rry_dark_yellow);

    private int color3 = getResources().getColor(R.color.rry_dark_yellow);

    private ValueAnimator valueAnimator;
    private boolean init = false;
    private float numb = 0;
    private boolean stop = false;
    private int r = 0;

    private Paint paint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint paint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint paint3 = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PayLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint1.setColor(color1);
        paint2.setColor(color2);
        paint3.setColor(color3);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Setup waits for the first draw because the width is known only after layout. For
        // example, a width of 400 gives r = 50 and a circle radius of 45.
        if (!init) {
            init = true;
            r = getWidth() / 8;
            start();
        }
        // Each centre is placed at x = (width - 2r) * f + r, which keeps it between r and width -
        // r. With width 400 and numb 0.5, the else branch uses |0.5 - 1| = 0.5, putting paint2 at
        // 300, paint1 at 100 and paint3 at 200.
        numb = (float) valueAnimator.getAnimatedValue();
        // The first two branches use the same formulas, measuring distance from 0. From 0.33
        // upward the reference point becomes 1.
        if (numb < -0.33) {
            canvas.drawCircle((getWidth() - r * 2) * (1 - Math.abs(numb - 0) / 3) + r, getHeight() / 2, r - 5, paint2);
            canvas.drawCircle((getWidth() - r * 2) * Math.abs(numb - 0) / 3 + r, getHeight() / 2, r - 5, paint1);
            canvas.drawCircle((getWidth() - r * 2) * Math.abs(numb - 0) + r, getHeight() / 2, r - 5, paint3);
        } else if (-0.33 <= numb && numb < 0.33) {
            canvas.drawCircle((getWidth() - r * 2) * (1 - Math.abs(numb - 0) / 3) + r, getHeight() / 2, r - 5, paint2);
            canvas.drawCircle((getWidth() - r * 2) * Math.abs(numb - 0) / 3 + r, getHeight() / 2, r - 5, paint1);
            canvas.drawCircle((getWidth() - r * 2) * Math.abs(numb - 0) + r, getHeight() / 2, r - 5, paint3);
        } else {
            canvas.drawCircle((getWidth() - r * 2) * (1 - Math.abs(numb - 1) / 3) + r, getHeight() / 2, r - 5, paint2);
            canvas.drawCircle((getWidth() - r * 2) * Math.abs(numb - 1) / 3 + r, getHeight() / 2, r - 5, paint1);
            canvas.drawCircle((getWidth() - r * 2) * Math.abs(numb - 1) + r, getHeight() / 2, r - 5, paint3);
        }
        if (valueAnimator.isRunning()) {
            invalidate();
        }

    }

    public void start() {
        if (valueAnimator == null) {
            valueAnimator = getValueAnimator();
        } else {
            valueAnimator.start();
        }
        // Once stop() sets the flag, no further restart is posted. The current cycle still
        // finishes, and drawing ends when isRunning() turns false.
        if (!stop) {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    start();
                    invalidate();
                }
            }, valueAnimator.getDuration());
        }
    }

    public void stop() {
        this.stop = true;
    }

    private ValueAnimator getValueAnimator() {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(-1, 1);
        valueAnimator.setDuration(1500);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.start();
        return valueAnimator;
    }
}
