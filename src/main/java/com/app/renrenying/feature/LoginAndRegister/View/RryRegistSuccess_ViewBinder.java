/*
 * Factory that ButterKnife calls to build the view binding for RryRegistSuccess, passing the
 * finder and source straight through.
 */
package com.app.renrenying.feature.LoginAndRegister.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RryRegistSuccess_ViewBinder implements ViewBinder<RryRegistSuccess> {
  @Override
  public Unbinder bind(Finder finder, RryRegistSuccess target, Object source) {
    return new RryRegistSuccess_ViewBinding<>(target, finder, source);
  }
}
