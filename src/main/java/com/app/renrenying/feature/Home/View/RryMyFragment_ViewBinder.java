/*
 * Butter Knife entry point for RryMyFragment: bind creates an RryMyFragment_ViewBinding for the
 * given target and source and returns it as the Unbinder.
 */
package com.app.renrenying.feature.Home.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RryMyFragment_ViewBinder implements ViewBinder<RryMyFragment> {
  @Override
  public Unbinder bind(Finder finder, RryMyFragment target, Object source) {
    return new RryMyFragment_ViewBinding<>(target, finder, source);
  }
}
