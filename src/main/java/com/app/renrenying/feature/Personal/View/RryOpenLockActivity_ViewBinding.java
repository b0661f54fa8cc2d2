/*
 * Binds RryOpenLockActivity's five views to its fields and sends clicks to it. The back icon, the
 * toggle and the right arrow call onViewClicked(View), while the next row calls the no-argument
 * onViewClicked(). Each clickable view is kept in a private field so unbind can remove its
 * listener after the activity's fields are nulled. A second unbind throws.
 */
package com.app.renrenying.feature.Personal.View;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.app.renrenying.R;

public class RryOpenLockActivity_ViewBinding<T extends RryOpenLockActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind finishes; unbind uses it to detect a repeated call.
   */
  protected T target;

  private View txvLeftView;

  private View btnOpenView;

  private View ivRightNextView;

  private View rlNextView;

  public RryOpenLockActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source; the description string names the
    // field and method involved.
    view = finder.findRequiredView(source, R.id.txv_left, "field 'txvLeft' and method 'onViewClicked'");
    target.txvLeft = finder.castView(view, R.id.txv_left, "field 'txvLeft'", ImageView.class);
    txvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title gets no listener, so only the activity field is set and no View is kept.
    target.txvTitleDetails = finder.findRequiredViewAsType(source, R.id.txv_title_details, "field 'txvTitleDetails'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_open, "field 'btnOpen' and method 'onViewClicked'");
    target.btnOpen = finder.castView(view, R.id.btn_open, "field 'btnOpen'", ToggleButton.class);
    btnOpenView = view;
    // A View keeps only one click listener, so this debounced listener and the one the activity
    // sets on btnOpen in initListener replace each other; whichever is set last is the one that
    // runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_right_next, "field 'ivRightNext' and method 'onViewClicked'");
    target.ivRightNext = finder.castView(view, R.id.iv_right_next, "field 'ivRightNext'", ImageView.class);
    ivRightNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_next, "field 'rlNext' and method 'onViewClicked'");
    target.rlNext = finder.castView(view, R.id.rl_next, "field 'rlNext'", RelativeLayout.class);
    rlNextView = view;
    // The next row calls the no-argument overload, so the clicked view p0 is not passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The check comes first, so a repeated unbind throws before it touches any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txvLeft = null;
    target.txvTitleDetails = null;
    target.btnOpen = null;
    target.ivRightNext = null;
    target.rlNext = null;

    // The listeners are removed through the kept View references, because the activity's own
    // fields were already nulled above.
    txvLeftView.setOnClickListener(null);
    txvLeftView = null;
    btnOpenView.setOnClickListener(null);
    btnOpenView = null;
    ivRightNextView.setOnClickListener(null);
    ivRightNextView = null;
    rlNextView.setOnClickListener(null);
    rlNextView = null;

    this.target = null;
  }
}
