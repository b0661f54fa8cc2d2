/*
 * Gives ButterKnife a RryPaymentActivity_ViewBinding for the activity; it resolves views through
 * the Finder in source.
 */
package com.app.renrenying.feature.Personal.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RryPaymentActivity_ViewBinder implements ViewBinder<RryPaymentActivity> {
  @Override
  public Unbinder bind(Finder finder, RryPaymentActivity target, Object source) {
    return new RryPaymentActivity_ViewBinding<>(target, finder, source);
  }
}
