/*
 * Binds the RryReturnDetailActivity view fields to the layout views the finder looks up by id. It
 * also routes clicks on the back image to onViewClicked. unbind nulls every field, detaches the
 * click listener and clears the target.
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

public class RryReturnDetailActivity_ViewBinding<T extends RryReturnDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the clicked view so that unbind can remove its listener.
   */
  private View view2131755702;

  public RryReturnDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent. The message string names the field and method
    // that depend on this view.
    view = finder.findRequiredView(source, R.id.txv_left, "field 'txvLeft' and method 'onViewClicked'");
    target.txvLeft = finder.castView(view, R.id.txv_left, "field 'txvLeft'", ImageView.class);
    view2131755702 = view;
    // DebouncingOnClickListener ignores a second click that arrives in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    // A second unbind call throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txvLeft = null;
    target.txvTitleDetails = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.rlNoData = null;

    view2131755702.setOnClickListener(null);
    view2131755702 = null;

    this.target = null;
  }
}
