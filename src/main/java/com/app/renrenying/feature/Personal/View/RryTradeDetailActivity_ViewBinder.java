/*
 * ButterKnife's factory for RryTradeDetailActivity: bind returns a new
 * RryTradeDetailActivity_ViewBinding, which does every lookup in its constructor.
 */
package com.app.renrenying.feature.Personal.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RryTradeDetailActivity_ViewBinder implements ViewBinder<RryTradeDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, RryTradeDetailActivity target, Object source) {
    return new RryTradeDetailActivity_ViewBinding<>(target, finder, source);
  }
}
