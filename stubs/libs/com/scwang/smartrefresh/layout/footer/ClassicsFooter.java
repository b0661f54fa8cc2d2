// Stand-in for SmartRefreshLayout's ClassicsFooter, written for this app (see the class comment).
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * Stand-in for SmartRefreshLayout's ClassicsFooter: a spinner and a line of text telling whether
 * more rows can be pulled up, are loading, or none are left.
 */
public class ClassicsFooter extends LinearLayout implements RefreshFooter {
    private final ProgressBar progress;
    private final TextView title;

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.parseColor("#f5f5f5"));
        int pad = dp(12);
        setPadding(pad, pad, pad, pad);
        progress = new ProgressBar(context);
        progress.setIndeterminate(true);
        addView(progress, new LayoutParams(dp(20), dp(20)));
        title = new TextView(context);
        title.setTextColor(Color.parseColor("#666666"));
        addView(title);
        setDrawableMarginRight(10);
        setState(false, false);
    }

    public ClassicsFooter setTextSizeTitle(float sp) {
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return this;
    }

    public ClassicsFooter setDrawableProgressSize(float dp) {
        progress.getLayoutParams().width = dp(dp);
        progress.getLayoutParams().height = dp(dp);
        progress.requestLayout();
        return this;
    }

    public ClassicsFooter setDrawableMarginRight(float dp) {
        ((LayoutParams) progress.getLayoutParams()).rightMargin = dp(dp);
        progress.requestLayout();
        return this;
    }

    /**
     * The stand-in has one style: the footer sits at the bottom edge.
     */
    public ClassicsFooter setSpinnerStyle(SpinnerStyle style) {
        return this;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setState(boolean loading, boolean noMoreData) {
        progress.setVisibility(loading ? VISIBLE : GONE);
        title.setText(loading ? "正在加载..." : noMoreData ? "没有更多数据了" : "上拉加载更多");
    }

    private int dp(float dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }
}
