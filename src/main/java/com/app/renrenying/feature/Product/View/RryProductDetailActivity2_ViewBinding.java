/*
 * Connects the views of a layout to fields of a RryProductDetailActivity2 and later undoes that
 * link. The constructor finds each view by resource id through the Finder, casts it to the field's
 * type and assigns it to the target. Seven views get debounced click listeners: txv_left, rl_1 to
 * rl_4, txv_calculator and btn_next. Each listener forwards to the single target.onViewClicked.
 * unbind nulls every bound field, detaches those listeners and may run only once.
 */
package com.app.renrenying.feature.Product.View;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.app.renrenying.R;
import com.app.renrenying.widget.MyNestedScrollView;

/**
 * Implements Unbinder; the caller keeps this object and calls unbind when the target's views must
 * be released.
 */
public class RryProductDetailActivity2_ViewBinding<T extends RryProductDetailActivity2> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats a null here as a repeated call.
   */
  protected T target;

  /**
   * One saved view per clickable view, seven in all, so unbind can still detach each listener
   * after the target fields have been nulled.
   */
  private View txvLeftView;

  private View rl1View;

  private View rl2View;

  private View rl3View;

  private View rl4View;

  private View txvCalculatorView;

  private View btnNextView;

  /**
   * Every lookup is required: a missing id or a view of the wrong class makes the Finder throw, so
   * all of these ids must exist in the layout.
   */
  public RryProductDetailActivity2_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.ll_title = finder.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", LinearLayout.class);
    target.ll_product_head = finder.findRequiredViewAsType(source, R.id.ll_product_head, "field 'll_product_head'", LinearLayout.class);
    // Field and id names differ here: mScrollView comes from R.id.scrollView.
    target.mScrollView = finder.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", MyNestedScrollView.class);
    target.txv_title_details = finder.findRequiredViewAsType(source, R.id.txv_title_details, "field 'txv_title_details'", TextView.class);
    // Finds the view untyped first, so the same instance can be cast for the field, saved for
    // unbind and given a listener.
    View view = finder.findRequiredView(source, R.id.txv_left, "field 'txv_left' and method 'onViewClicked'");
    // Despite its txv prefix, this view is cast to ImageView.
    target.txv_left = finder.castView(view, R.id.txv_left, "field 'txv_left'", ImageView.class);
    txvLeftView = view;
    // The debouncing listener ignores a further click until the previous click's re-enable has run
    // on the main thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txv_amount = finder.findRequiredViewAsType(source, R.id.txv_amount, "field 'txv_amount'", TextView.class);
    target.txv_num = finder.findRequiredViewAsType(source, R.id.txv_num, "field 'txv_num'", TextView.class);
    target.txv_unit = finder.findRequiredViewAsType(source, R.id.txv_unit, "field 'txv_unit'", TextView.class);
    target.txv_sum = finder.findRequiredViewAsType(source, R.id.txv_sum, "field 'txv_sum'", TextView.class);
    target.txv_minvalue = finder.findRequiredViewAsType(source, R.id.txv_minvalue, "field 'txv_minvalue'", TextView.class);
    target.txv_maxvalue = finder.findRequiredViewAsType(source, R.id.txv_maxvalue, "field 'txv_maxvalue'", TextView.class);
    // Field and id names differ here too: seekbar_profit is bound from R.id.seek as a SeekBar.
    target.seekbar_profit = finder.findRequiredViewAsType(source, R.id.seek, "field 'seekbar_profit'", SeekBar.class);
    target.txv_annualRateUnit = finder.findRequiredViewAsType(source, R.id.txv_annualRateUnit, "field 'txv_annualRateUnit'", TextView.class);
    target.txv_annualRate = finder.findRequiredViewAsType(source, R.id.txv_annualRate, "field 'txv_annualRate'", TextView.class);
    target.txv_add = finder.findRequiredViewAsType(source, R.id.txv_add, "field 'txv_add'", TextView.class);
    target.txv_subsidyRate = finder.findRequiredViewAsType(source, R.id.txv_subsidyRate, "field 'txv_subsidyRate'", TextView.class);
    target.txv_subsidyRateUnit = finder.findRequiredViewAsType(source, R.id.txv_subsidyRateUnit, "field 'txv_subsidyRateUnit'", TextView.class);
    target.txv_newflag = finder.findRequiredViewAsType(source, R.id.txv_newflag, "field 'txv_newflag'", TextView.class);
    target.txv_maxBidAmt = finder.findRequiredViewAsType(source, R.id.txv_maxBidAmt, "field 'txv_maxBidAmt'", TextView.class);
    target.txv_deadline = finder.findRequiredViewAsType(source, R.id.txv_deadline, "field 'txv_deadline'", TextView.class);
    target.txv_deadlineTypeName = finder.findRequiredViewAsType(source, R.id.txv_deadlineTypeName, "field 'txv_deadlineTypeName'", TextView.class);
    target.txv_minBidAmt = finder.findRequiredViewAsType(source, R.id.txv_minBidAmt, "field 'txv_minBidAmt'", TextView.class);
    target.txv_closeTime = finder.findRequiredViewAsType(source, R.id.txv_closeTime, "field 'txv_closeTime'", TextView.class);
    target.txv_subsistingBeginDate = finder.findRequiredViewAsType(source, R.id.txv_subsistingBeginDate, "field 'txv_subsistingBeginDate'", TextView.class);
    target.txv_subsistingEndDate = finder.findRequiredViewAsType(source, R.id.txv_subsistingEndDate, "field 'txv_subsistingEndDate'", TextView.class);
    // Ten text views, txv_1 to txv_10, are bound from ids of the same names and get no listeners.
    target.txv_1 = finder.findRequiredViewAsType(source, R.id.txv_1, "field 'txv_1'", TextView.class);
    target.txv_2 = finder.findRequiredViewAsType(source, R.id.txv_2, "field 'txv_2'", TextView.class);
    target.txv_3 = finder.findRequiredViewAsType(source, R.id.txv_3, "field 'txv_3'", TextView.class);
    target.txv_4 = finder.findRequiredViewAsType(source, R.id.txv_4, "field 'txv_4'", TextView.class);
    target.txv_5 = finder.findRequiredViewAsType(source, R.id.txv_5, "field 'txv_5'", TextView.class);
    target.txv_6 = finder.findRequiredViewAsType(source, R.id.txv_6, "field 'txv_6'", TextView.class);
    target.txv_7 = finder.findRequiredViewAsType(source, R.id.txv_7, "field 'txv_7'", TextView.class);
    target.txv_8 = finder.findRequiredViewAsType(source, R.id.txv_8, "field 'txv_8'", TextView.class);
    target.txv_9 = finder.findRequiredViewAsType(source, R.id.txv_9, "field 'txv_9'", TextView.class);
    target.txv_10 = finder.findRequiredViewAsType(source, R.id.txv_10, "field 'txv_10'", TextView.class);
    // rl_1 to rl_4, txv_calculator and btn_next repeat the find, cast, save and listen steps used
    // for txv_left; all share target.onViewClicked, which is passed the clicked view.
    view = finder.findRequiredView(source, R.id.rl_1, "field 'rl_1' and method 'onViewClicked'");
    target.rl_1 = finder.castView(view, R.id.rl_1, "field 'rl_1'", RelativeLayout.class);
    rl1View = view;
    // Each listener is a new instance that captures the final target parameter, so it keeps the
    // activity reachable until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_2, "field 'rl_2' and method 'onViewClicked'");
    target.rl_2 = finder.castView(view, R.id.rl_2, "field 'rl_2'", RelativeLayout.class);
    rl2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_3, "field 'rl_3' and method 'onViewClicked'");
    target.rl_3 = finder.castView(view, R.id.rl_3, "field 'rl_3'", RelativeLayout.class);
    rl3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_4, "field 'rl_4' and method 'onViewClicked'");
    target.rl_4 = finder.castView(view, R.id.rl_4, "field 'rl_4'", RelativeLayout.class);
    rl4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // txv_calculator is a TextView, but it is wired as a clickable view like the layouts above.
    view = finder.findRequiredView(source, R.id.txv_calculator, "field 'txv_calculator' and method 'onViewClicked'");
    target.txv_calculator = finder.castView(view, R.id.txv_calculator, "field 'txv_calculator'", TextView.class);
    txvCalculatorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onViewClicked'");
    target.btn_next = finder.castView(view, R.id.btn_next, "field 'btn_next'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls all 41 bound fields, the clickable ones included, so the target keeps no view
    // references after unbind.
    target.ll_title = null;
    target.ll_product_head = null;
    target.mScrollView = null;
    target.txv_title_details = null;
    target.txv_left = null;
    target.txv_amount = null;
    target.txv_num = null;
    target.txv_unit = null;
    target.txv_sum = null;
    target.txv_minvalue = null;
    target.txv_maxvalue = null;
    target.seekbar_profit = null;
    target.txv_annualRateUnit = null;
    target.txv_annualRate = null;
    target.txv_add = null;
    target.txv_subsidyRate = null;
    target.txv_subsidyRateUnit = null;
    target.txv_newflag = null;
    target.txv_maxBidAmt = null;
    target.txv_deadline = null;
    target.txv_deadlineTypeName = null;
    target.txv_minBidAmt = null;
    target.txv_closeTime = null;
    target.txv_subsistingBeginDate = null;
    target.txv_subsistingEndDate = null;
    target.txv_1 = null;
    target.txv_2 = null;
    target.txv_3 = null;
    target.txv_4 = null;
    target.txv_5 = null;
    target.txv_6 = null;
    target.txv_7 = null;
    target.txv_8 = null;
    target.txv_9 = null;
    target.txv_10 = null;
    target.rl_1 = null;
    target.rl_2 = null;
    target.rl_3 = null;
    target.rl_4 = null;
    target.txv_calculator = null;
    target.btn_next = null;

    // Listeners are removed through the saved views, because the matching target fields are
    // already null at this point.
    txvLeftView.setOnClickListener(null);
    txvLeftView = null;
    rl1View.setOnClickListener(null);
    rl1View = null;
    rl2View.setOnClickListener(null);
    rl2View = null;
    rl3View.setOnClickListener(null);
    rl3View = null;
    rl4View.setOnClickListener(null);
    rl4View = null;
    txvCalculatorView.setOnClickListener(null);
    txvCalculatorView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    // Clearing target last marks this binding as spent for the check at the top.
    this.target = null;
  }
}
