/*
 * Gives ButterKnife the binder for the gesture check screen: bind returns a new
 * VerificateGestureActivity_ViewBinding for the target, finder and source.
 */
package com.app.renrenying.feature.Personal.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VerificateGestureActivity_ViewBinder implements ViewBinder<VerificateGestureActivity> {
  @Override
  public Unbinder bind(Finder finder, VerificateGestureActivity target, Object source) {
    return new VerificateGestureActivity_ViewBinding<>(target, finder, source);
  }
}
