// Stand-in for SmartRefreshLayout, written for this app (see the class comment).
package com.scwang.smartrefresh.layout.api;

import android.view.View;

/**
 * Stand-in for SmartRefreshLayout: the view shown at the bottom edge while more rows are loaded.
 */
public interface RefreshFooter {
    View getView();

    void setState(boolean loading, boolean noMoreData);
}
