/*
 * Binds RryProductDetailActivity's layout views to that activity's fields by resource id through
 * ButterKnife's Finder, and routes seven of them, txv_left, rl_1, rl_2, rl_3, rl_5, txv_calculator
 * and btn_next, to one onViewClicked method. All lookups and wiring happen in the constructor.
 * unbind nulls every bound field, detaches each listener through a View reference saved for that
 * purpose, and then clears target. Construction must precede unbind, and unbind succeeds only
 * once.
 */
package com.app.renrenying.feature.Product.View;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.app.renrenying.R;
import com.app.renrenying.widget.MyNestedScrollView;

/**
 * T lets the binding serve RryProductDetailActivity or a subclass while still assigning its fields
 * and calling onViewClicked without a cast.
 */
public class RryProductDetailActivity_ViewBinding<T extends RryProductDetailActivity> implements Unbinder {
  /**
   * Cleared by unbind; its null state is what marks the binding as already released.
   */
  protected T target;

  /**
   * These saved references are the only way unbind reaches the clickable views after it has nulled
   * the activity's fields; rl5View is here because rl_5 takes clicks in this binding.
   */
  private View txvLeftView;

  private View rl1View;

  private View rl2View;

  private View rl3View;

  private View rl5View;

  private View txvCalculatorView;

  private View btnNextView;

