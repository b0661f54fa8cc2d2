/*
 * Finds and casts each required view of RryTradPwdActivity from source and stores it in the
 * activity's fields. It keeps its own references to the four clickable views so their listeners
 * can be removed later. Each click is routed to the activity's onViewClicked. unbind clears the
 * fields, detaches the listeners and drops the target, and it can run only once.
 */
package com.app.renrenying.feature.Personal.View.NewPersonProve;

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

public class RryTradPwdActivity_ViewBinding<T extends RryTradPwdActivity> implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already released.
   */
  protected T target;

  /**
   * These four references exist only so unbind can detach the click listeners after the activity
   * fields are nulled.
   */
  private View txvLeftView;

  private View icoShowPwdConfrimView;

  private View icoShowPwdView;

  private View btnSubmitView;

  public RryTradPwdActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // If the id is missing, findRequiredView fails and reports this description, so every listed
    // id must exist in the layout.
    view = finder.findRequiredView(source, R.id.txv_left, "field 'txvLeft' and method 'onViewClicked'");
    target.txvLeft = finder.castView(view, R.id.txv_left, "field 'txvLeft'", ImageView.class);
    txvLeftView = view;
    // DebouncingOnClickListener drops clicks that follow too quickly on an earlier one, then
    // forwards the view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler need only a typed lookup, with no listener and no kept
    // reference.
    target.txvTitleDetails = finder.findRequiredViewAsType(source, R.id.txv_title_details, "field 'txvTitleDetails'", TextView.class);
    target.txvRight = finder.findRequiredViewAsType(source, R.id.txv_right, "field 'txvRight'", ImageView.class);
    target.txvCancel = finder.findRequiredViewAsType(source, R.id.txv_cancel, "field 'txvCancel'", TextView.class);
    target.titleLeft = finder.findRequiredViewAsType(source, R.id.title_left, "field 'titleLeft'", LinearLayout.class);
    target.edtPwd = finder.findRequiredViewAsType(source, R.id.edt_pwd, "field 'edtPwd'", EditText.class);
    view = finder.findRequiredView(source, R.id.ico_show_pwd_confrim, "field 'icoShowPwdConfrim' and method 'onViewClicked'");
    target.icoShowPwdConfrim = finder.castView(view, R.id.ico_show_pwd_confrim, "field 'icoShowPwdConfrim'", ImageView.class);
    icoShowPwdConfrimView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ico_show_pwd, "field 'icoShowPwd' and method 'onViewClicked'");
    target.icoShowPwd = finder.castView(view, R.id.ico_show_pwd, "field 'icoShowPwd'", ImageView.class);
    icoShowPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looked up between the other clickable views; the order of lookups has no effect on the
    // result.
    target.confirmDealPwd = finder.findRequiredViewAsType(source, R.id.confirm_deal_pwd, "field 'confirmDealPwd'", EditText.class);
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
    // A second call throws instead of running the cleanup again.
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

    // Listeners are removed through the kept views, because the activity fields were already
    // nulled above.
    txvLeftView.setOnClickListener(null);
    txvLeftView = null;
    icoShowPwdConfrimView.setOnClickListener(null);
    icoShowPwdConfrimView = null;
    icoShowPwdView.setOnClickListener(null);
    icoShowPwdView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;

    // Clearing target last is what makes a later unbind call throw.
    this.target = null;
  }
}
