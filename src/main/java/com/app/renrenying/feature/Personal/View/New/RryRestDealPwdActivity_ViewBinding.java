/*
 * Binds the old-password verification screen's views into the activity's fields and routes clicks
 * to onViewClicked. The constructor resolves each id in the source and assigns the result to the
 * target's field. Five of the views also get a debouncing click listener and are kept in private
 * fields. unbind nulls every bound field, detaches those five listeners and drops the target, and
 * it throws if called a second time.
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

public class RryRestDealPwdActivity_ViewBinding<T extends RryRestDealPwdActivity> implements Unbinder {
  /**
   * Non-null until unbind; a null value marks the bindings as already released.
   */
  protected T target;

  /**
   * These five fields hold only the views that received listeners, so unbind can detach exactly
   * those.
   */
  private View view2131755702;

  private View view2131755291;

  private View view2131755273;

  private View view2131755274;

  private View view2131755254;

  public RryRestDealPwdActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each required lookup fails with the given description if the id is missing from the layout
    // or has the wrong type.
    view = finder.findRequiredView(source, R.id.txv_left, "field 'txvLeft' and method 'onViewClicked'");
    target.txvLeft = finder.castView(view, R.id.txv_left, "field 'txvLeft'", ImageView.class);
    view2131755702 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txvTitleDetails = finder.findRequiredViewAsType(source, R.id.txv_title_details, "field 'txvTitleDetails'", TextView.class);
    target.edtOldPwd = finder.findRequiredViewAsType(source, R.id.edt_old_pwd, "field 'edtOldPwd'", EditText.class);
    view = finder.findRequiredView(source, R.id.ico_show_pwd, "field 'icoShowPwd' and method 'onViewClicked'");
    target.icoShowPwd = finder.castView(view, R.id.ico_show_pwd, "field 'icoShowPwd'", ImageView.class);
    view2131755291 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtPersonId = finder.findRequiredViewAsType(source, R.id.edt_personId, "field 'edtPersonId'", EditText.class);
    // tv_forget_login gets a listener like the others, and its clicks reach onViewClicked with
    // that view's id.
    view = finder.findRequiredView(source, R.id.tv_forget_login, "field 'tvForgetLogin' and method 'onViewClicked'");
    target.tvForgetLogin = finder.castView(view, R.id.tv_forget_login, "field 'tvForgetLogin'", TextView.class);
    view2131755273 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_voice, "field 'tvVoice' and method 'onViewClicked'");
    target.tvVoice = finder.castView(view, R.id.tv_voice, "field 'tvVoice'", TextView.class);
    view2131755274 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = finder.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    view2131755254 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These last three views are bound as fields only, with no click listener; llCardNum is the
    // row the activity hides for member type "1".
    target.tvRightTitle = finder.findRequiredViewAsType(source, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
    target.icoShowPwdConfrim = finder.findRequiredViewAsType(source, R.id.ico_show_pwd_confrim, "field 'icoShowPwdConfrim'", ImageView.class);
    target.llCardNum = finder.findRequiredViewAsType(source, R.id.ll_card_num, "field 'llCardNum'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a double unbind, which would otherwise dereference already-nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txvLeft = null;
    target.txvTitleDetails = null;
    target.edtOldPwd = null;
    target.icoShowPwd = null;
    target.edtPersonId = null;
    target.tvForgetLogin = null;
    target.tvVoice = null;
    target.btnNext = null;
    target.tvRightTitle = null;
    target.icoShowPwdConfrim = null;
    target.llCardNum = null;

    // Each listener is removed before its reference is dropped, so the views no longer point back
    // to the activity.
    view2131755702.setOnClickListener(null);
    view2131755702 = null;
    view2131755291.setOnClickListener(null);
    view2131755291 = null;
    view2131755273.setOnClickListener(null);
    view2131755273 = null;
    view2131755274.setOnClickListener(null);
    view2131755274 = null;
    view2131755254.setOnClickListener(null);
    view2131755254 = null;

    // Cleared last, after all field and listener cleanup has finished.
    this.target = null;
  }
}
