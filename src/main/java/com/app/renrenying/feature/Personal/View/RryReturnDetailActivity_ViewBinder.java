/*
 * ButterKnife entry point that binds RryReturnDetailActivity by creating its generated ViewBinding
 * from the given finder and source.
 */
package com.app.renrenying.feature.Personal.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RryReturnDetailActivity_ViewBinder implements ViewBinder<RryReturnDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, RryReturnDetailActivity target, Object source) {
    return new RryReturnDetailActivity_ViewBinding<>(target, finder, source);
  }
}
