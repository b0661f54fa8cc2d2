package com.app.renrenying.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * One-line scroller of the latest investments on the home page: shows one line at a time and
 * moves up to the next every space milliseconds.
 */
public class InvestList extends ViewFlipper {

    public InvestList(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInAnimation(DoubleVertical.slide(1f, 0f));
        setOutAnimation(DoubleVertical.slide(0f, -1f));
    }

    public void setData(List<String> list) {
        stopFlipping();
        removeAllViews();
        for (String line : list) {
            TextView text = new TextView(getContext());
            text.setSingleLine();
            text.setEllipsize(TextUtils.TruncateAt.END);
            text.setTextColor(Color.parseColor("#666666"));
            text.setTextSize(13);
            text.setText(line);
            addView(text);
        }
    }

    public void start() {
        startFlipping();
    }

    public void setSpace(int space) {
        setFlipInterval(space);
    }
}
