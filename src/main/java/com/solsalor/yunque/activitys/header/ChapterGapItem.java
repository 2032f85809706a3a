/*
 * Spacer row between chapters in an expandable list: it inflates gap_item and paints its
 * chapter_item_father container with a chosen background, carrying no chapter data itself. It
 * always reports itself toggled, and partial refreshes leave the row unchanged.
 */
package com.solsalor.yunque.activitys.header;

import android.widget.RelativeLayout;

import com.solsalor.recycleview.BaseViewHolder;
import com.solsalor.recycleview.ExpandableMultiItem;
import com.solsalor.recycleview.Toggleable;
import com.solsalor.yunque.R;
import com.solsalor.yunque.entity.transcode.yunquegetcourseinfo.courseChapter;

import java.util.List;

public class ChapterGapItem extends ExpandableMultiItem<courseChapter> implements Toggleable{
    /**
     * Stays 0 with the no-argument constructor, and setBackgroundResource(0) removes any
     * background from the container.
     */
    private int backgroundRes;

    public ChapterGapItem() {
        super(R.layout.gap_item);
    }

    public ChapterGapItem(int backgroundRes) {
        super(R.layout.gap_item);
        this.backgroundRes = backgroundRes;
    }

    @Override
    public boolean isToggled() {
        return true;
    }

    @Override
    public void convert(BaseViewHolder holder) {
        RelativeLayout item = (RelativeLayout) holder.getView(R.id.chapter_item_father);
        item.setBackgroundResource(backgroundRes);
    }

    @Override
    public void doAreaRefresh(BaseViewHolder holder, List<Object> payloads) {

    }
}
