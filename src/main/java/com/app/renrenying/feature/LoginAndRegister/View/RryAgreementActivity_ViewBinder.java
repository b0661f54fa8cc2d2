/*
 * Creates a binding that looks up and attaches an RryAgreementActivity's views, returning it as
 * the Unbinder that later clears them.
 */
package com.app.renrenying.feature.LoginAndRegister.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RryAgreementActivity_ViewBinder implements ViewBinder<RryAgreementActivity> {
  @Override
  public Unbinder bind(Finder finder, RryAgreementActivity target, Object source) {
    return new RryAgreementActivity_ViewBinding<>(target, finder, source);
  }
}
