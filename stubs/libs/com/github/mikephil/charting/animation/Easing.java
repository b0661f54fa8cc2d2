// Stand-in for MPAndroidChart, written for this app (see the class comment).
package com.github.mikephil.charting.animation;

/**
 * Stand-in for MPAndroidChart: names of the easing curves of a chart's entry animation. The
 * stand-in eases every animation in and out.
 */
public class Easing {
    public enum EasingOption {
        EaseInOutQuart
    }
}
