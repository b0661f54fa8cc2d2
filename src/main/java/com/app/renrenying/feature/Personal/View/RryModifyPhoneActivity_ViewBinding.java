/*
 * Connects RryModifyPhoneActivity's fields to its layout views and routes clicks to its handlers.
 * The constructor finds four required views by id. It attaches debouncing listeners to the back
 * icon and the service row, and both listeners call the activity's onViewClicked(View). unbind()
 * nulls the fields, removes the two listeners and clears target, so it can succeed only once.
 */
package com.app.renrenying.feature.Personal.View;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.app.renrenying.R;

public class RryModifyPhoneActivity_ViewBinding<T extends RryModifyPhoneActivity> implements Unbinder {
  protected T target;

  private View txvLeftView;

  private View llServiceView;

  public RryModifyPhoneActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.txv_left, "field 'txvLeft' and method 'onViewClicked'");
    target.txvLeft = finder.castView(view, R.id.txv_left, "field 'txvLeft'", ImageView.class);
    txvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so the activity can switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.txvTitleDetails = finder.findRequiredViewAsType(source, R.id.txv_title_details, "field 'txvTitleDetails'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_service, "field 'llService' and method 'onViewClicked'");
    target.llService = finder.castView(view, R.id.ll_service, "field 'llService'", LinearLayout.class);
    llServiceView = view;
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
    // A second unbind() ends here because target is nulled at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txvLeft = null;
    target.txvTitleDetails = null;
    target.llService = null;
    target.tvContent = null;

    // Detaching the listeners drops their captured reference to the activity.
    txvLeftView.setOnClickListener(null);
    txvLeftView = null;
    llServiceView.setOnClickListener(null);
    llServiceView = null;

    this.target = null;
  }
}
