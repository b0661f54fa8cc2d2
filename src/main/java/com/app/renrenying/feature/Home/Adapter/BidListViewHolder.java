/*
 * Holds the text views of one bid-list row, looked up by id once when the row is created so that
 * binding can set them without searching again. It implements BuyListItemClickListener with an
 * empty onItemClick, so calls through that interface do nothing.
 */
package com.app.renrenying.feature.Home.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.app.renrenying.R;
import com.app.renrenying.feature.Product.Adapter.BuyListItemClickListener;

class BidListViewHolder extends RecyclerView.ViewHolder implements BuyListItemClickListener {

    public TextView txv_bidName;//标名
    public TextView txv_subName;//标名副名
    public TextView txv_projectProgress;//可投金额
    public TextView txv_annualRate;//年化利率
    public TextView txv_subsidyRate;//补贴利率
    public TextView txv_deadline;//期限
    public TextView txv_deadlineTypeName;//期限单位
    public TextView btn_join;//投标状态

    public BidListViewHolder(View itemView) {
        super(itemView);
        txv_bidName = (TextView) itemView.findViewById(R.id.txv_bidName);
        txv_subName = (TextView) itemView.findViewById(R.id.txv_subName);
        txv_annualRate = (TextView) itemView.findViewById(R.id.txv_annualRate);
        txv_subsidyRate = (TextView) itemView.findViewById(R.id.txv_subsidyRate);
        txv_deadline = (TextView) itemView.findViewById(R.id.txv_deadline);
        txv_deadlineTypeName = (TextView) itemView.findViewById(R.id.txv_deadlineTypeName);
        btn_join = (TextView) itemView.findViewById(R.id.btn_join);
    }
    /**
     * Does nothing; row taps reach the list through BidListRecyclerViewAdapter's own click
     * handling.
     */
    @Override
    public void onItemClick(View view, int postion) {
    }
}
