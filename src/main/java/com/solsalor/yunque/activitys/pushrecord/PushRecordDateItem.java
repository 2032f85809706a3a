/*
 * Header row for a date group, bound to item_push_date_title, showing the date text with a
 * separator line above it.
 */
package com.solsalor.yunque.activitys.pushrecord;

import android.view.View;

import com.solsalor.recycleview.BaseViewHolder;
import com.solsalor.recycleview.ExpandableMultiItem;
import com.solsalor.recycleview.Toggleable;
import com.solsalor.yunque.R;

import java.util.List;

public class PushRecordDateItem extends ExpandableMultiItem implements Toggleable {
    private String dateText;
    private int index;

    public PushRecordDateItem(String dateText, int index) {
        super(R.layout.item_push_date_title);
        super.setExpanded(true);
        this.dateText = dateText;
        this.index = index;
    }

    @Override
    public void convert(BaseViewHolder helper) {
        // Only index 0 hides the separator line; any other index, e.g. 3, shows it.
        helper.setVisible(R.id.line_view, index == 0 ? View.GONE : View.VISIBLE);
        helper.setText(R.id.tv_title, dateText);
    }

    /**
     * Payload refreshes are ignored, so nothing is rebound here.
     */
    @Override
    public void doAreaRefresh(BaseViewHolder helper, List<Object> payloads) {
    }

    @Override
    public boolean isToggled() {
        // Reports toggled unconditionally, whatever the expanded flag is.
        return true;
    }
}
