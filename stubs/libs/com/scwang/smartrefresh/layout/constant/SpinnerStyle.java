// Stand-in for SmartRefreshLayout, written for this app (see the class comment).
package com.scwang.smartrefresh.layout.constant;

/**
 * Stand-in for SmartRefreshLayout: how a footer moves. The stand-in has one way: it sits at the
 * bottom edge.
 */
public enum SpinnerStyle {
    Translate
}
