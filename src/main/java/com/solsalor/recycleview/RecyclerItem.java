/*
 * Contract for a self-binding list row: it names its layout and grid span, fills a holder in
 * convert, and applies partial updates from payloads in doAreaRefresh.
 */
package com.solsalor.recycleview;

import androidx.annotation.LayoutRes;

import java.util.List;

/**
 * A row of a RecyclerView list that binds itself: its layout, its column span, and how it fills
 * (or partly refreshes) its holder.
 */
public interface RecyclerItem extends ItemEntity {
    @LayoutRes
    int getLayoutRes();

    int getSpanSize();

    void convert(BaseViewHolder2 helper);

    void doAreaRefresh(BaseViewHolder2 helper, List<Object> payloads);
}
