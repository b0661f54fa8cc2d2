/*
 * Creates the binding for an RryGestureLockActivity when the binding library binds it; all view
 * lookups happen in that binding's constructor.
 */
package com.app.renrenying.feature.Personal.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RryGestureLockActivity_ViewBinder implements ViewBinder<RryGestureLockActivity> {
  @Override
  public Unbinder bind(Finder finder, RryGestureLockActivity target, Object source) {
    return new RryGestureLockActivity_ViewBinding<>(target, finder, source);
  }
}
