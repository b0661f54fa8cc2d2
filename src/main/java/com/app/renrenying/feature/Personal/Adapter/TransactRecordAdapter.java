/*
 * Binds transaction records into item_transaction_record rows. Each row shows a signed, coloured
 * amount chosen by trade type, an optional bracketed status label chosen by trade status, the
 * trade type name and the creation time.
 */
package com.app.renrenying.feature.Personal.Adapter;

import android.graphics.Color;

import com.app.renrenying.R;
import com.app.renrenying.feature.Personal.Bean.TransactRecordBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class TransactRecordAdapter extends BaseQuickAdapter<TransactRecordBean.BodyBean.DataBean, BaseViewHolder> {

    public TransactRecordAdapter() {
        super(R.layout.item_transaction_record);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, TransactRecordBean.BodyBean.DataBean item) {
        // Trade types 1, 4 and 7 show in orange with a plus sign and all others in grey with a
        // minus. An amount of 100 reads "+100" with type 4 and "-100" with type 2.
        if (1 == item.getTradeType() || 4 == item.getTradeType() || 7 == item.getTradeType()) {
            viewHolder.setTextColor(R.id.tv_account, Color.parseColor("#ff8605"));
            viewHolder.setText(R.id.tv_account, "+" + item.getAmount());
        } else {
            viewHolder.setTextColor(R.id.tv_account, Color.parseColor("#666666"));
            viewHolder.setText(R.id.tv_account, "-" + item.getAmount());
        }

        // Status 2 and unknown codes hide the label; 4 shows it in orange, and 5 shows it in red
        // with the type name greyed. Every branch sets the type name colour so recycled rows are
        // reset.
        if (item.getTradeStatus() == 2) {
            viewHolder.setVisible(R.id.tv_type, false);
            viewHolder.setTextColor(R.id.tv_type_name, Color.parseColor("#212121"));

        } else if (item.getTradeStatus() == 4) {
            viewHolder.setVisible(R.id.tv_type, true);
            viewHolder.setTextColor(R.id.tv_type, Color.parseColor("#ff8605"));
            viewHolder.setText(R.id.tv_type, "（" + item.getTradeStatusName() + "）");

            viewHolder.setTextColor(R.id.tv_type_name, Color.parseColor("#212121"));

        } else if (item.getTradeStatus() == 5) {
            viewHolder.setVisible(R.id.tv_type, true);
            viewHolder.setTextColor(R.id.tv_type, Color.parseColor("#e95e56"));
            viewHolder.setText(R.id.tv_type, "（" + item.getTradeStatusName() + "）");
            viewHolder.setTextColor(R.id.tv_type_name, Color.parseColor("#999999"));
        } else {
            viewHolder.setVisible(R.id.tv_type, false);
            viewHolder.setTextColor(R.id.tv_type_name, Color.parseColor("#212121"));

        }

        viewHolder.setText(R.id.tv_type_name, item.getTradeTypeName());
        viewHolder.setText(R.id.tv_time, item.getCreateTime());

    }
}
