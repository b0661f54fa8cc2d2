/*
 * Lets ButterKnife bind RryExperGoldActivity: bind returns a new RryExperGoldActivity_ViewBinding
 * built from the target, finder and source as the Unbinder.
 */
package com.app.renrenying.feature.Product.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RryExperGoldActivity_ViewBinder implements ViewBinder<RryExperGoldActivity> {
  @Override
  public Unbinder bind(Finder finder, RryExperGoldActivity target, Object source) {
    return new RryExperGoldActivity_ViewBinding<>(target, finder, source);
  }
}
