/*
 * Stores the gesture lock screen's user label, message text, pattern view and container into the
 * activity by resource id, and fails if any of them is absent or has the wrong type. unbind nulls
 * the same four fields. No listeners are attached by this binding.
 */
package com.app.renrenying.feature.Personal.View;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.app.renrenying.R;
import com.example.lockpattern.widget.LockPatternView;

public class RryGestureLockActivity_ViewBinding<T extends RryGestureLockActivity> implements Unbinder {
  protected T target;

  public RryGestureLockActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvUser = finder.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
    target.messageTv = finder.findRequiredViewAsType(source, R.id.messageTv, "field 'messageTv'", TextView.class);
    target.lockPatternView = finder.findRequiredViewAsType(source, R.id.lockPatternView, "field 'lockPatternView'", LockPatternView.class);
    target.llLock = finder.findRequiredViewAsType(source, R.id.ll_lock, "field 'llLock'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws here, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvUser = null;
    target.messageTv = null;
    target.lockPatternView = null;
    target.llLock = null;

    this.target = null;
  }
}
