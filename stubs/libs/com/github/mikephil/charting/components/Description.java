// Stand-in for MPAndroidChart, written for this app (see the class comment).
package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart: a line of text drawn in the chart's lower right corner.
 */
public class Description extends ComponentBase {
    private String text = "";

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
