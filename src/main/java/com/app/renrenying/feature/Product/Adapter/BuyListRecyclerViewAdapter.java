/*
 * Binds purchase records into RecyclerView rows showing investor, time and amount, plus an icon
 * chosen by invest channel. Each inflated row gets this adapter as its click listener. Binding
 * stores the row's position in the view tag, and onClick reads that tag back and passes view and
 * position to the listener registered through setOnItemClickListener.
 */
package com.app.renrenying.feature.Product.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.renrenying.R;
import com.app.renrenying.feature.Product.Bean.BuyListReceiveBean;

import java.util.List;

public class BuyListRecyclerViewAdapter extends RecyclerView.Adapter<BuyListViewHolder> implements View.OnClickListener {


    private BuyListItemClickListener mOnItemClickListener = null;
    private Context context;
    private List<BuyListReceiveBean.BodyBean.BuyListDataBean> buyListData;

    public BuyListRecyclerViewAdapter(Context context,List<BuyListReceiveBean.BodyBean.BuyListDataBean> data){
        this.buyListData = data;
        this.context = context;
    }

    @Override
    public BuyListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.rry_product_item_buylist,parent,false);
        BuyListViewHolder viewHolder = new BuyListViewHolder(view);
        // One listener instance serves every row; rows are told apart by the tag set in
        // onBindViewHolder.
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(BuyListViewHolder holder, int position) {
        holder.txv_investUser.setText(buyListData.get(position).getInvestUser());
        holder.txv_investTime.setText(buyListData.get(position).getInvestTime());
        // The amount gets a yen sign and a space in front, e.g. 500 shows as "¥ 500".
        holder.txv_buyAmt.setText("¥ " + buyListData.get(position).getBuyAmt());

        // Set on every bind, so a recycled row carries the position it currently shows when
        // onClick reads it.
        holder.itemView.setTag(position);

        // A channel equal to "01" puts the computer drawable at the right of the name. Any other
        // value, null included, gets the phone drawable.
        if ("01".equals(buyListData.get(position).getInvestChannel())){
            holder.txv_investUser.setCompoundDrawablesWithIntrinsicBounds(0,0,R.mipmap.computer,0);
        }else {
            holder.txv_investUser.setCompoundDrawablesWithIntrinsicBounds(0,0,R.mipmap.phone,0);
        }
    }

    @Override
    public int getItemCount() {
        // Null and empty data both give zero rows.
        return buyListData== null || buyListData.size()<=0 ? 0 : buyListData.size();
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
    public void setOnItemClickListener(BuyListItemClickListener listener){
        this.mOnItemClickListener = listener;
    }
}
