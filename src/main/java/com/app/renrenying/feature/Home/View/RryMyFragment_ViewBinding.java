/*
 * Connects a fragment's layout to its fields and click handler. The constructor looks up 24 views
 * by resource id and stores them in fields of the target fragment. It puts a debounced click
 * listener on 16 views, and each listener forwards to the fragment's single onViewClicked method.
 * unbind reverses all of this once: it nulls the fragment's fields, detaches the listeners and
 * drops the target. A second call to unbind throws.
 */
package com.app.renrenying.feature.Home.View;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.app.renrenying.R;
import com.app.renrenying.widget.RoundImageView;

/**
 * The generic bound lets a subclass of RryMyFragment be bound the same way. The binder holds the
 * fragment from construction until unbind.
 */
public class RryMyFragment_ViewBinding<T extends RryMyFragment> implements Unbinder {
    /**
     * The target stays non-null only between construction and unbind. unbind uses a null target to
     * detect a second call.
     */
    protected T target;

    /**
     * Each of these fields keeps the raw view that got a click listener, so unbind can remove that
     * listener later. There is one per clickable view. llAssetView is among them even though the
     * fragment has no field for that view.
     */
    private View txvIconMsgView;
    private View imgHeadView;
    private View icoShowAccountView;
    private View txvPhoneView;
    private View txvWithdrawlView;
    private View txvRechargeView;
    private View rlPersonTransorderView;
    private View rlSubscribeView;
    private View rlPaymentView;
    private View rlHelpView;
    private View llWelfateView;
    private View llInvitationListView;
    private View llCumulativereturnView;
    private View llWillReturnView;
    private View llServiceView;
    private View llAssetView;

