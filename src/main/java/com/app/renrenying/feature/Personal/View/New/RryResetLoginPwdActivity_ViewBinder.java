/*
 * Butter Knife entry point that binds a RryResetLoginPwdActivity by creating its
 * RryResetLoginPwdActivity_ViewBinding and returning it as the Unbinder.
 */
package com.app.renrenying.feature.Personal.View.New;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RryResetLoginPwdActivity_ViewBinder implements ViewBinder<RryResetLoginPwdActivity> {
  @Override
  public Unbinder bind(Finder finder, RryResetLoginPwdActivity target, Object source) {
    return new RryResetLoginPwdActivity_ViewBinding<>(target, finder, source);
  }
}
