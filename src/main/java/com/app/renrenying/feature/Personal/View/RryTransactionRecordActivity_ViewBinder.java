/*
 * Entry point that ButterKnife calls to bind the activity. bind only constructs the ViewBinding,
 * whose constructor does all lookups and wiring.
 */
package com.app.renrenying.feature.Personal.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings("unchecked")
public final class RryTransactionRecordActivity_ViewBinder
    implements ViewBinder<RryTransactionRecordActivity> {
  @Override
  public Unbinder bind(Finder finder, RryTransactionRecordActivity target, Object source) {
    return new RryTransactionRecordActivity_ViewBinding<>(target, finder, source);
  }
}
