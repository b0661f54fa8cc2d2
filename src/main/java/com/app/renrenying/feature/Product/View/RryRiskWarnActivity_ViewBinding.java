/*
 * Binds three views of RryRiskWarnActivity's layout to its fields and sends clicks on the txv_left
 * ImageView to onViewClicked through a debouncing listener. unbind nulls the three fields, removes
 * that listener through the saved txvLeftView reference, and clears target, so a second unbind
 * throws IllegalStateException.
 */
package com.app.renrenying.feature.Product.View;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.app.renrenying.R;

public class RryRiskWarnActivity_ViewBinding<T extends RryRiskWarnActivity> implements Unbinder {
  protected T target;

  private View txvLeftView;

  public RryRiskWarnActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The layout id txv_title_details is stored in the camel-case field txvTitleDetails; a missing
    // id or a view that is not a TextView makes this lookup throw.
    target.txvTitleDetails = finder.findRequiredViewAsType(source, R.id.txv_title_details, "field 'txvTitleDetails'", TextView.class);
    view = finder.findRequiredView(source, R.id.txv_left, "field 'txv_left' and method 'onViewClicked'");
    target.txv_left = finder.castView(view, R.id.txv_left, "field 'txv_left'", ImageView.class);
    txvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txv_1 = finder.findRequiredViewAsType(source, R.id.txv_1, "field 'txv_1'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txvTitleDetails = null;
    target.txv_left = null;
    target.txv_1 = null;

    txvLeftView.setOnClickListener(null);
    txvLeftView = null;

    this.target = null;
  }
}
