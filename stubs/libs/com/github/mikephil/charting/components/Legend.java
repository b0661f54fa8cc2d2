// Stand-in for MPAndroidChart, written for this app (see the class comment).
package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart: the key of a chart's colours. The stand-in draws none.
 */
public class Legend extends ComponentBase {
}
