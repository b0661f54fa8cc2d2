/*
 * Creates the binding for a RryForgetFinishActivity by passing finder, target and source to
 * RryForgetFinishActivity_ViewBinding, whose constructor performs every lookup.
 */
package com.app.renrenying.feature.LoginAndRegister.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RryForgetFinishActivity_ViewBinder implements ViewBinder<RryForgetFinishActivity> {
  @Override
  public Unbinder bind(Finder finder, RryForgetFinishActivity target, Object source) {
    return new RryForgetFinishActivity_ViewBinding<>(target, finder, source);
  }
}
