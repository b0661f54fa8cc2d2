/*
 * Butter Knife entry point that, given a finder and a source, returns a new
 * RryBuySuccessActivity_ViewBinding, which does the lookups and owns the unbinding.
 */
package com.app.renrenying.feature.Product.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RryBuySuccessActivity_ViewBinder implements ViewBinder<RryBuySuccessActivity> {
  @Override
  public Unbinder bind(Finder finder, RryBuySuccessActivity target, Object source) {
    return new RryBuySuccessActivity_ViewBinding<>(target, finder, source);
  }
}
