package com.app.renrenying.feature.Product.Bean;

import com.app.renrenying.feature.Personal.Bean.BindCardReceiveBean;

/**
 * The getMyRechargeBindCardList reply, as the buy screen reads it: the same bean as
 * BindCardReceiveBean.
 */
public class MyBindCardReceiveBean extends BindCardReceiveBean {
}
