/*
 * Creates the RryForgetActivity_ViewBinding that binds an RryForgetActivity's views and returns it
 * as the Unbinder used to clear them.
 */
package com.app.renrenying.feature.LoginAndRegister.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RryForgetActivity_ViewBinder implements ViewBinder<RryForgetActivity> {
  @Override
  public Unbinder bind(Finder finder, RryForgetActivity target, Object source) {
    return new RryForgetActivity_ViewBinding<>(target, finder, source);
  }
}
