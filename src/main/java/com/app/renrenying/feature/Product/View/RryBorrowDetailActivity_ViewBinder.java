/*
 * Lets ButterKnife bind this activity: `bind` returns a `RryBorrowDetailActivity_ViewBinding`,
 * which attaches the target's views from the given source.
 */
package com.app.renrenying.feature.Product.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RryBorrowDetailActivity_ViewBinder implements ViewBinder<RryBorrowDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, RryBorrowDetailActivity target, Object source) {
    return new RryBorrowDetailActivity_ViewBinding<>(target, finder, source);
  }
}
