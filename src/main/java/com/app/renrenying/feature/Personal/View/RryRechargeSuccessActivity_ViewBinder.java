/*
 * ButterKnife entry point that binds RryRechargeSuccessActivity by creating its generated
 * ViewBinding from the given finder and source.
 */
package com.app.renrenying.feature.Personal.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RryRechargeSuccessActivity_ViewBinder implements ViewBinder<RryRechargeSuccessActivity> {
  @Override
  public Unbinder bind(Finder finder, RryRechargeSuccessActivity target, Object source) {
    return new RryRechargeSuccessActivity_ViewBinding<>(target, finder, source);
  }
}
