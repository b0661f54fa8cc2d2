/*
 * Sets RryQRCodeActivity's five view fields from its layout, and each lookup requires its id to
 * exist. The back image is wired to onViewClicked through a DebouncingOnClickListener. It is the
 * only view with a listener, so it alone keeps a View field for unbind to detach. unbind nulls the
 * fields, removes that listener and clears target, so a second call throws IllegalStateException.
 */
package com.app.renrenying.feature.Personal.View;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.app.renrenying.R;
import com.app.renrenying.widget.RoundImageView;

public class RryQRCodeActivity_ViewBinding<T extends RryQRCodeActivity> implements Unbinder {
  protected T target;

  private View txvLeftView;

  public RryQRCodeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.txv_left, "field 'txvLeft' and method 'onViewClicked'");
    target.txvLeft = finder.castView(view, R.id.txv_left, "field 'txvLeft'", ImageView.class);
    txvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument handler, which finishes the activity.
        target.onViewClicked();
      }
    });
    target.txvTitleDetails = finder.findRequiredViewAsType(source, R.id.txv_title_details, "field 'txvTitleDetails'", TextView.class);
    target.ivMine = finder.findRequiredViewAsType(source, R.id.iv_mine, "field 'ivMine'", RoundImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivRqcode = finder.findRequiredViewAsType(source, R.id.iv_rqcode, "field 'ivRqcode'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txvLeft = null;
    target.txvTitleDetails = null;
    target.ivMine = null;
    target.tvName = null;
    target.ivRqcode = null;

    // The stored view is needed here because target.txvLeft was already nulled above.
    txvLeftView.setOnClickListener(null);
    txvLeftView = null;

    this.target = null;
  }
}
