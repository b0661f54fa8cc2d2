/*
 * Gives ButterKnife its binder for RryProductInformationActivity: bind builds the ViewBinding that
 * looks up the views, wires the clicks and is returned as the Unbinder.
 */
package com.app.renrenying.feature.Personal.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RryProductInformationActivity_ViewBinder implements ViewBinder<RryProductInformationActivity> {
  @Override
  public Unbinder bind(Finder finder, RryProductInformationActivity target, Object source) {
    return new RryProductInformationActivity_ViewBinding<>(target, finder, source);
  }
}
