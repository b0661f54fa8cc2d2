// Stand-in for BaseRecyclerViewAdapterHelper, written for this app (see the class comment).
package com.chad.library.adapter.base.entity;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper: a row that names its item type, which picks its
 * layout in a BaseMultiItemQuickAdapter.
 */
public interface MultiItemEntity {
    int getItemType();
}
