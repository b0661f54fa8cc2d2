/*
 * Connects the fields of a company-info audit screen to the views in its layout and sends clicks
 * on seven of those views to one handler. The constructor looks up each view by resource id
 * through the Finder and casts it to the field's type. It stores the result on the target. For
 * each clickable view it also keeps the raw View in a private field and attaches a debouncing
 * listener that calls target.onViewClicked. unbind undoes all of this: it nulls the fifteen target
 * fields, detaches the seven listeners and drops target, so a second call throws.
 */
package com.app.renrenying.feature.Personal.View.NewCompany;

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

public class RryCompInfoAuditActivity_ViewBinding<T extends RryCompInfoAuditActivity> implements Unbinder {
  /**
   * Held until unbind runs. Once it is null, the bindings count as cleared.
   */
  protected T target;

  /**
   * Each clickable view is kept here as a plain View, apart from the typed field on the target.
   * This lets unbind detach the listener even after it has nulled the target's fields.
   */
  private View txvLeftView;

  private View txvCancelView;

  private View btnSubmitView;

  private View txvAreaView;

  private View llLicenseView;

  private View ivPhotoView;

  private View txvUploadView;

  public RryCompInfoAuditActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // A view that must exist: the lookup fails if the id is missing from the layout or the view is
    // not a TextView. The quoted description names the field in that failure.
    target.txvTitleDetails = finder.findRequiredViewAsType(source, R.id.txv_title_details, "field 'txvTitleDetails'", TextView.class);
    // Reused for every clickable view. Each block finds the view, casts it into the target field,
    // saves it, then attaches a listener.
    View view;
    view = finder.findRequiredView(source, R.id.txv_left, "field 'txv_left' and method 'onViewClicked'");
    target.txv_left = finder.castView(view, R.id.txv_left, "field 'txv_left'", ImageView.class);
    txvLeftView = view;
    // Drops further clicks until the listener re-enables itself on the main thread, so a fast
    // double tap reaches onViewClicked once. The handler gets the clicked view, which is how it
    // can tell the seven sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.txv_cancel, "field 'txv_cancel' and method 'onViewClicked'");
    target.txv_cancel = finder.castView(view, R.id.txv_cancel, "field 'txv_cancel'", TextView.class);
    txvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views with no click handling are bound in one step and get no private reference.
    target.txv_icon_license = finder.findRequiredViewAsType(source, R.id.txv_icon_license, "field 'txv_icon_license'", TextView.class);
    target.txvIconMark = finder.findRequiredViewAsType(source, R.id.txv_icon_mark, "field 'txvIconMark'", TextView.class);
    target.edt_compname = finder.findRequiredViewAsType(source, R.id.edt_compname, "field 'edt_compname'", EditText.class);
    target.edt_creditcode = finder.findRequiredViewAsType(source, R.id.edt_creditcode, "field 'edt_creditcode'", EditText.class);
    target.edt_address = finder.findRequiredViewAsType(source, R.id.edt_address, "field 'edt_address'", EditText.class);
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'onViewClicked'");
    target.btn_submit = finder.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.txv_area, "field 'txv_area' and method 'onViewClicked'");
    target.txv_area = finder.castView(view, R.id.txv_area, "field 'txv_area'", TextView.class);
    txvAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_license, "field 'll_license' and method 'onViewClicked'");
    target.ll_license = finder.castView(view, R.id.ll_license, "field 'll_license'", LinearLayout.class);
    llLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ll_compinfo = finder.findRequiredViewAsType(source, R.id.ll_compinfo, "field 'll_compinfo'", RelativeLayout.class);
    target.ll_licensephoto = finder.findRequiredViewAsType(source, R.id.ll_licensephoto, "field 'll_licensephoto'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.iv_photo, "field 'iv_photo' and method 'onViewClicked'");
    target.iv_photo = finder.castView(view, R.id.iv_photo, "field 'iv_photo'", ImageView.class);
    ivPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.txv_upload, "field 'txv_upload' and method 'onViewClicked'");
    target.txv_upload = finder.castView(view, R.id.txv_upload, "field 'txv_upload'", TextView.class);
    txvUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy, so the null check and the field clearing below all work on the same reference.
    T target = this.target;
    // unbind may run only once per binding. A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.txvTitleDetails = null;
    target.txv_left = null;
    target.txv_cancel = null;
    target.txv_icon_license = null;
    target.txvIconMark = null;
    target.edt_compname = null;
    target.edt_creditcode = null;
    target.edt_address = null;
    target.btn_submit = null;
    target.txv_area = null;
    target.ll_license = null;
    target.ll_compinfo = null;
    target.ll_licensephoto = null;
    target.iv_photo = null;
    target.txv_upload = null;

    // Each anonymous listener captures target. Detaching the listeners stops the views from
    // keeping the screen object reachable after unbind.
    txvLeftView.setOnClickListener(null);
    txvLeftView = null;
    txvCancelView.setOnClickListener(null);
    txvCancelView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    txvAreaView.setOnClickListener(null);
    txvAreaView = null;
    llLicenseView.setOnClickListener(null);
    llLicenseView = null;
    ivPhotoView.setOnClickListener(null);
    ivPhotoView = null;
    txvUploadView.setOnClickListener(null);
    txvUploadView = null;

    // Cleared last. This is the marker that makes any later unbind call throw.
    this.target = null;
  }
}
