/*
 * Hands ButterKnife a RryUnbidCardCodeActivity_ViewBinding for the given activity; the returned
 * Unbinder is what later releases those views.
 */
package com.app.renrenying.feature.Personal.View.NewBankCard;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RryUnbidCardCodeActivity_ViewBinder implements ViewBinder<RryUnbidCardCodeActivity> {
  @Override public Unbinder bind(Finder finder, RryUnbidCardCodeActivity target, Object source) {
    return new RryUnbidCardCodeActivity_ViewBinding<>(target, finder, source);
  }
}
