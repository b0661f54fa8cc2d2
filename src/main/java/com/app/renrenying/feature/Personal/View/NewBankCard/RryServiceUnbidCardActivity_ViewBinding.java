/*
 * Connects RryServiceUnbidCardActivity's fields to views in its layout and sends clicks on the
 * back image and the service row to the activity's onViewClicked. The constructor looks up each
 * view and fails if one is missing. It keeps the two clickable views in fields so that unbind can
 * later detach their listeners and null every reference.
 */
package com.app.renrenying.feature.Personal.View.NewBankCard;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.app.renrenying.R;

public class RryServiceUnbidCardActivity_ViewBinding<T extends RryServiceUnbidCardActivity> implements Unbinder {
  protected T target;

  private View view2131755702;

  private View view2131755314;

  public RryServiceUnbidCardActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails at once when the id is absent from the layout, so a layout change
    // shows up at bind time and not as a later null field.
    view = finder.findRequiredView(source, R.id.txv_left, "field 'txvLeft' and method 'onViewClicked'");
    target.txvLeft = finder.castView(view, R.id.txv_left, "field 'txvLeft'", ImageView.class);
    view2131755702 = view;
    // The debouncing listener collapses rapid repeated clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txvTitleDetails = finder.findRequiredViewAsType(source, R.id.txv_title_details, "field 'txvTitleDetails'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_service, "field 'llService' and method 'onViewClicked'");
    target.llService = finder.castView(view, R.id.ll_service, "field 'llService'", LinearLayout.class);
    view2131755314 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one nulls target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txvLeft = null;
    target.txvTitleDetails = null;
    target.llService = null;
    target.tvContent = null;

    view2131755702.setOnClickListener(null);
    view2131755702 = null;
    view2131755314.setOnClickListener(null);
    view2131755314 = null;

    this.target = null;
  }
}
