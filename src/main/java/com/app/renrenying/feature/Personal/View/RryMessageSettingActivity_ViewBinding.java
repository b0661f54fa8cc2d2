/*
 * Looks up the activity's views by id through ButterKnife's Finder, writes them into its fields
 * and hooks the left arrow's clicks to onViewClicked; unbind later clears both. The constructor
 * must run first, and unbind can run only once.
 */
package com.app.renrenying.feature.Personal.View;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.app.renrenying.R;

/**
 * Binds the title bar and list of RryMessageSettingActivity; the back arrow goes to onViewClicked.
 */
public class RryMessageSettingActivity_ViewBinding<T extends RryMessageSettingActivity> implements Unbinder {
  protected T target;

  /**
   * Kept apart from target.txv_left because unbind nulls the target's fields first and still needs
   * this view to remove its listener.
   */
  private View txvLeftView;

  public RryMessageSettingActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.txvTitleDetails = finder.findRequiredViewAsType(source, R.id.txv_title_details, "field 'txvTitleDetails'", TextView.class);
    // If the id is missing or the view is not an ImageView, findRequiredView or castView throws,
    // and this text goes into the exception message.
    view = finder.findRequiredView(source, R.id.txv_left, "field 'txv_left' and method 'onViewClicked'");
    target.txv_left = finder.castView(view, R.id.txv_left, "field 'txv_left'", ImageView.class);
    txvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.listView = finder.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txvTitleDetails = null;
    target.txv_left = null;
    target.listView = null;

    // Removing the listener lets the view release the anonymous class, which holds target.
    txvLeftView.setOnClickListener(null);
    txvLeftView = null;

    this.target = null;
  }
}
