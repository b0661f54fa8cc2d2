package com.app.renrenying.feature.Personal.Bean;

import com.app.renrenying.Base.CommonRequestBean;

/**
 * Request of isWithdrawFee: Head and deviceInfo only.
 */
public class WithdrawIsFreeRequestBean extends CommonRequestBean {
}
