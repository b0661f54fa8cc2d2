/*
 * Looks up the agreement screen's close button, title and content views in source, stores them on
 * the target and routes debounced close-button clicks to onViewClicked. unbind reverses this by
 * clearing the fields and the listener. The constructor must run before unbind, and unbind can run
 * only once.
 */
package com.app.renrenying.feature.LoginAndRegister.View;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.app.renrenying.R;

public class RryAgreementActivity_ViewBinding<T extends RryAgreementActivity> implements Unbinder {
  protected T target;

  private View txvCloseDialogView;

  public RryAgreementActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.txv_close_dialog, "field 'txvCloseDialog' and method 'onViewClicked'");
    target.txvCloseDialog = finder.castView(view, R.id.txv_close_dialog, "field 'txvCloseDialog'", TextView.class);
    txvCloseDialogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txvTitle = finder.findRequiredViewAsType(source, R.id.txv_title, "field 'txvTitle'", TextView.class);
    target.txvContent = finder.findRequiredViewAsType(source, R.id.txv_content, "field 'txvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, so a second call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txvCloseDialog = null;
    target.txvTitle = null;
    target.txvContent = null;

    // Removing the listener stops the retained close button from calling back into the released
    // activity.
    txvCloseDialogView.setOnClickListener(null);
    txvCloseDialogView = null;

    this.target = null;
  }
}
