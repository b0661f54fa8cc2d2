/*
 * Creates RryCalendarActivity_ViewBinding for the given target and source and returns it as the
 * Unbinder that later releases the binding.
 */
package com.app.renrenying.feature.Personal.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RryCalendarActivity_ViewBinder implements ViewBinder<RryCalendarActivity> {
  @Override
  public Unbinder bind(Finder finder, RryCalendarActivity target, Object source) {
    return new RryCalendarActivity_ViewBinding<>(target, finder, source);
  }
}
