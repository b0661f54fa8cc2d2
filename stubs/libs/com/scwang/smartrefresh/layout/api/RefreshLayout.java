// Stand-in for SmartRefreshLayout, written for this app (see the class comment).
package com.scwang.smartrefresh.layout.api;

import android.view.ViewGroup;

/**
 * Stand-in for SmartRefreshLayout: what a listener may do with the layout that called it.
 */
public interface RefreshLayout {
    ViewGroup getLayout();

    void finishRefresh();
}
