/*
 * Binds the views of RryBorrowDetailActivity's layout to fields of that activity and routes clicks
 * on txv_left and tv_246 to its onViewClicked method. The constructor looks each id up in source
 * through the Finder, casts the view to the field's declared type and assigns it to the target. It
 * also keeps the two clickable views in fields of its own so their listeners can be removed later.
 * unbind nulls every field the constructor set, detaches both listeners and clears target, so a
 * second call throws.
 */
package com.app.renrenying.feature.Product.View;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.app.renrenying.R;
import com.app.renrenying.widget.MyGridView;

/**
 * T may be RryBorrowDetailActivity or a subclass; each field written below is reached directly
 * from this package, so it cannot be private in the activity and must accept the class it is cast
 * to.
 */
public class RryBorrowDetailActivity_ViewBinding<T extends RryBorrowDetailActivity> implements Unbinder {
  /**
   * Set from construction until unbind and null afterwards; unbind uses that null to detect a
   * repeated call.
   */
  protected T target;

  /**
   * Kept so unbind can still reach txv_left to remove its listener after the matching field on the
   * target has been nulled.
   */
  private View txvLeftView;

  /**
   * Holds tv_246 for the same reason, since it is the second clickable view bound here.
   */
  private View tvTv246View;

  /**
   * Each lookup throws when its id is absent from source, and the quoted text names the field or
   * method in the message. The first missing id stops binding, so fields bound before it stay set
   * and later ones stay untouched.
   */
  public RryBorrowDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    // Stored before any lookup; unbind depends on this being non-null.
    this.target = target;

