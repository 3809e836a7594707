/*
 * Lays out rows as headers, then data items, then footers, then one load-more row while hasMore is
 * true. getItemViewType maps each position to a header or footer key, the load-more type, or a
 * subclass-chosen layout id, and onCreateViewHolder dispatches on that value alone.
 * onBindViewHolder binds data rows through bindItem with header-free indices. Binding the loading
 * row calls onLoadMore once, until setHasMore clears isLoading. Headers and footers span the full
 * width in grid and staggered layouts.
 */
package com.vallavo.common.adapter;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.telbetra.common.R;

public abstract class HeaderFooterAdapter<T> extends BaseDataAdapter<T, CommonViewHolder> {

    public interface OnItemClickListener {
        public void onItemClick(View v, int position);
    }

    public interface OnItemLongClickListener {
        public boolean onItemLongClick(View v, int position);
    }

    private OnItemClickListener itemClickListener;
    private OnItemLongClickListener itemLongClickListener;
    private LayoutInflater inflater;
    /**
     * Keyed by view type; the key is also the type returned for that header's position.
     */
    private SparseArray<View> headerViews;
    private SparseArray<View> footerViews;
    /**
     * Returned by getViewType unless overridden, and inflated as a layout resource id for data
     * rows.
     */
    private int defaultViewType;
    private RecyclerView recyclerView;

    private View noMoreView; // 没有更多了的view
    private View loadingFailedView; // 加载失败的view
    private View loadingView; // 加载中的view
    /**
     * Only setHasMore assigns this, always to 3. The load-more row exists only after setHasMore,
     * so the initial 0 is never used for a row.
     */
    private int loadMoreViewType;

    public interface OnLoadMoreListener {
        public void onLoadMore();

        public void onRetry();
    }

    private OnLoadMoreListener loadMoreListener;

    /**
     * Set when binding the loading row starts a load, cleared by setHasMore; onBindViewHolder only
     * starts a load while it is false.
     */
    private boolean isLoading;

    /**
     * While true, one trailing load-more row is added to getItemCount.
     */
    private boolean hasMore;

    public HeaderFooterAdapter(LayoutInflater inflater, RecyclerView recyclerView, int defaultViewType) {
        this.inflater = inflater;
        this.defaultViewType = defaultViewType;
        this.recyclerView = recyclerView;
        headerViews = new SparseArray<View>();
        footerViews = new SparseArray<View>();
    }

    public int getHeaderCount() {
        return headerViews.size();
    }

    public int getFooterCount() {
        return footerViews.size();
    }


    private boolean isLoadMorePosition(int position) {
        // Example: 1 header, 5 items, 1 footer and hasMore give a count of 8, with load-more at
        // position 7.
        return position == getItemCount() - 1 && hasMore;
    }

    private boolean isHeaderPosition(int position) {
        return position < getHeaderCount();
    }

    private boolean isFooterPosition(int position) {
        // Also true for the load-more row, which sits after the footers.
        return position >= getHeaderCount() + getItemsCount();
    }

    private boolean isHeaderType(int viewType) {
        return headerViews.indexOfKey(viewType) >= 0;
    }

    private boolean isFooterType(int viewType) {
        return footerViews.indexOfKey(viewType) >= 0;
    }

    /**
     * 获取内容数量，包括bottom pull header等数量
     */
    @Override
    public int getItemCount() {
        return getItemsCount() + getHeaderCount() + getFooterCount() + (hasMore ? 1 : 0);
    }

