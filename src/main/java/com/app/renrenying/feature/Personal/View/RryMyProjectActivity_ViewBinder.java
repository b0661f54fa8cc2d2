/*
 * Creates the RryMyProjectActivity_ViewBinding that wires a RryMyProjectActivity's views, and
 * returns it as the Unbinder that releases them.
 */
package com.app.renrenying.feature.Personal.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RryMyProjectActivity_ViewBinder implements ViewBinder<RryMyProjectActivity> {
  @Override
  public Unbinder bind(Finder finder, RryMyProjectActivity target, Object source) {
    return new RryMyProjectActivity_ViewBinding<>(target, finder, source);
  }
}
