/*
 * Binds the calendar screen's views into the fields of an RryCalendarActivity and releases them
 * again. The constructor looks up each view by its resource id in the source. If any required view
 * is missing or has the wrong type, the Finder fails. It also hooks the back image's click to
 * onViewClicked. unbind nulls every field the constructor set and detaches that listener, and it
 * may run only once per binding.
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
import com.necer.ncalendar.calendar.NCalendar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RryCalendarActivity_ViewBinding<T extends RryCalendarActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can remove the click listener from the same view it was attached to.
   */
  private View txvLeftView;

  public RryCalendarActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvYear = finder.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.tvMonth = finder.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ncalendar = finder.findRequiredViewAsType(source, R.id.ncalendarrrr, "field 'ncalendar'", NCalendar.class);
    View view;
    view = finder.findRequiredView(source, R.id.txv_left, "field 'txvLeft' and method 'onViewClicked'");
    target.txvLeft = finder.castView(view, R.id.txv_left, "field 'txvLeft'", ImageView.class);
    txvLeftView = view;
    // DebouncingOnClickListener collapses rapid repeated clicks, so a quick double tap on the back
    // image reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.txvTitleDetails = finder.findRequiredViewAsType(source, R.id.txv_title_details, "field 'txvTitleDetails'", TextView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the first one cleared target, instead of writing into a
    // released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvYear = null;
    target.tvMonth = null;
    target.recyclerView = null;
    target.ncalendar = null;
    target.txvLeft = null;
    target.txvTitleDetails = null;
    target.refreshLayout = null;

    txvLeftView.setOnClickListener(null);
    txvLeftView = null;

    this.target = null;
  }
}
