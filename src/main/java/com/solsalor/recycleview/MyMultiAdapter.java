/*
 * Multi-type adapter whose bindViewType override is empty, so it adds no per-type binding of its
 * own.
 */
package com.solsalor.recycleview;

/**
 * Multi-type adapter of the home floors: each MultiItem gives its own layout and binds itself.
 */
public class MyMultiAdapter extends BaseMultiAdapter {
    @Override
    public void bindViewType(BaseViewHolder viewHolder, int viewType) {
    }
}
