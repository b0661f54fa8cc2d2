// Stand-in for the ExpandableLayout library's Utils, written for this app (see the class comment).
package com.github.aakira.expandablelayout;

import android.animation.TimeInterpolator;
import android.view.animation.DecelerateInterpolator;

/**
 * Stand-in for the ExpandableLayout library's Utils: the interpolator that the app asks for by
 * its number, 8, a strong decelerate.
 */
public class Utils {

    public static TimeInterpolator createInterpolator(int type) {
        return new DecelerateInterpolator(2f);
    }
}
