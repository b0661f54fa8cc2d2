/*
 * Connects RryRegistSms to its layout. The constructor looks up each view by id, stores it in the
 * activity's fields, and routes clicks on the back button, the resend label and the voice-code row
 * to onViewClicked through debouncing listeners. unbind undoes all of this once, clearing the
 * fields and listeners; a second call throws.
 */
package com.app.renrenying.feature.LoginAndRegister.View;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.app.renrenying.R;

public class RryRegistSms_ViewBinding<T extends RryRegistSms> implements Unbinder {
  /**
   * Becomes null after unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * The clickable views are kept here so unbind can detach their listeners.
   */
  private View btnBackView;

  private View txvGetsmsView;

  private View llPhonecodeView;

  public RryRegistSms_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the layout; the description string names
    // the field and method for that error.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btn_back' and method 'onViewClicked'");
    target.btn_back = finder.castView(view, R.id.btn_back, "field 'btn_back'", Button.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // These two views have no click handler, so finding and casting happen in one call.
    target.txv_phone = finder.findRequiredViewAsType(source, R.id.txv_phone, "field 'txv_phone'", TextView.class);
    target.edt_sms = finder.findRequiredViewAsType(source, R.id.edt_sms, "field 'edt_sms'", EditText.class);
    view = finder.findRequiredView(source, R.id.txv_getsms, "field 'txv_getsms' and method 'onViewClicked'");
    target.txv_getsms = finder.castView(view, R.id.txv_getsms, "field 'txv_getsms'", TextView.class);
    txvGetsmsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_phonecode, "field 'll_phonecode' and method 'onViewClicked'");
    target.ll_phonecode = finder.castView(view, R.id.ll_phonecode, "field 'll_phonecode'", LinearLayout.class);
    llPhonecodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btn_back = null;
    target.txv_phone = null;
    target.edt_sms = null;
    target.txv_getsms = null;
    target.ll_phonecode = null;

    // Detaching listeners stops later clicks from reaching an activity whose fields are now null.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    txvGetsmsView.setOnClickListener(null);
    txvGetsmsView = null;
    llPhonecodeView.setOnClickListener(null);
    llPhonecodeView = null;

    this.target = null;
  }
}