    public int getItemsCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeaderPosition(position)) {
            // SparseArray keys are kept in ascending order, so headers appear sorted by their key,
            // not by insertion.
            return headerViews.keyAt(position);
        }
        // Checked before footers because isFooterPosition also matches the load-more row.
        if (isLoadMorePosition(position)) {
            return loadMoreViewType;
        }
        if (isFooterPosition(position)) {
            // Rebases to a footer index; with 2 headers and 5 items, position 8 becomes footer
            // index 1.
            position = position - getHeaderCount() - getItemsCount();
            return footerViews.keyAt(position);
        }
        position = position - getHeaderCount();
        return getViewType(getItem(position), position);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The layout manager must already be set when the adapter is attached; otherwise this is
        // null and no span lookup is installed.
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Headers, footers and the load-more row (covered by isFooterPosition) take
                    // every span; data items take one.
                    return (isHeaderPosition(position) || isFooterPosition(position)) ? gridLayoutManager.getSpanCount() : 1;
                }
            });
        }
    }

    @Override
    public void onViewAttachedToWindow(CommonViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Staggered grids have no span lookup, so full span is set on each header or footer
        // holder's layout params as it is attached.
        int position = holder.getLayoutPosition();
        if (isFooterPosition(position) || isHeaderPosition(position)) {
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            if (layoutParams != null && layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
            }
        }
    }

    /**
     * Override to choose per-item types. The value is inflated as a layout resource id, so it must
     * be one and must differ from 1, 2, 3 and every header or footer key.
     */
    public int getViewType(T t, int index) {
        return defaultViewType;
    }

    @Override
    public CommonViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        // Header and footer keys are matched first, so a key equal to 1, 2, 3 or a data layout id
        // would take over that type.
        if (isHeaderType(viewType)) {
            View view = headerViews.get(viewType);
            return new CommonViewHolder(view);
        }
        if (isFooterType(viewType)) {
            View view = footerViews.get(viewType);
            return new CommonViewHolder(view);
        }

        if (viewType == 2) { // 表示已经没有更多
            noMoreView = inflater.inflate(R.layout.adapter_no_more, recyclerView, false);
            return new CommonViewHolder(noMoreView);
        }
        // Type 3 is the loading row set up by setHasMore; it is inflated against recyclerView
        // without attaching.
        if (viewType == 3) {
            loadingView = inflater.inflate(R.layout.adapter_loading, recyclerView, false);
            return new CommonViewHolder(loadingView);
        }
        if (viewType == 1) {
            loadingFailedView = inflater.inflate(R.layout.adapter_loading_failed, recyclerView, false);
            return new CommonViewHolder(loadingFailedView);
        }
        // 普通样式
        View view = inflater.inflate(viewType, parent, false);
        return new CommonViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CommonViewHolder holder, int position) {
        if (holder.getItemViewType() == 1) {
            loadingFailedView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (loadMoreListener != null) {
                        loadMoreListener.onRetry(); // 重试加载
                        // setHasMore(true) brings the loading row back and clears isLoading, so
                        // its next bind can call onLoadMore again.
                        setHasMore(true);
                    }
                }
            });
            return;
        } else if (holder.getItemViewType() == 3) {
            // isLoading keeps repeated binds of the loading row from calling onLoadMore again. The
            // listener must call setHasMore when a load ends, or loading never restarts.
            if (loadMoreListener != null && hasMore && !isLoading) {
                isLoading = true;
                loadMoreListener.onLoadMore(); // 开始加载
            }
            return;
        } else {
            // Header and footer rows are prebuilt views, so nothing is bound.
            if (isFooterPosition(position) || isHeaderPosition(position)) {
                return;
            }
        }
        // 去掉Header部分
        final int realPosition = position - getHeaderCount();
        // realPosition is captured at bind time, so a click reports the data index from the
        // holder's last bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(holder.itemView, realPosition);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                if (itemLongClickListener != null) {
                    // Without a listener this returns false, leaving the long click unconsumed.
                    return itemLongClickListener.onItemLongClick(holder.itemView, realPosition);
                }
                return false;
            }
        });
        // bindItem receives the index into data, with headers already subtracted.
        bindItem(holder, getItem(realPosition), realPosition);
    }

    protected abstract void bindItem(CommonViewHolder holder, T t, int position);

    public void setHasMore(boolean hasMore) {
        // Clears isLoading and refreshes every row. Passing false removes the load-more row;
        // passing true shows it and allows onLoadMore again.
        loadMoreViewType = 3;
        isLoading = false;
        this.hasMore = hasMore;
        notifyDataSetChanged();
    }

}
