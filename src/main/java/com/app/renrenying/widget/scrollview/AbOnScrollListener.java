/*
 * Callback contract for scroll events: vertical offset updates, stopping, and reaching either
 * horizontal end.
 */
package com.app.renrenying.widget.scrollview;

public abstract interface AbOnScrollListener {

    public void onScroll(int scrollY);

    public void onScrollStoped();

    public void onScrollToLeft();

    public void onScrollToRight();

}
