package com.app.renrenying.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * RecyclerView that keeps scrolling slowly on its own once started, for an endless strip.
 */
public class AutoPollRecyclerView extends RecyclerView {

    private static final long TIME_AUTO_POLL = 16;

    private final Runnable autoPollTask = new Runnable() {
        @Override
        public void run() {
            scrollBy(2, 2);
            postDelayed(this, TIME_AUTO_POLL);
        }
    };

    public AutoPollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Starts scrolling; a second call restarts rather than doubles the speed.
     */
    public void start() {
        removeCallbacks(autoPollTask);
        postDelayed(autoPollTask, TIME_AUTO_POLL);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(autoPollTask);
    }
}
