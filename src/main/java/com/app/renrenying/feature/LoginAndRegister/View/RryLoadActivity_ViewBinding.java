/*
 * Looks up one required TextView in source and stores it on the activity. unbind later clears that
 * field and drops the target.
 */
package com.app.renrenying.feature.LoginAndRegister.View;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.app.renrenying.R;

/**
 * Binds the version label of RryLoadActivity. No click handlers, so unbind only clears the field.
 */
public class RryLoadActivity_ViewBinding<T extends RryLoadActivity> implements Unbinder {
  protected T target;

  public RryLoadActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Fails, naming the field in the message, if the id is missing or the view is not a TextView.
    target.txv_version = finder.findRequiredViewAsType(source, R.id.txv_version, "field 'txv_version'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txv_version = null;

    this.target = null;
  }
}
