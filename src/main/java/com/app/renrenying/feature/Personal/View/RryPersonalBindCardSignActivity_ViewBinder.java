/*
 * Butter Knife entry point for the card signing screen: bind only creates the matching ViewBinding
 * for the given target and source, which does every lookup.
 */
package com.app.renrenying.feature.Personal.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RryPersonalBindCardSignActivity_ViewBinder implements ViewBinder<RryPersonalBindCardSignActivity> {
    @Override
    public Unbinder bind(Finder finder, RryPersonalBindCardSignActivity target, Object source) {
        return new RryPersonalBindCardSignActivity_ViewBinding<>(target, finder, source);
    }
}
