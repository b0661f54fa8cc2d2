/*
 * Lets Butter Knife create the message-settings binding for an activity, passing the finder and
 * source straight to the binding's constructor.
 */
package com.app.renrenying.feature.Personal.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RryMessageSettingActivity_ViewBinder implements ViewBinder<RryMessageSettingActivity> {
    @Override
    public Unbinder bind(Finder finder, RryMessageSettingActivity target, Object source) {
        return new RryMessageSettingActivity_ViewBinding<>(target, finder, source);
    }
}
