/*
 * Looks up the cumulative-return screen's views by resource id, stores them in the activity's
 * fields and wires the back image's click to onViewClicked. unbind later nulls each of those
 * fields and removes the listener. If a required view is missing or has the wrong type, the Finder
 * fails during construction, and unbind may be called only once.
 */
package com.app.renrenying.feature.Personal.View;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.app.renrenying.R;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RryCumulativeReturnActivity_ViewBinding<T extends RryCumulativeReturnActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the clicked view so that unbind can still detach its listener after the target's field
   * has been cleared.
   */
  private View txvLeftView;

  public RryCumulativeReturnActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The view is looked up as a plain View first because it both fills a field and receives the
    // listener. castView then checks that it is an ImageView.
    view = finder.findRequiredView(source, R.id.txv_left, "field 'txvLeft' and method 'onViewClicked'");
    target.txvLeft = finder.castView(view, R.id.txv_left, "field 'txvLeft'", ImageView.class);
    txvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.txvTitleDetails = finder.findRequiredViewAsType(source, R.id.txv_title_details, "field 'txvTitleDetails'", TextView.class);
    target.header = finder.findRequiredViewAsType(source, R.id.header, "field 'header'", MaterialHeader.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.txvRight = finder.findRequiredViewAsType(source, R.id.txv_right, "field 'txvRight'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Once target is null the binding is spent, and a repeated unbind throws here instead of
    // touching fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txvLeft = null;
    target.txvTitleDetails = null;
    target.header = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.txvRight = null;

    txvLeftView.setOnClickListener(null);
    txvLeftView = null;

    this.target = null;
  }
}
