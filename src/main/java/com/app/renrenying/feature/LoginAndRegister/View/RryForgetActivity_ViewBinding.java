/*
 * Connects a RryForgetActivity to the views of its layout. The constructor looks up each view id
 * through the Finder on the given source and stores the view in the matching field of the target.
 * For each clickable view it also installs a debouncing listener that forwards the click to
 * target.onViewClicked. Those clickable views are kept in this object's private fields so that
 * unbind, which may run only once after the constructor, can detach the listeners and null every
 * field the constructor filled on the target.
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

public class RryForgetActivity_ViewBinding<T extends RryForgetActivity> implements Unbinder {
  protected T target;

  /**
   * This and the View fields below are kept only so unbind can remove the click listeners; the
   * typed copies live in the target's fields, which unbind nulls separately.
   */
  private View txvLeftView;

  private View icoClearAccountView;

  private View icoClearSmsView;

  private View btnNextView;

  private View btnGetSmsView;

  private View icoPicCodeView;

  private View txvPhoneCodeView;

  private View icoClearPwdView;

  private View icoShowPwdView;

  private View icoClearRepwdView;

  private View icoShowRepwdView;

  /**
   * Every lookup is required: a missing id, or a view of the wrong class at castView, throws with
   * the quoted description naming the field, so the layout behind source must contain all of these
   * ids. The target parameter is final because each anonymous listener captures it.
   */
  public RryForgetActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused for each clickable view, which is first found untyped so the same object can be cast
    // into the target's field and also kept here for unbind.
    View view;
    target.txvIconAccount = finder.findRequiredViewAsType(source, R.id.txv_icon_account, "field 'txvIconAccount'", TextView.class);
    target.txv_icon_sms = finder.findRequiredViewAsType(source, R.id.txv_icon_sms, "field 'txv_icon_sms'", TextView.class);
    target.txvTitleDetails = finder.findRequiredViewAsType(source, R.id.txv_title_details, "field 'txvTitleDetails'", TextView.class);
    view = finder.findRequiredView(source, R.id.txv_left, "field 'txv_left' and method 'onViewClicked'");
    target.txv_left = finder.castView(view, R.id.txv_left, "field 'txv_left'", ImageView.class);
    txvLeftView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before its reset runs, then
    // calls doClick. All eleven clickable views here funnel into the same target.onViewClicked,
    // which has to tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtAccount = finder.findRequiredViewAsType(source, R.id.edt_account, "field 'edtAccount'", EditText.class);
    target.edt_sms = finder.findRequiredViewAsType(source, R.id.edt_sms, "field 'edt_sms'", EditText.class);
    view = finder.findRequiredView(source, R.id.ico_clear_account, "field 'ico_clear_account' and method 'onViewClicked'");
    target.ico_clear_account = finder.castView(view, R.id.ico_clear_account, "field 'ico_clear_account'", ImageView.class);
    icoClearAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ico_clear_sms, "field 'ico_clear_sms' and method 'onViewClicked'");
    target.ico_clear_sms = finder.castView(view, R.id.ico_clear_sms, "field 'ico_clear_sms'", ImageView.class);
    icoClearSmsView = view;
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
    // The btn_getsms view is cast to TextView, so the layout view must be a TextView or a subclass
    // of it; a Button also passes, since Button extends TextView.
    view = finder.findRequiredView(source, R.id.btn_getsms, "field 'btnGetSms' and method 'onViewClicked'");
    target.btnGetSms = finder.castView(view, R.id.btn_getsms, "field 'btnGetSms'", TextView.class);
    btnGetSmsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linAccount = finder.findRequiredViewAsType(source, R.id.lin_account, "field 'linAccount'", LinearLayout.class);
    target.txvIconPic = finder.findRequiredViewAsType(source, R.id.txv_icon_pic, "field 'txvIconPic'", TextView.class);
    target.edtPic = finder.findRequiredViewAsType(source, R.id.edt_pic, "field 'edtPic'", EditText.class);
    view = finder.findRequiredView(source, R.id.ico_pic_code, "field 'icoPicCode' and method 'onViewClicked'");
    target.icoPicCode = finder.castView(view, R.id.ico_pic_code, "field 'icoPicCode'", ImageView.class);
    icoPicCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llayPicCode = finder.findRequiredViewAsType(source, R.id.llay_pic_code, "field 'llayPicCode'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.txv_phone_code, "field 'txvPhoneCode' and method 'onViewClicked'");
    target.txvPhoneCode = finder.castView(view, R.id.txv_phone_code, "field 'txvPhoneCode'", TextView.class);
    txvPhoneCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.relForgetPwd = finder.findRequiredViewAsType(source, R.id.rel_forget_pwd, "field 'relForgetPwd'", LinearLayout.class);
    target.edtPwd = finder.findRequiredViewAsType(source, R.id.edt_pwd, "field 'edtPwd'", EditText.class);
    target.edtRePwd = finder.findRequiredViewAsType(source, R.id.edt_repwd, "field 'edtRePwd'", EditText.class);
    view = finder.findRequiredView(source, R.id.ico_clear_pwd, "field 'ico_clear_pwd' and method 'onViewClicked'");
    target.ico_clear_pwd = finder.castView(view, R.id.ico_clear_pwd, "field 'ico_clear_pwd'", ImageView.class);
    icoClearPwdView = view;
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
    view = finder.findRequiredView(source, R.id.ico_clear_repwd, "field 'ico_clear_repwd' and method 'onViewClicked'");
    target.ico_clear_repwd = finder.castView(view, R.id.ico_clear_repwd, "field 'ico_clear_repwd'", ImageView.class);
    icoClearRepwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ico_show_repwd, "field 'ico_show_repwd' and method 'onViewClicked'");
    target.ico_show_repwd = finder.castView(view, R.id.ico_show_repwd, "field 'ico_show_repwd'", ImageView.class);
    icoShowRepwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txvIconPwd = finder.findRequiredViewAsType(source, R.id.txv_icon_pwd, "field 'txvIconPwd'", TextView.class);
    target.txv_icon_repwd = finder.findRequiredViewAsType(source, R.id.txv_icon_repwd, "field 'txv_icon_repwd'", TextView.class);
  }

  /**
   * Releases the activity and its views in three stages: first the target's fields, then each
   * click listener, then the target reference itself.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txvIconAccount = null;
    target.txv_icon_sms = null;
    target.txvTitleDetails = null;
    target.txv_left = null;
    target.edtAccount = null;
    target.edt_sms = null;
    target.ico_clear_account = null;
    target.ico_clear_sms = null;
    target.btn_next = null;
    target.btnGetSms = null;
    target.linAccount = null;
    target.txvIconPic = null;
    target.edtPic = null;
    target.icoPicCode = null;
    target.llayPicCode = null;
    target.txvPhoneCode = null;
    target.relForgetPwd = null;
    target.edtPwd = null;
    target.edtRePwd = null;
    target.ico_clear_pwd = null;
    target.ico_show_pwd = null;
    target.ico_clear_repwd = null;
    target.ico_show_repwd = null;
    target.txvIconPwd = null;
    target.txv_icon_repwd = null;

    // Each listener captured the constructor's target parameter rather than this.target, so
    // clearing the field alone would leave every view still holding the activity; removing the
    // listener breaks that link.
    txvLeftView.setOnClickListener(null);
    txvLeftView = null;
    icoClearAccountView.setOnClickListener(null);
    icoClearAccountView = null;
    icoClearSmsView.setOnClickListener(null);
    icoClearSmsView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    btnGetSmsView.setOnClickListener(null);
    btnGetSmsView = null;
    icoPicCodeView.setOnClickListener(null);
    icoPicCodeView = null;
    txvPhoneCodeView.setOnClickListener(null);
    txvPhoneCodeView = null;
    icoClearPwdView.setOnClickListener(null);
    icoClearPwdView = null;
    icoShowPwdView.setOnClickListener(null);
    icoShowPwdView = null;
    icoClearRepwdView.setOnClickListener(null);
    icoClearRepwdView = null;
    icoShowRepwdView.setOnClickListener(null);
    icoShowRepwdView = null;

    // Cleared last, so that the null check at the top marks this binding as spent.
    this.target = null;
  }
}
