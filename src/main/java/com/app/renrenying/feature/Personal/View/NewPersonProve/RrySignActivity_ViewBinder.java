/*
 * Lets ButterKnife bind RrySignActivity by creating a RrySignActivity_ViewBinding for the target
 * and source, returned as the Unbinder that later undoes the binding.
 */
package com.app.renrenying.feature.Personal.View.NewPersonProve;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RrySignActivity_ViewBinder implements ViewBinder<RrySignActivity> {
  @Override
  public Unbinder bind(Finder finder, RrySignActivity target, Object source) {
    return new RrySignActivity_ViewBinding<>(target, finder, source);
  }
}
