/*
 * Creates the RryForgetPwdActivity_ViewBinding that fills the activity's view fields and click
 * handlers from the given Finder and source.
 */
package com.app.renrenying.feature.Personal.View.New;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RryForgetPwdActivity_ViewBinder implements ViewBinder<RryForgetPwdActivity> {
  @Override public Unbinder bind(Finder finder, RryForgetPwdActivity target, Object source) {
    return new RryForgetPwdActivity_ViewBinding<>(target, finder, source);
  }
}
