/*
 * Connects RryMyProjectActivity's five view fields to its layout by id, and makes the back icon
 * call the activity's onViewClicked(). Only the back icon gets a debouncing click listener; the
 * title, list, refresh layout and empty-state view are plain lookups. unbind() nulls every field,
 * detaches the single listener and clears target, so a second call throws.
 */
package com.app.renrenying.feature.Personal.View;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.app.renrenying.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RryMyProjectActivity_ViewBinding<T extends RryMyProjectActivity> implements Unbinder {
  protected T target;

  private View txvLeftView;

  public RryMyProjectActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.txv_left, "field 'txvLeft' and method 'onViewClicked'");
    target.txvLeft = finder.castView(view, R.id.txv_left, "field 'txvLeft'", ImageView.class);
    txvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This calls the no-argument overload, which takes no view because the activity handles
        // just this one click.
        target.onViewClicked();
      }
    });
    target.txvTitleDetails = finder.findRequiredViewAsType(source, R.id.txv_title_details, "field 'txvTitleDetails'", TextView.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rlNoData = finder.findRequiredViewAsType(source, R.id.rl_no_data, "field 'rlNoData'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of the first unbind(), so any later call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txvLeft = null;
    target.txvTitleDetails = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.rlNoData = null;

    // Removing the listener drops its captured reference to the activity.
    txvLeftView.setOnClickListener(null);
    txvLeftView = null;

    this.target = null;
  }
}
