/*
 * Draws a background block with the item_bg layout. convert applies the drawable resource given at
 * construction to the rl_background view. It also implements RecyclerItem. doAreaRefresh does
 * nothing, so partial refreshes change nothing.
 */
package com.solsalor.yunque.lessonitems;

import android.widget.RelativeLayout;

import com.solsalor.R;
import com.solsalor.recycleview.AbstractExpandableItem2;
import com.solsalor.recycleview.BaseViewHolder2;
import com.solsalor.recycleview.Checkable;
import com.solsalor.yunque.entity.transcode.yunquegetcourseinfo.courseChapter;

import java.util.List;

public class ChapterBackgroundItem extends AbstractExpandableItem2<courseChapter> implements Checkable, com.solsalor.recycleview.RecyclerItem {

    private int backgroundRes;

    public ChapterBackgroundItem(int backgroundRes) {
        super(R.layout.item_bg);
        this.backgroundRes = backgroundRes;
    }

    @Override
    public void convert(BaseViewHolder2 holder) {
        RelativeLayout relativeLayout = (RelativeLayout) holder.findView(R.id.rl_background);
        relativeLayout.setBackgroundResource(backgroundRes);
    }

    @Override
    public boolean isChecked() {
        // Reports checked in every case, whatever the surrounding state.
        return true;
    }

    @Override
    public void doAreaRefresh(BaseViewHolder2 holder, List<Object> payloads) {

    }
}
