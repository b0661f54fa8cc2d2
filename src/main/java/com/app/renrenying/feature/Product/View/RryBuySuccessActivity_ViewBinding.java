/*
 * Attaches the success page's amount view, seven detail text views, two buttons and
 * customer-service row to the activity's fields. It also routes clicks on those three clickable
 * views and on the close image to onViewClicked. Each lookup is required, so Butter Knife throws
 * if an id is missing or the cast fails. The four raw clickable views are kept in private fields
 * so that unbind can detach their listeners, after which the binding drops the target.
 */
package com.app.renrenying.feature.Product.View;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.app.renrenying.R;

public class RryBuySuccessActivity_ViewBinding<T extends RryBuySuccessActivity> implements Unbinder {
  protected T target;

  private View btnSubmit1View;

  private View btnSubmit2View;

  private View llKeFuView;

  private View ivCloseView;

  public RryBuySuccessActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // The field tvAmount is bound to the view with id tv_account. This matches the annotation on
    // the activity field.
    target.tvAmount = finder.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAmount'", TextView.class);
    target.tv_1 = finder.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.tv_2 = finder.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    target.tv_3 = finder.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", TextView.class);
    target.tv_4 = finder.findRequiredViewAsType(source, R.id.tv_4, "field 'tv_4'", TextView.class);
    target.tv_5 = finder.findRequiredViewAsType(source, R.id.tv_5, "field 'tv_5'", TextView.class);
    target.tv_6 = finder.findRequiredViewAsType(source, R.id.tv_6, "field 'tv_6'", TextView.class);
    target.tv_7 = finder.findRequiredViewAsType(source, R.id.tv_7, "field 'tv_7'", TextView.class);
    View view;
    // Each clickable view is found once, cast into its activity field, stored in its own field for
    // unbind, and then given a debouncing listener. The same four steps repeat for btn_submit2 and
    // ll_keFu.
    view = finder.findRequiredView(source, R.id.btn_submit1, "field 'btn_submit1' and method 'onViewClicked'");
    target.btn_submit1 = finder.castView(view, R.id.btn_submit1, "field 'btn_submit1'", Button.class);
    btnSubmit1View = view;
    // Every listener forwards to the single onViewClicked method, which tells the sources apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_submit2, "field 'btn_submit2' and method 'onViewClicked'");
    target.btn_submit2 = finder.castView(view, R.id.btn_submit2, "field 'btn_submit2'", Button.class);
    btnSubmit2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_keFu, "field 'll_keFu' and method 'onViewClicked'");
    target.ll_keFu = finder.castView(view, R.id.ll_keFu, "field 'll_keFu'", LinearLayout.class);
    llKeFuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The close image is bound only for its click handler, so it gets no cast and no activity
    // field, and unbind only clears its listener.
    view = finder.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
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
    // A cleared target means unbind already ran, so a second call throws instead of touching null
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Only the eleven views that have activity fields are nulled here. iv_close has no field and
    // is handled below with the other listener views.
    target.tvAmount = null;
    target.tv_1 = null;
    target.tv_2 = null;
    target.tv_3 = null;
    target.tv_4 = null;
    target.tv_5 = null;
    target.tv_6 = null;
    target.tv_7 = null;
    target.btn_submit1 = null;
    target.btn_submit2 = null;
    target.ll_keFu = null;

    // Each stored view has its listener removed before the reference is dropped, so the views no
    // longer hold the anonymous listeners that reach the activity through target.
    btnSubmit1View.setOnClickListener(null);
    btnSubmit1View = null;
    btnSubmit2View.setOnClickListener(null);
    btnSubmit2View = null;
    llKeFuView.setOnClickListener(null);
    llKeFuView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;

    this.target = null;
  }
}
