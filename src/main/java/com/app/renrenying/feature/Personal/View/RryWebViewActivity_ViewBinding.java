/*
 * Finds five views of a RryWebViewActivity by id, with webview cast to the app's MyWebView, and
 * writes them into its fields. Clicks on the left arrow, the close icon and the cancel text all go
 * to the one onViewClicked, which receives the clicked view. unbind nulls those fields, detaches
 * the three listeners through views kept here, and refuses a second call.
 */
package com.app.renrenying.feature.Personal.View;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.app.renrenying.R;
import com.app.renrenying.widget.webview.MyWebView;

/**
 * Binds the web view and title bar of RryWebViewActivity; back, close and cancel go to onViewClicked.
 */
public class RryWebViewActivity_ViewBinding<T extends RryWebViewActivity> implements Unbinder {
  protected T target;

  private View txvLeftView;

  private View txvCloseView;

  private View txvCancelView;

  public RryWebViewActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a MyWebView, so the
    // layout must use that class for this id.
    target.webview = finder.findRequiredViewAsType(source, R.id.webview, "field 'webview'", MyWebView.class);
    view = finder.findRequiredView(source, R.id.txv_left, "field 'txv_left' and method 'onViewClicked'");
    target.txv_left = finder.castView(view, R.id.txv_left, "field 'txv_left'", ImageView.class);
    txvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txvTitleDetails = finder.findRequiredViewAsType(source, R.id.txv_title_details, "field 'txvTitleDetails'", TextView.class);
    // txv_close is cast to ImageView, while txv_cancel below is cast to TextView; each cast fails
    // at bind time if the layout disagrees.
    view = finder.findRequiredView(source, R.id.txv_close, "field 'txv_close' and method 'onViewClicked'");
    target.txv_close = finder.castView(view, R.id.txv_close, "field 'txv_close'", ImageView.class);
    txvCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.txv_cancel, "field 'txv_cancel' and method 'onViewClicked'");
    target.txv_cancel = finder.castView(view, R.id.txv_cancel, "field 'txv_cancel'", TextView.class);
    txvCancelView = view;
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

    target.webview = null;
    target.txv_left = null;
    target.txvTitleDetails = null;
    target.txv_close = null;
    target.txv_cancel = null;

    // The saved views are used here because the target's fields were nulled just above.
    txvLeftView.setOnClickListener(null);
    txvLeftView = null;
    txvCloseView.setOnClickListener(null);
    txvCloseView = null;
    txvCancelView.setOnClickListener(null);
    txvCancelView = null;

    this.target = null;
  }
}
