/*
 * Binds a list of bid entries to rows inflated from the bid-list layout and reports row taps to
 * one registered BidListItemClickListener. onCreateViewHolder makes each row's view call back into
 * this adapter. onBindViewHolder fills the BidListViewHolder fields and stores the row position in
 * the view's tag. onClick reads that tag back to tell the listener which row was tapped, and the
 * bid status code picks the join button's background.
 */
package com.app.renrenying.feature.Home.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.renrenying.R;
import com.app.renrenying.feature.Home.Bean.BidReceiveBean;

import java.util.List;

public class BidListRecyclerViewAdapter extends RecyclerView.Adapter<BidListViewHolder> implements View.OnClickListener {

    private List<BidReceiveBean.BodyBean.DataBean> bidListData;
    /**
     * Set by setOnItemClickListener; while it is null, taps are ignored.
     */
    private BidListItemClickListener mOnItemClickListener = null;
    private Context context;

    public BidListRecyclerViewAdapter(Context context,List<BidReceiveBean.BodyBean.DataBean> bidListData) {
        this.bidListData=bidListData;
        this.context=context;
    }

    @Override
    public BidListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.rry_product_item_bidlist,parent,false);
        BidListViewHolder viewHolder=new BidListViewHolder(view);
        // One adapter-wide listener serves every row; the row is identified later by the tag set
        // in onBindViewHolder.
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(BidListViewHolder holder, int position) {
        holder.txv_bidName.setText(bidListData.get(position).getBidName());
        // The sub name is hidden when the value is null or empty and made visible again otherwise,
        // because a recycled row keeps the visibility its previous item left.
        if(bidListData.get(position).getSubName()!=null && !"".equals(bidListData.get(position).getSubName())){
            holder.txv_subName.setVisibility(View.VISIBLE);
            holder.txv_subName.setText(bidListData.get(position).getSubName());
        }else {
            holder.txv_subName.setVisibility(View.GONE);
        }
        double dbproject=Double.parseDouble(bidListData.get(position).getCanInvestAmt());
        if(dbproject<10000){
            holder.txv_projectProgress.setText(bidListData.get(position).getCanInvestAmt());
        }else {
            holder.txv_projectProgress.setText(String.valueOf(dbproject/10000) + "万");
        }
        holder.txv_annualRate.setText(bidListData.get(position).getAnnualRate());
        holder.txv_subsidyRate.setText(bidListData.get(position).getSubsidyRate());
        holder.txv_deadline.setText(bidListData.get(position).getDeadline());
        holder.txv_deadlineTypeName.setText(bidListData.get(position).getDeadlineTypeName());
        //将position保存在itemView的Tag中，以便点击时进行获取
        holder.itemView.setTag(position);
        holder.btn_join.setText(bidListData.get(position).getBidStatusName());
        // Status 3 and 5 share one background, 2 and 1 each have their own, and any other code
        // falls back to the status-1 background.
        if("3".equals(bidListData.get(position).getBidStatus()) || "5".equals(bidListData.get(position).getBidStatus())){
            holder.btn_join.setBackgroundResource(R.drawable.btn_product_bidstatus3);
        }else if("2".equals(bidListData.get(position).getBidStatus())){
            holder.btn_join.setBackgroundResource(R.drawable.btn_product_bidstatus2);
        }else if("1".equals(bidListData.get(position).getBidStatus())){
            holder.btn_join.setBackgroundResource(R.drawable.btn_product_bidstatus1);
        }else{
            holder.btn_join.setBackgroundResource(R.drawable.btn_product_bidstatus1);
        }
    }

    @Override
    public int getItemCount() {
        // The list is read directly, so changes to it appear only after the adapter is notified.
        return bidListData.size();
    }

    @Override
    public void onClick(View v) {
        // The tag holds the position from this row's latest bind, so it stays correct after
        // recycling.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取position
            mOnItemClickListener.onItemClick(v,(Integer)v.getTag());
        }
    }

    //创建点击接口
    public void setOnItemClickListener(BidListItemClickListener onItemClickListener){
        mOnItemClickListener=onItemClickListener;
    }

}
