/*
 * Lists the payments of one bid as rows of three equal columns: date, then type with amount, then
 * status. A row is built in code the first time and reused after that. Each call to getView only
 * resets the three texts. The list is given at construction and is never replaced.
 */
package com.app.renrenying.feature.Personal.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.renrenying.feature.Personal.Bean.PaymentResponseBean;

import java.util.List;

/**
 * Rows of one bid in the payment plan: date, amount with its type, and status of each payment.
 */
public class PaymentChildAdapter extends BaseAdapter {

    private Context context;
    private List<PaymentResponseBean.BodyBean.DataBeanX.DataBean> list;

    public PaymentChildAdapter(Context context, List<PaymentResponseBean.BodyBean.DataBeanX.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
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
    public View getView(int position, View convertView, ViewGroup parent) {
        // The middle column joins the type name, the amount and 元 with no spaces, so "Interest"
        // and "12.50" give "Interest12.50元". A null field shows as "null".
        PaymentResponseBean.BodyBean.DataBeanX.DataBean bean = list.get(position);
        // Recycled rows already hold their three TextViews, so only new rows are built.
        LinearLayout row = (LinearLayout) convertView;
        if (row == null) {
            row = new LinearLayout(context);
            // 12dp of padding on each side; at density 3.0 that is 36 px.
            int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
            row.setPadding(padding, padding, padding, padding);
            // Three children of width 0 and weight 1 split the row into equal thirds. The texts
            // are set by child index 0, 1 and 2, so this order decides which column shows which
            // value.
            for (int i = 0; i < 3; i++) {
                TextView textView = new TextView(context);
                textView.setTextSize(13);
                textView.setTextColor(Color.parseColor("#333333"));
                // Index 0 is aligned to START, 1 to CENTER and 2 to END.
                textView.setGravity(i == 0 ? Gravity.START : i == 1 ? Gravity.CENTER : Gravity.END);
                row.addView(textView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
        }
        ((TextView) row.getChildAt(0)).setText(bean.getRepayDate());
        ((TextView) row.getChildAt(1)).setText(bean.getAmountTypeName() + bean.getAmount() + "元");
        ((TextView) row.getChildAt(2)).setText(bean.getRepayStatusName());
        return row;
    }
}
