/*
 * Binds each repayment-plan entry into an item_calendar row, showing the bid name, the principal
 * plus return, the plan date, and a status name whose colour depends on the status code.
 */
package com.app.renrenying.feature.Personal.Adapter;

import android.graphics.Color;

import com.app.renrenying.R;
import com.app.renrenying.feature.Personal.Bean.CalendarReponseBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CalendarAdapter extends BaseQuickAdapter<CalendarReponseBean.BodyBean.DataBeanX, BaseViewHolder> {

    public CalendarAdapter() {
        super(R.layout.item_calendar);
    }

    public void setData() {

    }

    @Override
    protected void convert(BaseViewHolder helper, CalendarReponseBean.BodyBean.DataBeanX item) {
        helper.setText(R.id.tv_title, item.getBidName());
        helper.setText(R.id.tv_info, "本金" + item.getBaseAmount() + "+回报" + item.getRepayAmount());
        helper.setText(R.id.tv_time, item.getRepayPlanDate());
        helper.setText(R.id.tv_type, item.getRepayDetailStatusName());

        // Status "2" is green and every other value dark grey. The else branch resets the colour
        // on recycled rows, and the constant-first equals keeps a null status on the grey branch.
        if("2".equals(item.getRepayDetailStatus())){
            helper.setTextColor(R.id.tv_type, Color.parseColor("#39b21d"));

        }
        else {
            helper.setTextColor(R.id.tv_type, Color.parseColor("#333333"));

        }

    }
}
