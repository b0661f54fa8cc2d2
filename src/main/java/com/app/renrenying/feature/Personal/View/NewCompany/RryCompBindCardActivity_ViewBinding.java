/*
 * Binds the views of the RryCompBindCardActivity bind-card form. Each field is filled by a
 * required lookup and cast to the field's type. Ten clickable views (txv_left, txv_cancel,
 * txv_cardtype, txv_area, ll_permit, iv_photo, txv_upload, btn_submit, txv_icon_largenum and
 * rlay_bank_select) also get a debouncing listener that forwards to the single onViewClicked
 * method. The activity is therefore expected to branch on view id. unbind nulls every field,
 * detaches those ten listeners through private copies and clears target, and it throws if called
 * twice.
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

public class RryCompBindCardActivity_ViewBinding<T extends RryCompBindCardActivity> implements Unbinder {
  /**
   * The activity whose fields are filled; it is null after unbind, which is how a repeat unbind is
   * detected.
   */
  protected T target;

  /**
   * One private reference per clickable view, kept only so that unbind can remove its listener.
   */
  private View txvLeftView;

  private View txvCancelView;

  private View txvCardtypeView;

  private View txvAreaView;

  private View llPermitView;

  private View ivPhotoView;

  private View txvUploadView;

  private View btnSubmitView;

  private View txvIconLargenumView;

  private View rlayBankSelectView;

  /**
   * Every lookup is required, so a layout missing any of these ids stops binding with an exception
   * that names the field in question.
   */
  public RryCompBindCardActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A plain lookup: this view is stored on the activity but gets no click handling.
    target.txvTitleDetails = finder.findRequiredViewAsType(source, R.id.txv_title_details, "field 'txvTitleDetails'", TextView.class);
    // The id is fetched once as a View, cast for the field, and the same View is kept for listener
    // removal.
    view = finder.findRequiredView(source, R.id.txv_left, "field 'txv_left' and method 'onViewClicked'");
    target.txv_left = finder.castView(view, R.id.txv_left, "field 'txv_left'", ImageView.class);
    txvLeftView = view;
    // Debounced forwarding: a quick second tap is ignored, so actions such as opening pickers or
    // submitting run once per tap burst.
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
    // EditText fields get no listener here; their input is read by the activity itself.
    target.edt_name = finder.findRequiredViewAsType(source, R.id.edt_name, "field 'edt_name'", EditText.class);
    view = finder.findRequiredView(source, R.id.txv_cardtype, "field 'txv_cardtype' and method 'onViewClicked'");
    target.txv_cardtype = finder.castView(view, R.id.txv_cardtype, "field 'txv_cardtype'", TextView.class);
    txvCardtypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edt_cardnum = finder.findRequiredViewAsType(source, R.id.edt_cardnum, "field 'edt_cardnum'", EditText.class);
    view = finder.findRequiredView(source, R.id.txv_area, "field 'txv_area' and method 'onViewClicked'");
    target.txv_area = finder.castView(view, R.id.txv_area, "field 'txv_area'", TextView.class);
    txvAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edt_address = finder.findRequiredViewAsType(source, R.id.edt_address, "field 'edt_address'", EditText.class);
    target.edt_largenum = finder.findRequiredViewAsType(source, R.id.edt_largenum, "field 'edt_largenum'", EditText.class);
    view = finder.findRequiredView(source, R.id.ll_permit, "field 'll_permit' and method 'onViewClicked'");
    target.ll_permit = finder.castView(view, R.id.ll_permit, "field 'll_permit'", LinearLayout.class);
    llPermitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_permitphoto = finder.findRequiredViewAsType(source, R.id.ll_permitphoto, "field 'll_permitphoto'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.iv_photo, "field 'iv_photo' and method 'onViewClicked'");
    target.iv_photo = finder.castView(view, R.id.iv_photo, "field 'iv_photo'", ImageView.class);
    ivPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txv_icon_permit = finder.findRequiredViewAsType(source, R.id.txv_icon_permit, "field 'txv_icon_permit'", TextView.class);
    view = finder.findRequiredView(source, R.id.txv_upload, "field 'txv_upload' and method 'onViewClicked'");
    target.txv_upload = finder.castView(view, R.id.txv_upload, "field 'txv_upload'", TextView.class);
    txvUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txvIconMark = finder.findRequiredViewAsType(source, R.id.txv_icon_mark, "field 'txvIconMark'", TextView.class);
    // The submit button shares onViewClicked with the other nine views, so the handler must tell
    // them apart by id.
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'onViewClicked'");
    target.btn_submit = finder.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This label is clickable as well as displayed, which is why it needs both a cast field and a
    // stored View.
    view = finder.findRequiredView(source, R.id.txv_icon_largenum, "field 'txv_icon_largenum' and method 'onViewClicked'");
    target.txv_icon_largenum = finder.castView(view, R.id.txv_icon_largenum, "field 'txv_icon_largenum'", TextView.class);
    txvIconLargenumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_uppermit = finder.findRequiredViewAsType(source, R.id.ll_uppermit, "field 'll_uppermit'", LinearLayout.class);
    // Assigned without a type cast, as a plain View, unlike the neighbouring typed lookups.
    target.txv_uppermit = finder.findRequiredView(source, R.id.txv_uppermit, "field 'txv_uppermit'");
    target.txv_isBindCardDes = finder.findRequiredViewAsType(source, R.id.txv_isBindCardDes, "field 'txv_isBindCardDes'", TextView.class);
    target.ll_bindcarddes = finder.findRequiredViewAsType(source, R.id.ll_bindcarddes, "field 'll_bindcarddes'", LinearLayout.class);
    target.ll_top = finder.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    target.ll_msg = finder.findRequiredViewAsType(source, R.id.ll_msg, "field 'll_msg'", LinearLayout.class);
    // The cast must match the view type in the layout; a mismatch makes castView fail during
    // binding.
    target.llCardinfo = finder.findRequiredViewAsType(source, R.id.ll_cardinfo, "field 'llCardinfo'", RelativeLayout.class);
    target.edtCreditcode = finder.findRequiredViewAsType(source, R.id.edt_creditcode, "field 'edtCreditcode'", EditText.class);
    target.txvBankName = finder.findRequiredViewAsType(source, R.id.txv_bank_name, "field 'txvBankName'", TextView.class);
    target.ivToRight = finder.findRequiredViewAsType(source, R.id.iv_to_right, "field 'ivToRight'", ImageView.class);
    // The last clickable view bound; its listener is the final one detached in unbind.
    view = finder.findRequiredView(source, R.id.rlay_bank_select, "field 'rlayBankSelect' and method 'onViewClicked'");
    target.rlayBankSelect = finder.castView(view, R.id.rlay_bank_select, "field 'rlayBankSelect'", RelativeLayout.class);
    rlayBankSelectView = view;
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
    // Throws on a repeat call rather than hitting nulls in the listener cleanup below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields releases the activity's hold on the views, so a binding that outlives
    // the view tree keeps none of them reachable through the activity.
    target.txvTitleDetails = null;
    target.txv_left = null;
    target.txv_cancel = null;
    target.edt_name = null;
    target.txv_cardtype = null;
    target.edt_cardnum = null;
    target.txv_area = null;
    target.edt_address = null;
    target.edt_largenum = null;
    target.ll_permit = null;
    target.ll_permitphoto = null;
    target.iv_photo = null;
    target.txv_icon_permit = null;
    target.txv_upload = null;
    target.txvIconMark = null;
    target.btn_submit = null;
    target.txv_icon_largenum = null;
    target.ll_uppermit = null;
    target.txv_uppermit = null;
    target.txv_isBindCardDes = null;
    target.ll_bindcarddes = null;
    target.ll_top = null;
    target.ll_msg = null;
    target.llCardinfo = null;
    target.edtCreditcode = null;
    target.txvBankName = null;
    target.ivToRight = null;
    target.rlayBankSelect = null;

    // Each listener is removed before its reference is dropped, so the view no longer calls into
    // the activity through onViewClicked.
    txvLeftView.setOnClickListener(null);
    txvLeftView = null;
    txvCancelView.setOnClickListener(null);
    txvCancelView = null;
    txvCardtypeView.setOnClickListener(null);
    txvCardtypeView = null;
    txvAreaView.setOnClickListener(null);
    txvAreaView = null;
    llPermitView.setOnClickListener(null);
    llPermitView = null;
    ivPhotoView.setOnClickListener(null);
    ivPhotoView = null;
    txvUploadView.setOnClickListener(null);
    txvUploadView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    txvIconLargenumView.setOnClickListener(null);
    txvIconLargenumView = null;
    rlayBankSelectView.setOnClickListener(null);
    rlayBankSelectView = null;

    // Clearing target last marks the binding as spent for the guard at the top.
    this.target = null;
  }
}
