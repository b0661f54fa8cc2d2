/*
 * ButterKnife binding for RryLoginSms. It looks up each view in the source and assigns it to the
 * activity's public field. The five clickable views get a debouncing listener that forwards to
 * onViewClicked, where the view id picks the action. unbind reverses this by nulling the fields
 * and removing the listeners, and it can run only once per binding.
 */
package com.app.renrenying.feature.LoginAndRegister.View;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.app.renrenying.R;

public class RryLoginSms_ViewBinding<T extends RryLoginSms> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listeners set in the constructor.
   */
  private View btnBackView;
  private View txvGetsmsView;
  private View ivClearPhoneView;
  private View btnNextView;
  private View llPhonecodeView;

  public RryLoginSms_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails the binding when the view is absent, so a bound field is never left
    // null; the description string names the field and method in that error.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btn_back' and method 'onViewClicked'");
    target.btn_back = finder.castView(view, R.id.btn_back, "field 'btn_back'", Button.class);
    btnBackView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before calling doClick, which
    // passes the clicked view on to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are found and type-checked in one call, so no view reference is
    // stored for them.
    target.edt_sms = finder.findRequiredViewAsType(source, R.id.edt_sms, "field 'edt_sms'", EditText.class);
    view = finder.findRequiredView(source, R.id.txv_getsms, "field 'txv_getsms' and method 'onViewClicked'");
    target.txv_getsms = finder.castView(view, R.id.txv_getsms, "field 'txv_getsms'", TextView.class);
    txvGetsmsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edt_phone = finder.findRequiredViewAsType(source, R.id.edt_phone, "field 'edt_phone'", EditText.class);
    view = finder.findRequiredView(source, R.id.iv_clear_phone, "field 'iv_clear_phone' and method 'onViewClicked'");
    target.iv_clear_phone = finder.castView(view, R.id.iv_clear_phone, "field 'iv_clear_phone'", ImageView.class);
    ivClearPhoneView = view;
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
    target.iv_phone = finder.findRequiredViewAsType(source, R.id.iv_phone, "field 'iv_phone'", ImageView.class);
    target.iv_sms = finder.findRequiredViewAsType(source, R.id.iv_sms, "field 'iv_sms'", ImageView.class);
    view = finder.findRequiredView(source, R.id.ll_phonecode, "field 'll_phonecode' and method 'onViewClicked'");
    target.ll_phonecode = finder.castView(view, R.id.ll_phonecode, "field 'll_phonecode'", LinearLayout.class);
    llPhonecodeView = view;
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
    // A second call throws, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btn_back = null;
    target.edt_sms = null;
    target.txv_getsms = null;
    target.edt_phone = null;
    target.iv_clear_phone = null;
    target.btn_next = null;
    target.iv_phone = null;
    target.iv_sms = null;
    target.ll_phonecode = null;

    // Listeners are removed through the stored view references, since the target's fields were
    // already cleared above.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    txvGetsmsView.setOnClickListener(null);
    txvGetsmsView = null;
    ivClearPhoneView.setOnClickListener(null);
    ivClearPhoneView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    llPhonecodeView.setOnClickListener(null);
    llPhonecodeView = null;

    this.target = null;
  }
}
