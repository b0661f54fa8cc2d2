/*
 * Used by ButterKnife to bind an RryUpdateAppActivity: it just builds a
 * RryUpdateAppActivity_ViewBinding from the given finder and source.
 */
package com.app.renrenying.feature.Personal.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RryUpdateAppActivity_ViewBinder implements ViewBinder<RryUpdateAppActivity> {
  @Override
  public Unbinder bind(Finder finder, RryUpdateAppActivity target, Object source) {
    return new RryUpdateAppActivity_ViewBinding<>(target, finder, source);
  }
}
