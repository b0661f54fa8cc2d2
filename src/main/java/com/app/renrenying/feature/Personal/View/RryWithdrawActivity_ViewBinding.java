/*
 * Binds the withdraw screen's views into fields of the target activity and sends clicks from five
 * of them to the target's single onViewClicked handler. The constructor looks up every view by id
 * through the Finder and assigns the result to the matching target field. For each clickable view
 * it also keeps the raw View in one of the viewNNN fields, so unbind can later detach that
 * listener. The class must be constructed once and unbound once: unbind nulls every target field,
 * removes the five listeners and drops the target, and a second unbind throws.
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
import com.github.aakira.expandablelayout.ExpandableLinearLayout;

public class RryWithdrawActivity_ViewBinding<T extends RryWithdrawActivity> implements Unbinder {
  /**
   * Holds the target until unbind; a null value is how unbind knows the bindings were already
   * cleared.
   */
  protected T target;

  /**
   * This field and the four like it below keep the clickable views, so unbind can remove their
   * listeners without looking the views up again.
   */
  private View view2131755279;

  private View view2131755709;

  private View view2131755920;

  private View view2131755926;

  private View view2131755285;

  /**
   * Each findRequired call fails with an error naming the quoted field when the id is missing from
   * source, so a layout change that drops a view breaks here rather than later with a null field.
   */
  public RryWithdrawActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvRecharge = finder.findRequiredViewAsType(source, R.id.tv_recharge, "field 'tvRecharge'", TextView.class);
    // The view is found untyped and then cast, instead of using findRequiredViewAsType, because
    // the untyped reference is also needed for the listener and the stored field.
    view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = finder.castView(view, R.id.iv_close, "field 'ivClose'", ImageButton.class);
    view2131755279 = view;
    // The debouncing listener filters rapid repeat clicks. All five clickable views call the same
    // onViewClicked, so that method must tell them apart by the id of the view passed in.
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
    // Bound as a plain View with no cast, so any view type under this id is accepted.
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.tvServiceAccount = finder.findRequiredViewAsType(source, R.id.tv_service_account, "field 'tvServiceAccount'", TextView.class);
    target.tvRealAccount = finder.findRequiredViewAsType(source, R.id.tv_real_account, "field 'tvRealAccount'", TextView.class);
    target.llServiceCharge = finder.findRequiredViewAsType(source, R.id.ll_service_charge, "field 'llServiceCharge'", LinearLayout.class);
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
    target.rlRecharge = finder.findRequiredViewAsType(source, R.id.rl_recharge, "field 'rlRecharge'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.rl_explain, "field 'rlExplain' and method 'onViewClicked'");
    target.rlExplain = finder.castView(view, R.id.rl_explain, "field 'rlExplain'", RelativeLayout.class);
    view2131755926 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field mExpandLayout is bound to the ll_explain id, and the view there must be an
    // ExpandableLinearLayout or the cast fails.
    target.mExpandLayout = finder.findRequiredViewAsType(source, R.id.ll_explain, "field 'mExpandLayout'", ExpandableLinearLayout.class);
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
    target.ivExpansion = finder.findRequiredViewAsType(source, R.id.iv_expansion, "field 'ivExpansion'", ImageView.class);
    target.ivVisible = finder.findRequiredViewAsType(source, R.id.iv_visible, "field 'ivVisible'", ImageView.class);
    target.rlLimit = finder.findRequiredViewAsType(source, R.id.rl_limit, "field 'rlLimit'", RelativeLayout.class);
    target.tvAvailableAmount = finder.findRequiredViewAsType(source, R.id.tv_availableAmount, "field 'tvAvailableAmount'", TextView.class);
    target.llAvailableAmount = finder.findRequiredViewAsType(source, R.id.ll_availableAmount, "field 'llAvailableAmount'", LinearLayout.class);
    target.tvJudge = finder.findRequiredViewAsType(source, R.id.tv_judge, "field 'tvJudge'", TextView.class);
  }

  /**
   * Reverses the constructor, so the activity stops holding views and the views stop calling back
   * into the activity.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvRecharge = null;
    target.ivClose = null;
    target.rlText = null;
    target.edtAccount = null;
    target.icoClearAccount = null;
    target.view = null;
    target.tvServiceAccount = null;
    target.tvRealAccount = null;
    target.llServiceCharge = null;
    target.ivBankLogo = null;
    target.tvBankName = null;
    target.tvOneLimit = null;
    target.tvDayLimit = null;
    target.ivLimit = null;
    target.rlRecharge = null;
    target.rlExplain = null;
    target.mExpandLayout = null;
    target.btnSubmit = null;
    target.llParent = null;
    target.ivExpansion = null;
    target.ivVisible = null;
    target.rlLimit = null;
    target.tvAvailableAmount = null;
    target.llAvailableAmount = null;
    target.tvJudge = null;

    // Listeners are removed before the references are dropped; the views may outlive this object,
    // and otherwise they would still call into the activity.
    view2131755279.setOnClickListener(null);
    view2131755279 = null;
    view2131755709.setOnClickListener(null);
    view2131755709 = null;
    view2131755920.setOnClickListener(null);
    view2131755920 = null;
    view2131755926.setOnClickListener(null);
    view2131755926 = null;
    view2131755285.setOnClickListener(null);
    view2131755285 = null;

    // Clearing target last is what makes a repeated unbind hit the already-cleared check above.
    this.target = null;
  }
}
