/*
 * Hands ButterKnife a RryServiceUnbidCardActivity_ViewBinding for the given activity; the returned
 * Unbinder is what later releases those views.
 */
package com.app.renrenying.feature.Personal.View.NewBankCard;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RryServiceUnbidCardActivity_ViewBinder implements ViewBinder<RryServiceUnbidCardActivity> {
  @Override public Unbinder bind(Finder finder, RryServiceUnbidCardActivity target, Object source) {
    return new RryServiceUnbidCardActivity_ViewBinding<>(target, finder, source);
  }
}
