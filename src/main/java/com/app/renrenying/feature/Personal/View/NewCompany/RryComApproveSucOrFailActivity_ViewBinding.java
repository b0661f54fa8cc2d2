/*
 * Binds RryComApproveSucOrFailActivity's views from a Finder source. The constructor looks up each
 * view, stores it in the activity's field and, for the close, customer-service and submit views,
 * keeps a private copy and installs a debouncing listener that forwards to onViewClicked. Required
 * lookups fail if the layout lacks an id. unbind reverses all of this, nulling the fields,
 * detaching the three listeners and clearing target; a second call throws IllegalStateException.
 */
package com.app.renrenying.feature.Personal.View.NewCompany;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.app.renrenying.R;

public class RryComApproveSucOrFailActivity_ViewBinding<T extends RryComApproveSucOrFailActivity>
    implements Unbinder {
  protected T target;

  /**
   * A private reference is held per clickable view so that unbind can still detach its listener
   * after the activity's fields are nulled.
   */
  private View ivCloseView;

  private View llKeFuView;

  private View btnSubmitView;

  public RryComApproveSucOrFailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description string names both the field and the method, and is used in the error message
    // if the id is missing.
    view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = finder.castView(view, R.id.iv_close, "field 'ivClose'", ImageButton.class);
    ivCloseView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so onViewClicked does not fire twice
    // for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBack = finder.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.tvFinishLogo = finder.findRequiredViewAsType(source, R.id.tv_finish_logo, "field 'tvFinishLogo'", ImageView.class);
    target.tvRechargeFinish = finder.findRequiredViewAsType(source, R.id.tv_recharge_finish, "field 'tvRechargeFinish'", TextView.class);
    target.tvWite = finder.findRequiredViewAsType(source, R.id.tv_wite, "field 'tvWite'", TextView.class);
    target.tvAccount = finder.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.rlSuccess = finder.findRequiredViewAsType(source, R.id.rl_success, "field 'rlSuccess'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.ll_keFu, "field 'llKeFu' and method 'onViewClicked'");
    target.llKeFu = finder.castView(view, R.id.ll_keFu, "field 'llKeFu'", LinearLayout.class);
    llKeFuView = view;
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
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since target is set to null at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivClose = null;
    target.rlBack = null;
    target.tvFinishLogo = null;
    target.tvRechargeFinish = null;
    target.tvWite = null;
    target.tvAccount = null;
    target.rlSuccess = null;
    target.llKeFu = null;
    target.btnSubmit = null;

    // Listeners are removed through the private copies, because the activity's fields were already
    // cleared above.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    llKeFuView.setOnClickListener(null);
    llKeFuView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;

    this.target = null;
  }
}
