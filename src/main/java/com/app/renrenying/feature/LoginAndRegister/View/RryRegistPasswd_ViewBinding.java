/*
 * Connects the views of RryRegistPasswd to its activity. Each required view in source is found by
 * id and stored on the target, and each clickable one gets a debounced listener that passes the
 * clicked view to one target handler. The plain inputs and the layout container get only a field.
 * The binding keeps its own references to the clicked views so unbind can strip their listeners,
 * then it nulls target so a repeated unbind throws.
 */
package com.app.renrenying.feature.LoginAndRegister.View;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.app.renrenying.R;

/**
 * Binds the views of RryRegistPasswd and routes each clickable one to target.onViewClicked.
 */
public class RryRegistPasswd_ViewBinding<T extends RryRegistPasswd> implements Unbinder {
  /**
   * Holds the bound activity until unbind; it is null afterwards.
   */
  protected T target;

  /**
   * One field per clickable view; the names mirror the ids, and only unbind uses them.
   */
  private View btnBackView;

  private View icoShowPwdView;

  private View txvVisitView;

  private View txvCheckView;

  private View txvTermView;

  private View txvAgreeView;

  private View btnNextView;

  private View ivClearVisitcodeView;

  /**
   * Needs the target's content view already set; a missing or wrongly typed view throws, naming
   * the field in the message.
   */
  public RryRegistPasswd_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btn_back' and method 'onViewClicked'");
    target.btn_back = finder.castView(view, R.id.btn_back, "field 'btn_back'", Button.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Field-only binding: there is no listener, so taps on this view reach nothing in the target
    // through this class.
    target.edt_passwd = finder.findRequiredViewAsType(source, R.id.edt_passwd, "field 'edt_passwd'", EditText.class);
    view = finder.findRequiredView(source, R.id.ico_show_pwd, "field 'ico_show_pwd' and method 'onViewClicked'");
    target.ico_show_pwd = finder.castView(view, R.id.ico_show_pwd, "field 'ico_show_pwd'", ImageView.class);
    icoShowPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each of these views gets both a target field and a listener, and the handler receives the
    // view itself as p0.
    view = finder.findRequiredView(source, R.id.txv_visit, "field 'txv_visit' and method 'onViewClicked'");
    target.txv_visit = finder.castView(view, R.id.txv_visit, "field 'txv_visit'", TextView.class);
    txvVisitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.txv_check, "field 'txv_check' and method 'onViewClicked'");
    target.txv_check = finder.castView(view, R.id.txv_check, "field 'txv_check'", TextView.class);
    txvCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The container is bound as a field only, and clicks on it are not forwarded.
    target.ll_visit = finder.findRequiredViewAsType(source, R.id.ll_visit, "field 'll_visit'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.txv_term, "field 'txv_term' and method 'onViewClicked'");
    target.txv_term = finder.castView(view, R.id.txv_term, "field 'txv_term'", TextView.class);
    txvTermView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.txv_agree, "field 'txv_agree' and method 'onViewClicked'");
    target.txv_agree = finder.castView(view, R.id.txv_agree, "field 'txv_agree'", TextView.class);
    txvAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each lookup is independent, so the order of these steps does not change behavior.
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onViewClicked'");
    target.btn_next = finder.castView(view, R.id.btn_next, "field 'btn_next'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // edt_visitcode gets a field only, while the next view, iv_clear_visitcode, also gets a
    // listener.
    target.edt_visitcode = finder.findRequiredViewAsType(source, R.id.edt_visitcode, "field 'edt_visitcode'", EditText.class);
    view = finder.findRequiredView(source, R.id.iv_clear_visitcode, "field 'iv_clear_visitcode' and method 'onViewClicked'");
    target.iv_clear_visitcode = finder.castView(view, R.id.iv_clear_visitcode, "field 'iv_clear_visitcode'", ImageView.class);
    ivClearVisitcodeView = view;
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
    // Throws on a second call, since target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // All eleven target fields are cleared, matching every field set in the constructor.
    target.btn_back = null;
    target.edt_passwd = null;
    target.ico_show_pwd = null;
    target.txv_visit = null;
    target.txv_check = null;
    target.ll_visit = null;
    target.txv_term = null;
    target.txv_agree = null;
    target.btn_next = null;
    target.edt_visitcode = null;
    target.iv_clear_visitcode = null;

    // Each of the eight stored views has its listener removed and its reference dropped, so no
    // click reaches the target after unbind.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    icoShowPwdView.setOnClickListener(null);
    icoShowPwdView = null;
    txvVisitView.setOnClickListener(null);
    txvVisitView = null;
    txvCheckView.setOnClickListener(null);
    txvCheckView = null;
    txvTermView.setOnClickListener(null);
    txvTermView = null;
    txvAgreeView.setOnClickListener(null);
    txvAgreeView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    ivClearVisitcodeView.setOnClickListener(null);
    ivClearVisitcodeView = null;

    // Cleared last, so the guard at the top sees a finished unbind.
    this.target = null;
  }
}
