/*
 * A header row in the downloaded list that only shows the title string given at construction.
 */
package com.solsalor.yunque.activitys.lession2;

import android.widget.TextView;

import com.solsalor.recycleview.BaseViewHolder;
import com.solsalor.recycleview.MultiItem;
import com.solsalor.yunque.R;

import java.util.List;

/**
 * Description: 已下载列表中的标题
 */
public class DownloadedTitleItem implements MultiItem {
    private String  title;


    public DownloadedTitleItem(String title){
        this.title = title;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.downed_title_item_view;
    }

    @Override
    public int getSpanSize() {
        return 1;
    }

    @Override
    public void convert(BaseViewHolder helper) {
        TextView titleView = helper.getTextView(R.id.downloaded_info);
        // No click handler is set, so the header row is display-only.
        titleView.setText(title);
    }

    @Override
    public void doAreaRefresh(BaseViewHolder helper, List<Object> args) {

    }
}
