/*
 * Factory that ButterKnife.bind uses to create the RryRegistSms_ViewBinding that wires the
 * activity's views.
 */
package com.app.renrenying.feature.LoginAndRegister.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RryRegistSms_ViewBinder implements ViewBinder<RryRegistSms> {
  @Override
  public Unbinder bind(Finder finder, RryRegistSms target, Object source) {
    return new RryRegistSms_ViewBinding<>(target, finder, source);
  }
}
