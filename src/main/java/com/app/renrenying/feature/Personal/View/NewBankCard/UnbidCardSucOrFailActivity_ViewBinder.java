/*
 * Hands ButterKnife a UnbidCardSucOrFailActivity_ViewBinding for the given activity; the returned
 * Unbinder is what later releases those views.
 */
package com.app.renrenying.feature.Personal.View.NewBankCard;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UnbidCardSucOrFailActivity_ViewBinder implements ViewBinder<UnbidCardSucOrFailActivity> {
  @Override public Unbinder bind(Finder finder, UnbidCardSucOrFailActivity target, Object source) {
    return new UnbidCardSucOrFailActivity_ViewBinding<>(target, finder, source);
  }
}
