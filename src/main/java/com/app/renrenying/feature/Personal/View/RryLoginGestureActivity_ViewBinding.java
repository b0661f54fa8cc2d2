/*
 * Attaches the views of a gesture-login layout to fields of the activity and routes two clicks to
 * it, then detaches them on request. The constructor looks up each required view by id through the
 * Finder and stores it on the target. The forgot-password and other-login layouts are also kept
 * here and get a debouncing listener that forwards to the target's onViewClicked. unbind clears
 * the target's fields and both listeners, and it may run only once per binding.
 */
package com.app.renrenying.feature.Personal.View;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.app.renrenying.R;
import com.example.lockpattern.widget.LockPatternView;

public class RryLoginGestureActivity_ViewBinding<T extends RryLoginGestureActivity> implements Unbinder {
    protected T target;
    /**
     * The two clickable views are held here as well as on the target, so unbind can still remove
     * their listeners after the target's fields have been nulled.
     */
    private View llForgetPasswordView;
    private View llLoginOtherView;

    public RryLoginGestureActivity_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;
        target.tvUser = finder.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
        target.messageTv = finder.findRequiredViewAsType(source, R.id.messageTv, "field 'messageTv'", TextView.class);
        target.lockPatternView = finder.findRequiredViewAsType(source, R.id.lockPatternView, "field 'lockPatternView'", LockPatternView.class);
        target.llLock = finder.findRequiredViewAsType(source, R.id.ll_lock, "field 'llLock'", LinearLayout.class);
        View view;
        // findRequiredView fails if the id is absent from the source; the description string names
        // the field and method in that error.
        view = finder.findRequiredView(source, R.id.ll_forget_password, "field 'llForgetPassword' and method 'onViewClicked'");
        target.llForgetPassword = finder.castView(view, R.id.ll_forget_password, "field 'llForgetPassword'", LinearLayout.class);
        llForgetPasswordView = view;
        // Butter Knife's debouncing listener drops a repeated click that arrives while one is
        // still being handled; both listeners share the target's onViewClicked, which tells them
        // apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_login_other, "field 'llLoginOther' and method 'onViewClicked'");
        target.llLoginOther = finder.castView(view, R.id.ll_login_other, "field 'llLoginOther'", LinearLayout.class);
        llLoginOtherView = view;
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
        // A second unbind finds target already null and throws instead of touching cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvUser = null;
        target.messageTv = null;
        target.lockPatternView = null;
        target.llLock = null;
        target.llForgetPassword = null;
        target.llLoginOther = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // back into an activity that has been unbound.
        llForgetPasswordView.setOnClickListener(null);
        llForgetPasswordView = null;
        llLoginOtherView.setOnClickListener(null);
        llLoginOtherView = null;

        this.target = null;
    }
}
