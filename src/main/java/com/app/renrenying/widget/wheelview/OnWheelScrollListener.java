/*
 * Callback contract that is told when a wheel starts and when it finishes scrolling.
 */
package com.app.renrenying.widget.wheelview;

public interface OnWheelScrollListener {
    void onScrollingStarted(WheelView wheel);

    void onScrollingFinished(WheelView wheel);
}
