package com.app.renrenying.feature.Personal.View.NewPersonProve;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife looks up this class to build the binding for RryPersonalBindCardActivity.
 */
public final class RryPersonalBindCardActivity_ViewBinder implements ViewBinder<RryPersonalBindCardActivity> {
  @Override
  public Unbinder bind(Finder finder, RryPersonalBindCardActivity target, Object source) {
    return new RryPersonalBindCardActivity_ViewBinding<>(target, finder, source);
  }
}
