/*
 * Entry point for binding an RryDetailReturnActivity; it delegates all view lookups to a new
 * RryDetailReturnActivity_ViewBinding.
 */
package com.app.renrenying.feature.Personal.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RryDetailReturnActivity_ViewBinder implements ViewBinder<RryDetailReturnActivity> {
  @Override
  public Unbinder bind(Finder finder, RryDetailReturnActivity target, Object source) {
    return new RryDetailReturnActivity_ViewBinding<>(target, finder, source);
  }
}
