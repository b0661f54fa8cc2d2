// Stand-in for BaseRecyclerViewAdapterHelper, written for this app (see the class comment).
package com.chad.library.adapter.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.loadmore.LoadMoreView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper: a RecyclerView adapter that inflates the item
 * layout for each row of its data and lets the subclass fill it in convert. Header views come
 * before the rows; a load-more row comes after them once a load-more listener is set. Positions
 * given to the item listeners count the rows of data only.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    protected static final String TAG = BaseQuickAdapter.class.getSimpleName();
    private static final int HEADER_VIEW = 0x10000000;
    private static final int LOADING_VIEW = 0x20000000;
    protected Context mContext;
    List<T> mData;
    private final int layoutResId;
    private final List<View> headerViews = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private RequestLoadMoreListener loadMoreListener;
    private LoadMoreView loadMoreView;
    private boolean loadingMore;
    private boolean loadMoreEnd;
    private boolean loadMoreEndGone;
    private boolean animate;
    private int lastAnimatedPosition = -1;

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.mData = data == null ? new ArrayList<T>() : data;
    }

    protected abstract void convert(K helper, T item);

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        loadMoreListener = listener;
        notifyDataSetChanged();
    }

    public void setLoadMoreView(LoadMoreView view) {
        loadMoreView = view;
    }

    /**
     * The page asked for has arrived; the next one is asked for when the list's end shows again.
     */
    public void loadMoreComplete() {
        loadingMore = false;
        loadMoreEnd = false;
        notifyDataSetChanged();
    }

    /**
     * No more pages: the end row shows, or with gone true, no row at all.
     */
    public void loadMoreEnd(boolean gone) {
        loadingMore = false;
        loadMoreEnd = true;
        loadMoreEndGone = gone;
        notifyDataSetChanged();
    }

    public void addHeaderView(View header) {
        headerViews.add(header);
        notifyDataSetChanged();
    }

    /**
     * Rows fade in the first time they show.
     */
    public void openLoadAnimation() {
        animate = true;
    }

    /**
     * Shows the given list itself as the data.
     */
    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        lastAnimatedPosition = -1;
        loadingMore = false;
        loadMoreEnd = false;
        notifyDataSetChanged();
    }

    /**
     * Shows a copy of the given rows as the data.
     */
    public void replaceData(Collection<? extends T> data) {
        if (data != mData) {
            mData.clear();
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Shows the sub-rows of the expandable row at this adapter position below it.
     */
    @SuppressWarnings("unchecked")
    public void expand(int position) {
        int index = position - headerViews.size();
        if (index < 0 || index >= mData.size() || !(mData.get(index) instanceof AbstractExpandableItem)) {
            return;
        }
        AbstractExpandableItem<T> item = (AbstractExpandableItem<T>) mData.get(index);
        if (!item.isExpanded()) {
            item.setExpanded(true);
            mData.addAll(index + 1, item.getSubItems());
            notifyItemChanged(position);
            notifyItemRangeInserted(position + 1, item.getSubItems().size());
        }
    }

    /**
     * Takes away the sub-rows shown below the expandable row at this adapter position.
     */
    public void collapse(int position) {
        int index = position - headerViews.size();
        if (index < 0 || index >= mData.size() || !(mData.get(index) instanceof AbstractExpandableItem)) {
            return;
        }
        AbstractExpandableItem item = (AbstractExpandableItem) mData.get(index);
        if (item.isExpanded()) {
            item.setExpanded(false);
            int count = item.getSubItems().size();
            mData.subList(index + 1, index + 1 + count).clear();
            notifyItemChanged(position);
            notifyItemRangeRemoved(position + 1, count);
        }
    }

    public void expandAll() {
        for (int i = mData.size() - 1; i >= 0; i--) {
            expand(i + headerViews.size());
        }
    }

    /**
     * The item type of the row at this data index.
     */
    int getDefItemViewType(int index) {
        return 0;
    }

    /**
     * The layout of rows of this item type.
     */
    int getLayoutId(int viewType) {
        return layoutResId;
    }

    private boolean hasLoadMoreRow() {
        return loadMoreListener != null && !mData.isEmpty() && !(loadMoreEnd && loadMoreEndGone);
    }

    @Override
    public int getItemCount() {
        return headerViews.size() + mData.size() + (hasLoadMoreRow() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headerViews.size()) {
            return HEADER_VIEW + position;
        }
        int index = position - headerViews.size();
        return index < mData.size() ? getDefItemViewType(index) : LOADING_VIEW;
    }

    @SuppressWarnings("unchecked")
    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        final BaseViewHolder holder;
        if (viewType >= HEADER_VIEW && viewType < HEADER_VIEW + headerViews.size()) {
            holder = new BaseViewHolder(headerViews.get(viewType - HEADER_VIEW));
        } else if (viewType == LOADING_VIEW) {
            holder = new BaseViewHolder(loadMoreView != null
                    ? LayoutInflater.from(mContext).inflate(loadMoreView.getLayoutId(), parent, false)
                    : new TextView(mContext));
        } else {
            holder = new BaseViewHolder(LayoutInflater.from(mContext).inflate(getLayoutId(viewType), parent, false));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(BaseQuickAdapter.this, v, holder.getAdapterPosition() - headerViews.size());
                    }
                }
            });
        }
        return (K) holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        int viewType = holder.getItemViewType();
        if (viewType == LOADING_VIEW) {
            bindLoadMoreRow(holder);
        } else if (viewType < HEADER_VIEW) {
            convert(holder, mData.get(position - headerViews.size()));
        }
    }

    private void bindLoadMoreRow(K holder) {
        if (loadMoreView == null) {
            TextView text = (TextView) holder.itemView;
            text.setPadding(0, 30, 0, 30);
            text.setGravity(android.view.Gravity.CENTER);
            text.setText(loadMoreEnd ? "没有更多数据了" : "正在加载...");
        } else {
            holder.itemView.findViewById(loadMoreView.getLoadingViewId()).setVisibility(loadMoreEnd ? View.GONE : View.VISIBLE);
            holder.itemView.findViewById(loadMoreView.getLoadEndViewId()).setVisibility(loadMoreEnd ? View.VISIBLE : View.GONE);
        }
        if (!loadMoreEnd && !loadingMore) {
            // The list's end shows: ask for the next page once the current layout pass is over.
            loadingMore = true;
            holder.itemView.post(new Runnable() {
                @Override
                public void run() {
                    loadMoreListener.onLoadMoreRequested();
                }
            });
        }
    }

    @Override
    public void onViewAttachedToWindow(K holder) {
        super.onViewAttachedToWindow(holder);
        int position = holder.getLayoutPosition();
        if (animate && holder.getItemViewType() < HEADER_VIEW && position > lastAnimatedPosition) {
            lastAnimatedPosition = position;
            holder.itemView.setAlpha(0f);
            holder.itemView.animate().alpha(1f).setDuration(300).start();
        }
    }
}
