/*
 * Fills the activity's package-visible view fields and wires its click handlers. The constructor
 * looks up each required view by id in source through the Finder, casts it, and stores it in the
 * target. The three clickable views get listeners that forward to onViewClicked, and they are kept
 * here so unbind can detach those listeners. unbind nulls every field and the target, so bindings
 * can be cleared only once.
 */
package com.app.renrenying.feature.Personal.View;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.app.renrenying.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

@SuppressWarnings("unchecked")
public class RryTransactionRecordActivity_ViewBinding<T extends RryTransactionRecordActivity> implements Unbinder {
  /**
   * Kept until unbind. Null afterwards marks the bindings as already cleared.
   */
  protected T target;

  /**
   * Kept only so unbind can remove this view's click listener, as with the two fields below.
   */
  private View txvLeftView;

  private View rlAllView;

  private View rlTypeView;

  public RryTransactionRecordActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description string names the field and method, for the error the Finder raises if the
    // view is missing.
    view = finder.findRequiredView(source, R.id.txv_left, "field 'txvLeft' and method 'onViewClicked'");
    target.txvLeft = finder.castView(view, R.id.txv_left, "field 'txvLeft'", ImageView.class);
    txvLeftView = view;
    // The debouncing listener ignores clicks that follow too closely, then passes the view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Combines the required lookup and the cast for views that need no listener.
    target.txvTitleDetails = finder.findRequiredViewAsType(source, R.id.txv_title_details, "field 'txvTitleDetails'", TextView.class);
    target.tvAll = finder.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.tvAllLine = finder.findRequiredViewAsType(source, R.id.tv_all_line, "field 'tvAllLine'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_all, "field 'rlAll' and method 'onViewClicked'");
    target.rlAll = finder.castView(view, R.id.rl_all, "field 'rlAll'", RelativeLayout.class);
    rlAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvType = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTypeLine = finder.findRequiredViewAsType(source, R.id.tv_type_line, "field 'tvTypeLine'", TextView.class);
    target.llType = finder.findRequiredViewAsType(source, R.id.ll_type, "field 'llType'", RelativeLayout.class);
    target.ivType = finder.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
    view = finder.findRequiredView(source, R.id.rl_type, "field 'rlType' and method 'onViewClicked'");
    target.rlType = finder.castView(view, R.id.rl_type, "field 'rlType'", RelativeLayout.class);
    rlTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivLine = finder.findRequiredViewAsType(source, R.id.iv_line, "field 'ivLine'", ImageView.class);
    target.rlNoData = finder.findRequiredViewAsType(source, R.id.rl_no_data, "field 'rlNoData'", RelativeLayout.class);
    target.llData = finder.findRequiredViewAsType(source, R.id.ll_data, "field 'llData'", LinearLayout.class);
    target.fl = finder.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
    target.llAllRecord = finder.findRequiredViewAsType(source, R.id.ll_all_record, "field 'llAllRecord'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txvLeft = null;
    target.txvTitleDetails = null;
    target.tvAll = null;
    target.tvAllLine = null;
    target.rlAll = null;
    target.tvType = null;
    target.tvTypeLine = null;
    target.llType = null;
    target.ivType = null;
    target.rlType = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.ivLine = null;
    target.rlNoData = null;
    target.llData = null;
    target.fl = null;
    target.llAllRecord = null;

    // Detaching the listeners removes the views' references to the target through the anonymous
    // classes.
    txvLeftView.setOnClickListener(null);
    txvLeftView = null;
    rlAllView.setOnClickListener(null);
    rlAllView = null;
    rlTypeView.setOnClickListener(null);
    rlTypeView = null;

    this.target = null;
  }
}
