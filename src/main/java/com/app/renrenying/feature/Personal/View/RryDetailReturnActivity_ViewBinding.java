/*
 * Fills the detail-return screen's four view fields by resource id and clears them on unbind. No
 * click listeners are registered here, so the back image gets no handler from this binding, and
 * unbind only has fields to null.
 */
package com.app.renrenying.feature.Personal.View;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.app.renrenying.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RryDetailReturnActivity_ViewBinding<T extends RryDetailReturnActivity> implements Unbinder {
  protected T target;

  public RryDetailReturnActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.txvLeft = finder.findRequiredViewAsType(source, R.id.txv_left, "field 'txvLeft'", ImageView.class);
    target.txvTitleDetails = finder.findRequiredViewAsType(source, R.id.txv_title_details, "field 'txvTitleDetails'", TextView.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a repeated unbind: after the first call target is null and this throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txvLeft = null;
    target.txvTitleDetails = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    this.target = null;
  }
}
