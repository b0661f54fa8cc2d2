/*
 * Binds the views of RryBuyActivity's layout to the activity's fields and sends clicks from eight
 * views to its single onViewClicked method. The constructor looks each id up in source through the
 * Finder, casts the view to the field's type and assigns it. For clickable views it also keeps the
 * raw View and attaches a debouncing listener. unbind nulls the assigned fields, removes all eight
 * listeners through the saved views and clears target, so it can succeed once only.
 */
package com.app.renrenying.feature.Product.View;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.app.renrenying.R;

public class RryBuyActivity_ViewBinding<T extends RryBuyActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; the null afterwards is what makes a second unbind
   * throw.
   */
  protected T target;

  /**
   * Each of these View fields exists so unbind can detach that view's listener after the target's
   * fields are nulled.
   */
  private View txvLeftView;

  private View txvClearMoneyView;

  private View rlPaymethodView;

  private View btnPayOrBandView;

  private View txvCheckView;

  private View txvTermView;

  private View txvAgreeView;

  /**
   * Holds rlay_red_select, which takes clicks but has no field in the activity, so this is its
   * only reference here.
   */
  private View rlaySelectView;

  /**
   * A lookup throws if its id is missing or its view is of another class, naming the field or
   * method from the quoted text. Fields bound before the failure remain set.
   */
  public RryBuyActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // The id txv_left fills the field txvLeft; lookup goes by id, so the layout decides which view
    // is found.
    View txv_left = finder.findRequiredView(source, R.id.txv_left, "field 'txvLeft' and method 'onViewClicked'");
    target.txvLeft = finder.castView(txv_left, R.id.txv_left, "field 'txvLeft'", ImageView.class);
    txvLeftView = txv_left;
    // The debouncing listener ignores a rapid second tap until the first click has been handled.
    txv_left.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on, so the shared onViewClicked must tell the eight sources
        // apart by it.
        target.onViewClicked(p0);
      }
    });
    target.txvTitleDetails = finder.findRequiredViewAsType(source, R.id.txv_title_details, "field 'txvTitleDetails'", TextView.class);
    // txvRight is cast to ImageView, so the view under txv_right must be an image.
    target.txvRight = finder.findRequiredViewAsType(source, R.id.txv_right, "field 'txvRight'", ImageView.class);
    target.txvCancel = finder.findRequiredViewAsType(source, R.id.txv_cancel, "field 'txvCancel'", TextView.class);
    target.titleLeft = finder.findRequiredViewAsType(source, R.id.title_left, "field 'titleLeft'", LinearLayout.class);
    // txvBuyMoney is the only EditText bound here; the layout view must be editable or the cast
    // throws.
    target.txvBuyMoney = finder.findRequiredViewAsType(source, R.id.txv_buy_money, "field 'txvBuyMoney'", EditText.class);
    View txv_clear_money = finder.findRequiredView(source, R.id.txv_clear_money, "field 'txvClearMoney' and method 'onViewClicked'");
    target.txvClearMoney = finder.castView(txv_clear_money, R.id.txv_clear_money, "field 'txvClearMoney'", TextView.class);
    txvClearMoneyView = txv_clear_money;
    txv_clear_money.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txvMoreRedEnvelopes = finder.findRequiredViewAsType(source, R.id.txv_more_red_envelopes, "field 'txvMoreRedEnvelopes'", TextView.class);
    target.txvNumRed = finder.findRequiredViewAsType(source, R.id.txv_num_red, "field 'txvNumRed'", TextView.class);
    target.txvBankName = finder.findRequiredViewAsType(source, R.id.txv_bank_name, "field 'txvBankName'", TextView.class);
    target.imgBankIcon = finder.findRequiredViewAsType(source, R.id.img_bank_icon, "field 'imgBankIcon'", ImageView.class);
    target.llParent = finder.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    target.txv_limit_amount = finder.findRequiredViewAsType(source, R.id.txv_limit_amount, "field 'txv_limit_amount'", TextView.class);
    target.txv_earn = finder.findRequiredViewAsType(source, R.id.txv_earn, "field 'txv_earn'", TextView.class);
    target.txv_buy_msg = finder.findRequiredViewAsType(source, R.id.txv_buy_msg, "field 'txv_buy_msg'", TextView.class);
    // rl_paymethod is a RelativeLayout made clickable by the listener below, and it is also kept
    // in a field.
    View rl_paymethod = finder.findRequiredView(source, R.id.rl_paymethod, "field 'rl_paymethod' and method 'onViewClicked'");
    target.rl_paymethod = finder.castView(rl_paymethod, R.id.rl_paymethod, "field 'rl_paymethod'", RelativeLayout.class);
    rlPaymethodView = rl_paymethod;
    rl_paymethod.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_bank = finder.findRequiredViewAsType(source, R.id.ll_bank, "field 'll_bank'", LinearLayout.class);
    target.ll_balance = finder.findRequiredViewAsType(source, R.id.ll_balance, "field 'll_balance'", LinearLayout.class);
    target.txv_balance = finder.findRequiredViewAsType(source, R.id.txv_balance, "field 'txv_balance'", TextView.class);
    // Cast to Button; the same view is saved for unbind and wired to onViewClicked.
    View btn_pay_or_band = finder.findRequiredView(source, R.id.btn_pay_or_band, "field 'btn_pay_or_band' and method 'onViewClicked'");
    target.btn_pay_or_band = finder.castView(btn_pay_or_band, R.id.btn_pay_or_band, "field 'btn_pay_or_band'", Button.class);
    btnPayOrBandView = btn_pay_or_band;
    btn_pay_or_band.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_paymethod_select = finder.findRequiredViewAsType(source, R.id.ll_paymethod_select, "field 'll_paymethod_select'", LinearLayout.class);
    View txv_check = finder.findRequiredView(source, R.id.txv_check, "field 'txv_check' and method 'onViewClicked'");
    target.txv_check = finder.castView(txv_check, R.id.txv_check, "field 'txv_check'", TextView.class);
    txvCheckView = txv_check;
    txv_check.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View txv_term = finder.findRequiredView(source, R.id.txv_term, "field 'txv_term' and method 'onViewClicked'");
    target.txv_term = finder.castView(txv_term, R.id.txv_term, "field 'txv_term'", TextView.class);
    txvTermView = txv_term;
    txv_term.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View txv_agree = finder.findRequiredView(source, R.id.txv_agree, "field 'txv_agree' and method 'onViewClicked'");
    target.txv_agree = finder.castView(txv_agree, R.id.txv_agree, "field 'txv_agree'", TextView.class);
    txvAgreeView = txv_agree;
    txv_agree.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a listener is bound for rlay_red_select. The description names a method and no field,
    // so the activity never receives this view.
    View rlay_red_select = finder.findRequiredView(source, R.id.rlay_red_select, "method 'onViewClicked'");
    rlaySelectView = rlay_red_select;
    rlay_red_select.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the check and the clearing act on one reference.
    T target = this.target;
    // Throws on a second call because the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Only the fields are cleared here; the listeners stay attached until the block below runs.
    target.txvLeft = null;
    target.txvTitleDetails = null;
    target.txvRight = null;
    target.txvCancel = null;
    target.titleLeft = null;
    target.txvBuyMoney = null;
    target.txvClearMoney = null;
    target.txvMoreRedEnvelopes = null;
    target.txvNumRed = null;
    target.txvBankName = null;
    target.imgBankIcon = null;
    target.llParent = null;
    target.txv_limit_amount = null;
    target.txv_earn = null;
    target.txv_buy_msg = null;
    target.rl_paymethod = null;
    target.ll_bank = null;
    target.ll_balance = null;
    target.txv_balance = null;
    target.btn_pay_or_band = null;
    target.ll_paymethod_select = null;
    target.txv_check = null;
    target.txv_term = null;
    target.txv_agree = null;

    // Each saved view drops its listener, which captured target, before its own reference is
    // cleared. For rlay_red_select this is the only place its listener can be removed.
    txvLeftView.setOnClickListener(null);
    txvLeftView = null;
    txvClearMoneyView.setOnClickListener(null);
    txvClearMoneyView = null;
    rlPaymethodView.setOnClickListener(null);
    rlPaymethodView = null;
    btnPayOrBandView.setOnClickListener(null);
    btnPayOrBandView = null;
    txvCheckView.setOnClickListener(null);
    txvCheckView = null;
    txvTermView.setOnClickListener(null);
    txvTermView = null;
    txvAgreeView.setOnClickListener(null);
    txvAgreeView = null;
    rlaySelectView.setOnClickListener(null);
    rlaySelectView = null;

    // Cleared last, so any repeated unbind hits the check above.
    this.target = null;
  }
}
