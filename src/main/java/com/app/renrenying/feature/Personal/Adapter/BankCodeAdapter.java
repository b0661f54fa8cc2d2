/*
 * Feeds a list of bank line numbers. setData stores the list, and getCount reports 0 while no list
 * is set. getView binds the entry at each position into a recycled or new BankCodeItem. After
 * setData, and after changing an entry's selected flag, the caller must call notifyDataSetChanged,
 * since nothing here redraws.
 */
package com.app.renrenying.feature.Personal.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.app.renrenying.feature.Personal.Bean.BankLineNumberReceiveBean;
import com.app.renrenying.feature.Personal.Item.BankCodeItem;

import java.util.List;

/**
 * Bank line number list; each row is a BankCodeItem, marked when its entry is selected.
 */
public class BankCodeAdapter extends BaseAdapter {

    private Context mContext;
    private List<BankLineNumberReceiveBean.BodyBean.DataBean> data;

    public BankCodeAdapter(Context context) {
        this.mContext = context;
    }

    public void setData(List<BankLineNumberReceiveBean.BodyBean.DataBean> data) {
        this.data = data;
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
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
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is bound again to the entry at this position, so what it shows comes only
        // from that entry.
        BankCodeItem item = convertView == null ? new BankCodeItem(mContext) : (BankCodeItem) convertView;
        item.setData(data.get(position));
        return item;
    }
}