    // findRequiredViewAsType looks up and casts in one step, so a view of another class under this
    // id fails here rather than at its first use.
    target.txvTitleDetails = finder.findRequiredViewAsType(source, R.id.txv_title_details, "field 'txvTitleDetails'", TextView.class);
    // Clickable views are fetched as plain View first, because the same reference is needed for
    // the cast into the field and for attaching the listener.
    View txv_left = finder.findRequiredView(source, R.id.txv_left, "field 'txv_left' and method 'onViewClicked'");
    target.txv_left = finder.castView(txv_left, R.id.txv_left, "field 'txv_left'", ImageView.class);
    txvLeftView = txv_left;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // fast double tap reaches onViewClicked once.
    txv_left.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so onViewClicked can tell txv_left from tv_246 by
        // that view, as both share the handler.
        target.onViewClicked(p0);
      }
    });
    // Plain text fields get no listener; their order only decides which missing id is reported
    // first.
    target.tv_1 = finder.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.tv_2 = finder.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    target.tv_3 = finder.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", TextView.class);
    target.tv_4 = finder.findRequiredViewAsType(source, R.id.tv_4, "field 'tv_4'", TextView.class);
    target.tv_5 = finder.findRequiredViewAsType(source, R.id.tv_5, "field 'tv_5'", TextView.class);
    target.tv_6 = finder.findRequiredViewAsType(source, R.id.tv_6, "field 'tv_6'", TextView.class);
    target.tv_7 = finder.findRequiredViewAsType(source, R.id.tv_7, "field 'tv_7'", TextView.class);
    target.tv_8 = finder.findRequiredViewAsType(source, R.id.tv_8, "field 'tv_8'", TextView.class);
    target.tv_9 = finder.findRequiredViewAsType(source, R.id.tv_9, "field 'tv_9'", TextView.class);
    target.tv_10 = finder.findRequiredViewAsType(source, R.id.tv_10, "field 'tv_10'", TextView.class);
    target.tv_11 = finder.findRequiredViewAsType(source, R.id.tv_11, "field 'tv_11'", TextView.class);
    target.tv_12 = finder.findRequiredViewAsType(source, R.id.tv_12, "field 'tv_12'", TextView.class);
    target.tv_13 = finder.findRequiredViewAsType(source, R.id.tv_13, "field 'tv_13'", TextView.class);
    target.tv_14 = finder.findRequiredViewAsType(source, R.id.tv_14, "field 'tv_14'", TextView.class);
    target.tv_15 = finder.findRequiredViewAsType(source, R.id.tv_15, "field 'tv_15'", TextView.class);
    target.tv_16 = finder.findRequiredViewAsType(source, R.id.tv_16, "field 'tv_16'", TextView.class);
    target.tv_17 = finder.findRequiredViewAsType(source, R.id.tv_17, "field 'tv_17'", TextView.class);
    target.tv_18 = finder.findRequiredViewAsType(source, R.id.tv_18, "field 'tv_18'", TextView.class);
    target.tv_19 = finder.findRequiredViewAsType(source, R.id.tv_19, "field 'tv_19'", TextView.class);
    target.tv_20 = finder.findRequiredViewAsType(source, R.id.tv_20, "field 'tv_20'", TextView.class);
    target.tv_21 = finder.findRequiredViewAsType(source, R.id.tv_21, "field 'tv_21'", TextView.class);
    target.tv_22 = finder.findRequiredViewAsType(source, R.id.tv_22, "field 'tv_22'", TextView.class);
    target.tv_23 = finder.findRequiredViewAsType(source, R.id.tv_23, "field 'tv_23'", TextView.class);
    target.tv_241 = finder.findRequiredViewAsType(source, R.id.tv_241, "field 'tv_241'", TextView.class);
    target.tv_242 = finder.findRequiredViewAsType(source, R.id.tv_242, "field 'tv_242'", TextView.class);
    target.tv_243 = finder.findRequiredViewAsType(source, R.id.tv_243, "field 'tv_243'", TextView.class);
    target.tv_244 = finder.findRequiredViewAsType(source, R.id.tv_244, "field 'tv_244'", TextView.class);
    target.tv_245 = finder.findRequiredViewAsType(source, R.id.tv_245, "field 'tv_245'", TextView.class);
    // tv_246 is the only tv_ view that also takes clicks, so it goes through the same two-step
    // lookup as txv_left.
    View tv_246 = finder.findRequiredView(source, R.id.tv_246, "field 'tv_246' and method 'onViewClicked'");
    target.tv_246 = finder.castView(tv_246, R.id.tv_246, "field 'tv_246'", TextView.class);
    tvTv246View = tv_246;
    tv_246.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_25 = finder.findRequiredViewAsType(source, R.id.tv_25, "field 'tv_25'", TextView.class);
    target.tv_26 = finder.findRequiredViewAsType(source, R.id.tv_26, "field 'tv_26'", TextView.class);
    target.tv_27 = finder.findRequiredViewAsType(source, R.id.tv_27, "field 'tv_27'", TextView.class);
    target.tv_28 = finder.findRequiredViewAsType(source, R.id.tv_28, "field 'tv_28'", TextView.class);
    target.tv_29 = finder.findRequiredViewAsType(source, R.id.tv_29, "field 'tv_29'", TextView.class);
    target.tv_30 = finder.findRequiredViewAsType(source, R.id.tv_30, "field 'tv_30'", TextView.class);
    target.tv_31 = finder.findRequiredViewAsType(source, R.id.tv_31, "field 'tv_31'", TextView.class);
    target.tv_32 = finder.findRequiredViewAsType(source, R.id.tv_32, "field 'tv_32'", TextView.class);
    target.tv_33 = finder.findRequiredViewAsType(source, R.id.tv_33, "field 'tv_33'", TextView.class);
    target.tv_34 = finder.findRequiredViewAsType(source, R.id.tv_34, "field 'tv_34'", TextView.class);
    target.tv_35 = finder.findRequiredViewAsType(source, R.id.tv_35, "field 'tv_35'", TextView.class);
    target.tv_36 = finder.findRequiredViewAsType(source, R.id.tv_36, "field 'tv_36'", TextView.class);
    target.tv_37 = finder.findRequiredViewAsType(source, R.id.tv_37, "field 'tv_37'", TextView.class);
    target.tv_38 = finder.findRequiredViewAsType(source, R.id.tv_38, "field 'tv_38'", TextView.class);
    target.tv_39 = finder.findRequiredViewAsType(source, R.id.tv_39, "field 'tv_39'", TextView.class);
    target.tv_40 = finder.findRequiredViewAsType(source, R.id.tv_40, "field 'tv_40'", TextView.class);
    target.tv_41 = finder.findRequiredViewAsType(source, R.id.tv_41, "field 'tv_41'", TextView.class);
    // The txv_check fields are bound like the tv_ fields; every id listed must exist in the layout
    // as a TextView.
    target.txv_check1 = finder.findRequiredViewAsType(source, R.id.txv_check1, "field 'txv_check1'", TextView.class);
    target.txv_check2 = finder.findRequiredViewAsType(source, R.id.txv_check2, "field 'txv_check2'", TextView.class);
    target.txv_check3 = finder.findRequiredViewAsType(source, R.id.txv_check3, "field 'txv_check3'", TextView.class);
    target.txv_check4 = finder.findRequiredViewAsType(source, R.id.txv_check4, "field 'txv_check4'", TextView.class);
    target.txv_check5 = finder.findRequiredViewAsType(source, R.id.txv_check5, "field 'txv_check5'", TextView.class);
    target.txv_check6 = finder.findRequiredViewAsType(source, R.id.txv_check6, "field 'txv_check6'", TextView.class);
    target.txv_check7 = finder.findRequiredViewAsType(source, R.id.txv_check7, "field 'txv_check7'", TextView.class);
    target.txv_check8 = finder.findRequiredViewAsType(source, R.id.txv_check8, "field 'txv_check8'", TextView.class);
    target.txv_check9 = finder.findRequiredViewAsType(source, R.id.txv_check9, "field 'txv_check9'", TextView.class);
    target.txv_check11 = finder.findRequiredViewAsType(source, R.id.txv_check11, "field 'txv_check11'", TextView.class);
    target.txv_check12 = finder.findRequiredViewAsType(source, R.id.txv_check12, "field 'txv_check12'", TextView.class);
    target.txv_check13 = finder.findRequiredViewAsType(source, R.id.txv_check13, "field 'txv_check13'", TextView.class);
    target.txv_check14 = finder.findRequiredViewAsType(source, R.id.txv_check14, "field 'txv_check14'", TextView.class);
    target.txv_check15 = finder.findRequiredViewAsType(source, R.id.txv_check15, "field 'txv_check15'", TextView.class);
    target.txv_check16 = finder.findRequiredViewAsType(source, R.id.txv_check16, "field 'txv_check16'", TextView.class);
    target.txv_check17 = finder.findRequiredViewAsType(source, R.id.txv_check17, "field 'txv_check17'", TextView.class);
    target.txv_check18 = finder.findRequiredViewAsType(source, R.id.txv_check18, "field 'txv_check18'", TextView.class);
    target.txv_check19 = finder.findRequiredViewAsType(source, R.id.txv_check19, "field 'txv_check19'", TextView.class);
    // comp_ and person_ views are cast to LinearLayout, so those ids must be a LinearLayout or a
    // subclass of it in the layout.
    target.comp_1 = finder.findRequiredViewAsType(source, R.id.comp_1, "field 'comp_1'", LinearLayout.class);
    target.comp_2 = finder.findRequiredViewAsType(source, R.id.comp_2, "field 'comp_2'", LinearLayout.class);
    target.person_1 = finder.findRequiredViewAsType(source, R.id.person_1, "field 'person_1'", LinearLayout.class);
    target.person_2 = finder.findRequiredViewAsType(source, R.id.person_2, "field 'person_2'", LinearLayout.class);
    // The field gridView is filled from the view with id recyclerView, so that view must be a
    // MyGridView or the cast throws.
    target.gridView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'gridView'", MyGridView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the null check and all the clearing below act on one reference.
    T target = this.target;
    // A second call finds target already null and throws here instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field stops the activity from holding views of a layout it no longer uses.
    target.txvTitleDetails = null;
    target.txv_left = null;
    target.tv_1 = null;
    target.tv_2 = null;
    target.tv_3 = null;
    target.tv_4 = null;
    target.tv_5 = null;
    target.tv_6 = null;
    target.tv_7 = null;
    target.tv_8 = null;
    target.tv_9 = null;
    target.tv_10 = null;
    target.tv_11 = null;
    target.tv_12 = null;
    target.tv_13 = null;
    target.tv_14 = null;
    target.tv_15 = null;
    target.tv_16 = null;
    target.tv_17 = null;
    target.tv_18 = null;
    target.tv_19 = null;
    target.tv_20 = null;
    target.tv_21 = null;
    target.tv_22 = null;
    target.tv_23 = null;
    target.tv_241 = null;
    target.tv_242 = null;
    target.tv_243 = null;
    target.tv_244 = null;
    target.tv_245 = null;
    target.tv_246 = null;
    target.tv_25 = null;
    target.tv_26 = null;
    target.tv_27 = null;
    target.tv_28 = null;
    target.tv_29 = null;
    target.tv_30 = null;
    target.tv_31 = null;
    target.tv_32 = null;
    target.tv_33 = null;
    target.tv_34 = null;
    target.tv_35 = null;
    target.tv_36 = null;
    target.tv_37 = null;
    target.tv_38 = null;
    target.tv_39 = null;
    target.tv_40 = null;
    target.tv_41 = null;
    target.txv_check1 = null;
    target.txv_check2 = null;
    target.txv_check3 = null;
    target.txv_check4 = null;
    target.txv_check5 = null;
    target.txv_check6 = null;
    target.txv_check7 = null;
    target.txv_check8 = null;
    target.txv_check9 = null;
    target.txv_check11 = null;
    target.txv_check12 = null;
    target.txv_check13 = null;
    target.txv_check14 = null;
    target.txv_check15 = null;
    target.txv_check16 = null;
    target.txv_check17 = null;
    target.txv_check18 = null;
    target.txv_check19 = null;
    target.comp_1 = null;
    target.comp_2 = null;
    target.person_1 = null;
    target.person_2 = null;
    target.gridView = null;

    // The anonymous listeners capture target. Removing them through the saved views keeps the
    // views from holding the activity reachable.
    txvLeftView.setOnClickListener(null);
    txvLeftView = null;
    tvTv246View.setOnClickListener(null);
    tvTv246View = null;

    // Cleared last, so a repeated unbind trips the check above.
    this.target = null;
  }
}