  /**
   * Every findRequired lookup throws when its id is missing from the source, naming the field from
   * the quoted description. A layout lacking any id here fails construction, and the fields
   * assigned before the failure stay set.
   */
  public RryProductDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.ll_title = finder.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", LinearLayout.class);
    target.ll_product_head = finder.findRequiredViewAsType(source, R.id.ll_product_head, "field 'll_product_head'", LinearLayout.class);
    // The lookup id scrollView and the field mScrollView differ in name, and the view must be the
    // app's MyNestedScrollView class.
    target.mScrollView = finder.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", MyNestedScrollView.class);
    target.txv_title_details = finder.findRequiredViewAsType(source, R.id.txv_title_details, "field 'txv_title_details'", TextView.class);
    // A clickable view is looked up untyped so that one reference can be cast into the field, kept
    // for unbind, and given a listener.
    view = finder.findRequiredView(source, R.id.txv_left, "field 'txv_left' and method 'onViewClicked'");
    // castView throws unless the view really is an ImageView, so txv_left is an image despite its
    // txv prefix.
    target.txv_left = finder.castView(view, R.id.txv_left, "field 'txv_left'", ImageView.class);
    txvLeftView = view;
    // DebouncingOnClickListener drops clicks that arrive before a re-enable task posted by the
    // previous click has run on the main thread. Accepted clicks reach onViewClicked with the view
    // as p0, so that handler distinguishes all seven sources by this argument alone.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The views from txv_amount through txv_subsistingEndDate are only displayed: no listener is
    // attached, and unbind just nulls them.
    target.txv_amount = finder.findRequiredViewAsType(source, R.id.txv_amount, "field 'txv_amount'", TextView.class);
    target.txv_num = finder.findRequiredViewAsType(source, R.id.txv_num, "field 'txv_num'", TextView.class);
    target.txv_unit = finder.findRequiredViewAsType(source, R.id.txv_unit, "field 'txv_unit'", TextView.class);
    target.txv_sum = finder.findRequiredViewAsType(source, R.id.txv_sum, "field 'txv_sum'", TextView.class);
    target.txv_minvalue = finder.findRequiredViewAsType(source, R.id.txv_minvalue, "field 'txv_minvalue'", TextView.class);
    target.txv_maxvalue = finder.findRequiredViewAsType(source, R.id.txv_maxvalue, "field 'txv_maxvalue'", TextView.class);
    // The layout id is seek while the field is seekbar_profit; a change to the id has to be made
    // in this lookup.
    target.seekbar_profit = finder.findRequiredViewAsType(source, R.id.seek, "field 'seekbar_profit'", SeekBar.class);
    target.txv_annualRateUnit = finder.findRequiredViewAsType(source, R.id.txv_annualRateUnit, "field 'txv_annualRateUnit'", TextView.class);
    target.txv_annualRate = finder.findRequiredViewAsType(source, R.id.txv_annualRate, "field 'txv_annualRate'", TextView.class);
    target.txv_add = finder.findRequiredViewAsType(source, R.id.txv_add, "field 'txv_add'", TextView.class);
    target.txv_subsidyRate = finder.findRequiredViewAsType(source, R.id.txv_subsidyRate, "field 'txv_subsidyRate'", TextView.class);
    target.txv_subsidyRateUnit = finder.findRequiredViewAsType(source, R.id.txv_subsidyRateUnit, "field 'txv_subsidyRateUnit'", TextView.class);
    target.txv_newflag = finder.findRequiredViewAsType(source, R.id.txv_newflag, "field 'txv_newflag'", TextView.class);
    target.txv_maxBidAmt = finder.findRequiredViewAsType(source, R.id.txv_maxBidAmt, "field 'txv_maxBidAmt'", TextView.class);
    target.txv_deadline = finder.findRequiredViewAsType(source, R.id.txv_deadline, "field 'txv_deadline'", TextView.class);
    target.txv_deadlineTypeName = finder.findRequiredViewAsType(source, R.id.txv_deadlineTypeName, "field 'txv_deadlineTypeName'", TextView.class);
    target.txv_minBidAmt = finder.findRequiredViewAsType(source, R.id.txv_minBidAmt, "field 'txv_minBidAmt'", TextView.class);
    target.txv_closeTime = finder.findRequiredViewAsType(source, R.id.txv_closeTime, "field 'txv_closeTime'", TextView.class);
    target.txv_subsistingBeginDate = finder.findRequiredViewAsType(source, R.id.txv_subsistingBeginDate, "field 'txv_subsistingBeginDate'", TextView.class);
    target.txv_subsistingEndDate = finder.findRequiredViewAsType(source, R.id.txv_subsistingEndDate, "field 'txv_subsistingEndDate'", TextView.class);
    // txv_0 through txv_5 are six non-clickable text views bound in order; they are not click
    // targets.
    target.txv_0 = finder.findRequiredViewAsType(source, R.id.txv_0, "field 'txv_0'", TextView.class);
    target.txv_1 = finder.findRequiredViewAsType(source, R.id.txv_1, "field 'txv_1'", TextView.class);
    target.txv_2 = finder.findRequiredViewAsType(source, R.id.txv_2, "field 'txv_2'", TextView.class);
    target.txv_3 = finder.findRequiredViewAsType(source, R.id.txv_3, "field 'txv_3'", TextView.class);
    target.txv_4 = finder.findRequiredViewAsType(source, R.id.txv_4, "field 'txv_4'", TextView.class);
    target.txv_5 = finder.findRequiredViewAsType(source, R.id.txv_5, "field 'txv_5'", TextView.class);
    // rl_1, rl_2, rl_3 and rl_5 are each cast to RelativeLayout, kept in their own View field and
    // sent to onViewClicked.
    view = finder.findRequiredView(source, R.id.rl_1, "field 'rl_1' and method 'onViewClicked'");
    target.rl_1 = finder.castView(view, R.id.rl_1, "field 'rl_1'", RelativeLayout.class);
    rl1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_2, "field 'rl_2' and method 'onViewClicked'");
    target.rl_2 = finder.castView(view, R.id.rl_2, "field 'rl_2'", RelativeLayout.class);
    rl2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_3, "field 'rl_3' and method 'onViewClicked'");
    target.rl_3 = finder.castView(view, R.id.rl_3, "field 'rl_3'", RelativeLayout.class);
    rl3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_5 is clickable in this binding, which is why rl5View exists and unbind detaches it.
    view = finder.findRequiredView(source, R.id.rl_5, "field 'rl_5' and method 'onViewClicked'");
    target.rl_5 = finder.castView(view, R.id.rl_5, "field 'rl_5'", RelativeLayout.class);
    rl5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // txv_calculator must be a TextView and routes its clicks through the shared handler.
    view = finder.findRequiredView(source, R.id.txv_calculator, "field 'txv_calculator' and method 'onViewClicked'");
    target.txv_calculator = finder.castView(view, R.id.txv_calculator, "field 'txv_calculator'", TextView.class);
    txvCalculatorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btn_next must be a Button, or castView throws; its clicks also reach onViewClicked.
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onViewClicked'");
    target.btn_next = finder.castView(view, R.id.btn_next, "field 'btn_next'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_close and ll_close2 are bound after all the click wiring and get no listeners, so unbind
    // only nulls them.
    target.ll_close = finder.findRequiredViewAsType(source, R.id.ll_close, "field 'll_close'", LinearLayout.class);
    target.ll_close2 = finder.findRequiredViewAsType(source, R.id.ll_close2, "field 'll_close2'", LinearLayout.class);
  }

  /**
   * unbind nulls the activity's fields first, then detaches listeners through the saved
   * references, and clears target last.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after a completed unbind, so calling unbind twice throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // From here on, activity code reading any of these fields gets null instead of views from the
    // released layout.
    target.ll_title = null;
    target.ll_product_head = null;
    target.mScrollView = null;
    target.txv_title_details = null;
    target.txv_left = null;
    target.txv_amount = null;
    target.txv_num = null;
    target.txv_unit = null;
    target.txv_sum = null;
    target.txv_minvalue = null;
    target.txv_maxvalue = null;
    target.seekbar_profit = null;
    target.txv_annualRateUnit = null;
    target.txv_annualRate = null;
    target.txv_add = null;
    target.txv_subsidyRate = null;
    target.txv_subsidyRateUnit = null;
    target.txv_newflag = null;
    target.txv_maxBidAmt = null;
    target.txv_deadline = null;
    target.txv_deadlineTypeName = null;
    target.txv_minBidAmt = null;
    target.txv_closeTime = null;
    target.txv_subsistingBeginDate = null;
    target.txv_subsistingEndDate = null;
    target.txv_0 = null;
    target.txv_1 = null;
    target.txv_2 = null;
    target.txv_3 = null;
    target.txv_4 = null;
    target.txv_5 = null;
    target.rl_1 = null;
    target.rl_2 = null;
    target.rl_3 = null;
    target.rl_5 = null;
    target.txv_calculator = null;
    target.btn_next = null;
    target.ll_close = null;
    target.ll_close2 = null;

    // The activity's fields are already null at this point, so the saved View references are what
    // reach the views. Setting each listener to null releases the anonymous listener and the
    // target it captured.
    txvLeftView.setOnClickListener(null);
    txvLeftView = null;
    rl1View.setOnClickListener(null);
    rl1View = null;
    rl2View.setOnClickListener(null);
    rl2View = null;
    rl3View.setOnClickListener(null);
    rl3View = null;
    rl5View.setOnClickListener(null);
    rl5View = null;
    txvCalculatorView.setOnClickListener(null);
    txvCalculatorView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;

    // Done last so that the null check above catches any repeated unbind.
    this.target = null;
  }
}
