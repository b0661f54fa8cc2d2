/*
 * Creates the binding for a RryProductDetailActivity3 from the same target, finder and source, and
 * returns it as the Unbinder that later releases the bound views.
 */
package com.app.renrenying.feature.Product.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RryProductDetailActivity3_ViewBinder implements ViewBinder<RryProductDetailActivity3> {
  @Override
  public Unbinder bind(Finder finder, RryProductDetailActivity3 target, Object source) {
    return new RryProductDetailActivity3_ViewBinding<>(target, finder, source);
  }
}
