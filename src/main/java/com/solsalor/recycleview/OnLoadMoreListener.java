/*
 * Callback, with no arguments, for a request to load more data.
 */
package com.solsalor.recycleview;

public interface OnLoadMoreListener {
    void onLoadMore();
}
