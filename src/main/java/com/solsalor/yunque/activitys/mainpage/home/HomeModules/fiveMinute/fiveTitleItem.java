/*
 * A RecyclerView list item that puts a fixed title string into the title TextView of
 * five_title_item and reports its span size to grid layouts. doAreaRefresh is empty, so partial
 * updates leave the row unchanged.
 */
package com.solsalor.yunque.activitys.mainpage.home.HomeModules.fiveMinute;

import com.solsalor.recycleview.BaseViewHolder;
import com.solsalor.recycleview.MultiItem;
import com.solsalor.yunque.R;

import java.util.List;

public class fiveTitleItem implements MultiItem {

    /**
     * Defaults to one span; only the two-argument constructor changes it.
     */
    private int mSpanSize = 1;
    private String name ;

    public fiveTitleItem(String str){
        this.name = str;
    }
    public fiveTitleItem(String str,int span) {
        mSpanSize = span;
        this.name = str;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.five_title_item;
    }

    @Override
    public void convert(BaseViewHolder viewHolder) {
        viewHolder.getTextView(R.id.title).setText(name);

    }

    @Override
    public int getSpanSize() {
        return mSpanSize;
    }

    @Override
    public void doAreaRefresh(BaseViewHolder viewHolder, List<Object> o) {

    }
}
