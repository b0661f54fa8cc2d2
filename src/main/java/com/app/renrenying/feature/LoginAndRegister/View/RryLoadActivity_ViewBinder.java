/*
 * ButterKnife binder for RryLoadActivity: bind passes the target, finder and source to a new
 * RryLoadActivity_ViewBinding and returns that as the Unbinder.
 */
package com.app.renrenying.feature.LoginAndRegister.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RryLoadActivity_ViewBinder implements ViewBinder<com.app.renrenying.feature.LoginAndRegister.View.RryLoadActivity> {
  @Override
  public Unbinder bind(Finder finder, com.app.renrenying.feature.LoginAndRegister.View.RryLoadActivity target, Object source) {
    return new RryLoadActivity_ViewBinding<>(target, finder, source);
  }
}
