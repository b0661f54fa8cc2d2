/*
 * Connects a settings screen's layout to its activity: the constructor looks up each view by id,
 * stores it in the matching field of the target activity, and routes clicks on the title-bar
 * button, the row layouts, the quit layout and the detail layout to the target's single
 * onViewClicked(View) method. unbind() reverses this by clearing the target's fields and detaching
 * every listener. Instances are built once per target and must be unbound at most once.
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

/**
 * The type parameter, bounded by RrySettingActivity, lets a subclass of that activity be bound
 * through this same class.
 */
public class RrySettingActivity_ViewBinding<T extends RrySettingActivity> implements Unbinder {
  /**
   * Stays non-null until unbind() runs; unbind() uses null here as its "already cleared" marker.
   */
  protected T target;

  /**
   * This and the other View fields are kept only so unbind() can remove the click listeners; the
   * target's own fields are cleared separately.
   */
  private View txvLeftView;

  private View rl1View;

  private View rl3View;

  private View rl4View;

  private View rl5View;

  private View rl6View;

  private View rl7View;

  private View rl8View;

  private View llQuitView;

  private View llSettingdetailView;

  /**
   * Finder resolves each id against source. Every lookup is a required one and throws
   * IllegalStateException naming the quoted description if the id is absent, so the layout must
   * contain every id used here.
   */
  public RrySettingActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Scratch slot reused for each clickable view, which needs both a typed field on the target
    // and a listener on the raw view.
    View view;
    target.txvTitleDetails = finder.findRequiredViewAsType(source, R.id.txv_title_details, "field 'txvTitleDetails'", TextView.class);
    view = finder.findRequiredView(source, R.id.txv_left, "field 'txv_left' and method 'onViewClicked'");
    // The cast is done after the lookup so a wrong widget type in the layout is reported against
    // this field's name.
    target.txv_left = finder.castView(view, R.id.txv_left, "field 'txv_left'", ImageView.class);
    txvLeftView = view;
    // All clickable views share one handler, so onViewClicked must tell them apart by the id of
    // the view it receives; the debouncing listener drops a click that arrives before the previous
    // one has been released.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txv_phone = finder.findRequiredViewAsType(source, R.id.txv_phone, "field 'txv_phone'", TextView.class);
    target.txv_memberType = finder.findRequiredViewAsType(source, R.id.txv_memberType, "field 'txv_memberType'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_1, "field 'rl_1' and method 'onViewClicked'");
    target.rl_1 = finder.castView(view, R.id.rl_1, "field 'rl_1'", RelativeLayout.class);
    rl1View = view;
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
    view = finder.findRequiredView(source, R.id.rl_4, "field 'rl_4' and method 'onViewClicked'");
    target.rl_4 = finder.castView(view, R.id.rl_4, "field 'rl_4'", RelativeLayout.class);
    rl4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_5, "field 'rl_5' and method 'onViewClicked'");
    target.rl_5 = finder.castView(view, R.id.rl_5, "field 'rl_5'", RelativeLayout.class);
    rl5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_6, "field 'rl_6' and method 'onViewClicked'");
    target.rl_6 = finder.castView(view, R.id.rl_6, "field 'rl_6'", RelativeLayout.class);
    rl6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_7, "field 'rl_7' and method 'onViewClicked'");
    target.rl_7 = finder.castView(view, R.id.rl_7, "field 'rl_7'", RelativeLayout.class);
    rl7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_8, "field 'rl_8' and method 'onViewClicked'");
    target.rl_8 = finder.castView(view, R.id.rl_8, "field 'rl_8'", RelativeLayout.class);
    rl8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only text views: they get no listener, so no extra reference is kept for unbind().
    target.txv_1 = finder.findRequiredViewAsType(source, R.id.txv_1, "field 'txv_1'", TextView.class);
    target.txv_3 = finder.findRequiredViewAsType(source, R.id.txv_3, "field 'txv_3'", TextView.class);
    target.txv_4 = finder.findRequiredViewAsType(source, R.id.txv_4, "field 'txv_4'", TextView.class);
    target.txv_5 = finder.findRequiredViewAsType(source, R.id.txv_5, "field 'txv_5'", TextView.class);
    target.txv_6 = finder.findRequiredViewAsType(source, R.id.txv_6, "field 'txv_6'", TextView.class);
    target.txv_7 = finder.findRequiredViewAsType(source, R.id.txv_7, "field 'txv_7'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_quit, "field 'll_quit' and method 'onViewClicked'");
    target.ll_quit = finder.castView(view, R.id.ll_quit, "field 'll_quit'", LinearLayout.class);
    llQuitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_settingdetail, "field 'll_settingdetail' and method 'onViewClicked'");
    target.ll_settingdetail = finder.castView(view, R.id.ll_settingdetail, "field 'll_settingdetail'", LinearLayout.class);
    llSettingdetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout must declare this id as a RoundImageView, or the typed lookup fails.
    target.img_head = finder.findRequiredViewAsType(source, R.id.img_head, "field 'img_head'", RoundImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() call throws, because the last step below nulls this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields stops the activity from holding the view hierarchy after unbinding.
    target.txvTitleDetails = null;
    target.txv_left = null;
    target.txv_phone = null;
    target.txv_memberType = null;
    target.rl_1 = null;
    target.rl_3 = null;
    target.rl_4 = null;
    target.rl_5 = null;
    target.rl_6 = null;
    target.rl_7 = null;
    target.rl_8 = null;
    target.txv_1 = null;
    target.txv_3 = null;
    target.txv_4 = null;
    target.txv_5 = null;
    target.txv_6 = null;
    target.txv_7 = null;
    target.ll_quit = null;
    target.ll_settingdetail = null;
    target.img_head = null;

    // Each anonymous listener captures target, so a view that outlives unbinding would otherwise
    // keep the activity reachable.
    txvLeftView.setOnClickListener(null);
    txvLeftView = null;
    rl1View.setOnClickListener(null);
    rl1View = null;
    rl3View.setOnClickListener(null);
    rl3View = null;
    rl4View.setOnClickListener(null);
    rl4View = null;
    rl5View.setOnClickListener(null);
    rl5View = null;
    rl6View.setOnClickListener(null);
    rl6View = null;
    rl7View.setOnClickListener(null);
    rl7View = null;
    rl8View.setOnClickListener(null);
    rl8View = null;
    llQuitView.setOnClickListener(null);
    llQuitView = null;
    llSettingdetailView.setOnClickListener(null);
    llSettingdetailView = null;

    // Done last, so that a failure in any step above leaves the binding marked as still active.
    this.target = null;
  }
}
