/*
 * Factory for RryTradPwdActivity; bind only creates the binding object that wires the target's
 * views and clicks.
 */
package com.app.renrenying.feature.Personal.View.NewPersonProve;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RryTradPwdActivity_ViewBinder implements ViewBinder<RryTradPwdActivity> {
  @Override
  public Unbinder bind(Finder finder, RryTradPwdActivity target, Object source) {
    return new RryTradPwdActivity_ViewBinding<>(target, finder, source);
  }
}
