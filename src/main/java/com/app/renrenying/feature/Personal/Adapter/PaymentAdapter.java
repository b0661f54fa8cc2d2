/*
 * List adapter for payments grouped by bid. Each row shows the bid name, a total sum, and a nested
 * ChildListView filled by a PaymentChildAdapter built from that group's detail entries. The
 * per-group flags getShowTitle and getShowTop decide whether the title bar and the top view
 * appear.
 */
package com.app.renrenying.feature.Personal.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.renrenying.R;
import com.app.renrenying.feature.Personal.Bean.PaymentResponseBean;
import com.app.renrenying.widget.ChildListView;

import java.util.List;

public class PaymentAdapter extends BaseAdapter {
    private List<PaymentResponseBean.BodyBean.DataBeanX> list;
    private Context context;



    public PaymentAdapter(Context context, List<PaymentResponseBean.BodyBean.DataBeanX> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        PaymentResponseBean.BodyBean.DataBeanX bean = list.get(position);
        ViewHolder holder = null;
        LayoutInflater mLayoutInflater = LayoutInflater.from(context);
        // Inflation and findViewById run only for a fresh row; recycled rows reuse the ViewHolder
        // stored in the tag.
        if (null == convertView) {
            holder = new ViewHolder();
            convertView = mLayoutInflater.inflate(R.layout.rry_item_payment, null);
            holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            holder.add_account = (TextView) convertView.findViewById(R.id.add_account);
            holder.child_lv = (ChildListView) convertView.findViewById(R.id.child_lv);
            holder.rl_title = (RelativeLayout) convertView.findViewById(R.id.rl_title);
            holder.txv_top = convertView.findViewById(R.id.txv_top);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_title.setText(bean.getBidName());
        holder.add_account.setText("共计金额" + bean.getSum());

        List<PaymentResponseBean.BodyBean.DataBeanX.DataBean> childBeans = bean.getData();

        // A new child adapter is built on every bind, so a recycled row shows the current group's
        // entries rather than the previous group's.
        PaymentChildAdapter adapter = new PaymentChildAdapter(context, childBeans);
        holder.child_lv.setAdapter(adapter);

        // Both flags are applied in both directions because a recycled row may carry the
        // visibility set for another group.
        if (bean.getShowTitle()) {
            holder.rl_title.setVisibility(View.VISIBLE);
        } else {
            holder.rl_title.setVisibility(View.GONE);
        }

        if (bean.getShowTop()) {
            holder.txv_top.setVisibility(View.VISIBLE);
        } else {
            holder.txv_top.setVisibility(View.GONE);
        }

        return convertView;

    }

    class ViewHolder {
        TextView tv_title;
        TextView add_account;
        ChildListView child_lv;
        RelativeLayout rl_title;
        /**
         * Typed as a plain View since only its visibility is changed.
         */
        View txv_top;
    }
}
