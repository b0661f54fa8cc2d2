/*
 * Callback contract that is handed each raw MotionEvent that the view receives.
 */
package com.app.renrenying.widget.scrollview;

import android.view.MotionEvent;

public abstract interface AbOnTouchListener {

    public abstract void onTouch(MotionEvent event);

}
