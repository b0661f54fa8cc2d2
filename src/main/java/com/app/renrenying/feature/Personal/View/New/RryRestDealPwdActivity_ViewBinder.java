/*
 * Builds a RryRestDealPwdActivity_ViewBinding for the target activity and source, and returns it
 * as the Unbinder that later clears those bindings.
 */
package com.app.renrenying.feature.Personal.View.New;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RryRestDealPwdActivity_ViewBinder implements ViewBinder<RryRestDealPwdActivity> {
  @Override public Unbinder bind(Finder finder, RryRestDealPwdActivity target, Object source) {
    return new RryRestDealPwdActivity_ViewBinding<>(target, finder, source);
  }
}
