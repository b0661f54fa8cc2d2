/*
 * Adds one boolean flag, false until setLoadingMore sets it; scrolling and layout are those of
 * RecyclerView unchanged.
 */
package com.app.renrenying.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * RecyclerView that carries whether it is loading more rows.
 */
public class LoadMoreRecyclerView extends RecyclerView {

    private boolean loadingMore;

    public LoadMoreRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoadingMore(boolean loadingMore) {
        this.loadingMore = loadingMore;
    }
}
