/*
 * Wires RryUnbidCardCodeActivity's eight annotated fields to views from its layout. Clicks on the
 * back image, the send-code text and the voice text go to onViewClicked, which branches on view
 * id. Each lookup throws if the view is absent or has the wrong type. The three clickable views
 * are also kept here so that unbind can clear their listeners after nulling the activity's fields,
 * and unbind may run only once.
 */
package com.app.renrenying.feature.Personal.View.NewBankCard;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.app.renrenying.R;

public class RryUnbidCardCodeActivity_ViewBinding<T extends RryUnbidCardCodeActivity> implements Unbinder {
  protected T target;

  private View view2131755702;

  private View view2131755267;

  private View view2131755274;

  public RryUnbidCardCodeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Clickable views go through findRequiredView and then castView, so the plain View can also be
    // kept for later listener removal.
    view = finder.findRequiredView(source, R.id.txv_left, "field 'txvLeft' and method 'onViewClicked'");
    target.txvLeft = finder.castView(view, R.id.txv_left, "field 'txvLeft'", ImageView.class);
    view2131755702 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txvTitleDetails = finder.findRequiredViewAsType(source, R.id.txv_title_details, "field 'txvTitleDetails'", TextView.class);
    target.tvUserPhone = finder.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tvUserPhone'", TextView.class);
    target.edtCode = finder.findRequiredViewAsType(source, R.id.edt_code, "field 'edtCode'", EditText.class);
    // setOnClickListener makes the view clickable, so the activity's setClickable(false) on
    // tvSendCode only holds if it comes after binding, as initData does.
    view = finder.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onViewClicked'");
    target.tvSendCode = finder.castView(view, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
    view2131755267 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llCode = finder.findRequiredViewAsType(source, R.id.ll_code, "field 'llCode'", LinearLayout.class);
    target.tvForgetLogin = finder.findRequiredViewAsType(source, R.id.tv_forget_login, "field 'tvForgetLogin'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_voice, "field 'tvVoice' and method 'onViewClicked'");
    target.tvVoice = finder.castView(view, R.id.tv_voice, "field 'tvVoice'", TextView.class);
    view2131755274 = view;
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
    // A second call throws, because the first one nulls target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txvLeft = null;
    target.txvTitleDetails = null;
    target.tvUserPhone = null;
    target.edtCode = null;
    target.tvSendCode = null;
    target.llCode = null;
    target.tvForgetLogin = null;
    target.tvVoice = null;

    // The kept View references let listeners be cleared even though the target's fields were
    // nulled just above.
    view2131755702.setOnClickListener(null);
    view2131755702 = null;
    view2131755267.setOnClickListener(null);
    view2131755267 = null;
    view2131755274.setOnClickListener(null);
    view2131755274 = null;

    this.target = null;
  }
}