    /**
     * finder resolves each resource id against source. Every lookup here is required, so a layout
     * without one of these ids fails during construction rather than leaving a null field. The
     * quoted description strings are what Butter Knife reports when a lookup or cast fails.
     */
    public RryMyFragment_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        // For a view that is both a field and a click target, the view is found once, cast to the
        // field's declared type, kept in a binder field and then given its listener. The same four
        // steps repeat for each clickable view below.
        view = finder.findRequiredView(source, R.id.txv_icon_msg, "field 'txv_icon_msg' and method 'onViewClicked'");
        target.txv_icon_msg = finder.castView(view, R.id.txv_icon_msg, "field 'txv_icon_msg'", ImageView.class);
        txvIconMsgView = view;
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // re-enabled on the main thread, so a rapid double tap runs doClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener passes the clicked view to the same onViewClicked, so the
                // fragment must tell the cases apart, for example by the view's id.
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.img_head, "field 'img_head' and method 'onViewClicked'");
        // The cast is to RoundImageView, so the img_head element in the layout must be a
        // RoundImageView, or the cast fails when the fragment is bound.
        target.img_head = finder.castView(view, R.id.img_head, "field 'img_head'", RoundImageView.class);
        imgHeadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ico_show_account, "field 'ico_show_account' and method 'onViewClicked'");
        target.ico_show_account = finder.castView(view, R.id.ico_show_account, "field 'ico_show_account'", TextView.class);
        icoShowAccountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.txv_phone, "field 'txv_phone' and method 'onViewClicked'");
        target.txv_phone = finder.castView(view, R.id.txv_phone, "field 'txv_phone'", TextView.class);
        txvPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with no click handler use findRequiredViewAsType, which combines lookup and cast.
        // No raw view is kept for them, so unbind only needs to null the fragment field.
        target.txv_totalAssets = finder.findRequiredViewAsType(source, R.id.txv_totalAssets, "field 'txv_totalAssets'", TextView.class);
        target.txv_availableAmount = finder.findRequiredViewAsType(source, R.id.txv_availableAmount, "field 'txv_availableAmount'", TextView.class);
        target.txv_remainProfit = finder.findRequiredViewAsType(source, R.id.txv_remainProfit, "field 'txv_remainProfit'", TextView.class);
        view = finder.findRequiredView(source, R.id.txv_withdrawl, "field 'txv_withdrawl' and method 'onViewClicked'");
        target.txv_withdrawl = finder.castView(view, R.id.txv_withdrawl, "field 'txv_withdrawl'", TextView.class);
        txvWithdrawlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.txv_recharge, "field 'txv_recharge' and method 'onViewClicked'");
        target.txv_recharge = finder.castView(view, R.id.txv_recharge, "field 'txv_recharge'", TextView.class);
        txvRechargeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The field name differs from the id, with rl_person_transorder going into
        // rlPersonTransorder. Renaming either one means changing both the id constant and the
        // description string here.
        view = finder.findRequiredView(source, R.id.rl_person_transorder, "field 'rlPersonTransorder' and method 'onViewClicked'");
        target.rlPersonTransorder = finder.castView(view, R.id.rl_person_transorder, "field 'rlPersonTransorder'", RelativeLayout.class);
        rlPersonTransorderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_subscribe, "field 'rlSubscribe' and method 'onViewClicked'");
        target.rlSubscribe = finder.castView(view, R.id.rl_subscribe, "field 'rlSubscribe'", RelativeLayout.class);
        rlSubscribeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_payment, "field 'rlPayment' and method 'onViewClicked'");
        target.rlPayment = finder.castView(view, R.id.rl_payment, "field 'rlPayment'", RelativeLayout.class);
        rlPaymentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_help, "field 'rl_help' and method 'onViewClicked'");
        target.rl_help = finder.castView(view, R.id.rl_help, "field 'rl_help'", RelativeLayout.class);
        rlHelpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_welfate, "field 'll_welfate' and method 'onViewClicked'");
        target.ll_welfate = finder.castView(view, R.id.ll_welfate, "field 'll_welfate'", LinearLayout.class);
        llWelfateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_invitationList, "field 'll_invitationList' and method 'onViewClicked'");
        target.ll_invitationList = finder.castView(view, R.id.ll_invitationList, "field 'll_invitationList'", LinearLayout.class);
        llInvitationListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // txv_bind and txv_receiveProfit are display-only, bound like the three amount fields
        // above with no listener.
        target.txv_bind = finder.findRequiredViewAsType(source, R.id.txv_bind, "field 'txv_bind'", TextView.class);
        target.txv_receiveProfit = finder.findRequiredViewAsType(source, R.id.txv_receiveProfit, "field 'txv_receiveProfit'", TextView.class);
        view = finder.findRequiredView(source, R.id.ll_cumulativereturn, "field 'll_cumulativereturn' and method 'onViewClicked'");
        target.ll_cumulativereturn = finder.castView(view, R.id.ll_cumulativereturn, "field 'll_cumulativereturn'", LinearLayout.class);
        llCumulativereturnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The ll_head id is cast to RelativeLayout, so that layout element must be a
        // RelativeLayout or a subclass of it.
        target.llHead = finder.findRequiredViewAsType(source, R.id.ll_head, "field 'llHead'", RelativeLayout.class);
        view = finder.findRequiredView(source, R.id.ll_will_return, "field 'llWillReturn' and method 'onViewClicked'");
        target.llWillReturn = finder.castView(view, R.id.ll_will_return, "field 'llWillReturn'", LinearLayout.class);
        llWillReturnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // llHuibao and txvIcon1 get fields but no listener. Clicks on them reach onViewClicked
        // only if an enclosing view handles them.
        target.llHuibao = finder.findRequiredViewAsType(source, R.id.ll_huibao, "field 'llHuibao'", LinearLayout.class);
        target.txvIcon1 = finder.findRequiredViewAsType(source, R.id.txv_icon_1, "field 'txvIcon1'", TextView.class);
        view = finder.findRequiredView(source, R.id.ll_service, "field 'llService' and method 'onViewClicked'");
        target.llService = finder.castView(view, R.id.ll_service, "field 'llService'", LinearLayout.class);
        llServiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // txv_versionName is the last field binding and is display-only.
        target.txv_versionName = finder.findRequiredViewAsType(source, R.id.txv_versionName, "field 'txv_versionName'", TextView.class);
        // ll_asset is bound only for its click. The fragment gets no field for it, so the view is
        // kept only so unbind can detach its listener.
        view = finder.findRequiredView(source, R.id.ll_asset, "method 'onViewClicked'");
        llAssetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * unbind must be called once, after the constructor has run and typically when the fragment's
     * view is torn down. It releases every reference the binding created in both directions.
     */
    @Override
    public void unbind() {
        // Copying to a local keeps the null check and the field writes working on the same
        // fragment while this.target is cleared at the end.
        T target = this.target;
        // A second unbind lands here because the last step sets this.target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields stops the fragment from holding views of a layout it no longer shows,
        // so those views can be collected.
        target.txv_icon_msg = null;
        target.img_head = null;
        target.ico_show_account = null;
        target.txv_phone = null;
        target.txv_totalAssets = null;
        target.txv_availableAmount = null;
        target.txv_remainProfit = null;
        target.txv_withdrawl = null;
        target.txv_recharge = null;
        target.rlPersonTransorder = null;
        target.rlSubscribe = null;
        target.rlPayment = null;
        target.rl_help = null;
        target.ll_welfate = null;
        target.ll_invitationList = null;
        target.txv_bind = null;
        target.txv_receiveProfit = null;
        target.ll_cumulativereturn = null;
        target.llHead = null;
        target.llWillReturn = null;
        target.llHuibao = null;
        target.txvIcon1 = null;
        target.llService = null;
        target.txv_versionName = null;

        // Each anonymous listener captures target. Leaving a listener on its view would keep the
        // fragment reachable from the view, so every listener is set to null before the binder
        // drops its reference.
        txvIconMsgView.setOnClickListener(null);
        txvIconMsgView = null;
        imgHeadView.setOnClickListener(null);
        imgHeadView = null;
        icoShowAccountView.setOnClickListener(null);
        icoShowAccountView = null;
        txvPhoneView.setOnClickListener(null);
        txvPhoneView = null;
        txvWithdrawlView.setOnClickListener(null);
        txvWithdrawlView = null;
        txvRechargeView.setOnClickListener(null);
        txvRechargeView = null;
        rlPersonTransorderView.setOnClickListener(null);
        rlPersonTransorderView = null;
        rlSubscribeView.setOnClickListener(null);
        rlSubscribeView = null;
        rlPaymentView.setOnClickListener(null);
        rlPaymentView = null;
        rlHelpView.setOnClickListener(null);
        rlHelpView = null;
        llWelfateView.setOnClickListener(null);
        llWelfateView = null;
        llInvitationListView.setOnClickListener(null);
        llInvitationListView = null;
        llCumulativereturnView.setOnClickListener(null);
        llCumulativereturnView = null;
        llWillReturnView.setOnClickListener(null);
        llWillReturnView = null;
        llServiceView.setOnClickListener(null);
        llServiceView = null;
        // llAssetView is cleared like the other clickable views even though no fragment field was
        // nulled for it above.
        llAssetView.setOnClickListener(null);
        llAssetView = null;

        // Clearing target last means the field nulling and listener removal run fully before the
        // binder counts as used.
        this.target = null;
    }
}
