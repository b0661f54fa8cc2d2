package com.app.renrenying.widget;

import android.graphics.Color;

/**
 * Slice colours of the assets chart, in entry order: available balance, frozen amount, pending
 * returns.
 */
public class Color1 {

    public static final int[] MATERIAL_COLORS = {
            Color.parseColor("#f5a623"), Color.parseColor("#1b6ec4"), Color.parseColor("#f4333c")
    };
}
