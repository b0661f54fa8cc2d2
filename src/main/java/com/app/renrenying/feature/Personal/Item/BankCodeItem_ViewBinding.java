/*
 * Fills each @BindView field of BankCodeItem by finding its id in the source and casting it to the
 * declared type. unbind clears the same four fields, and it can run only once per binding.
 */
package com.app.renrenying.feature.Personal.Item;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.app.renrenying.R;

public class BankCodeItem_ViewBinding<T extends BankCodeItem> implements Unbinder {
  protected T target;

  public BankCodeItem_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required. A missing id or a view of the wrong type makes ButterKnife throw,
    // and the quoted field name appears in the error.
    target.txv_bankCode = finder.findRequiredViewAsType(source, R.id.txv_bankCode, "field 'txv_bankCode'", TextView.class);
    target.txv_bankName = finder.findRequiredViewAsType(source, R.id.txv_bankName, "field 'txv_bankName'", TextView.class);
    target.txv_bankTypeName = finder.findRequiredViewAsType(source, R.id.txv_bankTypeName, "field 'txv_bankTypeName'", TextView.class);
    target.ll_bankcode = finder.findRequiredViewAsType(source, R.id.ll_bankcode, "field 'll_bankcode'", LinearLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second unbind always reaches this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txv_bankCode = null;
    target.txv_bankName = null;
    target.txv_bankTypeName = null;
    target.ll_bankcode = null;

    this.target = null;
  }
}
