/*
 * Gray spacer row for an expandable multi-type list: convert paints the gap layout with a
 * background resource given at construction, and getSpanSize returns a span count also given
 * there. Payload refreshes change nothing, and the row always reports itself as toggled.
 */
package com.solsalor.yunque.activitys.learnreport;

import android.widget.LinearLayout;

import com.solsalor.recycleview.BaseViewHolder;
import com.solsalor.recycleview.ExpandableMultiItem;
import com.solsalor.recycleview.Toggleable;
import com.solsalor.yunque.R;
import com.solsalor.yunque.entity.transcode.yunquegetcourseinfo.courseChapter;

import java.util.List;

public class GapItemDelegate extends ExpandableMultiItem<courseChapter> implements Toggleable {

    private int backgroundRes;
    private int spanSize;
    public GapItemDelegate(int backgroundRes, int spanSize){
        super(R.layout.gray_gap_item);
        this.backgroundRes = backgroundRes;
        this.spanSize = spanSize;
    }

    @Override
    public void convert(BaseViewHolder helper) {
        // The gap_bg view must be a LinearLayout, or this cast throws ClassCastException.
        LinearLayout gapLayout = (LinearLayout)helper.getView(R.id.gap_bg);
        gapLayout.setBackgroundResource(backgroundRes);
    }

    @Override
    public void doAreaRefresh(BaseViewHolder holder, List<Object> payloads) {

    }

    @Override
    public int getSpanSize() {
        return spanSize;
    }

    @Override
    public boolean isToggled() {
        return true;
    }
}
