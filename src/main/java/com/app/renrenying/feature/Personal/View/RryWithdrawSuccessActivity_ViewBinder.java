/*
 * Gives ButterKnife the binder for the withdraw-success screen: bind returns a new
 * RryWithdrawSuccessActivity_ViewBinding for the target, finder and source, which the caller keeps
 * as the Unbinder.
 */
package com.app.renrenying.feature.Personal.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RryWithdrawSuccessActivity_ViewBinder implements ViewBinder<RryWithdrawSuccessActivity> {
  @Override
  public Unbinder bind(Finder finder, RryWithdrawSuccessActivity target, Object source) {
    return new RryWithdrawSuccessActivity_ViewBinding<>(target, finder, source);
  }
}
