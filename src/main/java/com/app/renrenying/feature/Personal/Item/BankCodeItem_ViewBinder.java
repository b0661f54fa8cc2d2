/*
 * Factory that ButterKnife calls to build the binding that fills BankCodeItem's annotated fields
 * from a given source.
 */
package com.app.renrenying.feature.Personal.Item;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BankCodeItem_ViewBinder implements ViewBinder<BankCodeItem> {
  @Override public Unbinder bind(Finder finder, BankCodeItem target, Object source) {
    return new BankCodeItem_ViewBinding<>(target, finder, source);
  }
}
