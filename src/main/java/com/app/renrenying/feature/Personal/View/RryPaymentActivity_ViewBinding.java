/*
 * Wires the views of the payment screen into fields of a RryPaymentActivity and routes taps on the
 * back icon and the submit button to its onViewClicked. The constructor looks up each view by id
 * through the Finder and stores it on the target. unbind later nulls those fields, removes both
 * click listeners and drops the target, so a binding can be cleared only once.
 */
package com.app.renrenying.feature.Personal.View;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.app.renrenying.R;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RryPaymentActivity_ViewBinding<T extends RryPaymentActivity> implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null here marks the binding as already
     * cleared.
     */
    protected T target;

    /**
     * The two clickable views are kept so unbind can detach their listeners after the target
     * fields have been nulled.
     */
    private View txvLeftView;
    private View btnSubmitView;

    public RryPaymentActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        // Each required lookup fails when the id is absent from the source layout, so every target
        // field is non-null once the constructor returns.
        target.header = finder.findRequiredViewAsType(source, R.id.header, "field 'header'", MaterialHeader.class);
        target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        View view;
        view = finder.findRequiredView(source, R.id.txv_left, "field 'txvLeft' and method 'onViewClicked'");
        target.txvLeft = finder.castView(view, R.id.txv_left, "field 'txvLeft'", ImageView.class);
        txvLeftView = view;
        // The debouncing listener ignores further taps until the main thread has run its posted
        // re-enable, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.txvTitleDetails = finder.findRequiredViewAsType(source, R.id.txv_title_details, "field 'txvTitleDetails'", TextView.class);
        target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", ListView.class);
        view = finder.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'onViewClicked'");
        target.btn_submit = finder.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
        btnSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llNoData = finder.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second call throws here instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.header = null;
        target.refreshLayout = null;
        target.txvLeft = null;
        target.txvTitleDetails = null;
        target.recyclerView = null;
        target.btn_submit = null;
        target.llNoData = null;

        txvLeftView.setOnClickListener(null);
        txvLeftView = null;
        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;

        this.target = null;
    }
}
