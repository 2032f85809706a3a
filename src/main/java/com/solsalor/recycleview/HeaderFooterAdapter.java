/*
 * A RecyclerView adapter base that shows headers, data items, footers and a load-more row at the
 * end, and switches to an empty-state layout or a placeholder layout when there is nothing to
 * show. getItemCount, getItemViewType and bindItem each walk the same three modes (placeholder,
 * empty data, normal) to work out what kind of row a position is. The grid span lookup and the
 * staggered full-span logic repeat that same position arithmetic. View types are layout resource
 * ids, so a holder is inflated straight from its view type. Subclasses supply data layouts and
 * binding through getItemLayout, bindViewType and convert, and the public mutators notify through
 * the *Safe methods.
 */
package com.solsalor.recycleview;

import androidx.annotation.CheckResult;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solsalor.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * T is the data item type. The adapter extends the raw RecyclerView.Adapter, so the overrides at
 * the end receive RecyclerView.ViewHolder and cast it back to BaseViewHolder.
 */
public abstract class HeaderFooterAdapter<T> extends RecyclerView.Adapter {
    protected final List<T> data;
    /**
     * Headers are stored as consecutive triples: layout resource id, full-span flag (1 or 0) and
     * grid span size. A layout id of 0 marks the first free triple and ends the list, so 0 can't
     * be used as a header layout.
     */
    private int[] headerInfo;
    /**
     * Footers, stored in the same triple layout as headerInfo.
     */
    private int[] footerInfo;
    /**
     * The enabled flags matter only in the empty-data and placeholder layouts. When data is shown,
     * every registered header and footer is counted whatever these flags say.
     */
    private boolean headerEnabled;
    private boolean footerEnabled;
    /**
     * 没有数据时显示的布局
     */
    private int emptyLayoutRes;
    /**
     * 数据显示失败的布局
     */
    private int errorLayoutRes;
    /**
     * 数据加载更多的默认布局
     */
    private int loadMoreLayoutRes;

    // 0 加载中, 1 加载完成, 2 加载失败
    private int loadMoreStatus;
    /**
     * Set when binding the load-more row calls onLoadMore, so later binds don't fire it again. It
     * is cleared by setData, addData, setLoadMoreComplete, setLoadMoreFailed and
     * setLoadMoreEnabled.
     */
    private boolean loadingMore;
    private boolean loadMoreEnabled;
    /**
     * Passed to DiffUtil.calculateDiff in setData. When true, the diff may report moves as well as
     * inserts and removals.
     */
    private boolean detectMoves;

    /**
     * When non-null, setData diffs the old list against the new one and sends fine-grained
     * notifications instead of a full refresh.
     */
    private DiffCallback<T> differ;
    /**
     * When true, the rows are the headers (if enabled), one placeholder row and the footers (if
     * enabled), whatever the data holds.
     */
    private boolean showingPlaceholder;
    private OnItemClickListener itemClickListener;
    private OnItemLongClickListener itemLongClickListener;
    /**
     * Held only between attach and detach. The *Safe methods use it to defer notifications while a
     * layout is in progress.
     */
    private RecyclerView recyclerView;
    private OnLoadMoreListener loadMoreListener;
    private String emptyText;
    private int emptyImageRes;
    /**
     * With empty data, this decides whether an empty-state row is shown at all.
     */
    private boolean hasEmptyData;

    /**
     * Starts with no headers or footers, with both disabled for the empty layouts, with the
     * default empty, error and load-more layouts, and with move detection on.
     */
    public HeaderFooterAdapter() {
        data = new ArrayList<>();
        headerInfo = new int[0];
        footerInfo = new int[0];
        headerEnabled = false;
        footerEnabled = false;
        emptyLayoutRes = R.layout.default_empty;
        errorLayoutRes = R.layout.default_error;
        loadMoreLayoutRes = R.layout.default_loadmore;
        loadingMore = false;
        detectMoves = true;
        emptyText = "暂时还没有内容";
        emptyImageRes = R.drawable.ic_none;
        hasEmptyData = false;
    }

    /**
     * Returns false when no listener is set, so the long click counts as not consumed.
     */
    private boolean dispatchLongClick(View v, int position) {
        return itemLongClickListener != null && itemLongClickListener.onItemLongClick(v, position);
    }

    /**
     * Private notify wrappers like this one are what the *Safe methods post to the RecyclerView
     * when a layout is in progress.
     */
    private void changeRangeWithPayload(int start, int count, Object payload) {
        notifyItemRangeChanged(start, count, payload);
    }

