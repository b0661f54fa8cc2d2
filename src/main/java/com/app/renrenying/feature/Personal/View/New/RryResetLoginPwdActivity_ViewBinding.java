/*
 * Binds the views of RryResetLoginPwdActivity. The constructor looks up each required view by id,
 * casts it to the field's type and assigns it to the activity. It routes clicks on the back icon,
 * both eye icons and the submit button to onViewClicked. The four clickable views are also kept
 * here so that unbind can detach their listeners. unbind nulls every bound field and listener and
 * may run only once.
 */
package com.app.renrenying.feature.Personal.View.New;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.app.renrenying.R;

public class RryResetLoginPwdActivity_ViewBinding<T extends RryResetLoginPwdActivity> implements Unbinder {
  protected T target;

  private View txvLeftView;
  private View icoShowPwdView;
  private View icoShowPwdConfrimView;
  private View btnSubmitView;
  
  public RryResetLoginPwdActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;
    
    View view;
    // findRequiredView throws if the id is missing from the layout; the quoted description names
    // the field and the method in that error.
    view = finder.findRequiredView(source, R.id.txv_left, "field 'txvLeft' and method 'onViewClicked'");
    target.txvLeft = finder.castView(view, R.id.txv_left, "field 'txvLeft'", ImageView.class);
    txvLeftView = view;
    // DebouncingOnClickListener drops further clicks posted within the same frame, so a rapid
    // double tap gives one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click binding use findRequiredViewAsType, which does the lookup and the cast
    // in one call.
    target.txvTitleDetails = finder.findRequiredViewAsType(source, R.id.txv_title_details, "field 'txvTitleDetails'", TextView.class);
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
    target.confirmDealPwd = finder.findRequiredViewAsType(source, R.id.confirm_deal_pwd, "field 'confirmDealPwd'", EditText.class);
    view = finder.findRequiredView(source, R.id.ico_show_pwd_confrim, "field 'icoShowPwdConfrim' and method 'onViewClicked'");
    target.icoShowPwdConfrim = finder.castView(view, R.id.ico_show_pwd_confrim, "field 'icoShowPwdConfrim'", ImageView.class);
    icoShowPwdConfrimView = view;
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
    // target doubles as the bound flag: null means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txvLeft = null;
    target.txvTitleDetails = null;
    target.edtPwd = null;
    target.icoShowPwd = null;
    target.confirmDealPwd = null;
    target.icoShowPwdConfrim = null;
    target.btnSubmit = null;
    
    // The listeners are removed so that the views stop referencing the anonymous listeners, each
    // of which holds the activity.
    txvLeftView.setOnClickListener(null);
    txvLeftView = null;
    icoShowPwdView.setOnClickListener(null);
    icoShowPwdView = null;
    icoShowPwdConfrimView.setOnClickListener(null);
    icoShowPwdConfrimView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;

    this.target = null;
  }
}
