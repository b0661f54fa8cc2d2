/*
 * Attaches the list activity's layout views to its fields and wires the back image to
 * onViewClicked. The constructor looks up every required id in the source, and Butter Knife throws
 * if an id is missing or has the wrong type. The binding keeps the target and the clickable view
 * until unbind clears them.
 */
package com.app.renrenying.feature.Product.View;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.app.renrenying.R;
import com.app.renrenying.widget.LoadMoreRecyclerView;

public class RryBuyListActivity_ViewBinding<T extends RryBuyListActivity> implements Unbinder {
  protected T target;

  private View txvLeftView;

  public RryBuyListActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.txvTitleDetails = finder.findRequiredViewAsType(source, R.id.txv_title_details, "field 'txvTitleDetails'", TextView.class);
    View view;
    // The view is found and cast in two separate steps so the raw view can be kept in txvLeftView,
    // where unbind later removes its listener.
    view = finder.findRequiredView(source, R.id.txv_left, "field 'txv_left' and method 'onViewClicked'");
    target.txv_left = finder.castView(view, R.id.txv_left, "field 'txv_left'", ImageView.class);
    txvLeftView = view;
    // Butter Knife's debouncing listener drops further clicks that arrive within the same frame,
    // so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txv_amount = finder.findRequiredViewAsType(source, R.id.txv_amount, "field 'txv_amount'", TextView.class);
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", LoadMoreRecyclerView.class);
    target.rlNoData = finder.findRequiredViewAsType(source, R.id.rl_no_data, "field 'rlNoData'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second unbind call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txvTitleDetails = null;
    target.txv_left = null;
    target.txv_amount = null;
    target.mRecyclerView = null;
    target.rlNoData = null;

    // Detaching the listener removes the anonymous class, which holds a reference to the activity
    // through target.
    txvLeftView.setOnClickListener(null);
    txvLeftView = null;

    this.target = null;
  }
}
