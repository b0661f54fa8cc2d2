/*
 * Gives ButterKnife a RryOpenLockActivity_ViewBinding for the activity; it resolves views through
 * the Finder in source.
 */
package com.app.renrenying.feature.Personal.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RryOpenLockActivity_ViewBinder implements ViewBinder<RryOpenLockActivity> {
  @Override
  public Unbinder bind(Finder finder, RryOpenLockActivity target, Object source) {
    return new RryOpenLockActivity_ViewBinding<>(target, finder, source);
  }
}
