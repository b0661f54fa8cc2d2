/*
 * Connects RryUrgentActivity's annotated fields to views found in source and routes the three
 * clickable views to onViewClicked. The constructor does every lookup and listener setup at once.
 * unbind reverses that by nulling the fields, detaching the listeners and dropping target, so it
 * may run only once.
 */
package com.app.renrenying.feature.Personal.View;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.app.renrenying.R;

public class RryUrgentActivity_ViewBinding<T extends RryUrgentActivity> implements Unbinder {
  /**
   * Cleared by unbind; a null target means the bindings are already gone.
   */
  protected T target;

  /**
   * The three clickable views are kept here so unbind can still remove their listeners after the
   * target's fields are nulled.
   */
  private View view2131755702;

  private View view2131755343;

  private View view2131755285;

  public RryUrgentActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from source; the description names the field
    // and method for that failure message.
    view = finder.findRequiredView(source, R.id.txv_left, "field 'txvLeft' and method 'onViewClicked'");
    target.txvLeft = finder.castView(view, R.id.txv_left, "field 'txvLeft'", ImageView.class);
    view2131755702 = view;
    // The debouncing listener forwards the click to onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are looked up and cast in one call.
    target.txvTitleDetails = finder.findRequiredViewAsType(source, R.id.txv_title_details, "field 'txvTitleDetails'", TextView.class);
    target.tvType1 = finder.findRequiredViewAsType(source, R.id.tv_type1, "field 'tvType1'", TextView.class);
    target.edtName = finder.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    target.tvType2 = finder.findRequiredViewAsType(source, R.id.tv_type2, "field 'tvType2'", TextView.class);
    target.tvChooseGuanxi = finder.findRequiredViewAsType(source, R.id.tv_choose_guanxi, "field 'tvChooseGuanxi'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_choose, "field 'rlChoose' and method 'onViewClicked'");
    target.rlChoose = finder.castView(view, R.id.rl_choose, "field 'rlChoose'", RelativeLayout.class);
    view2131755343 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvType3 = finder.findRequiredViewAsType(source, R.id.tv_type3, "field 'tvType3'", TextView.class);
    target.edtPhone = finder.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    target.edtEmail = finder.findRequiredViewAsType(source, R.id.edt_email, "field 'edtEmail'", EditText.class);
    target.edtQQ = finder.findRequiredViewAsType(source, R.id.edt_QQ, "field 'edtQQ'", EditText.class);
    target.llType = finder.findRequiredViewAsType(source, R.id.ll_type, "field 'llType'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view2131755285 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivChoose = finder.findRequiredViewAsType(source, R.id.iv_choose, "field 'ivChoose'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of working on a cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txvLeft = null;
    target.txvTitleDetails = null;
    target.tvType1 = null;
    target.edtName = null;
    target.tvType2 = null;
    target.tvChooseGuanxi = null;
    target.rlChoose = null;
    target.tvType3 = null;
    target.edtPhone = null;
    target.edtEmail = null;
    target.edtQQ = null;
    target.llType = null;
    target.btnSubmit = null;
    target.ivChoose = null;

    // Listeners are detached through the stored views because the target's fields were nulled
    // above.
    view2131755702.setOnClickListener(null);
    view2131755702 = null;
    view2131755343.setOnClickListener(null);
    view2131755343 = null;
    view2131755285.setOnClickListener(null);
    view2131755285 = null;

    this.target = null;
  }
}
