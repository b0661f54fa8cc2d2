/*
 * Factory the binding library calls to bind an RryCumulativeReturnActivity; it only creates the
 * matching ViewBinding, which does all the lookups.
 */
package com.app.renrenying.feature.Personal.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RryCumulativeReturnActivity_ViewBinder implements ViewBinder<RryCumulativeReturnActivity> {
  @Override
  public Unbinder bind(Finder finder, RryCumulativeReturnActivity target, Object source) {
    return new RryCumulativeReturnActivity_ViewBinding<>(target, finder, source);
  }
}
