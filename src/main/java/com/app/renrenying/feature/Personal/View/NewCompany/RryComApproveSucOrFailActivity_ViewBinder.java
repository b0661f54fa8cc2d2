/*
 * Lets ButterKnife's Finder-based binding bind RryComApproveSucOrFailActivity: bind builds the
 * matching ViewBinding, which looks up the views and wires the clicks, and returns it as the
 * Unbinder.
 */
package com.app.renrenying.feature.Personal.View.NewCompany;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RryComApproveSucOrFailActivity_ViewBinder implements ViewBinder<RryComApproveSucOrFailActivity> {
  @Override
  public Unbinder bind(Finder finder, RryComApproveSucOrFailActivity target, Object source) {
    return new RryComApproveSucOrFailActivity_ViewBinding<>(target, finder, source);
  }
}
