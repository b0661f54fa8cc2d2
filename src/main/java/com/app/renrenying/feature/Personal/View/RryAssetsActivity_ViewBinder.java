/*
 * Lets ButterKnife bind RryAssetsActivity: each bind call returns a new
 * RryAssetsActivity_ViewBinding for that target and view source.
 */
package com.app.renrenying.feature.Personal.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RryAssetsActivity_ViewBinder implements ViewBinder<RryAssetsActivity> {
  @Override
  public Unbinder bind(Finder finder, RryAssetsActivity target, Object source) {
    return new RryAssetsActivity_ViewBinding<>(target, finder, source);
  }
}
