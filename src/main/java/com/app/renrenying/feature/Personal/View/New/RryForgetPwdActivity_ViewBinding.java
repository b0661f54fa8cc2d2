/*
 * Connects RryForgetPwdActivity to its layout. The constructor looks up each annotated view by id
 * through the Finder, casts it into the matching activity field, and gives the eight clickable
 * views a listener that forwards to onViewClicked. Those clickable views are also kept in private
 * fields so unbind can later remove their listeners, set every activity view field back to null
 * and drop its own references.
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

public class RryForgetPwdActivity_ViewBinding<T extends RryForgetPwdActivity> implements Unbinder {
  /**
   * The activity being bound. It becomes null after unbind, which is how a second unbind is
   * detected.
   */
  protected T target;

  /**
   * Kept only so unbind can detach its click listener; the same applies to the seven other view
   * fields below.
   */
  private View txvLeftView;

  private View ivClearPhoneView;

  private View tvSendCodeView;

  private View icoShowPwdView;

  private View icoShowPwdConfrimView;

  private View tvForgetLoginView;

  private View tvVoiceView;

  private View btnNextView;

  /**
   * Every lookup is required. findRequiredView fails with a message naming the field and method if
   * the id is not in the layout, so a layout that drops one of these ids makes binding fail when
   * it runs.
   */
  public RryForgetPwdActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // For a clickable view, the View is fetched once, cast into the activity field, stored for
    // unbind, and then given its listener. The description string is used only in the failure
    // message.
    view = finder.findRequiredView(source, R.id.txv_left, "field 'txvLeft' and method 'onViewClicked'");
    target.txvLeft = finder.castView(view, R.id.txv_left, "field 'txvLeft'", ImageView.class);
    txvLeftView = view;
    // DebouncingOnClickListener drops a click that follows too quickly after an earlier one, then
    // passes the clicked view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that are only read or styled, not clicked, are looked up and cast in a single step.
    target.txvTitleDetails = finder.findRequiredViewAsType(source, R.id.txv_title_details, "field 'txvTitleDetails'", TextView.class);
    target.edtPhone = finder.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    view = finder.findRequiredView(source, R.id.iv_clear_phone, "field 'ivClearPhone' and method 'onViewClicked'");
    target.ivClearPhone = finder.castView(view, R.id.iv_clear_phone, "field 'ivClearPhone'", ImageView.class);
    ivClearPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llPhone = finder.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    target.edtCode = finder.findRequiredViewAsType(source, R.id.edt_code, "field 'edtCode'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onViewClicked'");
    target.tvSendCode = finder.castView(view, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
    tvSendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llCode = finder.findRequiredViewAsType(source, R.id.ll_code, "field 'llCode'", LinearLayout.class);
    target.ivLine2 = finder.findRequiredViewAsType(source, R.id.iv_line2, "field 'ivLine2'", ImageView.class);
    target.edtPwd = finder.findRequiredViewAsType(source, R.id.edt_pwd, "field 'edtPwd'", EditText.class);
    view = finder.findRequiredView(source, R.id.ico_show_pwd, "field 'icoShowPwd' and method 'onViewClicked'");
    target.icoShowPwd = finder.castView(view, R.id.ico_show_pwd, "field 'icoShowPwd'", ImageView.class);
    icoShowPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llNewPwd = finder.findRequiredViewAsType(source, R.id.ll_new_pwd, "field 'llNewPwd'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.ico_show_pwd_confrim, "field 'icoShowPwdConfrim' and method 'onViewClicked'");
    target.icoShowPwdConfrim = finder.castView(view, R.id.ico_show_pwd_confrim, "field 'icoShowPwdConfrim'", ImageView.class);
    icoShowPwdConfrimView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_forget_login, "field 'tvForgetLogin' and method 'onViewClicked'");
    target.tvForgetLogin = finder.castView(view, R.id.tv_forget_login, "field 'tvForgetLogin'", TextView.class);
    tvForgetLoginView = view;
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
    // Bound last; setTradPwd reads this field and the confirm eye toggle changes its display.
    target.confirmDealPwd = finder.findRequiredViewAsType(source, R.id.confirm_deal_pwd, "field 'confirmDealPwd'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time is an error, because target is cleared at the end of the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Sets every view field back to null so the activity stops holding its views after unbinding.
    target.txvLeft = null;
    target.txvTitleDetails = null;
    target.edtPhone = null;
    target.ivClearPhone = null;
    target.llPhone = null;
    target.edtCode = null;
    target.tvSendCode = null;
    target.llCode = null;
    target.ivLine2 = null;
    target.edtPwd = null;
    target.icoShowPwd = null;
    target.llNewPwd = null;
    target.icoShowPwdConfrim = null;
    target.tvForgetLogin = null;
    target.tvVoice = null;
    target.btnNext = null;
    target.confirmDealPwd = null;

    // Each listener is detached before its reference is dropped, so the views no longer call back
    // into the activity.
    txvLeftView.setOnClickListener(null);
    txvLeftView = null;
    ivClearPhoneView.setOnClickListener(null);
    ivClearPhoneView = null;
    tvSendCodeView.setOnClickListener(null);
    tvSendCodeView = null;
    icoShowPwdView.setOnClickListener(null);
    icoShowPwdView = null;
    icoShowPwdConfrimView.setOnClickListener(null);
    icoShowPwdConfrimView = null;
    tvForgetLoginView.setOnClickListener(null);
    tvForgetLoginView = null;
    tvVoiceView.setOnClickListener(null);
    tvVoiceView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;

    // Marks the binding as cleared, for the check at the start of this method.
    this.target = null;
  }
}
