/*
 * Wires the result screen's three views into target. txvLeft and btnSubmit are looked up, cast and
 * stored, and each gets a debouncing listener that calls target.onViewClicked. txvTitleDetails is
 * only looked up and cast. The two clickable views are also kept here, so unbind can strip their
 * listeners after it clears the target's fields; unbind may run only once.
 */
package com.app.renrenying.feature.Personal.View.NewBankCard;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.app.renrenying.R;

/**
 * Binds the title bar and button of UnbidCardSucOrFailActivity; back and done go to onViewClicked.
 */
public class UnbidCardSucOrFailActivity_ViewBinding<T extends UnbidCardSucOrFailActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value afterwards makes a repeated unbind
   * throw.
   */
  protected T target;

  private View txvLeftView;

  private View btnSubmitView;

  public UnbidCardSucOrFailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.txv_left, "field 'txvLeft' and method 'onViewClicked'");
    target.txvLeft = finder.castView(view, R.id.txv_left, "field 'txvLeft'", ImageView.class);
    txvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txvTitleDetails = finder.findRequiredViewAsType(source, R.id.txv_title_details, "field 'txvTitleDetails'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    // Both clickable views call the same method, and the debouncing listener ignores a tap that
    // arrives while another is being handled, so one tap finishes the screen once.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txvLeft = null;
    target.txvTitleDetails = null;
    target.btnSubmit = null;

    // Detached through the views kept here, because target.txvLeft and target.btnSubmit are
    // already null at this point.
    txvLeftView.setOnClickListener(null);
    txvLeftView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;

    this.target = null;
  }
}
