/*
 * Binds the views of RryPersonalBindCardActivity to its fields and sends clicks on three of them
 * (back icon, submit button, bank selector) to the activity's onViewClicked. The constructor looks
 * up each required view by id in the source and casts it to the field's widget type. For each
 * clickable view it also keeps the view in a field and attaches a DebouncingOnClickListener.
 * unbind undoes this in reverse: it nulls the target's fields, detaches the three listeners and
 * drops the target, so it may run only once per binding.
 */
package com.app.renrenying.feature.Personal.View.NewPersonProve;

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

public class RryPersonalBindCardActivity_ViewBinding<T extends RryPersonalBindCardActivity> implements Unbinder {
  /**
   * Stays non-null from construction until unbind; a null value marks the binding as already
   * cleared.
   */
  protected T target;

  /**
   * This and the next two fields keep the clickable views only so unbind can detach their
   * listeners after the target's fields are nulled.
   */
  private View txvLeftView;

  private View btnSubmitView;

  private View rlayBankSelectView;

  public RryPersonalBindCardActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description string names both the field and the click method so a missing id produces a
    // readable failure; findRequiredView does not return null for an absent view.
    view = finder.findRequiredView(source, R.id.txv_left, "field 'txvLeft' and method 'onViewClicked'");
    target.txvLeft = finder.castView(view, R.id.txv_left, "field 'txvLeft'", ImageView.class);
    txvLeftView = view;
    // The debouncing listener ignores a click that follows another before the main thread
    // re-enables it, so a quick double tap reaches onViewClicked once; all three views share that
    // one handler, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txvTitleDetails = finder.findRequiredViewAsType(source, R.id.txv_title_details, "field 'txvTitleDetails'", TextView.class);
    target.txvCancel = finder.findRequiredViewAsType(source, R.id.txv_cancel, "field 'txvCancel'", TextView.class);
    target.txvBankName = finder.findRequiredViewAsType(source, R.id.txv_bank_name, "field 'txvBankName'", TextView.class);
    target.etxBankCard = finder.findRequiredViewAsType(source, R.id.etx_bank_card, "field 'etxBankCard'", EditText.class);
    target.etxPersonalBank = finder.findRequiredViewAsType(source, R.id.etx_personal_bank, "field 'etxPersonalBank'", EditText.class);
    target.etxCardid = finder.findRequiredViewAsType(source, R.id.etx_cardid, "field 'etxCardid'", EditText.class);
    target.etxPhoneNum = finder.findRequiredViewAsType(source, R.id.etx_phone_num, "field 'etxPhoneNum'", EditText.class);
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'onViewClicked'");
    target.btn_submit = finder.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rlay_bank_select, "field 'rlayBankSelect' and method 'onViewClicked'");
    target.rlayBankSelect = finder.castView(view, R.id.rlay_bank_select, "field 'rlayBankSelect'", RelativeLayout.class);
    rlayBankSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llPhone = finder.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    target.rlBid = finder.findRequiredViewAsType(source, R.id.rl_bid, "field 'rlBid'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call lands here, because the first one set this.target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txvLeft = null;
    target.txvTitleDetails = null;
    target.txvCancel = null;
    target.txvBankName = null;
    target.etxBankCard = null;
    target.etxPersonalBank = null;
    target.etxCardid = null;
    target.etxPhoneNum = null;
    target.btn_submit = null;
    target.rlayBankSelect = null;
    target.llPhone = null;
    target.rlBid = null;

    // Clearing listeners matters because each anonymous listener captures target, so a view that
    // outlives the activity would otherwise keep it reachable.
    txvLeftView.setOnClickListener(null);
    txvLeftView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    rlayBankSelectView.setOnClickListener(null);
    rlayBankSelectView = null;

    this.target = null;
  }
}
