/*
 * Defines a recycler row that uses the default_loadmore layout and takes one span. It binds
 * nothing in convert or doAreaRefresh, so the layout shows exactly as inflated.
 */
package com.solsalor.yunque.activitys.cache;

import com.netease.nim.uikit.R;
import com.solsalor.recycleview.BaseViewHolder2;
import com.solsalor.recycleview.ItemEntity;

import java.util.List;

public class LoadMoreItem implements ItemEntity {

    @Override
    public int getLayoutRes() {
        return R.layout.default_loadmore;
    }

    @Override
    public int getSpanSize() {
        return 1;
    }

    @Override
    public void convert(BaseViewHolder2 holder) {

    }

    @Override
    public void doAreaRefresh(BaseViewHolder2 holder, List<Object> list) {

    }
}
