/*
 * Connects the views of RryRegistPhone to its activity. Each required view is found in source and
 * stored on the target, and the clickable ones get a debounced listener that hands the clicked
 * view to the target's single handler. unbind clears the fields, strips the four listeners and
 * nulls target, so it may be called only once.
 */
package com.app.renrenying.feature.LoginAndRegister.View;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.app.renrenying.R;

/**
 * Binds the views of RryRegistPhone and routes each clickable one to target.onViewClicked.
 */
public class RryRegistPhone_ViewBinding<T extends RryRegistPhone> implements Unbinder {
  protected T target;

  private View btnBackView;

  private View btnNextView;

  private View txvLoginView;

  private View ivClearPhoneView;

  /**
   * Run this only once the target's layout exists; a missing or wrongly typed view throws.
   */
  public RryRegistPhone_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btn_back' and method 'onViewClicked'");
    target.btn_back = finder.castView(view, R.id.btn_back, "field 'btn_back'", Button.class);
    btnBackView = view;
    // Debouncing drops a second click that lands before clicks are re-enabled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The phone input is a field only and gets no listener.
    target.edt_phone = finder.findRequiredViewAsType(source, R.id.edt_phone, "field 'edt_phone'", EditText.class);
    // Every clicked view here is also stored in a target field, unlike the text links bound in
    // RryLoginPasswd_ViewBinding.
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onViewClicked'");
    target.btn_next = finder.castView(view, R.id.btn_next, "field 'btn_next'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.txv_login, "field 'txv_login' and method 'onViewClicked'");
    target.txv_login = finder.castView(view, R.id.txv_login, "field 'txv_login'", TextView.class);
    txvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_clear_phone, "field 'iv_clear_phone' and method 'onViewClicked'");
    target.iv_clear_phone = finder.castView(view, R.id.iv_clear_phone, "field 'iv_clear_phone'", ImageView.class);
    ivClearPhoneView = view;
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
    // Throws when called again after a completed unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btn_back = null;
    target.edt_phone = null;
    target.btn_next = null;
    target.txv_login = null;
    target.iv_clear_phone = null;

    // Listeners are removed before the references are dropped, so these views stop calling into
    // the unbound target.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    txvLoginView.setOnClickListener(null);
    txvLoginView = null;
    ivClearPhoneView.setOnClickListener(null);
    ivClearPhoneView = null;

    // Nulling target last arms the guard against a second unbind.
    this.target = null;
  }
}
