/*
 * Wires RryBinCardActivity to its layout. The constructor looks up each view by id in the given
 * source, checks its type and stores it in the matching activity field. It also attaches debounced
 * click listeners to the back icon, the next button and the ll_2 container, and all three call
 * onViewClicked. unbind reverses this by nulling every field and detaching the three listeners,
 * and it may run only once.
 */
package com.app.renrenying.feature.Personal.View.NewBankCard;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.app.renrenying.R;

public class RryBinCardActivity_ViewBinding<T extends RryBinCardActivity> implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the binding as already released.
   */
  protected T target;

  /**
   * The three clickable views are kept so unbind can remove their listeners after the activity's
   * fields have been nulled.
   */
  private View txvLeftView;

  private View btnNextView;

  private View ll2View;

  public RryBinCardActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming the field and method in this description when
    // the layout has no view with this id, and castView fails the same way when the view is not an
    // ImageView.
    view = finder.findRequiredView(source, R.id.txv_left, "field 'txvLeft' and method 'onViewClicked'");
    target.txvLeft = finder.castView(view, R.id.txv_left, "field 'txvLeft'", ImageView.class);
    txvLeftView = view;
    // The debouncing listener drops a click that arrives while an earlier click is still being
    // handled, so a double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that take no clicks are looked up and type-checked in one step.
    target.txvTitleDetails = finder.findRequiredViewAsType(source, R.id.txv_title_details, "field 'txvTitleDetails'", TextView.class);
    target.ivBankLogo = finder.findRequiredViewAsType(source, R.id.iv_bank_logo, "field 'ivBankLogo'", ImageView.class);
    target.tvBankName = finder.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvCardType = finder.findRequiredViewAsType(source, R.id.tv_card_type, "field 'tvCardType'", TextView.class);
    target.tvCardId = finder.findRequiredViewAsType(source, R.id.tv_card_id, "field 'tvCardId'", TextView.class);
    target.tvUserName = finder.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserType = finder.findRequiredViewAsType(source, R.id.tv_user_type, "field 'tvUserType'", TextView.class);
    target.rlIdType = finder.findRequiredViewAsType(source, R.id.rl_id_type, "field 'rlIdType'", RelativeLayout.class);
    target.tvUserId = finder.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tvUserId'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = finder.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txv_1 = finder.findRequiredViewAsType(source, R.id.txv_1, "field 'txv_1'", TextView.class);
    target.txv_2 = finder.findRequiredViewAsType(source, R.id.txv_2, "field 'txv_2'", TextView.class);
    target.txv_3 = finder.findRequiredViewAsType(source, R.id.txv_3, "field 'txv_3'", TextView.class);
    target.rl_1 = finder.findRequiredViewAsType(source, R.id.rl_1, "field 'rl_1'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.ll_2, "field 'll_2' and method 'onViewClicked'");
    target.ll_2 = finder.castView(view, R.id.ll_2, "field 'll_2'", LinearLayout.class);
    ll2View = view;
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
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txvLeft = null;
    target.txvTitleDetails = null;
    target.ivBankLogo = null;
    target.tvBankName = null;
    target.tvCardType = null;
    target.tvCardId = null;
    target.tvUserName = null;
    target.tvUserType = null;
    target.rlIdType = null;
    target.tvUserId = null;
    target.btnNext = null;
    target.txv_1 = null;
    target.txv_2 = null;
    target.txv_3 = null;
    target.rl_1 = null;
    target.ll_2 = null;

    // Listeners are removed before the references are dropped so the views no longer call back
    // into the activity.
    txvLeftView.setOnClickListener(null);
    txvLeftView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    ll2View.setOnClickListener(null);
    ll2View = null;

    this.target = null;
  }
}
