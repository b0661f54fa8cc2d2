/*
 * Binds VerificateGestureActivity's user and message text views, its LockPatternView and the
 * forgot-password row. Clicks on that row go through a debouncing listener to onViewClicked.
 * unbind clears those fields and the listener, and a second call throws IllegalStateException
 * because target is already null.
 */
package com.app.renrenying.feature.Personal.View;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.app.renrenying.R;
import com.example.lockpattern.widget.LockPatternView;

public class VerificateGestureActivity_ViewBinding<T extends VerificateGestureActivity> implements Unbinder {
  protected T target;

  private View llForgetPasswordView;

  public VerificateGestureActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvUser = finder.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
    target.messageTv = finder.findRequiredViewAsType(source, R.id.messageTv, "field 'messageTv'", TextView.class);
    target.lockPatternView = finder.findRequiredViewAsType(source, R.id.lockPatternView, "field 'lockPatternView'", LockPatternView.class);
    View view = finder.findRequiredView(source, R.id.ll_forget_password, "field 'llForgetPassword' and method 'onViewClicked'");
    target.llForgetPassword = finder.castView(view, R.id.ll_forget_password, "field 'llForgetPassword'", LinearLayout.class);
    // Stored only so unbind can detach the click listener, which captures the target.
    llForgetPasswordView = view;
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

    target.tvUser = null;
    target.messageTv = null;
    target.lockPatternView = null;
    target.llForgetPassword = null;

    llForgetPasswordView.setOnClickListener(null);
    llForgetPasswordView = null;

    this.target = null;
  }
}
