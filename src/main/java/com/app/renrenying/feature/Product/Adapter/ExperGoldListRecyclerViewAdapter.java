/*
 * Shows experience-fund vouchers in a RecyclerView using the coupon row holder, with a fixed badge
 * text. Clicks follow the same pattern as the other list adapters here. The adapter listens on
 * every row, binding stores the position in the tag, and onClick forwards view and position to the
 * listener set by setOnItemClickListener.
 */
package com.app.renrenying.feature.Product.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.renrenying.R;
import com.app.renrenying.feature.Product.Bean.MyCouponReceiveBean;

import java.util.List;

public class ExperGoldListRecyclerViewAdapter extends RecyclerView.Adapter<CouponListViewHolder> implements View.OnClickListener {

    /**
     * Overwritten on each inflation, so it refers only to the most recently created row.
     */
    private View view;
    private HelpPageItemClickListener mOnItemClickListener = null;
    private Context context;
    private List<MyCouponReceiveBean.BodyBean.DataBean> Data;
    /**
     * Replaced on each bind by the holder bound last.
     */
    private CouponListViewHolder viewHolder;

    public ExperGoldListRecyclerViewAdapter(Context context, List<MyCouponReceiveBean.BodyBean.DataBean> data){
        this.Data = data;
        this.context = context;
    }

    @Override
    public CouponListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = LayoutInflater.from(context).inflate(R.layout.rry_expergold_selected_item,parent,false);
        CouponListViewHolder viewHolder = new CouponListViewHolder(view);
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(CouponListViewHolder holder, int position) {
        viewHolder = holder;
        holder.txv_content01.setText(Data.get(position).getWapperName());
        // As in the coupon adapters, the 00:00:00 time part is stripped from the cut-off before it
        // goes into the use-before sentence.
        holder.txv_time_limit.setText("请在" + Data.get(position).getCutOffTime().replace("00:00:00","") + "前使用此卡");
        holder.itemView.setTag(position);
        holder.txv_coupon_bg.setText("体验金");
    }

    @Override
    public int getItemCount() {
        return Data.size();
    }

    /**
     * 第四步，定义点击事件
     * @param v
     */
    @Override
    public void onClick(View v) {
        //第五步，接收点击事件
        if(mOnItemClickListener != null){
            mOnItemClickListener.onItemClick(v, (Integer)v.getTag());
        }
    }

    /**
     * 第三步，初始化自定义点击监听器
     * @param listener
     */
    public void setOnItemClickListener(HelpPageItemClickListener listener){
        this.mOnItemClickListener = listener;
    }
}
