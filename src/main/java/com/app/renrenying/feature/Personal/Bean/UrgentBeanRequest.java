package com.app.renrenying.feature.Personal.Bean;

import com.app.renrenying.Base.CommonRequestBean;

/**
 * Request of getUrgentList: Head and deviceInfo only.
 */
public class UrgentBeanRequest extends CommonRequestBean {
}
