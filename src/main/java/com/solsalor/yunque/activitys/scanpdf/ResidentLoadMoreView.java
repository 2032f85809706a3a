/*
 * Supplies BaseQuickAdapter's load-more footer with its layout and the ids of the loading, failed
 * and ended views inside it.
 */
package com.solsalor.yunque.activitys.scanpdf;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.solsalor.yunque.R;

public class ResidentLoadMoreView extends LoadMoreView {
    @Override
    public int getLayoutId() {
        // The three view ids returned below must exist inside this layout.
        return R.layout.item_group_level2;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.loading;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_fail;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.load_end;
    }
}
