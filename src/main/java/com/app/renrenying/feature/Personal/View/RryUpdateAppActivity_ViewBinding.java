/*
 * Connects RryUpdateAppActivity's view fields to the views in its layout and undoes that
 * connection later. The constructor looks each id up in the source, casts it to the field's type
 * and assigns it. For the back icon and the update button, it also attaches listeners that forward
 * to onViewClicked. unbind nulls every field and detaches both listeners. It can run only once per
 * binding.
 */
package com.app.renrenying.feature.Personal.View;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.app.renrenying.R;

public class RryUpdateAppActivity_ViewBinding<T extends RryUpdateAppActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the back-icon view so unbind can remove its listener after the activity field is
   * cleared.
   */
  private View view2131755702;

  private View view2131755800;

  public RryUpdateAppActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming this field and method if the id is missing from
    // the layout, so binding cannot leave the field silently null.
    view = finder.findRequiredView(source, R.id.txv_left, "field 'txvLeft' and method 'onViewClicked'");
    target.txvLeft = finder.castView(view, R.id.txv_left, "field 'txvLeft'", ImageView.class);
    view2131755702 = view;
    // The debouncing listener ignores rapid repeated clicks, so a double tap does not call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType combines the lookup and the cast for views that need no listener.
    target.txvTitleDetails = finder.findRequiredViewAsType(source, R.id.txv_title_details, "field 'txvTitleDetails'", TextView.class);
    target.tvNew = finder.findRequiredViewAsType(source, R.id.tv_new, "field 'tvNew'", TextView.class);
    target.rlNew = finder.findRequiredViewAsType(source, R.id.rl_new, "field 'rlNew'", LinearLayout.class);
    target.tvVersionCode = finder.findRequiredViewAsType(source, R.id.tv_version_code, "field 'tvVersionCode'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_update, "field 'btnUpdate' and method 'onViewClicked'");
    target.btnUpdate = finder.castView(view, R.id.btn_update, "field 'btnUpdate'", Button.class);
    view2131755800 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlNotNew = finder.findRequiredViewAsType(source, R.id.rl_not_new, "field 'rlNotNew'", RelativeLayout.class);
    target.tvUpdateLog = finder.findRequiredViewAsType(source, R.id.tv_update_log, "field 'tvUpdateLog'", TextView.class);
    target.tv_version = finder.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    target.tv_version_newcode = finder.findRequiredViewAsType(source, R.id.tv_version_newcode, "field 'tv_version_newcode'", TextView.class);
    target.tv_version2 = finder.findRequiredViewAsType(source, R.id.tv_version2, "field 'tv_version2'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txvLeft = null;
    target.txvTitleDetails = null;
    target.tvNew = null;
    target.rlNew = null;
    target.tvVersionCode = null;
    target.btnUpdate = null;
    target.rlNotNew = null;
    target.tvUpdateLog = null;
    target.tv_version = null;
    target.tv_version_newcode = null;
    target.tv_version2 = null;

    // The listeners capture target, so they are detached here to stop the views from keeping the
    // activity reachable.
    view2131755702.setOnClickListener(null);
    view2131755702 = null;
    view2131755800.setOnClickListener(null);
    view2131755800 = null;

    this.target = null;
  }
}
