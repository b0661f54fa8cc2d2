/*
 * Builds an RryBuyActivity_ViewBinding for the given activity and source, and returns it as the
 * Unbinder that later releases those bindings.
 */
package com.app.renrenying.feature.Product.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RryBuyActivity_ViewBinder implements ViewBinder<RryBuyActivity> {
  @Override
  public Unbinder bind(Finder finder, RryBuyActivity target, Object source) {
    return new RryBuyActivity_ViewBinding<>(target, finder, source);
  }
}
