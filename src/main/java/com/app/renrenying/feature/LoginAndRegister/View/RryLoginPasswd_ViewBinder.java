/*
 * Gives ButterKnife's finder-based binding an entry point that creates RryLoginPasswd_ViewBinding
 * for the given activity and source.
 */
package com.app.renrenying.feature.LoginAndRegister.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RryLoginPasswd_ViewBinder implements ViewBinder<RryLoginPasswd> {
  @Override
  public Unbinder bind(Finder finder, RryLoginPasswd target, Object source) {
    return new RryLoginPasswd_ViewBinding<>(target, finder, source);
  }
}
