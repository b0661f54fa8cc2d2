/*
 * Connects RryProductInformationActivity's @BindView fields and @OnClick handlers to the views in
 * its layout, and undoes that in unbind. The constructor looks up each id through the Finder,
 * which requires every view to exist, and casts it to the field's type. For the five clickable
 * views it keeps the View in a private field and attaches a DebouncingOnClickListener that
 * forwards to the matching onViewClicked overload. unbind nulls the target's fields, detaches
 * those listeners and clears target, so a second call throws IllegalStateException.
 */
package com.app.renrenying.feature.Personal.View;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.app.renrenying.R;

public class RryProductInformationActivity_ViewBinding<T extends RryProductInformationActivity> implements Unbinder {
  /**
   * Holds the activity until unbind; a null here means the bindings were already cleared.
   */
  protected T target;

  /**
   * Each clickable view is kept here as well, so unbind can remove its listener after the target's
   * field has been nulled.
   */
  private View txvLeftView;

  private View rl1View;

  private View rl2View;

  private View btnSubmitView;

  private View llServiceView;

  public RryProductInformationActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the description string names
    // the field and method in that error.
    view = finder.findRequiredView(source, R.id.txv_left, "field 'txvLeft' and method 'onViewClicked'");
    target.txvLeft = finder.castView(view, R.id.txv_left, "field 'txvLeft'", ImageView.class);
    txvLeftView = view;
    // The debouncing listener drops rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view along so the activity's switch can read its id.
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which does the lookup and the cast
    // in one call.
    target.txvTitleDetails = finder.findRequiredViewAsType(source, R.id.txv_title_details, "field 'txvTitleDetails'", TextView.class);
    target.tvAmount = finder.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvAll = finder.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.tvTransactionName = finder.findRequiredViewAsType(source, R.id.tv_transaction_name, "field 'tvTransactionName'", TextView.class);
    target.tvRateReturn = finder.findRequiredViewAsType(source, R.id.tv_rate_return, "field 'tvRateReturn'", TextView.class);
    target.tvRewardDeduction = finder.findRequiredViewAsType(source, R.id.tv_reward_deduction, "field 'tvRewardDeduction'", TextView.class);
    target.tvTimeBegan = finder.findRequiredViewAsType(source, R.id.tv_time_began, "field 'tvTimeBegan'", TextView.class);
    target.tvTimeEnd = finder.findRequiredViewAsType(source, R.id.tv_time_end, "field 'tvTimeEnd'", TextView.class);
    target.tvTransactionTime = finder.findRequiredViewAsType(source, R.id.tv_transaction_time, "field 'tvTransactionTime'", TextView.class);
    target.tvTransactionNum = finder.findRequiredViewAsType(source, R.id.tv_transaction_num, "field 'tvTransactionNum'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_1, "field 'rl1' and method 'onViewClicked'");
    target.rl1 = finder.castView(view, R.id.rl_1, "field 'rl1'", RelativeLayout.class);
    rl1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_2, "field 'rl2' and method 'onViewClicked'");
    target.rl2 = finder.castView(view, R.id.rl_2, "field 'rl2'", RelativeLayout.class);
    rl2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_service, "field 'llService' and method 'onViewClicked'");
    target.llService = finder.castView(view, R.id.ll_service, "field 'llService'", LinearLayout.class);
    llServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // ll_service goes to the no-argument onViewClicked, which opens the dialer, not to the
        // switch-based handler.
        target.onViewClicked();
      }
    });
    target.tvTotalInvestAmt = finder.findRequiredViewAsType(source, R.id.tv_totalInvestAmt, "field 'tvTotalInvestAmt'", TextView.class);
    target.tvType = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvJudge = finder.findRequiredViewAsType(source, R.id.tv_judge, "field 'tvJudge'", TextView.class);
    target.txv_qixi = finder.findRequiredViewAsType(source, R.id.txv_qixi, "field 'txv_qixi'", TextView.class);
    target.txv_daoqi = finder.findRequiredViewAsType(source, R.id.txv_daoqi, "field 'txv_daoqi'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // This guard makes a second unbind fail loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txvLeft = null;
    target.txvTitleDetails = null;
    target.tvAmount = null;
    target.tvAll = null;
    target.tvTransactionName = null;
    target.tvRateReturn = null;
    target.tvRewardDeduction = null;
    target.tvTimeBegan = null;
    target.tvTimeEnd = null;
    target.tvTransactionTime = null;
    target.tvTransactionNum = null;
    target.rl1 = null;
    target.rl2 = null;
    target.btnSubmit = null;
    target.llService = null;
    target.tvTotalInvestAmt = null;
    target.tvType = null;
    target.tvJudge = null;
    target.txv_qixi = null;
    target.txv_daoqi = null;

    // Detaching the listeners stops the views from holding the anonymous listeners, which capture
    // the target activity.
    txvLeftView.setOnClickListener(null);
    txvLeftView = null;
    rl1View.setOnClickListener(null);
    rl1View = null;
    rl2View.setOnClickListener(null);
    rl2View = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    llServiceView.setOnClickListener(null);
    llServiceView = null;

    // Cleared last, so the guard at the top catches any later call.
    this.target = null;
  }
}
