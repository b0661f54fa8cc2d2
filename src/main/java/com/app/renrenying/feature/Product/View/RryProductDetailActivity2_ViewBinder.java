/*
 * Creates the binding for a RryProductDetailActivity2, whose constructor looks up all views at
 * once; the returned Unbinder is what later releases them.
 */
package com.app.renrenying.feature.Product.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RryProductDetailActivity2_ViewBinder implements ViewBinder<RryProductDetailActivity2> {
  @Override
  public Unbinder bind(Finder finder, RryProductDetailActivity2 target, Object source) {
    return new RryProductDetailActivity2_ViewBinding<>(target, finder, source);
  }
}
