/*
 * Expandable group item holding payment data rows as its sub items. It reports level 1 and item
 * type 1, so a multi-type adapter maps it to its type-1 layout.
 */
package com.app.renrenying.feature.Personal.Adapter;

import com.app.renrenying.feature.Personal.Bean.PaymentResponseBean;
import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class Level1Item extends AbstractExpandableItem<PaymentResponseBean.BodyBean.DataBeanX.DataBean> implements MultiItemEntity {

    @Override
    public int getLevel() {
        return 1;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
