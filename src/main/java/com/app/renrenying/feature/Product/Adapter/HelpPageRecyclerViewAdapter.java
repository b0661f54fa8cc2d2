/*
 * Binds help articles into RecyclerView rows, each with a title and a body whose stored HTML is
 * rendered as styled text. Clicks follow the tag pattern: binding records the position in the
 * row's tag, and onClick passes it with the view to the registered listener.
 */
package com.app.renrenying.feature.Product.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.renrenying.R;
import com.app.renrenying.feature.Product.Bean.HelpPageReceiveBean;

import java.util.List;

public class HelpPageRecyclerViewAdapter extends RecyclerView.Adapter<HelpPageViewHolder> implements View.OnClickListener {

    private HelpPageItemClickListener mOnItemClickListener = null;
    private Context context;
    private List<HelpPageReceiveBean.BodyBean.HelpPageDataBean> Data;

    public HelpPageRecyclerViewAdapter(Context context, List<HelpPageReceiveBean.BodyBean.HelpPageDataBean> data){
        this.Data = data;
        this.context = context;
    }

    @Override
    public HelpPageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.rry_product_item_helppage,parent,false);
        HelpPageViewHolder viewHolder = new HelpPageViewHolder(view);
        // The same adapter instance handles clicks for all rows.
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(HelpPageViewHolder holder, int position) {
        holder.txv_title.setText(Data.get(position).getArticleTitle());
        // Content is parsed as HTML so its markup shows as formatting, not as raw tags.
        CharSequence charsequence = Html.fromHtml(Data.get(position).getContent());
        holder.txv_content.setText(charsequence);
        // Refreshed on every bind so a recycled row reports the position it now shows.
        holder.itemView.setTag(position);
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
            // Clicks are ignored until a listener has been set.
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
