// Stand-in for the ExpandableLayout library's ExpandableLinearLayout, written for this app (see the class comment).
package com.github.aakira.expandablelayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Stand-in for the ExpandableLayout library's ExpandableLinearLayout: a LinearLayout that starts
 * collapsed (no height) and grows to show its children, or shrinks back, on toggle().
 */
public class ExpandableLinearLayout extends LinearLayout {
    private boolean expanded;
    /**
     * The shown part of the full height, 0 to 1.
     */
    private float openness;

    public ExpandableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void toggle() {
        expanded = !expanded;
        ValueAnimator animator = ValueAnimator.ofFloat(openness, expanded ? 1f : 0f).setDuration(300);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                openness = (Float) animation.getAnimatedValue();
                requestLayout();
            }
        });
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getMeasuredWidth(), Math.round(getMeasuredHeight() * openness));
    }
}
