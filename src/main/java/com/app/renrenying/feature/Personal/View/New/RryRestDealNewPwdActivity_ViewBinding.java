/*
 * Binds the reset-password activity's views into its fields and routes clicks to onViewClicked.
 * The constructor looks up each view in the source. It assigns each view to the target's field,
 * and for the four clickable ids it also keeps the view and attaches a debouncing listener. unbind
 * reverses this by nulling the target's fields, detaching each kept listener and dropping the
 * target, and it may run only once.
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

public class RryRestDealNewPwdActivity_ViewBinding<T extends RryRestDealNewPwdActivity> implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses a null value to detect a second call.
   */
  protected T target;

  /**
   * Each of these fields keeps one clickable view so unbind can remove its listener; two plain
   * fields, txvTitleDetails and the EditTexts, need no such reference.
   */
  private View view2131755702;

  private View view2131755291;

  private View view2131755272;

  private View view2131755285;

  public RryRestDealNewPwdActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails if the layout lacks the id, and the description string is used in
    // that error message.
    view = finder.findRequiredView(source, R.id.txv_left, "field 'txvLeft' and method 'onViewClicked'");
    target.txvLeft = finder.castView(view, R.id.txv_left, "field 'txvLeft'", ImageView.class);
    view2131755702 = view;
    // DebouncingOnClickListener suppresses rapid repeated taps, so a double tap on submit triggers
    // only one onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txvTitleDetails = finder.findRequiredViewAsType(source, R.id.txv_title_details, "field 'txvTitleDetails'", TextView.class);
    target.edtPwd = finder.findRequiredViewAsType(source, R.id.edt_pwd, "field 'edtPwd'", EditText.class);
    view = finder.findRequiredView(source, R.id.ico_show_pwd, "field 'icoShowPwd' and method 'onViewClicked'");
    target.icoShowPwd = finder.castView(view, R.id.ico_show_pwd, "field 'icoShowPwd'", ImageView.class);
    view2131755291 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.confirmDealPwd = finder.findRequiredViewAsType(source, R.id.confirm_deal_pwd, "field 'confirmDealPwd'", EditText.class);
    view = finder.findRequiredView(source, R.id.ico_show_pwd_confrim, "field 'icoShowPwdConfrim' and method 'onViewClicked'");
    target.icoShowPwdConfrim = finder.castView(view, R.id.ico_show_pwd_confrim, "field 'icoShowPwdConfrim'", ImageView.class);
    view2131755272 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view2131755285 = view;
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
    // A second unbind call throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txvLeft = null;
    target.txvTitleDetails = null;
    target.edtPwd = null;
    target.icoShowPwd = null;
    target.confirmDealPwd = null;
    target.icoShowPwdConfrim = null;
    target.btnSubmit = null;

    // Detaching the listeners breaks the reference from each view back to the activity.
    view2131755702.setOnClickListener(null);
    view2131755702 = null;
    view2131755291.setOnClickListener(null);
    view2131755291 = null;
    view2131755272.setOnClickListener(null);
    view2131755272 = null;
    view2131755285.setOnClickListener(null);
    view2131755285 = null;

    // Clearing target last marks these bindings as released.
    this.target = null;
  }
}
