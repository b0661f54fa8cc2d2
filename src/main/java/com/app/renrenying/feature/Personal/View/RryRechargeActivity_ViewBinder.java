/*
 * ButterKnife calls bind to attach RryRechargeActivity's views; it returns a
 * RryRechargeActivity_ViewBinding, which does the lookups and serves as the Unbinder.
 */
package com.app.renrenying.feature.Personal.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RryRechargeActivity_ViewBinder implements ViewBinder<RryRechargeActivity> {
  @Override
  public Unbinder bind(Finder finder, RryRechargeActivity target, Object source) {
    return new RryRechargeActivity_ViewBinding<>(target, finder, source);
  }
}
