/*
 * Butter Knife binding for RryCodeRestPwdActivity: the constructor looks up each bound view by id
 * in source, casts it and assigns it to the target field, and gives the five clickable views a
 * debouncing listener that calls target.onViewClicked. It keeps those five views so unbind can
 * detach their listeners, null every bound field and drop the target; a second unbind throws
 * IllegalStateException.
 */
package com.app.renrenying.feature.Personal.View.New;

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

public class RryCodeRestPwdActivity_ViewBinding<T extends RryCodeRestPwdActivity> implements Unbinder {
  protected T target;

  /**
   * The clickable views are kept only so unbind can remove their listeners.
   */
  private View txvLeftView;

  private View tvSendCodeView;

  private View tvVoiceView;

  private View btnNextView;

  private View ivClearPhoneView;

  /**
   * The required lookups throw with a message naming the field when the id is missing from source
   * or has the wrong type, so the layout must contain every id bound here.
   */
  public RryCodeRestPwdActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.ll_tv = finder.findRequiredViewAsType(source, R.id.ll_tv, "field 'll_tv'", LinearLayout.class);
    target.ll_phone = finder.findRequiredViewAsType(source, R.id.ll_phone, "field 'll_phone'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.txv_left, "field 'txvLeft' and method 'onViewClicked'");
    target.txvLeft = finder.castView(view, R.id.txv_left, "field 'txvLeft'", ImageView.class);
    txvLeftView = view;
    // Butter Knife's DebouncingOnClickListener drops a click that arrives before the previous
    // click's re-enable has run on the main thread, so a quick double tap calls onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txvTitleDetails = finder.findRequiredViewAsType(source, R.id.txv_title_details, "field 'txvTitleDetails'", TextView.class);
    target.tvUserPhone = finder.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tvUserPhone'", TextView.class);
    target.edtPic = finder.findRequiredViewAsType(source, R.id.edt_pic, "field 'edtPic'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onViewClicked'");
    target.tvSendCode = finder.castView(view, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
    tvSendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_voice, "field 'tvVoice' and method 'onViewClicked'");
    target.tvVoice = finder.castView(view, R.id.tv_voice, "field 'tvVoice'", TextView.class);
    tvVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = finder.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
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
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, so this check rejects a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_tv = null;
    target.ll_phone = null;
    target.txvLeft = null;
    target.txvTitleDetails = null;
    target.tvUserPhone = null;
    target.edtPic = null;
    target.tvSendCode = null;
    target.tvVoice = null;
    target.btnNext = null;
    target.edt_phone = null;
    target.iv_clear_phone = null;

    // Clearing the listeners removes the views' references to the anonymous listeners, each of
    // which captures target.
    txvLeftView.setOnClickListener(null);
    txvLeftView = null;
    tvSendCodeView.setOnClickListener(null);
    tvSendCodeView = null;
    tvVoiceView.setOnClickListener(null);
    tvVoiceView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    ivClearPhoneView.setOnClickListener(null);
    ivClearPhoneView = null;

    this.target = null;
  }
}
