/*
 * Binds the card signing screen's views into RryPersonalBindCardSignActivity fields. It routes
 * taps on the five clickable views (back icon, get-code and submit buttons, agreement check and
 * agreement link) to onViewClicked, which tells them apart by id. Each lookup goes through the
 * Finder and fails when the id is missing, so the activity can rely on every field once binding
 * ends. unbind nulls all thirteen fields, detaches the five listeners and drops the target;
 * calling it twice throws.
 */
package com.app.renrenying.feature.Personal.View;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.app.renrenying.R;

public class RryPersonalBindCardSignActivity_ViewBinding<T extends RryPersonalBindCardSignActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can detach the listeners; the typed fields on the target are nulled
     * separately.
     */
    private View txvLeftView;
    private View btnGetsmsView;
    private View btnSubmitView;
    private View txvCheckView;
    private View txvAgreeView;

    public RryPersonalBindCardSignActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        // Clickable views use findRequiredView plus castView, so the plain View can get a listener
        // while the target gets the typed widget.
        view = finder.findRequiredView(source, R.id.txv_left, "field 'txvLeft' and method 'onViewClicked'");
        target.txvLeft = finder.castView(view, R.id.txv_left, "field 'txvLeft'", ImageView.class);
        txvLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.txvTitleDetails = finder.findRequiredViewAsType(source, R.id.txv_title_details, "field 'txvTitleDetails'", TextView.class);
        target.etxPersonalBank = finder.findRequiredViewAsType(source, R.id.etx_personal_bank, "field 'etxPersonalBank'", EditText.class);
        target.etxCardid = finder.findRequiredViewAsType(source, R.id.etx_cardid, "field 'etxCardid'", EditText.class);
        target.etxPhoneNum = finder.findRequiredViewAsType(source, R.id.etx_phone_num, "field 'etxPhoneNum'", EditText.class);
        target.txvSmsCode = finder.findRequiredViewAsType(source, R.id.txv_sms_code, "field 'txvSmsCode'", EditText.class);
        view = finder.findRequiredView(source, R.id.btn_getsms, "field 'btnGetsms' and method 'onViewClicked'");
        target.btnGetsms = finder.castView(view, R.id.btn_getsms, "field 'btnGetsms'", Button.class);
        btnGetsmsView = view;
        // Debouncing ignores further taps until the main thread runs the posted re-enable, which
        // limits a fast double tap to one code request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        btnSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.txv_bankName = finder.findRequiredViewAsType(source, R.id.txv_bankName, "field 'txv_bankName'", TextView.class);
        target.txv_shortCardNo = finder.findRequiredViewAsType(source, R.id.txv_shortCardNo, "field 'txv_shortCardNo'", TextView.class);
        target.iv_banklogo = finder.findRequiredViewAsType(source, R.id.iv_banklogo, "field 'iv_banklogo'", ImageView.class);
        view = finder.findRequiredView(source, R.id.txv_check, "field 'txv_check' and method 'onViewClicked'");
        target.txv_check = finder.castView(view, R.id.txv_check, "field 'txv_check'", TextView.class);
        txvCheckView = view;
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
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran; a second call throws instead of touching views
        // that are no longer held.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.txvLeft = null;
        target.txvTitleDetails = null;
        target.etxPersonalBank = null;
        target.etxCardid = null;
        target.etxPhoneNum = null;
        target.txvSmsCode = null;
        target.btnGetsms = null;
        target.btnSubmit = null;
        target.txv_bankName = null;
        target.txv_shortCardNo = null;
        target.iv_banklogo = null;
        target.txv_check = null;
        target.txv_agree = null;

        // Listeners are removed after the target fields are nulled; the kept View references make
        // this possible.
        txvLeftView.setOnClickListener(null);
        txvLeftView = null;
        btnGetsmsView.setOnClickListener(null);
        btnGetsmsView = null;
        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;
        txvCheckView.setOnClickListener(null);
        txvCheckView = null;
        txvAgreeView.setOnClickListener(null);
        txvAgreeView = null;

        this.target = null;
    }
}
