/*
 * Sets RryProductFragment's four annotated view fields from the source and clears them again on
 * unbind, holding the fragment until then.
 */
package com.app.renrenying.feature.Home.View;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.app.renrenying.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RryProductFragment_ViewBinding<T extends RryProductFragment> implements Unbinder {
  protected T target;

  public RryProductFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of the wrong type fails here instead of
    // leaving a null field.
    target.txvTitleDetails = finder.findRequiredViewAsType(source, R.id.txv_title_details, "field 'txvTitleDetails'", TextView.class);
    target.titleLeft = finder.findRequiredViewAsType(source, R.id.title_left, "field 'titleLeft'", LinearLayout.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first one drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txvTitleDetails = null;
    target.titleLeft = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    this.target = null;
  }
}
