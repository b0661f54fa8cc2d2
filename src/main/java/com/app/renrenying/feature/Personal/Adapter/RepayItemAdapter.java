/*
 * Two-level repayment schedule list. Type-0 rows are period headers built from a RepayLevel1Item,
 * and type-1 rows are RepayBodyBean amounts with their type, date and status. No click handler is
 * set on headers in this adapter.
 */
package com.app.renrenying.feature.Personal.Adapter;

import com.app.renrenying.R;
import com.app.renrenying.feature.Personal.Bean.RepayBodyBean;
import com.app.renrenying.feature.Personal.Bean.RepayLevel1Item;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class RepayItemAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;

    public RepayItemAdapter(List<MultiItemEntity> data) {
        super(data);

        addItemType(TYPE_LEVEL_0, R.layout.item0_repayl_return);
        addItemType(TYPE_LEVEL_1, R.layout.item1_repayl_return);
    }

    @Override
    protected void convert(final BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                final RepayLevel1Item lv1 = (RepayLevel1Item) item;
                // The header reads as period N of M; for example, title 3 and subtitle 12 give
                // "第3期" and "/共12期".
                helper.setText(R.id.tv_num1, "第"+lv1.getTitle()+"期");
                helper.setText(R.id.tv_num2, "/共"+lv1.getSubTitle()+"期");

                break;
            case TYPE_LEVEL_1:
                // The cast relies on every type-1 item being a RepayBodyBean; any other class
                // throws ClassCastException.
                RepayBodyBean lvbody = (RepayBodyBean) item;

                helper.setText(R.id.tv_lixi, ""+lvbody.getAmount());
                helper.setText(R.id.tv_type, lvbody.getAmountTypeName()+"（元）");
                helper.setText(R.id.tv_time_lixi, lvbody.getRepayDate());
                helper.setText(R.id.tv_type_lixi, lvbody.getRepayDetailStatusName());

                break;
        }
    }
}
