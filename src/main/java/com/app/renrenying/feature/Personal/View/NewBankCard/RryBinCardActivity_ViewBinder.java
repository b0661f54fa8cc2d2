/*
 * bind returns a new RryBinCardActivity_ViewBinding for the target and source, which does all view
 * lookup and click wiring and serves as the handle for unbinding.
 */
package com.app.renrenying.feature.Personal.View.NewBankCard;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RryBinCardActivity_ViewBinder implements ViewBinder<RryBinCardActivity> {
  @Override public Unbinder bind(Finder finder, RryBinCardActivity target, Object source) {
    return new RryBinCardActivity_ViewBinding<>(target, finder, source);
  }
}
