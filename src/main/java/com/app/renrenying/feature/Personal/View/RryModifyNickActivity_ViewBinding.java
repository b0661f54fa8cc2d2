/*
 * Wires a RryModifyNickActivity to its layout, and is the only place its view fields and click
 * handlers are connected. The constructor looks up each required view by id, stores it in the
 * activity's field, and attaches a DebouncingOnClickListener to the back icon, the clear icon and
 * the submit button. All three listeners forward to the activity's onViewClicked methods. unbind()
 * reverses this once: it nulls the fields, detaches the listeners and drops the target.
 */
package com.app.renrenying.feature.Personal.View;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.app.renrenying.R;

public class RryModifyNickActivity_ViewBinding<T extends RryModifyNickActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the raw view so unbind() can remove its listener after the activity's txv_left field has
   * been nulled.
   */
  private View txvLeftView;

  private View icoClearAccountView;

  private View btnSubmitView;

  public RryModifyNickActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.txvTitleDetails = finder.findRequiredViewAsType(source, R.id.txv_title_details, "field 'txvTitleDetails'", TextView.class);
    View view;
    view = finder.findRequiredView(source, R.id.txv_left, "field 'txv_left' and method 'onViewClicked'");
    target.txv_left = finder.castView(view, R.id.txv_left, "field 'txv_left'", ImageView.class);
    txvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtAccount = finder.findRequiredViewAsType(source, R.id.edt_account, "field 'edtAccount'", EditText.class);
    view = finder.findRequiredView(source, R.id.ico_clear_account, "field 'ico_clear_account' and method 'onViewClicked'");
    target.ico_clear_account = finder.castView(view, R.id.ico_clear_account, "field 'ico_clear_account'", ImageView.class);
    icoClearAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit', method 'onViewClicked', and method 'onViewClicked'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    // The submit button calls both onViewClicked overloads on each click, the View overload first
    // and then the no-argument one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // this.target is set to null at the end of unbind(), so a second call fails here instead of
    // touching already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txvTitleDetails = null;
    target.txv_left = null;
    target.edtAccount = null;
    target.ico_clear_account = null;
    target.btnSubmit = null;

    // The anonymous listeners capture target, so removing them lets the views stop referencing the
    // activity.
    txvLeftView.setOnClickListener(null);
    txvLeftView = null;
    icoClearAccountView.setOnClickListener(null);
    icoClearAccountView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;

    this.target = null;
  }
}
