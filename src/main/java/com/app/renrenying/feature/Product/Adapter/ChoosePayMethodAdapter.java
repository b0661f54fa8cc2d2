/*
 * Adapter for a list of payment choices, covering bound bank cards and a non-card option. Each row
 * shows a logo, a name line and a selection mark. Rows are recycled through a StateHolder kept in
 * the view's tag. The pay-way type decides whether a row is a card, and the mark follows the
 * item's select flag.
 */
package com.app.renrenying.feature.Product.Adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.renrenying.Base.BaseUrl;
import com.app.renrenying.R;
import com.app.renrenying.feature.Product.Bean.MyBindCardReceiveBean;
import com.bumptech.glide.Glide;

import java.util.List;

public class ChoosePayMethodAdapter extends BaseAdapter {
    private List<MyBindCardReceiveBean.BodyBean.DataBean> data;
    private Context context;

    public  ChoosePayMethodAdapter(List<MyBindCardReceiveBean.BodyBean.DataBean> data, Context context){
        this.context = context;
        this.data = data;

    }
    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids stay stable only while the list order is
        // unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {
        MyBindCardReceiveBean.BodyBean.DataBean data1 = data.get(position);
        LayoutInflater inflater = LayoutInflater.from(context);
        final StateHolder stateHolder ;
        // A new row inflates the layout and caches its child views in a StateHolder. A recycled
        // row reuses the cached holder, so findViewById runs once per row view.
        if (convertView == null) {
            stateHolder = new StateHolder();
            convertView = inflater.inflate(R.layout.item_choose_paymethod, null);
            stateHolder.tv_bank_name = (TextView) convertView.findViewById(R.id.tv_bank_name);
            stateHolder.iv_select = (ImageView) convertView.findViewById(R.id.iv_select);
            stateHolder.iv_bank_logo = (ImageView) convertView.findViewById(R.id.iv_bank_logo);
            convertView.setTag(stateHolder);
        } else {
            stateHolder = (StateHolder)convertView.getTag();
        }
        // Type "1" is a card, and its logo loads from the server by image path. For example, path
        // abc gives base + "image/abc/100/-1/-1", and the name shows the bank name plus the short
        // card number. Any other type shows the local balance icon and the pay-way name parsed as
        // HTML.
        if ("1".equals(data1.getPayWayType())){
            String bankLogo_url = BaseUrl.BASEPATHdynamicFilePath + "image/"+ data1.getImagePath() +"/100/-1/-1";
            Glide.with(context).load(bankLogo_url).into(stateHolder.iv_bank_logo);
            stateHolder.tv_bank_name.setText(data1.getBankName() +"(尾号"+data1.getShortCardNo()+")");
        }else{
            stateHolder.iv_bank_logo.setImageResource(R.mipmap.balance);
            stateHolder.tv_bank_name.setText(Html.fromHtml(data1.getPayWayName()));
        }
        // A null select flag hides the mark. INVISIBLE rather than GONE keeps the row's layout the
        // same.
        if (data1.getSelect()!=null && !"".equals(data1.getSelect())){
            if (data1.getSelect()){
                stateHolder.iv_select.setVisibility(View.VISIBLE);
            }else {
                stateHolder.iv_select.setVisibility(View.INVISIBLE);
            }
        }else {
            stateHolder.iv_select.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }
    public class StateHolder{
        ImageView iv_bank_logo,iv_select;
        TextView tv_bank_name;
    }
}
