/*
 * Connects RryTradeDetailActivity's annotated fields and click handler to views found in source.
 * Each required view is looked up by id, cast to the field's type and stored on the target. The
 * two clickable views also get a debounced listener that forwards to onViewClicked. The
 * constructor does all the binding, and unbind reverses it exactly once.
 */
package com.app.renrenying.feature.Personal.View;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.app.renrenying.R;

public class RryTradeDetailActivity_ViewBinding<T extends RryTradeDetailActivity> implements Unbinder {
  /**
   * Kept until unbind; a null value afterwards marks the bindings as cleared.
   */
  protected T target;

  /**
   * Held only so unbind can remove the click listener it set; the same holds for view2131755314.
   */
  private View view2131755702;

  private View view2131755314;

  public RryTradeDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, and the description string names the field and
    // method in that error.
    view = finder.findRequiredView(source, R.id.txv_left, "field 'txvLeft' and method 'onViewClicked'");
    target.txvLeft = finder.castView(view, R.id.txv_left, "field 'txvLeft'", ImageView.class);
    view2131755702 = view;
    // The debouncing listener swallows rapid repeat taps before calling onViewClicked, so the back
    // tap cannot fire finish twice in a burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The non-clickable views are looked up and cast in one step, since no listener needs the raw
    // View.
    target.txvTitleDetails = finder.findRequiredViewAsType(source, R.id.txv_title_details, "field 'txvTitleDetails'", TextView.class);
    target.tvAccount = finder.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvMoneyTime = finder.findRequiredViewAsType(source, R.id.tv_money_time, "field 'tvMoneyTime'", TextView.class);
    target.tvNum = finder.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tv_type = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tvBeizhu = finder.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tvBeizhu'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_service, "field 'llService' and method 'onViewClicked'");
    target.llService = finder.castView(view, R.id.ll_service, "field 'llService'", LinearLayout.class);
    view2131755314 = view;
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
    // A second unbind throws instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txvLeft = null;
    target.txvTitleDetails = null;
    target.tvAccount = null;
    target.tvTime = null;
    target.tvMoneyTime = null;
    target.tvNum = null;
    target.tv_type = null;
    target.tvBeizhu = null;
    target.llService = null;

    // Removing the listeners drops their references to target, so the activity is not kept alive
    // through these views.
    view2131755702.setOnClickListener(null);
    view2131755702 = null;
    view2131755314.setOnClickListener(null);
    view2131755314 = null;

    this.target = null;
  }
}
