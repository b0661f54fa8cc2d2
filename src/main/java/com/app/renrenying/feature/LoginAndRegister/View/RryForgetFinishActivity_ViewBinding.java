/*
 * Connects a RryForgetFinishActivity to its layout views. The constructor finds each id through
 * the Finder and assigns the view to the matching target field. It gives the six clickable views a
 * debouncing listener that calls target.onViewClicked, whose switch handles these same ids. The
 * clickable views are also kept in private fields so that unbind can strip their listeners, null
 * the target's fields and then the target; a further unbind after that throws.
 */
package com.app.renrenying.feature.LoginAndRegister.View;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.app.renrenying.R;

public class RryForgetFinishActivity_ViewBinding<T extends RryForgetFinishActivity> implements Unbinder {
  protected T target;

  private View txvLeftView;

  private View icoClearPwdView;

  private View icoShowPwdView;

  private View icoClearRepwdView;

  private View icoShowRepwdView;

  private View btnFinishView;

  /**
   * All lookups are required, so a layout missing any of these ids, or holding the wrong view
   * class for a cast, fails here with the quoted field description. Fields assigned before the
   * failing lookup stay set on the target.
   */
  public RryForgetFinishActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.txvIconPwd = finder.findRequiredViewAsType(source, R.id.txv_icon_pwd, "field 'txvIconPwd'", TextView.class);
    target.txv_icon_repwd = finder.findRequiredViewAsType(source, R.id.txv_icon_repwd, "field 'txv_icon_repwd'", TextView.class);
    target.txvTitleDetails = finder.findRequiredViewAsType(source, R.id.txv_title_details, "field 'txvTitleDetails'", TextView.class);
    view = finder.findRequiredView(source, R.id.txv_left, "field 'txv_left' and method 'onViewClicked'");
    target.txv_left = finder.castView(view, R.id.txv_left, "field 'txv_left'", ImageView.class);
    txvLeftView = view;
    // Each listener forwards to onViewClicked on the captured target parameter, and
    // DebouncingOnClickListener drops a repeat click that arrives before its reset runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    // A click on btn_finish reaches onViewClicked, which only posts FINISH; the actual validation
    // happens later, in finishPwd.
    view = finder.findRequiredView(source, R.id.btn_finish, "field 'btn_finish' and method 'onViewClicked'");
    target.btn_finish = finder.castView(view, R.id.btn_finish, "field 'btn_finish'", Button.class);
    btnFinishView = view;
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
    // Guards against a double unbind, since the target reference is the only sign that this
    // binding is still live.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txvIconPwd = null;
    target.txv_icon_repwd = null;
    target.txvTitleDetails = null;
    target.txv_left = null;
    target.edtPwd = null;
    target.edtRePwd = null;
    target.ico_clear_pwd = null;
    target.ico_show_pwd = null;
    target.ico_clear_repwd = null;
    target.ico_show_repwd = null;
    target.btn_finish = null;

    // Detaching matters because each listener holds the constructor's target parameter, which
    // outlives the this.target field cleared below.
    txvLeftView.setOnClickListener(null);
    txvLeftView = null;
    icoClearPwdView.setOnClickListener(null);
    icoClearPwdView = null;
    icoShowPwdView.setOnClickListener(null);
    icoShowPwdView = null;
    icoClearRepwdView.setOnClickListener(null);
    icoClearRepwdView = null;
    icoShowRepwdView.setOnClickListener(null);
    icoShowRepwdView = null;
    btnFinishView.setOnClickListener(null);
    btnFinishView = null;

    this.target = null;
  }
}
