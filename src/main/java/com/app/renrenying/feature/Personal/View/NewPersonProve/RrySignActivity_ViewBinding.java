/*
 * Binds the signing screen's views into target. txvLeft, tvSendCode, btnNext, txvCheck and
 * txvAgree are stored and wired to target.onViewClicked through a debouncing listener.
 * txvTitleDetails, tvUserPhone and edtPic are only looked up and cast. The clickable views are
 * kept in this object so unbind can detach their listeners once it has nulled the target's fields;
 * after that, target is null and a further unbind throws.
 */
package com.app.renrenying.feature.Personal.View.NewPersonProve;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.app.renrenying.R;

/**
 * Binds the views of RrySignActivity and routes each clickable one to target.onViewClicked.
 */
public class RrySignActivity_ViewBinding<T extends RrySignActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings are gone.
   */
  protected T target;

  /**
   * One field per clickable view, kept only so unbind can remove the listener it set.
   */
  private View txvLeftView;

  private View tvSendCodeView;

  private View btnNextView;

  private View txvCheckView;

  private View txvAgreeView;

  public RrySignActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each clickable view goes through the same three steps: find it, failing with the given
    // description if it is absent; cast it into the target's field; and remember it here for
    // unbind.
    view = finder.findRequiredView(source, R.id.txv_left, "field 'txvLeft' and method 'onViewClicked'");
    target.txvLeft = finder.castView(view, R.id.txv_left, "field 'txvLeft'", ImageView.class);
    txvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title, the phone text and the code input get no listener, so only target holds them.
    target.txvTitleDetails = finder.findRequiredViewAsType(source, R.id.txv_title_details, "field 'txvTitleDetails'", TextView.class);
    target.tvUserPhone = finder.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tvUserPhone'", TextView.class);
    target.edtPic = finder.findRequiredViewAsType(source, R.id.edt_pic, "field 'edtPic'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onViewClicked'");
    target.tvSendCode = finder.castView(view, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
    tvSendCodeView = view;
    // All five listeners pass the tapped view to one target method, which must branch on it to
    // know whether send-code, next, check or agree was tapped; a tap arriving while another is
    // being handled is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = finder.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.txv_check, "field 'txvCheck' and method 'onViewClicked'");
    target.txvCheck = finder.castView(view, R.id.txv_check, "field 'txvCheck'", TextView.class);
    txvCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.txv_agree, "field 'txvAgree' and method 'onViewClicked'");
    target.txvAgree = finder.castView(view, R.id.txv_agree, "field 'txvAgree'", TextView.class);
    txvAgreeView = view;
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
    // target is nulled at the end of the first call, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txvLeft = null;
    target.txvTitleDetails = null;
    target.tvUserPhone = null;
    target.edtPic = null;
    target.tvSendCode = null;
    target.btnNext = null;
    target.txvCheck = null;
    target.txvAgree = null;

    // Listeners are detached through the fields kept here, since the target's fields are already
    // null at this point.
    txvLeftView.setOnClickListener(null);
    txvLeftView = null;
    tvSendCodeView.setOnClickListener(null);
    tvSendCodeView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    txvCheckView.setOnClickListener(null);
    txvCheckView = null;
    txvAgreeView.setOnClickListener(null);
    txvAgreeView = null;

    this.target = null;
  }
}
