/*
 * Binds an RryUrgentActivity by creating RryUrgentActivity_ViewBinding for the given target,
 * finder and source, returned as the Unbinder that later clears it.
 */
package com.app.renrenying.feature.Personal.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RryUrgentActivity_ViewBinder implements ViewBinder<RryUrgentActivity> {
  @Override
  public Unbinder bind(Finder finder, RryUrgentActivity target, Object source) {
    return new RryUrgentActivity_ViewBinding<>(target, finder, source);
  }
}
