/*
 * Lets ButterKnife bind RryCompBindCardActivity by creating its ViewBinding from the Finder and
 * source, returned as the Unbinder.
 */
package com.app.renrenying.feature.Personal.View.NewCompany;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RryCompBindCardActivity_ViewBinder implements ViewBinder<RryCompBindCardActivity> {
  @Override
  public Unbinder bind(Finder finder, RryCompBindCardActivity target, Object source) {
    return new RryCompBindCardActivity_ViewBinding<>(target, finder, source);
  }
}
