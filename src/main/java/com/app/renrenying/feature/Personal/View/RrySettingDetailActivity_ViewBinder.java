/*
 * Gives ButterKnife the binding for the settings activity by creating a
 * RrySettingDetailActivity_ViewBinding for the given target, finder and source.
 */
package com.app.renrenying.feature.Personal.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RrySettingDetailActivity_ViewBinder implements ViewBinder<RrySettingDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, RrySettingDetailActivity target, Object source) {
    return new RrySettingDetailActivity_ViewBinding<>(target, finder, source);
  }
}
