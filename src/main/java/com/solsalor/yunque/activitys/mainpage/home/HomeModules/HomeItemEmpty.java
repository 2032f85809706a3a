/*
 * A home floor that only inflates home_item_empty and takes one span. It keeps its view code and
 * floor body through HomeItem like other floors, but binds nothing and ignores area refreshes.
 */
package com.solsalor.yunque.activitys.mainpage.home.HomeModules;

import android.content.Context;

import com.torvoza.home.homeList.floorBody;
import com.solsalor.recycleview.BaseViewHolder;
import com.solsalor.recycleview.MultiItem;
import com.solsalor.yunque.R;

import java.util.List;

public class HomeItemEmpty extends HomeItem implements MultiItem {
    private Context mContext;


    public HomeItemEmpty(int viewcode, Context mContext, floorBody body) {
        super(mContext, viewcode, body);
        this.mContext = mContext;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.home_item_empty;
    }

    @Override
    public int getSpanSize() {
        return 1;
    }

    /**
     * Binding does nothing, so the row shows only what the layout itself defines.
     */
    @Override
    public void convert(final BaseViewHolder holder) {

    }

    @Override
    public void doAreaRefresh(BaseViewHolder holder, List<Object> area) {

    }

}
