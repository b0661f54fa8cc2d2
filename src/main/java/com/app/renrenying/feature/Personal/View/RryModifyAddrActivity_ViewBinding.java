/*
 * Attaches the views of the address-edit layout to fields of the activity and sends clicks on
 * three of them to its onViewClicked. The constructor finds each required view by id through the
 * Finder and casts it to the field's type. For the back icon, the region text and the submit
 * button it also stores the view and attaches a debouncing listener. unbind nulls all five fields,
 * removes the three listeners and clears the target, and may run only once.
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

public class RryModifyAddrActivity_ViewBinding<T extends RryModifyAddrActivity> implements Unbinder {
    protected T target;
    /**
     * Only views that get a listener are held here; unbind needs them to detach the listener after
     * the target's fields are gone.
     */
    private View txvLeftView;
    private View txvAreaView;
    private View btnSubmitView;

    public RryModifyAddrActivity_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;
        target.txvTitleDetails = finder.findRequiredViewAsType(source, R.id.txv_title_details, "field 'txvTitleDetails'", TextView.class);
        View view;
        view = finder.findRequiredView(source, R.id.txv_left, "field 'txv_left' and method 'onViewClicked'");
        target.txv_left = finder.castView(view, R.id.txv_left, "field 'txv_left'", ImageView.class);
        txvLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The address field takes no click, so only its target field is set and nothing is kept
        // for unbind.
        target.edt_address = finder.findRequiredViewAsType(source, R.id.edt_address, "field 'edt_address'", EditText.class);
        view = finder.findRequiredView(source, R.id.txv_area, "field 'txv_area' and method 'onViewClicked'");
        target.txv_area = finder.castView(view, R.id.txv_area, "field 'txv_area'", TextView.class);
        txvAreaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'onViewClicked'");
        target.btn_submit = finder.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
        btnSubmitView = view;
        // All three listeners call the same onViewClicked; the activity chooses the action by
        // switching on the view id.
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
        // A repeated unbind throws here rather than touching cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.txvTitleDetails = null;
        target.txv_left = null;
        target.edt_address = null;
        target.txv_area = null;
        target.btn_submit = null;

        // Each listener is removed before its reference is dropped, so later clicks no longer
        // reach the activity.
        txvLeftView.setOnClickListener(null);
        txvLeftView = null;
        txvAreaView.setOnClickListener(null);
        txvAreaView = null;
        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;

        this.target = null;
    }
}
