/*
 * Implements ButterKnife's ViewBinder for RryModifyNickActivity: bind creates an
 * RryModifyNickActivity_ViewBinding for target and source and returns it as the Unbinder.
 */
package com.app.renrenying.feature.Personal.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RryModifyNickActivity_ViewBinder implements ViewBinder<RryModifyNickActivity> {
  @Override
  public Unbinder bind(Finder finder, RryModifyNickActivity target, Object source) {
    return new RryModifyNickActivity_ViewBinding<>(target, finder, source);
  }
}
