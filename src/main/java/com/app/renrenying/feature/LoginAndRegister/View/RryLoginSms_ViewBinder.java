/*
 * Factory that ButterKnife calls to create an RryLoginSms_ViewBinding for a target activity and
 * the source its views are looked up in.
 */
package com.app.renrenying.feature.LoginAndRegister.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RryLoginSms_ViewBinder implements ViewBinder<RryLoginSms> {
  @Override
  public Unbinder bind(Finder finder, RryLoginSms target, Object source) {
    return new RryLoginSms_ViewBinding<>(target, finder, source);
  }
}
