// Own class missing from the first commit, written from its callers (HomeLoadMoreView and the ~30 screens that
// use it as their list adapter): a RecyclerView adapter over ItemEntity rows with an optional head and foot
// layout, an empty view (text and/or image) and a load-more row whose layout and states the subclass binds.
package com.solsalor.recycleview;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class LoadMoreView2 extends RecyclerView.Adapter<BaseViewHolder2> {
    /**
     * Negative values keep these row types apart from item rows, whose view type is their layout
     * resource id, a positive number.
     */
    private static final int HEAD = -1, FOOT = -2, LOAD = -3, EMPTY = -4;
    /** 0 loading, 1 no more data, 2 failed: the states convertLoadMore shows. */
    public static final int STATUS_LOADING = 0, STATUS_END = 1, STATUS_FAIL = 2;
    /**
     * The adapter owns this copy, and subclasses edit it directly. Every edit must be followed by
     * a notify call.
     */
    protected List<ItemEntity> data = new ArrayList<>();
    private int loadMoreLayout, headLayout, footLayout, emptyImageRes, emptyLayout;
    private String mEmptyStr;
    /**
     * loading is set when onLoadMore is posted and cleared by setData, loadCompleted and
     * loadFailed, so each page is requested once until its result arrives.
     */
    private boolean autoLoadMore, loading;
    private int loadMoreStatus = STATUS_LOADING;
    private OnLoadMoreListener loadMoreListener;
    private OnItemClickListener itemClickListener;
    /**
     * Both start true, so head and foot stay visible over an empty list unless turned off.
     */
    private boolean headWhenEmpty = true, footWhenEmpty = true;

    /**
     * Every bind of the load row calls convertLoadMore and then bind, each with the current
     * status.
     */
    public abstract void convertLoadMore(BaseViewHolder2 helper, int loadMoreStatus);

    public abstract void bind(BaseViewHolder2 helper, int status);

    /** false hides the head while there are no rows. */
    public void setAlwaysShowHead(boolean show) { headWhenEmpty = show; notifyDataSetChanged(); }

    /** false hides the foot while there are no rows. */
    public void setAlwaysShowFoot(boolean show) { footWhenEmpty = show; notifyDataSetChanged(); }

    private boolean showFoot() { return footLayout != 0 && (footWhenEmpty || !data.isEmpty()); }

    /** Binds the foot layout; subclasses fill it. */
    public void convertFoot(BaseViewHolder2 helper, @LayoutRes int layoutId, int position) { }

    public void setLoadMoreLayout(@LayoutRes int layout) { loadMoreLayout = layout; }

    public void addHeadLayout(@LayoutRes int layout) { headLayout = layout; notifyDataSetChanged(); }

    public void addFootLayout(@LayoutRes int layout) { footLayout = layout; notifyDataSetChanged(); }

    public void setmEmptyStr(String emptyStr) { mEmptyStr = emptyStr; }

    public void setEmptyImageRes(int res) { emptyImageRes = res; }

    public void setEmptyImage(int res) { emptyImageRes = res; }

    public void setEmptyLayout(@LayoutRes int layout) { emptyLayout = layout; }

    /** Binds the head layout; subclasses fill it. */
    public void convertHead(BaseViewHolder2 helper, @LayoutRes int layoutId, int position) { }

    /** Binds the empty row; subclasses fill it. */
    public void convertEmpty(BaseViewHolder2 helper) { }

    /** The row at a data position, or null outside the data. */
    public ItemEntity getData(int position) { return position >= 0 && position < data.size() ? data.get(position) : null; }

    public void remove(ItemEntity item) { removeItem(item); }

    public void openAutoLoadMore(boolean open) { autoLoadMore = open; }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) { loadMoreListener = listener; }

    public void setOnItemClickListener(OnItemClickListener listener) { itemClickListener = listener; }

    public List<ItemEntity> getData() { return data; }

    public void setData(List<? extends ItemEntity> items) {
        // A copy is taken, so later changes to the caller's list do not reach the rows, and null
        // gives an empty list. Clearing loading lets the new page ask for more.
        data = items == null ? new ArrayList<>() : new ArrayList<>(items);
        loading = false;
        notifyDataSetChanged();
    }

    public void removeItem(ItemEntity item) {
        if (data.remove(item)) notifyDataSetChanged();
    }

    /** A page arrived: noMore shows the end state, else the row may ask for the next page again. */
    public void loadCompleted(boolean noMore) { setStatus(noMore ? STATUS_END : STATUS_LOADING); }

    /**
     * loadFailed(false) returns to the loading state, so the next bind of the load row asks again.
     */
    public void loadFailed(boolean failed) { setStatus(failed ? STATUS_FAIL : STATUS_LOADING); }

    private void setStatus(int status) {
        loading = false;
        loadMoreStatus = status;
        notifyDataSetChanged();
    }

    private int headCount() { return headLayout != 0 && (headWhenEmpty || !data.isEmpty()) ? 1 : 0; }

    /**
     * The empty row needs some content set. With none, an empty list shows only head and foot.
     */
    private boolean showEmpty() { return data.isEmpty() && (mEmptyStr != null || emptyImageRes != 0 || emptyLayout != 0); }

    /**
     * There is no load row over an empty list, so the first page must come through setData.
     */
    private boolean showLoadMore() { return autoLoadMore && loadMoreLayout != 0 && !data.isEmpty(); }

    @Override
    public int getItemCount() {
        // Rows run in this order: head, data rows or the empty row, foot, load row. Example: a
        // head, three rows, a foot and load more give 1 + 3 + 1 + 1 = 6.
        return headCount() + (showEmpty() ? 1 : data.size()) + (showFoot() ? 1 : 0) + (showLoadMore() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headCount()) return HEAD;
        int p = position - headCount();
        if (showEmpty()) {
            if (p == 0) return EMPTY;
            // The empty row stands in for zero data rows, so p moves back by one to land after it.
            // With head, empty row and foot, position 2 gives p 1, then 0, which is FOOT.
            p += data.size() - 1;
        }
        if (p < data.size()) return data.get(p).getLayoutRes();
        if (p == data.size() && showFoot()) return FOOT;
        // Any position left over is the load row, always the last one.
        return LOAD;
    }

    @NonNull
    @Override
    public BaseViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // A set empty layout takes priority over the built-in image-and-text box.
        if (viewType == EMPTY && emptyLayout != 0) return new BaseViewHolder2(inflater.inflate(emptyLayout, parent, false));
        if (viewType == EMPTY) {
            LinearLayout box = new LinearLayout(parent.getContext());
            box.setOrientation(LinearLayout.VERTICAL);
            box.setGravity(Gravity.CENTER);
            box.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ImageView image = new ImageView(parent.getContext());
            // The image is hidden when no resource is set, leaving only the text.
            if (emptyImageRes != 0) image.setImageResource(emptyImageRes); else image.setVisibility(View.GONE);
            TextView text = new TextView(parent.getContext());
            text.setText(mEmptyStr == null ? "" : mEmptyStr);
            box.addView(image);
            box.addView(text);
            return new BaseViewHolder2(box);
        }
        // Item rows inflate their view type, which is their layout id.
        int layout = viewType == HEAD ? headLayout : viewType == FOOT ? footLayout : viewType == LOAD ? loadMoreLayout : viewType;
        return new BaseViewHolder2(inflater.inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder2 holder, int position) {
        int type = getItemViewType(position);
        // FOOT is handled here and kept out of the item branch below by type != FOOT.
        if (type == FOOT) convertFoot(holder, footLayout, position);
        if (type == LOAD) {
            convertLoadMore(holder, loadMoreStatus);
            bind(holder, loadMoreStatus);
            // Binding the load row in the loading state is what requests the next page. The
            // loading flag blocks repeat requests until a result method clears it.
            if (loadMoreStatus == STATUS_LOADING && !loading && loadMoreListener != null) {
                loading = true;
                // Posted so the listener runs after this bind, outside RecyclerView's layout pass,
                // where changing the adapter is not allowed.
                new Handler(Looper.getMainLooper()).post(loadMoreListener::onLoadMore);
            }
        } else if (type == HEAD) {
            convertHead(holder, headLayout, position);
        } else if (type == EMPTY) {
            convertEmpty(holder);
        } else if (type != FOOT) {
            // The data index is the adapter position minus the head row. The empty row never
            // reaches this branch, since data is empty then.
            int index = position - headCount();
            data.get(index).convert(holder);
            // The position is read at click time, so it stays correct after rows move. The
            // listener gets a data index, not an adapter position.
            if (itemClickListener != null) holder.itemView.setOnClickListener(v -> itemClickListener.onItemClick(v, holder.getAdapterPosition() - headCount()));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder2 holder, int position, @NonNull List<Object> payloads) {
        int type = getItemViewType(position);
        // Head, foot, load and empty rows, and calls with no payloads, get a full bind. Item rows
        // with payloads refresh only their changed parts through doAreaRefresh.
        if (payloads.isEmpty() || type < 0) {
            onBindViewHolder(holder, position);
        } else {
            data.get(position - headCount()).doAreaRefresh(holder, payloads);
        }
    }
}
