/*
 * Creates the RryModifyPhoneActivity_ViewBinding that wires a RryModifyPhoneActivity's views, and
 * returns it as the Unbinder used to release them.
 */
package com.app.renrenying.feature.Personal.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RryModifyPhoneActivity_ViewBinder implements ViewBinder<RryModifyPhoneActivity> {
  @Override
  public Unbinder bind(Finder finder, RryModifyPhoneActivity target, Object source) {
    return new RryModifyPhoneActivity_ViewBinding<>(target, finder, source);
  }
}
