/*
 * Lets Butter Knife create the address-edit binding for an activity, handing it the finder and
 * source unchanged.
 */
package com.app.renrenying.feature.Personal.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RryModifyAddrActivity_ViewBinder implements ViewBinder<RryModifyAddrActivity> {
    @Override
    public Unbinder bind(Finder finder, RryModifyAddrActivity target, Object source) {
        return new RryModifyAddrActivity_ViewBinding<>(target, finder, source);
    }
}
