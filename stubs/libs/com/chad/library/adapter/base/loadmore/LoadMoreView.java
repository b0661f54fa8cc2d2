// Stand-in for BaseRecyclerViewAdapterHelper, written for this app (see the class comment).
package com.chad.library.adapter.base.loadmore;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper: the last row of a list that loads more, a layout
 * holding one view shown while loading and one shown when no more rows are left.
 */
public abstract class LoadMoreView {
    public abstract int getLayoutId();

    public abstract int getLoadingViewId();

    public abstract int getLoadEndViewId();
}
