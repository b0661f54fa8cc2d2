package com.app.renrenying.feature.Home.Bean;

import com.app.renrenying.feature.Personal.Bean.UserAssetsResponseBean;

/**
 * The getUserAssets reply, as the my page reads it: the same bean as UserAssetsResponseBean.
 */
public class UserAssetsReceiveBean extends UserAssetsResponseBean {
}
