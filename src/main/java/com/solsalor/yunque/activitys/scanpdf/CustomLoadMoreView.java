/*
 * Each method only names a resource, so the footer's look lives wholly in the load_more_home
 * layout and its three child ids.
 */
package com.solsalor.yunque.activitys.scanpdf;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.solsalor.yunque.R;

/**
 * The app's load-more footer for list adapters: the loading, failed and end states of the
 * load_more_home layout (the same footer the home lists use).
 */
public class CustomLoadMoreView extends LoadMoreView {
    @Override
    public int getLayoutId() {
        // The three ids returned below must exist inside this layout.
        return R.layout.load_more_home;
    }

    @Override
    protected int getLoadingViewId() {
        // The child shown while the next page is loading.
        return R.id.loading;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_fail;
    }

    @Override
    protected int getLoadEndViewId() {
        // The child shown once no more pages remain.
        return R.id.load_end;
    }
}
