/*
 * bind makes a RryWithdrawActivity_ViewBinding from the activity, finder and source and returns it
 * as the Unbinder.
 */
package com.app.renrenying.feature.Personal.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RryWithdrawActivity_ViewBinder implements ViewBinder<RryWithdrawActivity> {
    @Override
    public Unbinder bind(Finder finder, RryWithdrawActivity target, Object source) {
      return new RryWithdrawActivity_ViewBinding<>(target, finder, source);
    }
  }
