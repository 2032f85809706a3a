/*
 * Keeps one list that backs a RecyclerView and pairs every change to it with the matching notify
 * call, so rows and data stay in step. Subclasses fill rows in convert, which onBindViewHolder
 * calls with the item at the bound position.
 */
package com.netease.nim.uikit.common.ui.recyclerview.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter whose rows come in several view types and whose data grows at both ends (older
 * items fetched on top, newer ones loaded at the bottom).
 */
public abstract class BaseMultiItemFetchLoadAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    protected final RecyclerView recyclerView;
    /**
     * This is the adapter's own copy. getData hands out this live list, so anyone changing it
     * directly must also send the notify call.
     */
    protected final List<T> data = new ArrayList<>();

    public BaseMultiItemFetchLoadAdapter(RecyclerView recyclerView, List<T> data) {
        this.recyclerView = recyclerView;
        if (data != null) {
            this.data.addAll(data);
        }
    }

    public List<T> getData() {
        return data;
    }

    public T getItem(int position) {
        // Out-of-range positions, including -1, give null instead of throwing.
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    public int getBottomDataPosition() {
        // Returns -1 when the list is empty.
        return data.size() - 1;
    }

    public void setNewData(List<T> items) {
        data.clear();
        if (items != null) {
            data.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void fetchMoreComplete(List<T> older) {
        // Existing items shift down by older.size(). For example, after 20 older items are
        // fetched, the former first item sits at position 20.
        data.addAll(0, older);
        notifyItemRangeInserted(0, older.size());
    }

    public void loadMoreComplete(List<T> newer) {
        int start = data.size();
        data.addAll(newer);
        notifyItemRangeInserted(start, newer.size());
    }

    public void appendData(T item) {
        data.add(item);
        notifyItemInserted(data.size() - 1);
    }

    public void remove(int position) {
        data.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        convert(holder, data.get(position), position);
    }

    protected abstract void convert(K holder, T item, int position);
}
