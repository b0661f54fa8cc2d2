/*
 * List adapter for a bank picker: each row shows a bank name, and a tick is visible only on the
 * row whose position equals notifyTip. The constructor sets the initially selected position and
 * setNotifyTip moves it later. getView reads the field on every bind, so the tick only moves once
 * the list redraws.
 */
package com.app.renrenying.feature.Personal.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.renrenying.R;
import com.app.renrenying.feature.Personal.Bean.BankSupportListReceiveBean;

import java.util.List;

public class ChooseBankAdapter extends BaseAdapter {
    private List<BankSupportListReceiveBean.BodyBean.DataBean> data;
    private Context context;
    /**
     * Position of the selected row; a value outside 0 to count-1 leaves every tick hidden.
     */
    private int notifyTip;//刷新条目

    public ChooseBankAdapter(List<BankSupportListReceiveBean.BodyBean.DataBean> data, Context context, int notifyTip) {
        this.context = context;
        this.data = data;
        this.notifyTip = notifyTip;
    }
    /**
     * Only stores the index; notifyDataSetChanged must follow so visible rows rebind with the new
     * tick.
     */
    public void setNotifyTip(int position) {
        this.notifyTip = position;
    }

    @Override
    public int getCount() {
        return data.size() == 0 ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final BankSupportListReceiveBean.BodyBean.DataBean dataBean = data.get(position);
        LayoutInflater mLayoutInflater = LayoutInflater.from(context);
        StateHolder mViewHolder;
        // A view is inflated and its children cached in a StateHolder tag only when convertView is
        // null; recycled rows reuse the cached holder.
        if(convertView == null){
            mViewHolder = new StateHolder();
            convertView = mLayoutInflater.inflate(R.layout.item_choose_bank, null);
            mViewHolder.tv_bank_name = (TextView) convertView.findViewById(R.id.tv_bank_name);
            mViewHolder.iv_select = (ImageView) convertView.findViewById(R.id.iv_select);
            mViewHolder.iv_bank_logo = (ImageView) convertView.findViewById(R.id.iv_bank_logo);
            convertView.setTag(mViewHolder);
        }
        else{
            mViewHolder = (StateHolder)convertView.getTag();
        }
        mViewHolder.tv_bank_name.setText(dataBean.getBankName());
        // Both branches set visibility so a recycled row that held the tick loses it. INVISIBLE
        // keeps the tick's space so bank names stay aligned.
        if(notifyTip == position){
            mViewHolder.iv_select.setVisibility(View.VISIBLE);
        }
        else{
            mViewHolder.iv_select.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }

    public class StateHolder{
        ImageView iv_bank_logo,iv_select;
        TextView tv_bank_name;
    }
}
