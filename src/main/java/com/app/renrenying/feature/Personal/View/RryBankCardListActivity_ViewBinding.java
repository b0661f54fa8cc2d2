/*
 * Connects RryBankCardListActivity's annotated fields and click handler to views found in the
 * given source. The constructor finds each required view by id and casts it into the target's
 * field. The back icon and the add-card row get a debouncing listener that calls onViewClicked.
 * Those two views are kept in fields so unbind can remove their listeners; unbind clears
 * everything and may run only once.
 */
package com.app.renrenying.feature.Personal.View;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.app.renrenying.R;

public class RryBankCardListActivity_ViewBinding<T extends RryBankCardListActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the back icon's click listener; view2131755555 does the same
   * for the add-card row.
   */
  private View view2131755702;

  private View view2131755555;

  public RryBankCardListActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // The quoted text names the field in the exception thrown when a required view is missing or
    // has the wrong type.
    target.txvTitleDetails = finder.findRequiredViewAsType(source, R.id.txv_title_details, "field 'txvTitleDetails'", TextView.class);
    View view;
    view = finder.findRequiredView(source, R.id.txv_left, "field 'txv_left' and method 'onViewClicked'");
    target.txv_left = finder.castView(view, R.id.txv_left, "field 'txv_left'", ImageView.class);
    view2131755702 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_nocard = finder.findRequiredViewAsType(source, R.id.ll_nocard, "field 'll_nocard'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.ll_bindcard, "field 'll_bindcard' and method 'onViewClicked'");
    target.ll_bindcard = finder.castView(view, R.id.ll_bindcard, "field 'll_bindcard'", LinearLayout.class);
    view2131755555 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txv_icon_card = finder.findRequiredViewAsType(source, R.id.txv_icon_card, "field 'txv_icon_card'", TextView.class);
    target.listView = finder.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already cleared and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txvTitleDetails = null;
    target.txv_left = null;
    target.ll_nocard = null;
    target.ll_bindcard = null;
    target.txv_icon_card = null;
    target.listView = null;

    view2131755702.setOnClickListener(null);
    view2131755702 = null;
    view2131755555.setOnClickListener(null);
    view2131755555 = null;

    this.target = null;
  }
}
