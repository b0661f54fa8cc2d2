/*
 * Finds the screen's views in source by id and writes each into the matching field of target. The
 * five clickable views (txvLeft, btnNext, tvForgetLogin, tvVoice, icoShowPwd) get a debouncing
 * listener that forwards to target.onViewClicked. Those views are also kept in this object's own
 * fields, so unbind can detach their listeners later. unbind clears the target's fields, the
 * listeners and the target reference, after which a second unbind throws.
 */
package com.app.renrenying.feature.Personal.View.New;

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
 * Binds the views of RryPastPwdActivity and routes each clickable one to target.onViewClicked.
 */
public class RryPastPwdActivity_ViewBinding<T extends RryPastPwdActivity> implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listeners set here; the target's own fields are
   * nulled separately.
   */
  private View txvLeftView;

  private View btnNextView;

  private View tvForgetLoginView;

  private View tvVoiceView;

  private View icoShowPwdView;

  public RryPastPwdActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is missing from source, so a
    // layout without txv_left breaks binding here rather than at a later click.
    view = finder.findRequiredView(source, R.id.txv_left, "field 'txvLeft' and method 'onViewClicked'");
    target.txvLeft = finder.castView(view, R.id.txv_left, "field 'txvLeft'", ImageView.class);
    txvLeftView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a quick double tap reaches onViewClicked once. All five views call that one
    // method, so it must tell them apart by the view it is given.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one step and are not kept here, since
    // unbind has no listener to remove from them.
    target.txvTitleDetails = finder.findRequiredViewAsType(source, R.id.txv_title_details, "field 'txvTitleDetails'", TextView.class);
    target.edtPic = finder.findRequiredViewAsType(source, R.id.edt_pic, "field 'edtPic'", EditText.class);
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = finder.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_forget_login, "field 'tvForgetLogin' and method 'onViewClicked'");
    target.tvForgetLogin = finder.castView(view, R.id.tv_forget_login, "field 'tvForgetLogin'", TextView.class);
    tvForgetLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_voice, "field 'tvVoice' and method 'onViewClicked'");
    target.tvVoice = finder.castView(view, R.id.tv_voice, "field 'tvVoice'", TextView.class);
    tvVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ico_show_pwd, "field 'icoShowPwd' and method 'onViewClicked'");
    target.icoShowPwd = finder.castView(view, R.id.ico_show_pwd, "field 'icoShowPwd'", ImageView.class);
    icoShowPwdView = view;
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
    // The target reference is cleared at the end, so a second unbind throws here instead of
    // writing to the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txvLeft = null;
    target.txvTitleDetails = null;
    target.edtPic = null;
    target.btnNext = null;
    target.tvForgetLogin = null;
    target.tvVoice = null;
    target.icoShowPwd = null;

    // Listeners are removed through the views kept in this object, because the target's fields
    // were already set to null above.
    txvLeftView.setOnClickListener(null);
    txvLeftView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    tvForgetLoginView.setOnClickListener(null);
    tvForgetLoginView = null;
    tvVoiceView.setOnClickListener(null);
    tvVoiceView = null;
    icoShowPwdView.setOnClickListener(null);
    icoShowPwdView = null;

    this.target = null;
  }
}
