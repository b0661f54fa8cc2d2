/*
 * Connects Butter Knife to RryRegistPhone: bind creates a RryRegistPhone_ViewBinding for the
 * target and source and returns it as the Unbinder.
 */
package com.app.renrenying.feature.LoginAndRegister.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RryRegistPhone_ViewBinder implements ViewBinder<RryRegistPhone> {
  @Override public Unbinder bind(Finder finder, RryRegistPhone target, Object source) {
    return new RryRegistPhone_ViewBinding<>(target, finder, source);
  }
}
