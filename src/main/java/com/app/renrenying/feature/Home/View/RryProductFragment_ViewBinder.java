/*
 * Gives ButterKnife a RryProductFragment_ViewBinding that fills the fragment's annotated view
 * fields from the given source.
 */
package com.app.renrenying.feature.Home.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RryProductFragment_ViewBinder implements ViewBinder<RryProductFragment> {
  @Override
  public Unbinder bind(Finder finder, RryProductFragment target, Object source) {
    return new RryProductFragment_ViewBinding<>(target, finder, source);
  }
}
