/*
 * Binds RryAssetsActivity's view fields and click handling, and later releases them. The
 * constructor looks up each required view through the Finder and casts it to the field's type. The
 * back image and the month and day views also get a debouncing click listener that forwards to
 * onViewClicked. Those three views are kept so unbind can detach their listeners. unbind then
 * nulls every target field and its own target, so a second call throws.
 */
package com.app.renrenying.feature.Personal.View;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.app.renrenying.R;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;

public class RryAssetsActivity_ViewBinding<T extends RryAssetsActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  protected T target;

  private View txvLeftView;

  private View tvMonthView;

  private View tvDayView;

  public RryAssetsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description string names the field and method, and it is used in the exception thrown
    // when the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.txv_left, "field 'txvLeft' and method 'onViewClicked'");
    target.txvLeft = finder.castView(view, R.id.txv_left, "field 'txvLeft'", ImageView.class);
    txvLeftView = view;
    // A debouncing listener ignores further clicks on debounced views until the current click has
    // been handled, so a double tap cannot finish the activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and cast in one step, and no reference to them
    // is kept here.
    target.txvTitleDetails = finder.findRequiredViewAsType(source, R.id.txv_title_details, "field 'txvTitleDetails'", TextView.class);
    target.pieChart = finder.findRequiredViewAsType(source, R.id.pieChart, "field 'pieChart'", PieChart.class);
    target.availabeBalance = finder.findRequiredViewAsType(source, R.id.availabe_balance, "field 'availabeBalance'", TextView.class);
    target.tvPrincipal = finder.findRequiredViewAsType(source, R.id.tv_principal, "field 'tvPrincipal'", TextView.class);
    target.tvIncome = finder.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", TextView.class);
    target.tvIncomeAll = finder.findRequiredViewAsType(source, R.id.tv_income_all, "field 'tvIncomeAll'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_month, "field 'tvMonth' and method 'onViewClicked'");
    target.tvMonth = finder.castView(view, R.id.tv_month, "field 'tvMonth'", TextView.class);
    tvMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_day, "field 'tvDay' and method 'onViewClicked'");
    target.tvDay = finder.castView(view, R.id.tv_day, "field 'tvDay'", TextView.class);
    tvDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llZoushi = finder.findRequiredViewAsType(source, R.id.ll_zoushi, "field 'llZoushi'", RelativeLayout.class);
    target.lineChart = finder.findRequiredViewAsType(source, R.id.lineChart, "field 'lineChart'", LineChart.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails fast instead of dereferencing views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txvLeft = null;
    target.txvTitleDetails = null;
    target.pieChart = null;
    target.availabeBalance = null;
    target.tvPrincipal = null;
    target.tvIncome = null;
    target.tvIncomeAll = null;
    target.tvMonth = null;
    target.tvDay = null;
    target.llZoushi = null;
    target.lineChart = null;

    // Listeners are removed through the kept references before those references are dropped; after
    // that, there would be no way to reach them.
    txvLeftView.setOnClickListener(null);
    txvLeftView = null;
    tvMonthView.setOnClickListener(null);
    tvMonthView = null;
    tvDayView.setOnClickListener(null);
    tvDayView = null;

    // Clearing target makes any later unbind call throw.
    this.target = null;
  }
}
