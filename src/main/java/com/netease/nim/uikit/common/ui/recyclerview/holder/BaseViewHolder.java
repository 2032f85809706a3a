/*
 * Wraps a row view and memoises findViewById per view id, so repeated getView calls during binding
 * skip the tree search.
 */
package com.netease.nim.uikit.common.ui.recyclerview.holder;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of the module's lists; caches the views it looks up.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public Context getContext() {
        return itemView.getContext();
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id) {
        View v = views.get(id);
        if (v == null) {
            v = itemView.findViewById(id);
            // A missing id stores null, which SparseArray.get cannot tell apart from an absent
            // entry, so such ids are searched again on every call.
            views.put(id, v);
        }
        return (T) v;
    }
}
