/*
 * Holds the badge, name, deadline and selection text views of one coupon row, found once when the
 * holder is built. The experience-fund adapter fills them directly.
 */
package com.app.renrenying.feature.Product.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.app.renrenying.R;

class CouponListViewHolder extends RecyclerView.ViewHolder implements HelpPageItemClickListener {

    /**
     * Public fields so adapters in this package can set text without getters.
     */
    public TextView txv_coupon_bg,txv_content01,txv_time_limit,txv_coupon_selected;

    public CouponListViewHolder(View itemView){
        super(itemView);
        txv_coupon_bg = (TextView) itemView.findViewById(R.id.txv_coupon_bg);
        txv_content01 = (TextView) itemView.findViewById(R.id.txv_content01);
        txv_time_limit = (TextView) itemView.findViewById(R.id.txv_time_limit);
        txv_coupon_selected = (TextView) itemView.findViewById(R.id.txv_coupon_selected);
    }

    @Override
    public void onItemClick(View view, int postion) {

    }
}
