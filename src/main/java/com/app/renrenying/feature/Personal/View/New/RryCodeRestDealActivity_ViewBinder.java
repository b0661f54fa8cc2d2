/*
 * Hook that ButterKnife.bind uses to create a RryCodeRestDealActivity_ViewBinding for the activity
 * from the given finder and source.
 */
package com.app.renrenying.feature.Personal.View.New;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RryCodeRestDealActivity_ViewBinder implements ViewBinder<RryCodeRestDealActivity> {
  @Override
  public Unbinder bind(Finder finder, RryCodeRestDealActivity target, Object source) {
    return new RryCodeRestDealActivity_ViewBinding<>(target, finder, source);
  }
}
