/*
 * Connects the views of RryRegistSuccess to its activity. The constructor finds sixteen required
 * views in source and assigns them to target fields, and seven of them also get a debounced
 * listener that passes the clicked view to one handler. The other nine are text views with no
 * listener. unbind clears all sixteen fields, detaches the seven listeners, then nulls target so a
 * second unbind throws.
 */
package com.app.renrenying.feature.LoginAndRegister.View;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.app.renrenying.R;

/**
 * Binds the views of RryRegistSuccess and routes each clickable one to target.onViewClicked.
 */
public class RryRegistSuccess_ViewBinding<T extends RryRegistSuccess> implements Unbinder {
  /**
   * The bound activity; null once unbind has run.
   */
  protected T target;

  /**
   * Stored clickable views, kept only so unbind can remove their listeners.
   */
  private View btnBackView;

  private View ll1View;

  private View ll2View;

  private View ll3View;

  private View llNewView;

  private View btnNextView;

  private View btnNext2View;

  /**
   * Expects the target's layout to be set. Every lookup is required and throws, naming the field,
   * if the view is absent or of another class.
   */
  public RryRegistSuccess_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused for each clickable lookup and copied into its own field before being overwritten.
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btn_back' and method 'onViewClicked'");
    target.btn_back = finder.castView(view, R.id.btn_back, "field 'btn_back'", Button.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The LinearLayouts ll_1 to ll_3 and ll_new act as clickable areas. A tap on a child reaches
    // them only if that child does not consume the touch itself.
    view = finder.findRequiredView(source, R.id.ll_1, "field 'll_1' and method 'onViewClicked'");
    target.ll_1 = finder.castView(view, R.id.ll_1, "field 'll_1'", LinearLayout.class);
    ll1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_2, "field 'll_2' and method 'onViewClicked'");
    target.ll_2 = finder.castView(view, R.id.ll_2, "field 'll_2'", LinearLayout.class);
    ll2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_3, "field 'll_3' and method 'onViewClicked'");
    target.ll_3 = finder.castView(view, R.id.ll_3, "field 'll_3'", LinearLayout.class);
    ll3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_new, "field 'll_new' and method 'onViewClicked'");
    target.ll_new = finder.castView(view, R.id.ll_new, "field 'll_new'", LinearLayout.class);
    llNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are bound as fields only, with no listener.
    target.txv_1 = finder.findRequiredViewAsType(source, R.id.txv_1, "field 'txv_1'", TextView.class);
    target.txv_2 = finder.findRequiredViewAsType(source, R.id.txv_2, "field 'txv_2'", TextView.class);
    target.txv_3 = finder.findRequiredViewAsType(source, R.id.txv_3, "field 'txv_3'", TextView.class);
    target.txv_bidName = finder.findRequiredViewAsType(source, R.id.txv_bidName, "field 'txv_bidName'", TextView.class);
    target.txv_annualRate = finder.findRequiredViewAsType(source, R.id.txv_annualRate, "field 'txv_annualRate'", TextView.class);
    target.txv_add = finder.findRequiredViewAsType(source, R.id.txv_add, "field 'txv_add'", TextView.class);
    target.txv_subsidyRate = finder.findRequiredViewAsType(source, R.id.txv_subsidyRate, "field 'txv_subsidyRate'", TextView.class);
    target.txv_interest = finder.findRequiredViewAsType(source, R.id.txv_interest, "field 'txv_interest'", TextView.class);
    // btn_next and btn_next2 both forward to the same handler, which receives the view as p0.
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onViewClicked'");
    target.btn_next = finder.castView(view, R.id.btn_next, "field 'btn_next'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_next2, "field 'btn_next2' and method 'onViewClicked'");
    target.btn_next2 = finder.castView(view, R.id.btn_next2, "field 'btn_next2'", Button.class);
    btnNext2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound last but independent of the others, so the lookup order has no effect.
    target.txv_subsidyRateUnit = finder.findRequiredViewAsType(source, R.id.txv_subsidyRateUnit, "field 'txv_subsidyRateUnit'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws if the bindings were already cleared by an earlier call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears the same sixteen fields the constructor set, so the target holds no views after
    // unbind.
    target.btn_back = null;
    target.ll_1 = null;
    target.ll_2 = null;
    target.ll_3 = null;
    target.ll_new = null;
    target.txv_1 = null;
    target.txv_2 = null;
    target.txv_3 = null;
    target.txv_bidName = null;
    target.txv_annualRate = null;
    target.txv_add = null;
    target.txv_subsidyRate = null;
    target.txv_interest = null;
    target.btn_next = null;
    target.btn_next2 = null;
    target.txv_subsidyRateUnit = null;

    // Each listener is removed before its reference is dropped; without this, a late click could
    // call onViewClicked on a target whose fields are null.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    ll1View.setOnClickListener(null);
    ll1View = null;
    ll2View.setOnClickListener(null);
    ll2View = null;
    ll3View.setOnClickListener(null);
    ll3View = null;
    llNewView.setOnClickListener(null);
    llNewView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    btnNext2View.setOnClickListener(null);
    btnNext2View = null;

    // Set last so the guard above detects a repeated unbind.
    this.target = null;
  }
}
