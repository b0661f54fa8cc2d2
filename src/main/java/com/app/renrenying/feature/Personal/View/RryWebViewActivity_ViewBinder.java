/*
 * Binds an RryWebViewActivity by creating RryWebViewActivity_ViewBinding for the given target,
 * finder and source, returned as its Unbinder.
 */
package com.app.renrenying.feature.Personal.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RryWebViewActivity_ViewBinder implements ViewBinder<RryWebViewActivity> {
  @Override
  public Unbinder bind(Finder finder, RryWebViewActivity target, Object source) {
    return new RryWebViewActivity_ViewBinding<>(target, finder, source);
  }
}
