package com.app.renrenying.feature.Personal.Bean;

import com.app.renrenying.Base.CommonRequestBean;

/**
 * Request of getUserAssets, getMonthOfYearRepay and getUserTotalDetail: Head and deviceInfo only.
 */
public class UserAssetsRequestBean extends CommonRequestBean {
}
