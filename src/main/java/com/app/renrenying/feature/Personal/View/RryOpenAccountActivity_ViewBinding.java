/*
 * Connects RryOpenAccountActivity's layout views to its fields and sends clicks on the back icon
 * and both account rows to onViewClicked(View). The constructor does every lookup at once, and
 * unbind undoes them. The private View fields keep the three clickable views, so their listeners
 * can still be removed after the activity's own fields have been cleared.
 */
package com.app.renrenying.feature.Personal.View;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.app.renrenying.R;

public class RryOpenAccountActivity_ViewBinding<T extends RryOpenAccountActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared at the end of unbind; null means the bindings are already
   * gone.
   */
  protected T target;

  private View txvLeftView;

  private View rlPersonalView;

  private View rlCompanyView;

  public RryOpenAccountActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in source, and the description string names the
    // field and method in that error.
    view = finder.findRequiredView(source, R.id.txv_left, "field 'txvLeft' and method 'onViewClicked'");
    // castView checks that the found view really is an ImageView before it is stored in the
    // activity's field.
    target.txvLeft = finder.castView(view, R.id.txv_left, "field 'txvLeft'", ImageView.class);
    txvLeftView = view;
    // A DebouncingOnClickListener drops rapid repeat clicks, so a double tap cannot start the next
    // screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title is only bound and gets no listener, so no View reference is kept for it.
    target.txvTitleDetails = finder.findRequiredViewAsType(source, R.id.txv_title_details, "field 'txvTitleDetails'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_personal, "field 'rlPersonal' and method 'onViewClicked'");
    target.rlPersonal = finder.castView(view, R.id.rl_personal, "field 'rlPersonal'", RelativeLayout.class);
    rlPersonalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_company, "field 'rlCompany' and method 'onViewClicked'");
    target.rlCompany = finder.castView(view, R.id.rl_company, "field 'rlCompany'", RelativeLayout.class);
    rlCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txvLeft = null;
    target.txvTitleDetails = null;
    target.rlPersonal = null;
    target.rlCompany = null;

    // The listeners are removed through the kept references, so the views stop holding listeners
    // that point back at the activity.
    txvLeftView.setOnClickListener(null);
    txvLeftView = null;
    rlPersonalView.setOnClickListener(null);
    rlPersonalView = null;
    rlCompanyView.setOnClickListener(null);
    rlCompanyView = null;

    this.target = null;
  }
}
