/*
 * Butter Knife entry point for RryHomeFragment: bind builds an RryHomeFragment_ViewBinding, which
 * looks up the views and serves as the Unbinder.
 */
package com.app.renrenying.feature.Home.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RryHomeFragment_ViewBinder implements ViewBinder<RryHomeFragment> {
  @Override
  public Unbinder bind(Finder finder, RryHomeFragment target, Object source) {
    return new RryHomeFragment_ViewBinding<>(target, finder, source);
  }
}
