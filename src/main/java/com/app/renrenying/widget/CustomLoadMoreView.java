package com.app.renrenying.widget;

import com.app.renrenying.R;
import com.chad.library.adapter.base.loadmore.LoadMoreView;

/**
 * Last row of the project list: "正在加载..." while the next page loads, "没有更多数据了" at the
 * end.
 */
public class CustomLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.view_load_more;
    }

    @Override
    public int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    public int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
