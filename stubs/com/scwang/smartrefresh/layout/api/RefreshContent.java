// Stand-in for SmartRefreshLayout 1.x (not served): the scrolling content of a refresh layout.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshContent {
    View getView();

    View getScrollableView();

    boolean canRefresh();

    boolean canLoadMore();

    void moveSpinner(int spinner);
}
