/*
 * ButterKnife entry point that binds RrySettingActivity by creating its generated ViewBinding from
 * the given finder and source.
 */
package com.app.renrenying.feature.Personal.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RrySettingActivity_ViewBinder implements ViewBinder<RrySettingActivity> {
  @Override
  public Unbinder bind(Finder finder, RrySettingActivity target, Object source) {
    return new RrySettingActivity_ViewBinding<>(target, finder, source);
  }
}
