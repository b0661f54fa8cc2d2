/*
 * Connects RryModifyLoginPwdActivity's @BindView fields and its onViewClicked handler to the views
 * found in source. The constructor looks up each required view by id through the Finder, casts it
 * to the field's type and stores it on the target. The five clickable views (back arrow, three eye
 * icons, submit button) are also kept in private fields and given DebouncingOnClickListener
 * wrappers that forward to onViewClicked. unbind reverses this by nulling every target field,
 * removing the listeners and dropping the target, so a second call throws.
 */
package com.app.renrenying.feature.Personal.View;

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

public class RryModifyLoginPwdActivity_ViewBinding<T extends RryModifyLoginPwdActivity> implements Unbinder {
  protected T target;

  private View viewTxvLeft;

  private View viewIcoShowPwdConfrim;

  private View viewIcoShowPwd;

  private View viewBtnSubmit;

  private View viewIcoShowLoginpwd;

  /**
   * The description strings name the field and method and go into the error that findRequiredView
   * raises when an id is missing from the layout.
   */
  public RryModifyLoginPwdActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // For clickable views the lookup and the cast are separate steps, so the same View object both
    // fills the field and receives the listener.
    view = finder.findRequiredView(source, R.id.txv_left, "field 'txvLeft' and method 'onViewClicked'");
    target.txvLeft = finder.castView(view, R.id.txv_left, "field 'txvLeft'", ImageView.class);
    // Kept privately so unbind can still remove the listener after the target's field has been
    // nulled.
    viewTxvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and cast in one call.
    target.txvTitleDetails = finder.findRequiredViewAsType(source, R.id.txv_title_details, "field 'txvTitleDetails'", TextView.class);
    target.txvRight = finder.findRequiredViewAsType(source, R.id.txv_right, "field 'txvRight'", ImageView.class);
    target.txvCancel = finder.findRequiredViewAsType(source, R.id.txv_cancel, "field 'txvCancel'", TextView.class);
    target.titleLeft = finder.findRequiredViewAsType(source, R.id.title_left, "field 'titleLeft'", LinearLayout.class);
    target.edtPwd = finder.findRequiredViewAsType(source, R.id.edt_pwd, "field 'edtPwd'", EditText.class);
    view = finder.findRequiredView(source, R.id.ico_show_pwd_confrim, "field 'icoShowPwdConfrim' and method 'onViewClicked'");
    target.icoShowPwdConfrim = finder.castView(view, R.id.ico_show_pwd_confrim, "field 'icoShowPwdConfrim'", ImageView.class);
    viewIcoShowPwdConfrim = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ico_show_pwd, "field 'icoShowPwd' and method 'onViewClicked'");
    target.icoShowPwd = finder.castView(view, R.id.ico_show_pwd, "field 'icoShowPwd'", ImageView.class);
    viewIcoShowPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.confirmDealPwd = finder.findRequiredViewAsType(source, R.id.confirm_deal_pwd, "field 'confirmDealPwd'", EditText.class);
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edt_loginpwd = finder.findRequiredViewAsType(source, R.id.edt_loginpwd, "field 'edt_loginpwd'", EditText.class);
    view = finder.findRequiredView(source, R.id.ico_show_loginpwd, "field 'ico_show_loginpwd' and method 'onViewClicked'");
    target.ico_show_loginpwd = finder.castView(view, R.id.ico_show_loginpwd, "field 'ico_show_loginpwd'", ImageView.class);
    viewIcoShowLoginpwd = view;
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
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txvLeft = null;
    target.txvTitleDetails = null;
    target.txvRight = null;
    target.txvCancel = null;
    target.titleLeft = null;
    target.edtPwd = null;
    target.icoShowPwdConfrim = null;
    target.icoShowPwd = null;
    target.confirmDealPwd = null;
    target.btnSubmit = null;
    target.edt_loginpwd = null;
    target.ico_show_loginpwd = null;

    // Listeners are removed through the private copies, because the target fields were nulled
    // above.
    viewTxvLeft.setOnClickListener(null);
    viewTxvLeft = null;
    viewIcoShowPwdConfrim.setOnClickListener(null);
    viewIcoShowPwdConfrim = null;
    viewIcoShowPwd.setOnClickListener(null);
    viewIcoShowPwd = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
    viewIcoShowLoginpwd.setOnClickListener(null);
    viewIcoShowLoginpwd = null;

    this.target = null;
  }
}
