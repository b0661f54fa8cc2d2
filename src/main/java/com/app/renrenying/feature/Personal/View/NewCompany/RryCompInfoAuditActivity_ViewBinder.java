/*
 * Connects ButterKnife to the activity: bind passes the target, finder and source into a new
 * RryCompInfoAuditActivity_ViewBinding and returns it as the Unbinder.
 */
package com.app.renrenying.feature.Personal.View.NewCompany;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RryCompInfoAuditActivity_ViewBinder implements ViewBinder<RryCompInfoAuditActivity> {
  @Override
  public Unbinder bind(Finder finder, RryCompInfoAuditActivity target, Object source) {
    return new RryCompInfoAuditActivity_ViewBinding<>(target, finder, source);
  }
}
