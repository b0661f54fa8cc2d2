// Stand-in for SmartRefreshLayout, written for this app (see the class comment).
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreater;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Stand-in for SmartRefreshLayout: holds its content (the first child that is no header) and runs
 * the refresh listener when the content is pulled down at its top, the load-more listener when it
 * is pulled up at its end. autoRefresh and autoLoadmore start the same from code. A refresh shows
 * the header until finishRefresh; a load shows the footer until finishLoadmore, and after
 * finishLoadmoreWithNoMoreData the footer says there is no more and no load starts until
 * resetNoMoreData.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static DefaultRefreshFooterCreater footerCreater;
    private final int touchSlop;
    private final float triggerDistance;
    private MaterialHeader header;
    private RefreshFooter footer;
    private OnRefreshListener refreshListener;
    private OnLoadmoreListener loadmoreListener;
    private boolean refreshing;
    private boolean loading;
    private boolean noMoreData;
    private float downY;
    /**
     * 1 while the content is pulled down, -1 while it is pulled up, else 0.
     */
    private int dragging;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = 50 * getResources().getDisplayMetrics().density;
    }

    public static void setDefaultRefreshFooterCreater(DefaultRefreshFooterCreater creater) {
        footerCreater = creater;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof MaterialHeader) {
                header = (MaterialHeader) child;
            } else if (child instanceof RefreshFooter) {
                footer = (RefreshFooter) child;
            }
        }
        if (header != null) {
            header.setVisibility(GONE);
            header.bringToFront();
        }
        if (footer != null) {
            setRefreshFooter(footer);
        }
    }

    public void setRefreshFooter(RefreshFooter newFooter) {
        if (footer != null) {
            removeView(footer.getView());
        }
        footer = newFooter;
        addView(footer.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        footer.getView().setVisibility(GONE);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadmoreListener(OnLoadmoreListener listener) {
        loadmoreListener = listener;
    }

    /**
     * Starts a refresh as a pull at the top does; false when none can start.
     */
    public boolean autoRefresh() {
        if (refreshing || loading || refreshListener == null) {
            return false;
        }
        refreshing = true;
        if (header == null) {
            header = new MaterialHeader(getContext());
            addView(header, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL | Gravity.TOP));
        }
        header.setVisibility(VISIBLE);
        refreshListener.onRefresh(this);
        return true;
    }

    /**
     * Starts a load as a pull at the end does; false when none can start.
     */
    public boolean autoLoadmore() {
        if (refreshing || loading || noMoreData || loadmoreListener == null) {
            return false;
        }
        loading = true;
        showFooter(true);
        loadmoreListener.onLoadmore(this);
        return true;
    }

    @Override
    public void finishRefresh() {
        refreshing = false;
        if (header != null) {
            header.setVisibility(GONE);
        }
    }

    public void finishLoadmore() {
        loading = false;
        showFooter(false);
    }

    /** Ends the load; the footer stays, saying that there is no more. */
    public void finishLoadmoreWithNoMoreData() {
        noMoreData = true;
        loading = false;
        showFooter(true);
    }

    public void resetNoMoreData() {
        noMoreData = false;
        if (footer != null) {
            showFooter(false);
        }
    }

    @Override
    public ViewGroup getLayout() {
        return this;
    }

    private void showFooter(boolean show) {
        if (footer == null) {
            setRefreshFooter(footerCreater != null ? footerCreater.createRefreshFooter(getContext(), this) : new ClassicsFooter(getContext()));
        }
        footer.setState(loading, noMoreData);
        footer.getView().setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * The first child that is neither header nor footer.
     */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && (footer == null || child != footer.getView())) {
                return child;
            }
        }
        return null;
    }

    /**
     * The direction the content may be pulled in from where it is: 1 down at its top, -1 up at
     * its end, 0 none.
     */
    private int pullDirection(float dy) {
        View content = content();
        if (content == null || refreshing || loading) {
            return 0;
        }
        if (dy > touchSlop && refreshListener != null && !content.canScrollVertically(-1)) {
            return 1;
        }
        if (dy < -touchSlop && loadmoreListener != null && !content.canScrollVertically(1)) {
            return -1;
        }
        return 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragging = 0;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && dragging == 0) {
            dragging = pullDirection(ev.getY() - downY);
        }
        return dragging != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float pulled = (ev.getY() - downY) / 2;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging == 0) {
                    dragging = pullDirection(ev.getY() - downY);
                }
                if (dragging != 0) {
                    content().setTranslationY(dragging > 0 ? Math.max(pulled, 0) : Math.min(pulled, 0));
                    if (dragging < 0) {
                        showFooter(true);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (content() != null) {
                    content().setTranslationY(0);
                }
                boolean released = ev.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(pulled) >= triggerDistance;
                if (dragging < 0 && !(released && autoLoadmore())) {
                    showFooter(false);
                } else if (dragging > 0 && released) {
                    autoRefresh();
                }
                dragging = 0;
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
