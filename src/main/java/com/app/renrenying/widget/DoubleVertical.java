package com.app.renrenying.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.app.renrenying.feature.Personal.Bean.NoticeBean;

import java.util.List;

/**
 * Notice scroller of the home page: shows two notices at a time, title and time on each row, and
 * moves up by one notice every space milliseconds.
 */
public class DoubleVertical extends ViewFlipper {

    public DoubleVertical(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    /**
     * Slide by the view's own height, from fromY to toY times it, in 500 ms.
     */
    static Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(500);
        return animation;
    }

    /**
     * Page i holds notice i and the one after it; the last page wraps to the first notice.
     */
    public void setData(List<NoticeBean> list) {
        stopFlipping();
        removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            LinearLayout page = new LinearLayout(getContext());
            page.setOrientation(LinearLayout.VERTICAL);
            page.addView(row(list.get(i)));
            if (list.size() > 1) {
                page.addView(row(list.get((i + 1) % list.size())));
            }
            addView(page);
        }
    }

    private LinearLayout row(NoticeBean notice) {
        LinearLayout row = new LinearLayout(getContext());
        TextView title = new TextView(getContext());
        title.setSingleLine();
        title.setEllipsize(TextUtils.TruncateAt.END);
        title.setTextColor(Color.parseColor("#333333"));
        title.setTextSize(13);
        title.setText(notice.getTitle());
        row.addView(title, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        TextView time = new TextView(getContext());
        time.setTextColor(Color.parseColor("#999999"));
        time.setTextSize(12);
        time.setText(notice.getTime());
        row.addView(time);
        return row;
    }

    public void start() {
        startFlipping();
    }

    public void setSpace(int space) {
        setFlipInterval(space);
    }
}
