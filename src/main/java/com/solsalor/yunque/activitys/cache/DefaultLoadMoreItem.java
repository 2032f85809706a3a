/*
 * Recycler list item for the load-more footer: it supplies the default_loadmore layout and a span
 * size of one, and binds no data.
 */
package com.solsalor.yunque.activitys.cache;

import com.solsalor.recycleview.BaseViewHolder;
import com.solsalor.recycleview.MultiItem;
import com.solsalor.yunque.R;

import java.util.List;

public class DefaultLoadMoreItem implements MultiItem {
    /**
     * Left empty because the item has no fields to write into the holder.
     */
    @Override
    public void convert(BaseViewHolder helper) {

    }

    @Override
    public int getSpanSize() {
        return 1;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.default_loadmore;
    }

    /**
     * Ignores payloads, so a partial refresh leaves this item unchanged.
     */
    @Override
    public void doAreaRefresh(BaseViewHolder holder, List<Object> payloads) {

    }
}
