// Stand-in for SmartRefreshLayout, written for this app (see the class comment).
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

/**
 * Stand-in for SmartRefreshLayout: makes the footer of a layout that was given none.
 */
public interface DefaultRefreshFooterCreater {
    RefreshFooter createRefreshFooter(Context context, RefreshLayout layout);
}
