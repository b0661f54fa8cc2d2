package com.app.renrenying.feature.Personal.Bean;

import com.app.renrenying.Base.CommonRequestBean;

/**
 * Request of getAppMyRepayDetailList on the returns screen: Head, deviceInfo and page.
 */
public class PaymentRequestBean extends CommonRequestBean {
}
