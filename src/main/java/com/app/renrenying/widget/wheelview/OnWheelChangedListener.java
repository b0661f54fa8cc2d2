/*
 * Callback contract that reports a wheel's value moving from an old index to a new one.
 */
package com.app.renrenying.widget.wheelview;

public interface OnWheelChangedListener {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
