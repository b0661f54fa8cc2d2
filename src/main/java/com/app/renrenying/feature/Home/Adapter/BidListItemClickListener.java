/*
 * Receives a tapped row's view and its adapter position from BidListRecyclerViewAdapter.
 */
package com.app.renrenying.feature.Home.Adapter;

import android.view.View;

public interface BidListItemClickListener {
    void onItemClick(View view, int postion);
}
