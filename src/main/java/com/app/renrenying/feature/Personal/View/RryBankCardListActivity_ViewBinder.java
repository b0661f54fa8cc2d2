/*
 * Hands binding of RryBankCardListActivity to RryBankCardListActivity_ViewBinding, whose
 * constructor does all view lookups and click wiring at once.
 */
package com.app.renrenying.feature.Personal.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RryBankCardListActivity_ViewBinder implements ViewBinder<RryBankCardListActivity> {
  @Override
  public Unbinder bind(Finder finder, RryBankCardListActivity target, Object source) {
    // The returned Unbinder is what later releases every binding made here.
    return new RryBankCardListActivity_ViewBinding<>(target, finder, source);
  }
}
