/*
 * Binding entry for RryLoginGestureActivity; it hands the target, finder and source to
 * RryLoginGestureActivity_ViewBinding, which performs the lookups.
 */
package com.app.renrenying.feature.Personal.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RryLoginGestureActivity_ViewBinder implements ViewBinder<RryLoginGestureActivity> {
  @Override
  public Unbinder bind(Finder finder, RryLoginGestureActivity target, Object source) {
    return new RryLoginGestureActivity_ViewBinding<>(target, finder, source);
  }
}
