/*
 * Binds lending records into rry_item_sub_record rows: bid name, status, time, the invested amount
 * and, when a second amount entry exists, a voucher amount. The status colour depends on the
 * invest status. A non-empty protocol id turns the time label into an agreement link whose clicks
 * reach the adapter's child-click listener.
 */
package com.app.renrenying.feature.Personal.Adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.app.renrenying.R;
import com.app.renrenying.feature.Personal.Bean.SubscribeReponseBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SubscribeRecordAdapter extends BaseQuickAdapter<SubscribeReponseBean.BodyBean.DataBeanX, BaseViewHolder> {

    public SubscribeRecordAdapter() {
        super(R.layout.rry_item_sub_record);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, SubscribeReponseBean.BodyBean.DataBeanX item) {
        viewHolder.setText(R.id.tv_num, item.getBidName());
        viewHolder.setText(R.id.tv_type, item.getInvestStatusName());
        viewHolder.setText(R.id.tv_time, item.getInvestTime());

        // A single entry is the principal, and the voucher row is removed with GONE. List sizes
        // other than one or two leave the amount texts untouched.
        if (item.getData().size() == 1) {
            viewHolder.setText(R.id.tv_account, item.getData().get(0).getInvestAmt());
            viewHolder.setText(R.id.tv_principal, item.getData().get(0).getAmountTypeName() + "(元)");
            viewHolder.setGone(R.id.rl_voucher, false);//是否显示投资券
        } else if (item.getData().size() == 2) {
            viewHolder.setVisible(R.id.rl_voucher, true);
            // The entry with amount type "12" goes to the main amount slot and the other to the
            // voucher slot, whichever order they arrive in. If neither has that type, the amount
            // texts are not set.
            if (item.getData().get(1).getAmountType().equals("12")) {
                viewHolder.setText(R.id.tv_account, item.getData().get(1).getInvestAmt());
                viewHolder.setText(R.id.tv_principal, item.getData().get(1).getAmountTypeName() + "(元)");
                viewHolder.setText(R.id.tv_voucher_account, item.getData().get(0).getInvestAmt());
                viewHolder.setText(R.id.tv_voucher, item.getData().get(0).getAmountTypeName() + "(元)");
            } else if (item.getData().get(0).getAmountType().equals("12")) {
                viewHolder.setText(R.id.tv_account, item.getData().get(0).getInvestAmt());
                viewHolder.setText(R.id.tv_principal, item.getData().get(0).getAmountTypeName() + "(元)");
                viewHolder.setText(R.id.tv_voucher_account, item.getData().get(1).getInvestAmt());
                viewHolder.setText(R.id.tv_voucher, item.getData().get(1).getAmountTypeName() + "(元)");
            }
        }

        // Only status "2" is green; the constant-first equals sends a null status to grey.
        if ("2".equals(item.getInvestStatus())) {
            viewHolder.setTextColor(R.id.tv_type, Color.parseColor("#15b13a"));
        } else {
            viewHolder.setTextColor(R.id.tv_type, Color.parseColor("#666666"));
        }

        if (!TextUtils.isEmpty(item.getProtocolId())) {
            viewHolder.setVisible(R.id.tv_agreement, true);
            viewHolder.setVisible(R.id.tv_kuo1, true);
            viewHolder.setVisible(R.id.tv_kuo2, true);
            viewHolder.setText(R.id.tv_time_or_agreement, "出借协议");
            // Registers tv_agreement with the base adapter so taps reach its item-child-click
            // listener with this row's position.
            viewHolder.addOnClickListener(R.id.tv_agreement);//增加点击事件

        } else {
            viewHolder.setVisible(R.id.tv_agreement, false);
            viewHolder.setVisible(R.id.tv_kuo1, false);
            viewHolder.setVisible(R.id.tv_kuo2, false);
            viewHolder.setText(R.id.tv_time_or_agreement, "出借时间");

        }

    }

}
