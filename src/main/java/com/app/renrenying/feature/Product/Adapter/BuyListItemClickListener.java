/*
 * Callback the buy-list adapter invokes with a tapped row view and its position.
 */
package com.app.renrenying.feature.Product.Adapter;

import android.view.View;

public interface BuyListItemClickListener {

    public void onItemClick(View view,int postion);

}
