/*
 * Gives ButterKnife a RryOpenAccountActivity_ViewBinding for the activity; it looks views up
 * through the Finder in source.
 */
package com.app.renrenying.feature.Personal.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RryOpenAccountActivity_ViewBinder implements ViewBinder<RryOpenAccountActivity> {
  @Override
  public Unbinder bind(Finder finder, RryOpenAccountActivity target, Object source) {
    return new RryOpenAccountActivity_ViewBinding<>(target, finder, source);
  }
}
