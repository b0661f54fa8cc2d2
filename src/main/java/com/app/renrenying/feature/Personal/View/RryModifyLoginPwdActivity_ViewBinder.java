/*
 * Implements ButterKnife's ViewBinder for RryModifyLoginPwdActivity: bind hands finder, target and
 * source to a new RryModifyLoginPwdActivity_ViewBinding and returns it as the Unbinder.
 */
package com.app.renrenying.feature.Personal.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RryModifyLoginPwdActivity_ViewBinder implements ViewBinder<RryModifyLoginPwdActivity> {
  @Override
  public Unbinder bind(Finder finder, RryModifyLoginPwdActivity target, Object source) {
    return new RryModifyLoginPwdActivity_ViewBinding<>(target, finder, source);
  }
}
