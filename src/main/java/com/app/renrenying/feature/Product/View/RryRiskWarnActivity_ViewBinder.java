/*
 * Hands ButterKnife a new RryRiskWarnActivity view binding built from the given finder and source,
 * returned as its Unbinder.
 */
package com.app.renrenying.feature.Product.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RryRiskWarnActivity_ViewBinder implements ViewBinder<RryRiskWarnActivity> {
  @Override
  public Unbinder bind(Finder finder, RryRiskWarnActivity target, Object source) {
    return new RryRiskWarnActivity_ViewBinding<>(target, finder, source);
  }
}
