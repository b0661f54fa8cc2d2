/*
 * Gives ButterKnife its binder for RryQRCodeActivity: bind returns a new ViewBinding, which does
 * the lookups and serves as the Unbinder.
 */
package com.app.renrenying.feature.Personal.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RryQRCodeActivity_ViewBinder implements ViewBinder<RryQRCodeActivity> {
  @Override
  public Unbinder bind(Finder finder, RryQRCodeActivity target, Object source) {
    return new RryQRCodeActivity_ViewBinding<>(target, finder, source);
  }
}
