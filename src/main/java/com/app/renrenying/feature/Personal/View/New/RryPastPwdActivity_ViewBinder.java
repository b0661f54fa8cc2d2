/*
 * Butter Knife entry point that binds a RryPastPwdActivity by creating its
 * RryPastPwdActivity_ViewBinding and returning it as the Unbinder.
 */
package com.app.renrenying.feature.Personal.View.New;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RryPastPwdActivity_ViewBinder implements ViewBinder<RryPastPwdActivity> {
  @Override
  public Unbinder bind(Finder finder, RryPastPwdActivity target, Object source) {
    return new RryPastPwdActivity_ViewBinding<>(target, finder, source);
  }
}
