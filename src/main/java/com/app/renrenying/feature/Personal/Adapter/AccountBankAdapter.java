/*
 * Feeds a list of bound cards. setData stores the list, and getCount reports 0 while no list is
 * set. getView reuses a recycled AccountBankItem or makes a new one, then binds the card at that
 * position. setData does not notify the list, so the caller must call notifyDataSetChanged for the
 * rows to redraw.
 */
package com.app.renrenying.feature.Personal.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.app.renrenying.feature.Personal.Bean.BindCardReceiveBean;
import com.app.renrenying.feature.Personal.Item.AccountBankItem;

import java.util.List;

/**
 * Bound-card list; each row is an AccountBankItem.
 */
public class AccountBankAdapter extends BaseAdapter {

    private Context mContext;
    private List<BindCardReceiveBean.BodyBean.DataBean> data;

    public AccountBankAdapter(Context context) {
        this.mContext = context;
    }

    public void setData(List<BindCardReceiveBean.BodyBean.DataBean> data) {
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
        // This adapter only returns AccountBankItem rows, so any convertView handed back to it is
        // one and the cast holds.
        AccountBankItem item = convertView == null ? new AccountBankItem(mContext) : (AccountBankItem) convertView;
        item.setData(data.get(position));
        return item;
    }
}
