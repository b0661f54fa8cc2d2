/*
 * Connects the views of RryLoginPasswd to its activity. The constructor finds each required view
 * in source and writes it into the target's fields. The clickable ones get a debounced listener
 * that passes the clicked view to a single handler. Views needed only for their click keep no
 * target field but are still stored here. unbind reverses all this in one pass and may run only
 * once.
 */
package com.app.renrenying.feature.LoginAndRegister.View;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.app.renrenying.R;

/**
 * Binds the views of RryLoginPasswd and routes each clickable one to target.onViewClicked.
 */
public class RryLoginPasswd_ViewBinding<T extends RryLoginPasswd> implements Unbinder {
  /**
   * Null after unbind; it serves as the marker that the bindings are cleared.
   */
  protected T target;

  /**
   * Each clickable view is kept here, apart from the target's fields, so unbind can detach its
   * listener even when the target has no field for it.
   */
  private View btnNextView;

  private View ivClearPhoneView;

  private View icoShowPwdView;

  private View btnBackView;

  private View txvRegistView;

  private View txvForgetpwdView;

  private View txvSmsloginView;

  /**
   * Must run after the target's layout is in place, since every lookup is required and throws when
   * the id is absent or the view is of another class.
   */
  public RryLoginPasswd_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // One local is reused for each clickable lookup, and it is copied into its own field before
    // the next lookup overwrites it.
    View view;
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onViewClicked'");
    target.btn_next = finder.castView(view, R.id.btn_next, "field 'btn_next'", Button.class);
    btnNextView = view;
    // The debouncing listener drops a repeat click that comes before the main thread re-enables
    // clicks, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These inputs and icons are bound as fields only and get no listener.
    target.edt_phone = finder.findRequiredViewAsType(source, R.id.edt_phone, "field 'edt_phone'", EditText.class);
    target.edt_passwd = finder.findRequiredViewAsType(source, R.id.edt_passwd, "field 'edt_passwd'", EditText.class);
    target.iv_phone = finder.findRequiredViewAsType(source, R.id.iv_phone, "field 'iv_phone'", ImageView.class);
    target.iv_passwd = finder.findRequiredViewAsType(source, R.id.iv_passwd, "field 'iv_passwd'", ImageView.class);
    view = finder.findRequiredView(source, R.id.iv_clear_phone, "field 'iv_clear_phone' and method 'onViewClicked'");
    target.iv_clear_phone = finder.castView(view, R.id.iv_clear_phone, "field 'iv_clear_phone'", ImageView.class);
    ivClearPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ico_show_pwd, "field 'ico_show_pwd' and method 'onViewClicked'");
    target.ico_show_pwd = finder.castView(view, R.id.ico_show_pwd, "field 'ico_show_pwd'", ImageView.class);
    icoShowPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btn_back' and method 'onViewClicked'");
    target.btn_back = finder.castView(view, R.id.btn_back, "field 'btn_back'", Button.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound for its click only: the description names just the method, and no target field is
    // written.
    view = finder.findRequiredView(source, R.id.txv_regist, "method 'onViewClicked'");
    txvRegistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.txv_forgetpwd, "method 'onViewClicked'");
    txvForgetpwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.txv_smslogin, "method 'onViewClicked'");
    txvSmsloginView = view;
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
    // Throws if called twice, because the first call nulls target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btn_next = null;
    target.edt_phone = null;
    target.edt_passwd = null;
    target.iv_phone = null;
    target.iv_passwd = null;
    target.iv_clear_phone = null;
    target.ico_show_pwd = null;
    target.btn_back = null;

    // Listeners are removed so a late click cannot call into a target whose fields are already
    // null.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    ivClearPhoneView.setOnClickListener(null);
    ivClearPhoneView = null;
    icoShowPwdView.setOnClickListener(null);
    icoShowPwdView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    txvRegistView.setOnClickListener(null);
    txvRegistView = null;
    txvForgetpwdView.setOnClickListener(null);
    txvForgetpwdView = null;
    txvSmsloginView.setOnClickListener(null);
    txvSmsloginView = null;

    this.target = null;
  }
}
