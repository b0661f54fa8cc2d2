/*
 * Row for a sectioned list: the first constructor builds a header row with its title text, and the
 * second builds a content row that wraps one PaymentResponseBean amount line.
 */
package com.app.renrenying.feature.Personal.Bean;

import com.chad.library.adapter.base.entity.SectionEntity;

public class SectionBean extends SectionEntity<PaymentResponseBean.BodyBean.DataBeanX.DataBean> {
    public SectionBean(boolean isHeader, String header) {
        super(isHeader,header);
    }
    public SectionBean(PaymentResponseBean.BodyBean.DataBeanX.DataBean dataBeanX) {
        super(dataBeanX);
    }
}
