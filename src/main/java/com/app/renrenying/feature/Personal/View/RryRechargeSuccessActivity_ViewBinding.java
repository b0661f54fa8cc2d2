/*
 * Finds seven views of a RryRechargeSuccessActivity by id and writes them into its fields. Clicks
 * on the close icon, the submit button and the llKeFu row all go to the one onViewClicked, which
 * receives the clicked view. The three clickable views are also held here, so unbind can detach
 * their listeners after the activity's fields are nulled. unbind must follow the constructor and
 * can run only once.
 */
package com.app.renrenying.feature.Personal.View;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.app.renrenying.R;

/**
 * Binds the views of RryRechargeSuccessActivity and routes its three buttons to onViewClicked.
 */
public class RryRechargeSuccessActivity_ViewBinding<T extends RryRechargeSuccessActivity> implements Unbinder {
  protected T target;

  /**
   * These three fields serve only unbind: target's own fields are cleared before the listeners are
   * removed, so the views must still be reachable from here.
   */
  private View ivCloseView;

  private View btnSubmitView;

  private View llKeFuView;

  public RryRechargeSuccessActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = finder.castView(view, R.id.iv_close, "field 'ivClose'", ImageButton.class);
    ivCloseView = view;
    // DebouncingOnClickListener ignores a click that comes before the main thread has re-enabled
    // clicks after the last one. The flag is shared by every such listener, so a near-simultaneous
    // tap on the submit button is dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAccount = finder.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.tvBankName = finder.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvNum = finder.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_keFu, "field 'llKeFu' and method 'onViewClicked'");
    target.llKeFu = finder.castView(view, R.id.ll_keFu, "field 'llKeFu'", LinearLayout.class);
    llKeFuView = view;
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
    // The first call leaves target null, so a second call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivClose = null;
    target.tvAccount = null;
    target.tvBankName = null;
    target.tvNum = null;
    target.tvTime = null;
    target.btnSubmit = null;
    target.llKeFu = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    llKeFuView.setOnClickListener(null);
    llKeFuView = null;

    this.target = null;
  }
}
