/*
 * A spacer row in the home list: it inflates home_item_lunbo_gap across one span and binds no
 * data.
 */
package com.solsalor.home.viewItem;

import com.solsalor.home.R;
import com.solsalor.recycleview.BaseViewHolder;
import com.solsalor.recycleview.MultiItem;

import java.util.List;

public class HomeItemLunboGap implements MultiItem {
    @Override
    public int getLayoutRes() {
        return R.layout.home_item_lunbo_gap;
    }

    @Override
    public int getSpanSize() {
        return 1;
    }

    /**
     * Nothing to bind, because the layout is shown as inflated.
     */
    @Override
    public void convert(BaseViewHolder holder) {

    }

    @Override
    public void doAreaRefresh(BaseViewHolder holder, List<Object> payload) {

    }
}
