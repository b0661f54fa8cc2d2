/*
 * Connects the views of a layout to fields of a RryExperGoldActivity and later undoes that link.
 * The constructor finds each view in the source by resource id through the Finder, casts it to the
 * field's type and stores it on the target. Two views, txv_left and btn_join, also get debounced
 * click listeners that forward to target.onViewClicked. unbind clears those fields and listeners,
 * and it can run only once per binding.
 */
package com.app.renrenying.feature.Product.View;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.app.renrenying.R;
import com.app.renrenying.widget.MyNestedScrollView;

/**
 * Implements Unbinder, so whoever creates this object keeps it and calls unbind when the target's
 * views must be released.
 */
public class RryExperGoldActivity_ViewBinding<T extends RryExperGoldActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null here to detect a second call.
   */
  protected T target;

  /**
   * Holds the txv_left view apart from the target field, so its listener can still be removed
   * after unbind has nulled target.txv_left.
   */
  private View txvLeftView;

  /**
   * Same role as txvLeftView, for btn_join.
   */
  private View btnJoinView;

  /**
   * Every lookup is required: a missing id or a view of the wrong class makes the Finder throw, so
   * the layout must contain all of these ids before this runs.
   */
  public RryExperGoldActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.txv_title_details = finder.findRequiredViewAsType(source, R.id.txv_title_details, "field 'txv_title_details'", TextView.class);
    target.ll_title = finder.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", LinearLayout.class);
    target.ll_product_head = finder.findRequiredViewAsType(source, R.id.ll_product_head, "field 'll_product_head'", LinearLayout.class);
    // The field name differs from the id here: mScrollView is read from R.id.scrollView.
    target.mScrollView = finder.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", MyNestedScrollView.class);
    // Finds the view untyped first, so the one instance can be cast for the field, saved in
    // txvLeftView and given a listener; the description names both field and method for the error
    // message.
    View view = finder.findRequiredView(source, R.id.txv_left, "field 'txv_left' and method 'onViewClicked'");
    // Despite its txv prefix, this view is cast to ImageView.
    target.txv_left = finder.castView(view, R.id.txv_left, "field 'txv_left'", ImageView.class);
    txvLeftView = view;
    // DebouncingOnClickListener ignores a further click until the previous click's re-enable has
    // run on the main thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txv_annualRateUnit = finder.findRequiredViewAsType(source, R.id.txv_annualRateUnit, "field 'txv_annualRateUnit'", TextView.class);
    target.txv_annualRate = finder.findRequiredViewAsType(source, R.id.txv_annualRate, "field 'txv_annualRate'", TextView.class);
    target.txv_add = finder.findRequiredViewAsType(source, R.id.txv_add, "field 'txv_add'", TextView.class);
    target.txv_subsidyRate = finder.findRequiredViewAsType(source, R.id.txv_subsidyRate, "field 'txv_subsidyRate'", TextView.class);
    target.txv_subsidyRateUnit = finder.findRequiredViewAsType(source, R.id.txv_subsidyRateUnit, "field 'txv_subsidyRateUnit'", TextView.class);
    target.txv_closetime = finder.findRequiredViewAsType(source, R.id.txv_closetime, "field 'txv_closetime'", TextView.class);
    target.txv_subsistingBeginDate = finder.findRequiredViewAsType(source, R.id.txv_subsistingBeginDate, "field 'txv_subsistingBeginDate'", TextView.class);
    target.txv_subsistingEndDate = finder.findRequiredViewAsType(source, R.id.txv_subsistingEndDate, "field 'txv_subsistingEndDate'", TextView.class);
    target.txv_profitArrivalDate = finder.findRequiredViewAsType(source, R.id.txv_profitArrivalDate, "field 'txv_profitArrivalDate'", TextView.class);
    target.txv_content = finder.findRequiredViewAsType(source, R.id.txv_content, "field 'txv_content'", TextView.class);
    target.txv_expergoldAmount = finder.findRequiredViewAsType(source, R.id.txv_expergoldAmount, "field 'txv_expergoldAmount'", TextView.class);
    // Reuses the local view variable; btn_join routes to the same onViewClicked as txv_left, which
    // is passed the clicked view.
    view = finder.findRequiredView(source, R.id.btn_join, "field 'btn_join' and method 'onViewClicked'");
    target.btn_join = finder.castView(view, R.id.btn_join, "field 'btn_join'", Button.class);
    btnJoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txv_deadline = finder.findRequiredViewAsType(source, R.id.txv_deadline, "field 'txv_deadline'", TextView.class);
    target.txv_deadlineTypeName = finder.findRequiredViewAsType(source, R.id.txv_deadlineTypeName, "field 'txv_deadlineTypeName'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txv_title_details = null;
    target.ll_title = null;
    target.ll_product_head = null;
    target.mScrollView = null;
    target.txv_left = null;
    target.txv_annualRateUnit = null;
    target.txv_annualRate = null;
    target.txv_add = null;
    target.txv_subsidyRate = null;
    target.txv_subsidyRateUnit = null;
    target.txv_closetime = null;
    target.txv_subsistingBeginDate = null;
    target.txv_subsistingEndDate = null;
    target.txv_profitArrivalDate = null;
    target.txv_content = null;
    target.txv_expergoldAmount = null;
    target.btn_join = null;
    target.txv_deadline = null;
    target.txv_deadlineTypeName = null;

    // Listeners are detached through the saved views because the target fields were already nulled
    // above; this also drops each listener's reference to the target.
    txvLeftView.setOnClickListener(null);
    txvLeftView = null;
    btnJoinView.setOnClickListener(null);
    btnJoinView = null;
    // Clearing target last marks this binding as spent for the check at the top.
    this.target = null;
  }
}
