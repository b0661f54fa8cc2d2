/*
 * Binds the settings activity's layout views to its fields and wires the back arrow and the five
 * rows to onViewClicked. The constructor looks up each required view in the source; ButterKnife
 * fails with the quoted field name if a view is missing or has the wrong type. The six clickable
 * views are kept in fields so unbind can later remove their listeners. unbind nulls every bound
 * field, clears those listeners and then clears target, so a second call throws.
 */
package com.app.renrenying.feature.Personal.View;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.app.renrenying.R;
import com.app.renrenying.widget.RoundImageView;

public class RrySettingDetailActivity_ViewBinding<T extends RrySettingDetailActivity> implements Unbinder {
  /**
   * The activity being bound; it becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * These view references are held only so unbind can clear their click listeners.
   */
  private View view2131755702;

  private View view2131755236;

  private View view2131755311;

  private View view2131755764;

  private View view2131755767;

  private View view2131755763;

  public RrySettingDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused for each clickable view, which is found, cast into the target field, saved in its own
    // field, then given a listener.
    View view;
    target.txvTitleDetails = finder.findRequiredViewAsType(source, R.id.txv_title_details, "field 'txvTitleDetails'", TextView.class);
    view = finder.findRequiredView(source, R.id.txv_left, "field 'txv_left' and method 'onViewClicked'");
    target.txv_left = finder.castView(view, R.id.txv_left, "field 'txv_left'", ImageView.class);
    view2131755702 = view;
    // DebouncingOnClickListener ignores clicks that arrive right after one it has just handled, so
    // a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_1, "field 'rl_1' and method 'onViewClicked'");
    target.rl_1 = finder.castView(view, R.id.rl_1, "field 'rl_1'", RelativeLayout.class);
    view2131755236 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_2, "field 'rl_2' and method 'onViewClicked'");
    target.rl_2 = finder.castView(view, R.id.rl_2, "field 'rl_2'", RelativeLayout.class);
    view2131755311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_3, "field 'rl_3' and method 'onViewClicked'");
    target.rl_3 = finder.castView(view, R.id.rl_3, "field 'rl_3'", RelativeLayout.class);
    view2131755764 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_4, "field 'rl_4' and method 'onViewClicked'");
    target.rl_4 = finder.castView(view, R.id.rl_4, "field 'rl_4'", RelativeLayout.class);
    view2131755767 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_5, "field 'rl_5' and method 'onViewClicked'");
    target.rl_5 = finder.castView(view, R.id.rl_5, "field 'rl_5'", RelativeLayout.class);
    view2131755763 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are bound without listeners.
    target.ll_settingdetail = finder.findRequiredViewAsType(source, R.id.ll_settingdetail, "field 'll_settingdetail'", LinearLayout.class);
    target.img_head = finder.findRequiredViewAsType(source, R.id.img_head, "field 'img_head'", RoundImageView.class);
    target.txv_2 = finder.findRequiredViewAsType(source, R.id.txv_2, "field 'txv_2'", TextView.class);
    target.txv_3 = finder.findRequiredViewAsType(source, R.id.txv_3, "field 'txv_3'", TextView.class);
    target.txv_4 = finder.findRequiredViewAsType(source, R.id.txv_4, "field 'txv_4'", TextView.class);
    target.txv_5 = finder.findRequiredViewAsType(source, R.id.txv_5, "field 'txv_5'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txvTitleDetails = null;
    target.txv_left = null;
    target.rl_1 = null;
    target.rl_2 = null;
    target.rl_3 = null;
    target.rl_4 = null;
    target.rl_5 = null;
    target.ll_settingdetail = null;
    target.img_head = null;
    target.txv_2 = null;
    target.txv_3 = null;
    target.txv_4 = null;
    target.txv_5 = null;

    // Each listener captures the target activity, so removing it from the stored view drops that
    // reference along with the field.
    view2131755702.setOnClickListener(null);
    view2131755702 = null;
    view2131755236.setOnClickListener(null);
    view2131755236 = null;
    view2131755311.setOnClickListener(null);
    view2131755311 = null;
    view2131755764.setOnClickListener(null);
    view2131755764 = null;
    view2131755767.setOnClickListener(null);
    view2131755767 = null;
    view2131755763.setOnClickListener(null);
    view2131755763 = null;

    this.target = null;
  }
}
