/*
 * Supplies a wheel with item views by index, with an empty-slot view, and with data set observers
 * that the adapter notifies on change.
 */
package com.app.renrenying.widget.wheelview;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

public interface WheelViewAdapter {

    void registerDataSetObserver(DataSetObserver observer);

    void unregisterDataSetObserver(DataSetObserver observer);

    int getItemsCount();

    /**
     * cachedItem may be a previously built view handed back for reuse, so implementations can fill
     * it in instead of inflating a new one.
     */
    View getItem(int index, View cachedItem, ViewGroup parent);

    View getEmptyItem(View cachedItem, ViewGroup parent);
}
