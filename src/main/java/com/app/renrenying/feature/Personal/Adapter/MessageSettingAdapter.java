package com.app.renrenying.feature.Personal.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.app.renrenying.feature.Personal.Bean.MessageSettingReceiveBean;
import com.app.renrenying.feature.Personal.Item.MessageSettingItem;

import java.util.List;

/**
 * Message setting list; each row is a MessageSettingItem with its switch. Rows are not reused, so
 * binding a row never fires the switch listener of another entry.
 */
public class MessageSettingAdapter extends BaseAdapter {

    private Context mContext;
    private List<MessageSettingReceiveBean.BodyBean.DataBean> data;

    public MessageSettingAdapter(Context context) {
        this.mContext = context;
    }

    public void setData(List<MessageSettingReceiveBean.BodyBean.DataBean> data) {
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
        MessageSettingItem item = new MessageSettingItem(mContext);
        item.setData(data.get(position));
        return item;
    }
}