    private void dispatchItemClick(View v, int position) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(v, position);
        }
    }

    /**
     * Acts only after a failure (status 2). Resetting to loading and rebinding the last row, which
     * is the load-more row when data is shown, lets bindItem call onLoadMore again, because
     * setLoadMoreFailed already cleared loadingMore.
     */
    private void retryLoadMore(View view, int position) {
        if (loadMoreStatus == 2) {
            loadMoreStatus = 0;
            changeItemSafe(getItemCount() - 1);
        }
    }

    private void removeRange(int start, int count) {
        notifyItemRangeRemoved(start, count);
    }

    private void insertRange(int start, int count) {
        notifyItemRangeInserted(start, count);
    }

    private void bindRetryListener(BaseViewHolder viewHolder) {
        viewHolder.setOnItemClickListener((view, position) -> retryLoadMore(view, position));
    }

    private void moveItem(int from, int to) {
        notifyItemMoved(from, to);
    }

    private void changeRange(int start, int count) {
        notifyItemRangeChanged(start, count);
    }

    private void refreshAll() {
        notifyDataSetChanged();
    }

    private void removeAt(int position) {
        notifyItemRemoved(position);
    }

    private void changeAt(int position) {
        notifyItemChanged(position);
    }

    /**
     * The view type is a layout id, so it is inflated as it is. The load-more row gets the retry
     * click handler, and the empty and error layouts get their hooks once per holder. Every other
     * row (headers, footers, data) gets the item listeners and bindViewType. A header or data
     * layout whose id equals one of the three special layouts is handled as that special layout.
     */
    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder = new BaseViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(viewType, parent, false));
        if (viewType == loadMoreLayoutRes) {
            bindRetryListener(viewHolder);
        } else if (viewType == emptyLayoutRes) {
            onBindFailedView(viewHolder);
        } else if (viewType == errorLayoutRes) {
            onBindErrorView(viewHolder);
        } else {
            bindItemEvents(viewHolder, viewType);
        }
        return viewHolder;
    }

    /**
     * Size and start are taken before the triples are zeroed, because getFooterCount and
     * getItemCount read footerInfo. With data shown, footers start right after the data: 2
     * headers, 10 items and 3 footers remove rows 12 to 14, and the load-more row moves up.
     */
    public void clearFooters() {
        int size = getFooterCount();
        int start = getHeaderCount() + data.size();
        // In the empty and placeholder layouts footers are the last rows, and only when enabled.
        if (showingPlaceholder || data.isEmpty()) {
            size = footerEnabled ? size : 0;
            start = getItemCount() - size;
        }
        // Zeroing stops at the first free triple, since nothing after it is in use.
        for (int i = 0; i < footerInfo.length / 3; i++) {
            if (footerInfo[3 * i] == 0) {
                break;
            }
            footerInfo[3 * i] = 0;
            footerInfo[3 * i + 1] = 0;
            footerInfo[3 * i + 2] = 0;
        }
        removeRangeSafe(start, size);
    }

    /**
     * Read when the empty row is bound, so the new image appears from the next bind.
     */
    public void setEmptyImage(int emptyImageRes) {
        this.emptyImageRes = emptyImageRes;
    }

    /**
     * 安全刷新
     */
    public void changeRangeSafe(int start, int count) {
        // RecyclerView does not accept adapter notifications while it is computing a layout, so
        // the call is posted to run after that pass. When detached, recyclerView is null and the
        // notification is sent at once.
        if (recyclerView != null && recyclerView.isComputingLayout()) {
            recyclerView.post(() -> changeRange(start, count));
        } else {
            notifyItemRangeChanged(start, count);
        }
    }

    /**
     * Payload form of changeRangeSafe. The payload reaches onBindViewHolder with payloads, and
     * from there bindItemWithPayloads.
     */
    public void changeRangeSafeWithPayload(int start, int count, Object payload) {
        if (recyclerView != null && recyclerView.isComputingLayout()) {
            recyclerView.post(() -> changeRangeWithPayload(start, count, payload));
        } else {
            notifyItemRangeChanged(start, count, payload);
        }
    }

    public void addHeaderView(@LayoutRes int res, boolean isFullSpan) {
        addHeaderView(res, isFullSpan, 0);
    }

    /**
     * Reuses the first free triple, or grows the array from length 0 to 3, then 3 to 9, then 9 to
     * 27, which holds 1, 3 and 9 headers. A spanSize of 0 lets isFullSpan decide the grid span. No
     * notification is sent, so a header added to a list already on screen needs a refresh.
     */
    public void addHeaderView(@LayoutRes int res, boolean isFullSpan, int spanSize) {
        int pos = -1;
        for (int i = 0; i < headerInfo.length; i += 3) {
            if (headerInfo[i] == 0) {
                pos = i;
                break;
            }
        }
        if (pos == -1) {
            pos = headerInfo.length;
            headerInfo = Arrays.copyOf(headerInfo, headerInfo.length >= 3 ? headerInfo.length * 3 : 3);
            for (int i = pos; i < headerInfo.length; i++) {
                headerInfo[i] = 0;
            }
        }
        headerInfo[pos] = res;
        headerInfo[pos + 1] = isFullSpan ? 1 : 0;
        headerInfo[pos + 2] = spanSize;
    }

    /**
     * Staggered-grid counterpart of the span lookup installed in onAttachedToRecyclerView. It maps
     * the holder's position to a header, footer, placeholder or empty row, load-more row or data
     * item, using the same three modes as getItemViewType. Non-staggered layouts and holders
     * without a position (-1) are left untouched.
     */
    public void applyFullSpan(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        if (lp == null || !(lp instanceof StaggeredGridLayoutManager.LayoutParams)) {
            return;
        }
        StaggeredGridLayoutManager.LayoutParams staggeredGridLp = (StaggeredGridLayoutManager.LayoutParams) lp;
        int pos = holder.getAdapterPosition();
        if (pos == -1) {
            return;
        }
        if (showingPlaceholder) {
            if (headerEnabled && pos < getHeaderCount()) {
                staggeredGridLp.setFullSpan(headerInfo[3 * pos + 1] == 1);
            } else if (footerEnabled && (pos - (headerEnabled ? getHeaderCount() + 1 : 1)) >= 0 && (pos - (headerEnabled ? getHeaderCount() + 1 : 1)) < getFooterCount()) {
                staggeredGridLp.setFullSpan(footerInfo[3 * (pos - (headerEnabled ? getHeaderCount() + 1 : 1)) + 1] == 1);
            } else {
                // The placeholder row spans the full width.
                staggeredGridLp.setFullSpan(true);
            }
            return;
        }
        if (data.isEmpty()) {
            // Without an empty row, the first footer follows the headers directly.
            if (!hasEmptyData && !(headerEnabled && pos < getHeaderCount())) {
                pos++;
            }
            if (headerEnabled && pos < getHeaderCount()) {
                staggeredGridLp.setFullSpan(headerInfo[3 * pos + 1] == 1);
            } else if (footerEnabled && (pos - (headerEnabled ? getHeaderCount() + 1 : 1)) >= 0 && (pos - (headerEnabled ? getHeaderCount() + 1 : 1)) < getFooterCount()) {
                staggeredGridLp.setFullSpan(footerInfo[3 * (pos - (headerEnabled ? getHeaderCount() + 1 : 1)) + 1] == 1);
            } else {
                staggeredGridLp.setFullSpan(true);
            }
            return;
        }

        if (pos < getHeaderCount()) {
            staggeredGridLp.setFullSpan(headerInfo[3 * pos + 1] == 1);
        } else if ((pos - getHeaderCount() - data.size()) >= 0 && (pos - getHeaderCount() - data.size()) < getFooterCount()) {
            staggeredGridLp.setFullSpan(footerInfo[3 * (pos - getHeaderCount() - data.size()) + 1] == 1);
        } else if ((pos - getHeaderCount() - data.size()) >= 0) {
            staggeredGridLp.setFullSpan(true);
        } else if (getItem(holder.getAdapterPosition()) instanceof Toggleable) {
            Toggleable item = (Toggleable) getItem(holder.getAdapterPosition());
            staggeredGridLp.setFullSpan(item.isToggled());
        }
    }

    /**
     * Resolves the position with the same walk as getItemViewType and hands it to the matching
     * hook. Header and footer hooks get the layout id and the index within the headers or footers;
     * data items get their index in data.
     */
    public final void bindItem(BaseViewHolder viewHolder, int position) {
        if (showingPlaceholder) {
            if (headerEnabled) {
                if (position < getHeaderCount()) {
                    onBindHeaderItem(viewHolder, headerInfo[3 * position], position);
                    return;
                }
                position = position - getHeaderCount();
            }
            // In placeholder mode the single row after the headers is bound by onBindLoadingView,
            // even though its view type is the error layout.
            if (position == 0) {
                onBindLoadingView(viewHolder);
                return;
            }
            position--;
            if (position < getFooterCount()) {
                onBindFooterItem(viewHolder, footerInfo[3 * position], position);
                return;
            }
            onBindLoadingView(viewHolder);
            return;
        }
        if (data.isEmpty()) {
            if (headerEnabled) {
                if (position < getHeaderCount()) {
                    onBindHeaderItem(viewHolder, headerInfo[3 * position], position);
                    return;
                }
                position = position - getHeaderCount();
            }
            // Shift by one so that the footer arithmetic below matches the layout in which an
            // empty row exists.
            if (!hasEmptyData) {
                position++;
            }
            if (position == 0) {
                // The empty text and image are set only when the layout has views with these ids,
                // so custom empty layouts without them still bind.
                if (viewHolder.getTextView(R.id.empty_text) != null) {
                    viewHolder.getTextView(R.id.empty_text).setText(emptyText);
                }
                if (viewHolder.getImageView(R.id.empty_img) != null) {
                    viewHolder.getImageView(R.id.empty_img).setImageResource(emptyImageRes);
                }
                onBindEmptyView(viewHolder);
                return;
            }
            position--;
            if (position < getFooterCount()) {
                onBindFooterItem(viewHolder, footerInfo[3 * position], position);
                return;
            }
            onBindEmptyView(viewHolder);
            return;
        }

        if (position < getHeaderCount()) {
            onBindHeaderItem(viewHolder, headerInfo[3 * position], position);
        } else {
            int dataPosition = position - getHeaderCount();
            if (dataPosition < data.size()) {
                convert(viewHolder, data.get(dataPosition), dataPosition);
            } else if ((dataPosition = position - getHeaderCount() - data.size()) < getFooterCount()) {
                onBindFooterItem(viewHolder, footerInfo[3 * dataPosition], dataPosition);
            } else {
                // This is the load-more row. Binding it while the status is loading and no request
                // is outstanding starts the next load, so loading begins when the row comes into
                // view. Without a listener, or with load-more off, this row isn't counted and
                // can't be reached.
                if (hasLoadMore()) {
                    if (loadMoreStatus == 0 && !loadingMore) {
                        loadingMore = true;
                        loadMoreListener.onLoadMore();
                    }
                    setLoadMoreViews(viewHolder, loadMoreStatus);
                }
            }
        }
    }

    public void onBindHeaderItem(BaseViewHolder viewHolder, int layoutRes, int position) {

    }

    /**
     * A non-empty payload list means a partial update. Only data items that implement MultiItem
     * handle it, through doAreaRefresh; headers, footers and other items are not rebound.
     */
    public void bindItemWithPayloads(BaseViewHolder holder, int position, List<Object> payloads) {
        if (payloads.isEmpty()) {
            bindItem(holder, position);
        } else {
            if (getItem(position) != null && getItem(position) instanceof MultiItem) {
                ((MultiItem) getItem(position)).doAreaRefresh(holder, payloads);
            }
        }
    }

    public abstract void convert(BaseViewHolder viewHolder, T data, int position);

    public void setOnItemClickListener(@Nullable OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    public void setOnLoadMoreListener(@Nullable OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    /**
     * indexOf and remove both act on the first equal element, so with duplicates the notified
     * position matches the removed one. Removing the last item switches to the empty layout, which
     * changes more than one row, hence the full refresh.
     */
    public void removeItem(T item) {
        if (item == null || !data.contains(item)) {
            return;
        }
        int index = data.indexOf(item);
        data.remove(item);
        if (data.isEmpty()) {
            refreshData();
        } else {
            removeItemSafe(getHeaderCount() + index);
        }
    }

    public void setEmptyText(String emptyText) {
        this.emptyText = emptyText;
    }

    /**
     * Replaces the list and leaves placeholder mode. Resetting the load-more state lets the next
     * bind of the load-more row fetch again.
     */
    public void setData(@Nullable List<? extends T> data) {
        if (loadMoreEnabled) {
            loadMoreStatus = 0;
            loadingMore = false;
        }
        showingPlaceholder = false;
        if (differ == null) {
            this.data.clear();
            if (data != null) {
                // Only a non-null empty list turns on the empty-state row. A null list leaves the
                // flag as it was, and no code here sets it back to false.
                if (data.size() == 0) {
                    hasEmptyData = true;
                }
                this.data.addAll(data);
            }
            refreshData();
        } else {
            // A snapshot of the old items, so the diff callbacks can compare it with the refilled
            // data list.
            final List<T> oldData = new ArrayList<>(this.data);
            this.data.clear();
            if (data != null) {
                this.data.addAll(data);
            }
            // The diff runs synchronously on the calling thread, and the positions it reports are
            // indices into data.
            DiffUtil.calculateDiff(new DiffUtil.Callback() {
                @Override
                public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                    T oldItem = oldData.get(oldItemPosition);
                    T newItem = HeaderFooterAdapter.this.data.get(newItemPosition);
                    return differ.areContentsTheSame(oldItem, newItem);
                }

                @Override
                public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                    T oldItem = oldData.get(oldItemPosition);
                    T newItem = HeaderFooterAdapter.this.data.get(newItemPosition);
                    return differ.areItemsTheSame(oldItem, newItem);
                }

                @Nullable
                @Override
                public Object getChangePayload(int oldItemPosition, int newItemPosition) {
                    T oldItem = oldData.get(oldItemPosition);
                    T newItem = HeaderFooterAdapter.this.data.get(newItemPosition);
                    return differ.getChangePayload(oldItem, newItem);
                }

                @Override
                public int getNewListSize() {
                    return HeaderFooterAdapter.this.data.size();
                }

                @Override
                public int getOldListSize() {
                    return oldData.size();
                }
            }, detectMoves).dispatchUpdatesTo(new ListUpdateCallback() {
                // DiffUtil positions are offsets into data, so each update is shifted past the
                // headers. With 2 headers, inserting 3 items at 0 becomes inserting 3 rows at 2.
                @Override
                public void onChanged(int position, int count, Object payload) {
                    int headerCount = getHeaderCount();
                    changeRangeSafeWithPayload(position + headerCount, count, payload);
                }

                @Override
                public void onInserted(int position, int count) {
                    int headerCount = getHeaderCount();
                    insertRangeSafe(position + headerCount, count);
                }

                @Override
                public void onMoved(int fromPosition, int toPosition) {
                    int headerCount = getHeaderCount();
                    moveItemSafe(fromPosition + headerCount, toPosition + headerCount);
                }

                @Override
                public void onRemoved(int position, int count) {
                    int headerCount = getHeaderCount();
                    removeRangeSafe(position + headerCount, count);
                }
            });
        }
    }

    /**
     * When data is shown, headers are counted whether enabled or not. So only the empty and
     * placeholder layouts change, and headers always occupy the rows from 0.
     */
    public void setHeaderEnabled(boolean enabled) {
        if (this.headerEnabled == enabled) {
            return;
        }
        this.headerEnabled = enabled;
        if (hasHeader() && (showingPlaceholder || data.isEmpty())) {
            if (headerEnabled) {
                insertRangeSafe(0, getHeaderCount());
            } else {
                removeRangeSafe(0, getHeaderCount());
            }
        }
    }

    /**
     * 获取指定position位置的对象
     *
     * @param position 注意position包含了headers的数量，比如headers有1个，此时的position=1其实是data的第0个
     */
    @CheckResult
    @Nullable
    public T getItem(int position) {
        // Returns null for headers, footers, the load-more row and the empty or placeholder rows,
        // because their index falls outside data.
        int dataPosition = position - getHeaderCount();
        return dataPosition >= 0 && dataPosition < data.size() ? data.get(dataPosition) : null;
    }

    /**
     * Returns the backing list itself. Changes made through it send no notifications, so the
     * caller must refresh.
     */
    public List<T> getData() {
        return data;
    }

    public void moveItemSafe(int from, int to) {
        if (recyclerView != null && recyclerView.isComputingLayout()) {
            recyclerView.post(() -> moveItem(from, to));
        } else {
            notifyItemMoved(from, to);
        }
    }

    public void addFooterView(@LayoutRes int res, boolean isFullSpan) {
        addFooterView(res, isFullSpan, 0);
    }

    /**
     * Same slot reuse and growth as addHeaderView, and likewise no notification is sent.
     */
    public void addFooterView(@LayoutRes int res, boolean isFullSpan, int spanSize) {
        int pos = -1;
        for (int i = 0; i < footerInfo.length; i += 3) {
            if (footerInfo[i] == 0) {
                pos = i;
                break;
            }
        }
        if (pos == -1) {
            pos = footerInfo.length;
            footerInfo = Arrays.copyOf(footerInfo, footerInfo.length >= 3 ? footerInfo.length * 3 : 3);
            for (int i = pos; i < footerInfo.length; i++) {
                footerInfo[i] = 0;
            }
        }
        footerInfo[pos] = res;
        footerInfo[pos + 1] = isFullSpan ? 1 : 0;
        footerInfo[pos + 2] = spanSize;
    }

    public void onBindEmptyView(BaseViewHolder viewHolder) {

    }

    /**
     * Status 0 shows the progress bar and the loading text, 1 shows only the completed view, and 2
     * shows the failure text and icon. Any other value changes nothing.
     */
    public void setLoadMoreViews(BaseViewHolder viewHolder, int status) {
        switch (status) {
            case 1:
                viewHolder.setVisible(R.id.progressBar, View.GONE)
                        .setVisible(R.id.load_tips, View.GONE)
                        .setVisible(R.id.iv_load_tips, View.GONE)
                        .setVisible(R.id.load_completed, View.VISIBLE);
                break;

            case 0:
                viewHolder.setVisible(R.id.progressBar, View.VISIBLE)
                        .setVisible(R.id.load_tips, View.VISIBLE)
                        .setVisible(R.id.load_completed, View.GONE)
                        .setVisible(R.id.iv_load_tips, View.GONE)
                        .setTextRes(R.id.load_tips, R.string.loading);
                break;

            case 2:
                viewHolder.setVisible(R.id.progressBar, View.GONE)
                        .setVisible(R.id.load_tips, View.VISIBLE)
                        .setVisible(R.id.load_completed, View.GONE)
                        .setVisible(R.id.iv_load_tips, View.VISIBLE)
                        .setTextRes(R.id.load_tips, R.string.load_failed);
                break;
        }
    }

    public void onBindFooterItem(BaseViewHolder viewHolder, int layoutRes, int position) {

    }

    /**
     * Counts the new rows plus the footers and load-more row that follow them, since those
     * positions now show different content. The new rows are reported as inserted and the rows
     * after them as changed. For example, 2 headers, 10 old items, 5 new, 1 footer and load-more
     * give start 12 and count 7.
     */
    public void addData(List<? extends T> data) {
        if (data == null) {
            return;
        }
        int startPos = this.data.size() + getHeaderCount();
        int count = data.size() + getFooterCount() + (hasLoadMore() ? 1 : 0);
        this.data.addAll(data);
        // Reset so the next bind of the load-more row, now further down the list, can request the
        // next page.
        if (loadMoreEnabled) {
            loadMoreStatus = 0;
            loadingMore = false;
        }
        showingPlaceholder = false;
        insertRangeSafe(startPos, data.size());
        changeRangeSafe(startPos + data.size(), count - data.size());
    }

    public void setFooterEnabled(boolean enabled) {
        if (footerEnabled == enabled) {
            return;
        }
        footerEnabled = enabled;
        if (hasFooter() && (showingPlaceholder || data.isEmpty())) {
            // itemCount is read after the flag changes. When enabling, it already includes the
            // footers, so they are inserted at the tail. When disabling, it excludes them, so
            // removal starts at their old first row. With 1 header, an empty row and 2 footers,
            // both cases use rows 2 and 3.
            int itemCount = getItemCount();
            if (footerEnabled) {
                insertRangeSafe(itemCount - getFooterCount(), getFooterCount());
            } else {
                removeRangeSafe(itemCount, getFooterCount());
            }
        }
    }

    /**
     * Shortcut for a full-span header with no fixed grid span size.
     */
    public void addHeader(@LayoutRes int res) {
        addHeaderView(res, true);
    }

    public void insertRangeSafe(int start, int count) {
        if (recyclerView != null && recyclerView.isComputingLayout()) {
            recyclerView.post(() -> insertRange(start, count));
        } else {
            notifyItemRangeInserted(start, count);
        }
    }

    public void onBindLoadingView(BaseViewHolder viewHolder) {

    }

    /**
     * The lambdas read the listener fields at click time, so listeners set after a holder was
     * created still apply.
     */
    protected void bindItemEvents(BaseViewHolder viewHolder, int viewType) {
        viewHolder.setOnItemClickListener((view, position) -> dispatchItemClick(view, position));
        viewHolder.setOnItemLongClickListener((view, position) -> dispatchLongClick(view, position));
        bindViewType(viewHolder, viewType);
    }

    /**
     * hasLoadMore still sees the old flag in the first check, which is why the field is assigned
     * last. Hiding a visible load-more row or enabling it afresh changes the row count, so the
     * whole list is refreshed, and enabling also restarts the status at loading.
     */
    public void setLoadMoreEnabled(boolean enabled) {
        loadingMore = false;
        if (hasLoadMore() && !enabled) {
            refreshData();
        }
        if (!loadMoreEnabled && enabled) {
            loadMoreStatus = 0;
            refreshData();
        }
        this.loadMoreEnabled = enabled;
    }

    public boolean hasHeader() {
        return getHeaderCount() > 0;
    }

    /**
     * Counts triples up to the first free one. Two headers in an array of length 9 give 2, and a
     * full array gives length / 3.
     */
    public int getHeaderCount() {
        for (int i = 0; i < headerInfo.length / 3; i++) {
            if (headerInfo[3 * i] == 0) {
                return i;
            }
        }
        return headerInfo.length / 3;
    }

    /**
     * Registers res as a full-span footer.
     */
    public void addEmptyView(@LayoutRes int res) {
        addFooterView(res, true);
    }

    public void removeRangeSafe(int start, int count) {
        if (recyclerView != null && recyclerView.isComputingLayout()) {
            recyclerView.post(() -> removeRange(start, count));
        } else {
            notifyItemRangeRemoved(start, count);
        }
    }

    protected void onBindFailedView(BaseViewHolder viewHolder) {

    }

    public abstract void bindViewType(BaseViewHolder viewHolder, int viewType);

    /**
     * true marks loading as finished and rebinds the last row to show the completed view. With
     * status 1, later binds no longer call onLoadMore. false turns load-more off entirely through
     * setLoadMoreEnabled.
     */
    public void setLoadMoreComplete(boolean complete) {
        if (complete) {
            loadMoreStatus = 1;
            loadingMore = false;
            if (hasLoadMore()) {
                changeItemSafe(getItemCount() - 1);
            }
        } else {
            setLoadMoreEnabled(complete);
        }
    }

    public void changeItemSafe(int pos) {
        if (recyclerView != null && recyclerView.isComputingLayout()) {
            recyclerView.post(() -> changeAt(pos));
        } else {
            notifyItemChanged(pos);
        }
    }

    protected void onBindErrorView(BaseViewHolder viewHolder) {

    }

    /**
     * true records a failure (status 2), so the row shows the failure view and a click on it
     * restarts loading through retryLoadMore. false turns load-more off, as
     * setLoadMoreComplete(false) does.
     */
    public void setLoadMoreFailed(boolean complete) {
        if (complete) {
            loadMoreStatus = 2;
            loadingMore = false;
            if (hasLoadMore()) {
                changeItemSafe(getItemCount() - 1);
            }
        } else {
            setLoadMoreEnabled(complete);
        }
    }

    public boolean hasFooter() {
        return getFooterCount() > 0;
    }

    public int getFooterCount() {
        for (int i = 0; i < footerInfo.length / 3; i++) {
            if (footerInfo[3 * i] == 0) {
                return i;
            }
        }
        return footerInfo.length / 3;
    }

    /**
     * Changes the flag without resetting the status or notifying. The caller has to refresh for
     * the load-more row to appear or disappear.
     */
    public void setLoadMoreEnabledQuiet(boolean enabled) {
        this.loadMoreEnabled = enabled;
    }

    public void removeItemSafe(int position) {
        if (recyclerView != null && recyclerView.isComputingLayout()) {
            recyclerView.post(() -> removeAt(position));
        } else {
            notifyItemRemoved(position);
        }
    }

    public void refreshData() {
        if (recyclerView != null && recyclerView.isComputingLayout()) {
            recyclerView.post(() -> refreshAll());
        } else {
            notifyDataSetChanged();
        }
    }

    /**
     * Compared in getItemViewType and createItemViewHolder, so the new layout applies to rows
     * created afterwards.
     */
    public void setEmptyLayout(@LayoutRes int res) {
        this.emptyLayoutRes = res;
    }

    @Override
    public final int getItemCount() {
        // Normal mode counts every registered header and footer, plus a load-more row when
        // hasLoadMore is true. The empty and placeholder modes count headers and footers only when
        // enabled. For example, 2 headers, 10 items, 1 footer and load-more give 14; no data, an
        // empty row and 2 enabled headers give 3.
        int count = 0;
        if (showingPlaceholder) {
            count = 1;
            if (headerEnabled) {
                count += getHeaderCount();
            }
            if (footerEnabled) {
                count += getFooterCount();
            }
        } else {
            if (data.isEmpty()) {
                if (hasEmptyData) {
                    count = 1;
                } else {
                    count = 0;
                }
                if (headerEnabled) {
                    count += getHeaderCount();
                }
                if (footerEnabled) {
                    count += getFooterCount();
                }
            } else {
                count = data.size() + getHeaderCount() + getFooterCount() + (hasLoadMore() ? 1 : 0);
            }
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // The returned type is a layout id that createItemViewHolder inflates as it is. Data rows
        // take theirs from getItemLayout.
        if (showingPlaceholder) {
            if (headerEnabled) {
                if (position < getHeaderCount()) {
                    return headerInfo[3 * position];
                }
                position = position - getHeaderCount();
            }

            // In placeholder mode, the row after the headers and any position past the footers use
            // the error layout.
            if (position == 0) {
                return errorLayoutRes;
            }
            position--;
            if (footerEnabled && position < getFooterCount()) {
                return footerInfo[3 * position];
            }
            return errorLayoutRes;
        }

        if (data.isEmpty()) {
            if (headerEnabled) {
                if (position < getHeaderCount()) {
                    return headerInfo[3 * position];
                }
                position = position - getHeaderCount();
            }

            // Without an empty row, index 0 is already the first footer.
            if (!hasEmptyData) {
                position++;
            }
            if (position == 0) {
                return emptyLayoutRes;
            }
            position--;
            if (footerEnabled && position < getFooterCount()) {
                return footerInfo[3 * position];
            }
            return emptyLayoutRes;
        }

        if (position < getHeaderCount()) {
            return headerInfo[3 * position];
        }
        int dataPosition = position - getHeaderCount();
        if (dataPosition < data.size()) {
            return getItemLayout(dataPosition);
        }
        dataPosition = position - getHeaderCount() - data.size();
        if (dataPosition < getFooterCount()) {
            return footerInfo[3 * (dataPosition)];
        }
        // Past the footers sits the load-more row.
        return loadMoreLayoutRes;
    }

    public void setLoadMoreLayout(@LayoutRes int res) {
        this.loadMoreLayoutRes = res;
    }

    /**
     * The load-more row exists only when both a listener and the flag are set.
     */
    public boolean hasLoadMore() {
        return loadMoreListener != null && loadMoreEnabled;
    }

    /**
     * getItemViewType passes the item's index in data as viewType.
     */
    @LayoutRes
    public abstract int getItemLayout(int viewType);

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null || !(layoutManager instanceof GridLayoutManager)) {
            return;
        }
        final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (showingPlaceholder) {
                    if (headerEnabled && position < getHeaderCount()) {
                        if (headerInfo[3 * position + 2] > 0) {
                            final int spanCount = gridLayoutManager.getSpanCount();
                            if (headerInfo[3 * position + 2] > spanCount) {
                                return spanCount;
                            }
                            return headerInfo[3 * position + 2];
                        } else if (headerInfo[3 * position + 1] == 0) {
                            return 1;
                        }
                    } else if (footerEnabled && (position - (headerEnabled ? getHeaderCount() + 1 : 1)) >= 0 && (position - (headerEnabled ? getHeaderCount() + 1 : 1) < getFooterCount())) {
                        if (footerInfo[3 * (position - (headerEnabled ? getHeaderCount() + 1 : 1)) + 2] > 0) {
                            final int spanCount = gridLayoutManager.getSpanCount();
                            if (footerInfo[3 * (position - (headerEnabled ? getHeaderCount() + 1 : 1)) + 2] > spanCount) {
                                return spanCount;
                            }
                            return footerInfo[3 * (position - (headerEnabled ? getHeaderCount() + 1 : 1)) + 2];
                        } else if (footerInfo[3 * (position - (headerEnabled ? getHeaderCount() + 1 : 1)) + 1] == 0) {
                            return 1;
                        }
                    }
                    return gridLayoutManager.getSpanCount();
                }

                // Same realignment as in bindItem. With 2 enabled headers, no empty row and 1
                // footer, position 2 becomes 3, and 3 - (2 + 1) = 0 selects the first footer.
                if (data.isEmpty()) {
                    // Without an empty row, the first footer follows the headers directly.
                    if (!hasEmptyData && !(headerEnabled && position < getHeaderCount())) {
                        position++;
                    }
                    if (headerEnabled && position < getHeaderCount()) {
                        if (headerInfo[3 * position + 2] > 0) {
                            final int spanCount = gridLayoutManager.getSpanCount();
                            if (headerInfo[3 * position + 2] > spanCount) {
                                return spanCount;
                            }
                            return headerInfo[3 * position + 2];
                        } else if (headerInfo[3 * position + 1] == 0) {
                            return 1;
                        }
                    } else if (footerEnabled && (position - (headerEnabled ? getHeaderCount() + 1 : 1)) >= 0 && (position - (headerEnabled ? getHeaderCount() + 1 : 1) < getFooterCount())) {
                        if (footerInfo[3 * (position - (headerEnabled ? getHeaderCount() + 1 : 1)) + 2] > 0) {
                            final int spanCount = gridLayoutManager.getSpanCount();
                            if (footerInfo[3 * (position - (headerEnabled ? getHeaderCount() + 1 : 1)) + 2] > spanCount) {
                                return spanCount;
                            }
                            return footerInfo[3 * (position - (headerEnabled ? getHeaderCount() + 1 : 1)) + 2];
                        } else if (footerInfo[3 * (position - (headerEnabled ? getHeaderCount() + 1 : 1)) + 1] == 0) {
                            return 1;
                        }
                    }
                    return gridLayoutManager.getSpanCount();
                }

                if (position < getHeaderCount()) {
                    if (headerInfo[3 * position + 2] > 0) {
                        final int spanCount = gridLayoutManager.getSpanCount();
                        if (headerInfo[3 * position + 2] > spanCount) {
                            return spanCount;
                        }
                        return headerInfo[3 * position + 2];
                    } else if (headerInfo[3 * position + 1] == 0) {
                        return 1;
                    }
                } else if ((position - getHeaderCount() - data.size()) >= 0 && (position - getHeaderCount() - data.size()) < getFooterCount()) {
                    if (footerInfo[3 * (position - getHeaderCount() - data.size()) + 2] > 0) {
                        final int spanCount = gridLayoutManager.getSpanCount();
                        if (footerInfo[3 * (position - getHeaderCount() - data.size()) + 2] > spanCount) {
                            return spanCount;
                        }
                        return footerInfo[3 * (position - getHeaderCount() - data.size()) + 2];
                    } else if (footerInfo[3 * (position - getHeaderCount() - data.size()) + 1] == 0) {
                        return 1;
                    }
                } else if ((position - getHeaderCount() - data.size()) < 0) {
                    T item = getItem(position);
                    if (item != null && item instanceof MultiItem) {
                        int value = ((MultiItem) item).getSpanSize();
                        if (value <= 0) {
                            return 1;
                        }
                        return (value > gridLayoutManager.getSpanCount()) ? gridLayoutManager.getSpanCount() : value;
                    }
                    return 1;
                }
                // The load-more row spans the full width.
                return gridLayoutManager.getSpanCount();
            }
        });
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from createItemViewHolder, which builds a BaseViewHolder, so this
        // cast holds.
        bindItem((BaseViewHolder) holder, position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        bindItemWithPayloads((BaseViewHolder) holder, position, payloads);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Clearing the reference makes the *Safe methods notify directly while detached.
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        // Delegates to applyFullSpan, which also makes the super call.
        applyFullSpan((BaseViewHolder) holder);
    }
}
