/*
 * Holds the three text views of one buy-list row, looked up once at construction so binding does
 * not search the layout again.
 */
package com.app.renrenying.feature.Product.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.app.renrenying.R;

class BuyListViewHolder extends RecyclerView.ViewHolder implements BuyListItemClickListener {

    /**
     * Public so the adapter in this package writes them directly while binding.
     */
    public TextView txv_investUser,txv_investTime,txv_buyAmt;

    public BuyListViewHolder(View itemView){
        super(itemView);
        txv_investUser = (TextView) itemView.findViewById(R.id.txv_investUser);
        txv_investTime = (TextView) itemView.findViewById(R.id.txv_investTime);
        txv_buyAmt = (TextView) itemView.findViewById(R.id.txv_buyAmt);
    }

    @Override
    public void onItemClick(View view, int postion) {

    }
}
