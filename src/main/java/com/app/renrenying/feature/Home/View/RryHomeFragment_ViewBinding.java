/*
 * Uses Butter Knife to connect RryHomeFragment's view fields and click handling to a laid-out view
 * tree. The constructor looks up each resource id through the Finder, checks the view's type and
 * stores it in the matching field of the target. For twelve clickable views it also installs a
 * debouncing listener that calls the target's single onViewClicked. Those twelve views are also
 * kept in private fields so unbind can later detach their listeners. unbind clears every bound
 * field and listener and works only once per binding.
 */
package com.app.renrenying.feature.Home.View;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.app.renrenying.R;
import com.app.renrenying.widget.AutoPollRecyclerView;
import com.app.renrenying.widget.DoubleVertical;
import com.app.renrenying.widget.InvestList;
import com.zhouwei.mzbanner.MZBannerView;

/**
 * The type parameter lets subclasses of RryHomeFragment be bound, since only fields declared on
 * RryHomeFragment are touched.
 */
public class RryHomeFragment_ViewBinding<T extends RryHomeFragment> implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener. The other private View fields serve the
   * same purpose for the remaining clickable views.
   */
  private View llNewsView;

  private View ll11View;

  private View ll12View;

  private View ll13View;

  private View ll21View;

  private View ll22View;

  private View ll23View;

  private View btnNextView;

  private View btnNewView;

  private View txvAboutView;

  private View llPhoneView;

  private View llNewproductView;

  /**
   * source is the object the Finder searches for each id. Every lookup here is required, so a
   * layout that lacks any of these ids, or holds a view of another type, fails during binding
   * rather than leaving a null field.
   */
  public RryHomeFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // The quoted text names the field and appears only in the error raised when the lookup fails.
    target.titleLeft = finder.findRequiredViewAsType(source, R.id.title_left, "field 'titleLeft'", LinearLayout.class);
    target.txv_11 = finder.findRequiredViewAsType(source, R.id.txv_11, "field 'txv_11'", TextView.class);
    target.txv_12 = finder.findRequiredViewAsType(source, R.id.txv_12, "field 'txv_12'", TextView.class);
    target.txv_13 = finder.findRequiredViewAsType(source, R.id.txv_13, "field 'txv_13'", TextView.class);
    target.txv_21 = finder.findRequiredViewAsType(source, R.id.txv_21, "field 'txv_21'", TextView.class);
    target.txv_22 = finder.findRequiredViewAsType(source, R.id.txv_22, "field 'txv_22'", TextView.class);
    target.txv_23 = finder.findRequiredViewAsType(source, R.id.txv_23, "field 'txv_23'", TextView.class);
    target.txv_31 = finder.findRequiredViewAsType(source, R.id.txv_31, "field 'txv_31'", TextView.class);
    target.txv_32 = finder.findRequiredViewAsType(source, R.id.txv_32, "field 'txv_32'", TextView.class);
    target.txv_33 = finder.findRequiredViewAsType(source, R.id.txv_33, "field 'txv_33'", TextView.class);
    target.txv_34 = finder.findRequiredViewAsType(source, R.id.txv_34, "field 'txv_34'", TextView.class);
    target.mMZBanner = finder.findRequiredViewAsType(source, R.id.banner, "field 'mMZBanner'", MZBannerView.class);
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.rv_recycleView, "field 'mRecyclerView'", AutoPollRecyclerView.class);
    // Reused for each clickable view, because the raw View is needed both for the cast into the
    // field and for attaching the listener.
    View view;
    // Uses findRequiredView plus castView rather than findRequiredViewAsType, because the untyped
    // view must also be stored in llNewsView for unbind.
    view = finder.findRequiredView(source, R.id.ll_news, "field 'll_news' and method 'onViewClicked'");
    target.ll_news = finder.castView(view, R.id.ll_news, "field 'll_news'", RelativeLayout.class);
    llNewsView = view;
    // DebouncingOnClickListener ignores further clicks until the pending one has been handled, so
    // a fast double tap yields one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view routes to the same onViewClicked, so the fragment must branch on
        // the clicked view's id.
        target.onViewClicked(p0);
      }
    });
    // Display-only views like this one get neither a listener nor a private View field.
    target.doubleVertical = finder.findRequiredViewAsType(source, R.id.double_vertical, "field 'doubleVertical'", DoubleVertical.class);
    target.txv_deadline = finder.findRequiredViewAsType(source, R.id.txv_deadline, "field 'txv_deadline'", TextView.class);
    target.txv_annualRateUnit = finder.findRequiredViewAsType(source, R.id.txv_annualRate_unit, "field 'txv_annualRateUnit'", TextView.class);
    target.txv_annualRate = finder.findRequiredViewAsType(source, R.id.txv_annualRate, "field 'txv_annualRate'", TextView.class);
    target.txv_add = finder.findRequiredViewAsType(source, R.id.txv_add, "field 'txv_add'", TextView.class);
    target.txv_subsidyRate = finder.findRequiredViewAsType(source, R.id.txv_subsidyRate, "field 'txv_subsidyRate'", TextView.class);
    target.txv_subsidyRateUnit = finder.findRequiredViewAsType(source, R.id.txv_subsidyRateUnit, "field 'txv_subsidyRateUnit'", TextView.class);
    // Two list widgets are bound from different ids: mRecyclerView as an AutoPollRecyclerView and
    // recyclerView as a plain RecyclerView.
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.investlist = finder.findRequiredViewAsType(source, R.id.investlist, "field 'investlist'", InvestList.class);
    target.txv_interest = finder.findRequiredViewAsType(source, R.id.txv_interest, "field 'txv_interest'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_11, "field 'll_11' and method 'onViewClicked'");
    target.ll_11 = finder.castView(view, R.id.ll_11, "field 'll_11'", LinearLayout.class);
    ll11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_12, "field 'll_12' and method 'onViewClicked'");
    target.ll_12 = finder.castView(view, R.id.ll_12, "field 'll_12'", LinearLayout.class);
    ll12View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_13, "field 'll_13' and method 'onViewClicked'");
    target.ll_13 = finder.castView(view, R.id.ll_13, "field 'll_13'", LinearLayout.class);
    ll13View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_21, "field 'll_21' and method 'onViewClicked'");
    target.ll_21 = finder.castView(view, R.id.ll_21, "field 'll_21'", LinearLayout.class);
    ll21View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_22, "field 'll_22' and method 'onViewClicked'");
    target.ll_22 = finder.castView(view, R.id.ll_22, "field 'll_22'", LinearLayout.class);
    ll22View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_23, "field 'll_23' and method 'onViewClicked'");
    target.ll_23 = finder.castView(view, R.id.ll_23, "field 'll_23'", LinearLayout.class);
    ll23View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a TextView, so any TextView subclass in the layout satisfies the cast.
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onViewClicked'");
    target.btn_next = finder.castView(view, R.id.btn_next, "field 'btn_next'", TextView.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_new, "field 'btn_new' and method 'onViewClicked'");
    target.btn_new = finder.castView(view, R.id.btn_new, "field 'btn_new'", TextView.class);
    btnNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.txv_about, "field 'txv_about' and method 'onViewClicked'");
    target.txv_about = finder.castView(view, R.id.txv_about, "field 'txv_about'", TextView.class);
    txvAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_phone, "field 'll_phone' and method 'onViewClicked'");
    target.ll_phone = finder.castView(view, R.id.ll_phone, "field 'll_phone'", LinearLayout.class);
    llPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_product and ll_newsgift only have their fields set; no listener is attached to them here.
    target.ll_product = finder.findRequiredViewAsType(source, R.id.ll_product, "field 'll_product'", LinearLayout.class);
    target.ll_newsgift = finder.findRequiredViewAsType(source, R.id.ll_newsgift, "field 'll_newsgift'", LinearLayout.class);
    // ll_newproduct is clickable, while ll_newproduct_head below is bound only as a field.
    view = finder.findRequiredView(source, R.id.ll_newproduct, "field 'll_newproduct' and method 'onViewClicked'");
    target.ll_newproduct = finder.castView(view, R.id.ll_newproduct, "field 'll_newproduct'", LinearLayout.class);
    llNewproductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_newproduct_head = finder.findRequiredViewAsType(source, R.id.ll_newproduct_head, "field 'll_newproduct_head'", LinearLayout.class);
    target.txv_bidName = finder.findRequiredViewAsType(source, R.id.txv_bidName, "field 'txv_bidName'", TextView.class);
    target.txv_ratelogo = finder.findRequiredViewAsType(source, R.id.txv_ratelogo, "field 'txv_ratelogo'", TextView.class);
  }

  /**
   * Breaks the links between the view tree, the listeners and the target; it can run only once per
   * binding.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields lets the fragment drop its references to the released view tree.
    target.titleLeft = null;
    target.txv_11 = null;
    target.txv_12 = null;
    target.txv_13 = null;
    target.txv_21 = null;
    target.txv_22 = null;
    target.txv_23 = null;
    target.txv_31 = null;
    target.txv_32 = null;
    target.txv_33 = null;
    target.txv_34 = null;
    target.mMZBanner = null;
    target.mRecyclerView = null;
    target.ll_news = null;
    target.doubleVertical = null;
    target.txv_deadline = null;
    target.txv_annualRateUnit = null;
    target.txv_annualRate = null;
    target.txv_add = null;
    target.txv_subsidyRate = null;
    target.txv_subsidyRateUnit = null;
    target.recyclerView = null;
    target.investlist = null;
    target.txv_interest = null;
    target.ll_11 = null;
    target.ll_12 = null;
    target.ll_13 = null;
    target.ll_21 = null;
    target.ll_22 = null;
    target.ll_23 = null;
    target.btn_next = null;
    target.btn_new = null;
    target.txv_about = null;
    target.ll_phone = null;
    target.ll_product = null;
    target.ll_newsgift = null;
    target.ll_newproduct = null;
    target.ll_newproduct_head = null;
    target.txv_bidName = null;
    target.txv_ratelogo = null;

    // Each anonymous listener holds the target, so removing it stops the views from keeping the
    // fragment reachable. The stored view field is then cleared as well.
    llNewsView.setOnClickListener(null);
    llNewsView = null;
    ll11View.setOnClickListener(null);
    ll11View = null;
    ll12View.setOnClickListener(null);
    ll12View = null;
    ll13View.setOnClickListener(null);
    ll13View = null;
    ll21View.setOnClickListener(null);
    ll21View = null;
    ll22View.setOnClickListener(null);
    ll22View = null;
    ll23View.setOnClickListener(null);
    ll23View = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    btnNewView.setOnClickListener(null);
    btnNewView = null;
    txvAboutView.setOnClickListener(null);
    txvAboutView = null;
    llPhoneView.setOnClickListener(null);
    llPhoneView = null;
    llNewproductView.setOnClickListener(null);
    llNewproductView = null;

    // Cleared last; this is what makes a repeated unbind hit the IllegalStateException above.
    this.target = null;
  }
}
