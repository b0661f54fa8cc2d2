/*
 * Connects RryCodeRestDealActivity's @BindView fields and its @OnClick handler to the views in its
 * layout, and undoes that on unbind. The constructor looks up each view through the Finder and
 * assigns it to the activity's field. For the six clickable ids it also stores the view and
 * attaches a DebouncingOnClickListener that forwards to onViewClicked. unbind clears the fields,
 * detaches those listeners and drops the target, so it may run only once per binding.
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

public class RryCodeRestDealActivity_ViewBinding<T extends RryCodeRestDealActivity> implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  protected T target;

  /**
   * Held so unbind can remove the listener set on this view; the five View fields below serve the
   * same purpose for the other clickable ids.
   */
  private View txvLeftView;

  private View tvSendCodeView;

  private View icoShowPwdConfrimView;

  private View tvForgetLoginView;

  private View tvVoiceView;

  private View btnNextView;

  /**
   * Every lookup is required; the description string names the field and method for the error
   * ButterKnife raises when an id is missing or has the wrong type. Plain fields use
   * findRequiredViewAsType, while clickable views use findRequiredView then castView, so the same
   * View can also take a listener.
   */
  public RryCodeRestDealActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view = finder.findRequiredView(source, R.id.txv_left, "field 'txvLeft' and method 'onViewClicked'");
    target.txvLeft = finder.castView(view, R.id.txv_left, "field 'txvLeft'", ImageView.class);
    txvLeftView = view;
    // ButterKnife's debouncing listener lets a quick double tap reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txvTitleDetails = finder.findRequiredViewAsType(source, R.id.txv_title_details, "field 'txvTitleDetails'", TextView.class);
    target.ivHelp = finder.findRequiredViewAsType(source, R.id.iv_help, "field 'ivHelp'", ImageView.class);
    target.tvRightTitle = finder.findRequiredViewAsType(source, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
    target.titleLeft = finder.findRequiredViewAsType(source, R.id.title_left, "field 'titleLeft'", LinearLayout.class);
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
    target.edtPersonId = finder.findRequiredViewAsType(source, R.id.edt_personId, "field 'edtPersonId'", EditText.class);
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
    target.llCardNum = finder.findRequiredViewAsType(source, R.id.ll_card_num, "field 'llCardNum'", LinearLayout.class);
  }

  /**
   * Throws IllegalStateException on a second call; otherwise it nulls every bound field so the
   * activity holds no views afterwards.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txvLeft = null;
    target.txvTitleDetails = null;
    target.ivHelp = null;
    target.tvRightTitle = null;
    target.titleLeft = null;
    target.tvUserPhone = null;
    target.edtPic = null;
    target.tvSendCode = null;
    target.edtPersonId = null;
    target.icoShowPwdConfrim = null;
    target.tvForgetLogin = null;
    target.tvVoice = null;
    target.btnNext = null;
    target.llCardNum = null;

    // Each listener captures target, so removing them keeps the views from holding on to the
    // activity.
    txvLeftView.setOnClickListener(null);
    txvLeftView = null;
    tvSendCodeView.setOnClickListener(null);
    tvSendCodeView = null;
    icoShowPwdConfrimView.setOnClickListener(null);
    icoShowPwdConfrimView = null;
    tvForgetLoginView.setOnClickListener(null);
    tvForgetLoginView = null;
    tvVoiceView.setOnClickListener(null);
    tvVoiceView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;

    this.target = null;
  }
}
