/*
 * Creates the RryProductDetailActivity view binding for ButterKnife; the returned Unbinder is what
 * the caller later uses to undo that binding.
 */
package com.app.renrenying.feature.Product.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RryProductDetailActivity_ViewBinder implements ViewBinder<RryProductDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, RryProductDetailActivity target, Object source) {
    return new RryProductDetailActivity_ViewBinding<>(target, finder, source);
  }
}
