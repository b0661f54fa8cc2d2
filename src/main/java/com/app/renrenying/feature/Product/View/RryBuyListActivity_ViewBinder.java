/*
 * Butter Knife entry point that, given a finder and a source, returns a new
 * RryBuyListActivity_ViewBinding, which does the lookups and owns the unbinding.
 */
package com.app.renrenying.feature.Product.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RryBuyListActivity_ViewBinder implements ViewBinder<RryBuyListActivity> {
  @Override
  public Unbinder bind(Finder finder, RryBuyListActivity target, Object source) {
    return new RryBuyListActivity_ViewBinding<>(target, finder, source);
  }
}
