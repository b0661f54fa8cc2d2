/*
 * Connects Butter Knife to RryRegistPasswd: bind creates a RryRegistPasswd_ViewBinding for the
 * target and source and returns it as the Unbinder.
 */
package com.app.renrenying.feature.LoginAndRegister.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RryRegistPasswd_ViewBinder implements ViewBinder<RryRegistPasswd> {
  @Override public Unbinder bind(Finder finder, RryRegistPasswd target, Object source) {
    return new RryRegistPasswd_ViewBinding<>(target, finder, source);
  }
}
