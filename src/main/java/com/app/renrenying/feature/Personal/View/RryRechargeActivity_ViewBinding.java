/*
 * Connects RryRechargeActivity's annotated view fields to the layout and routes its clicks to
 * onViewClicked. The constructor looks up each required view by id through the Finder and casts it
 * to the field type. Each of the five clickable views gets a DebouncingOnClickListener that
 * forwards to target.onViewClicked, and a reference is kept so unbind can detach it. unbind nulls
 * every field and listener and then the target, so a second call throws IllegalStateException. The
 * activity's layout must already be set, because a required view that cannot be found makes the
 * lookup fail.
 */
package com.app.renrenying.feature.Personal.View;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.app.renrenying.R;

public class RryRechargeActivity_ViewBinding<T extends RryRechargeActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these numbered fields holds one clickable view, so unbind can remove its listener.
   */
  private View view2131755279;

  private View view2131755709;

  private View view2131755920;

  private View view2131755285;

  private View view2131755916;

  public RryRechargeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Finds the view by id and casts it in one step; the description string names the field in any
    // error message.
    target.tvRecharge = finder.findRequiredViewAsType(source, R.id.tv_recharge, "field 'tvRecharge'", TextView.class);
    // Clickable views are looked up once with findRequiredView and cast with castView, so the same
    // View object can receive the listener.
    view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = finder.castView(view, R.id.iv_close, "field 'ivClose'", ImageButton.class);
    view2131755279 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession before forwarding to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlText = finder.findRequiredViewAsType(source, R.id.rl_text, "field 'rlText'", RelativeLayout.class);
    target.edtAccount = finder.findRequiredViewAsType(source, R.id.edt_account, "field 'edtAccount'", EditText.class);
    view = finder.findRequiredView(source, R.id.ico_clear_account, "field 'icoClearAccount' and method 'onViewClicked'");
    target.icoClearAccount = finder.castView(view, R.id.ico_clear_account, "field 'icoClearAccount'", ImageView.class);
    view2131755709 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llRecharge = finder.findRequiredViewAsType(source, R.id.ll_recharge, "field 'llRecharge'", LinearLayout.class);
    // The field is a plain View, so no cast is needed.
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.ivBankLogo = finder.findRequiredViewAsType(source, R.id.iv_bank_logo, "field 'ivBankLogo'", ImageView.class);
    target.tvBankName = finder.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvOneLimit = finder.findRequiredViewAsType(source, R.id.tv_oneLimit, "field 'tvOneLimit'", TextView.class);
    target.tvDayLimit = finder.findRequiredViewAsType(source, R.id.tv_dayLimit, "field 'tvDayLimit'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_limit, "field 'ivLimit' and method 'onViewClicked'");
    target.ivLimit = finder.castView(view, R.id.iv_limit, "field 'ivLimit'", ImageView.class);
    view2131755920 = view;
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
    target.llParent = finder.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", RelativeLayout.class);
    target.rlRecharge = finder.findRequiredViewAsType(source, R.id.rl_recharge, "field 'rlRecharge'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.rl_limit, "field 'rlLimit' and method 'onViewClicked'");
    target.rlLimit = finder.castView(view, R.id.rl_limit, "field 'rlLimit'", RelativeLayout.class);
    view2131755916 = view;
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
    // The null target marks bindings already released; calling unbind twice throws instead of
    // touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvRecharge = null;
    target.ivClose = null;
    target.rlText = null;
    target.edtAccount = null;
    target.icoClearAccount = null;
    target.llRecharge = null;
    target.view = null;
    target.ivBankLogo = null;
    target.tvBankName = null;
    target.tvOneLimit = null;
    target.tvDayLimit = null;
    target.ivLimit = null;
    target.btnSubmit = null;
    target.llParent = null;
    target.rlRecharge = null;
    target.rlLimit = null;

    // Removing the listeners drops the views' references to the anonymous classes that hold
    // target.
    view2131755279.setOnClickListener(null);
    view2131755279 = null;
    view2131755709.setOnClickListener(null);
    view2131755709 = null;
    view2131755920.setOnClickListener(null);
    view2131755920 = null;
    view2131755285.setOnClickListener(null);
    view2131755285 = null;
    view2131755916.setOnClickListener(null);
    view2131755916 = null;

    // The target is cleared last, after all fields and listeners have been released.
    this.target = null;
  }
}
