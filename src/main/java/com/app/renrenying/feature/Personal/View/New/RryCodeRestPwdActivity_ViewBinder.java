/*
 * Butter Knife entry point whose bind creates the RryCodeRestPwdActivity_ViewBinding that looks up
 * views and attaches click listeners for the target.
 */
package com.app.renrenying.feature.Personal.View.New;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RryCodeRestPwdActivity_ViewBinder implements ViewBinder<RryCodeRestPwdActivity> {
  @Override public Unbinder bind(Finder finder, RryCodeRestPwdActivity target, Object source) {
    return new RryCodeRestPwdActivity_ViewBinding<>(target, finder, source);
  }
}
