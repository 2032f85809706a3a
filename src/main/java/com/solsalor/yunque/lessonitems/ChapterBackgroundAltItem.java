/*
 * Draws a background block with the item_bg_alt layout. convert applies the drawable resource
 * given at construction to the rl_background view. isChecked always returns true. doAreaRefresh
 * does nothing, so payload refreshes leave the view as it is.
 */
package com.solsalor.yunque.lessonitems;

import android.widget.RelativeLayout;

import com.solsalor.R;
import com.solsalor.recycleview.AbstractExpandableItem2;
import com.solsalor.recycleview.BaseViewHolder2;
import com.solsalor.recycleview.Checkable;
import com.solsalor.yunque.entity.transcode.yunquegetcourseinfo.courseChapter;

import java.util.List;

public class ChapterBackgroundAltItem extends AbstractExpandableItem2<courseChapter> implements Checkable {

    /**
     * Drawable resource id, set only in the constructor.
     */
    private int backgroundRes;

    public ChapterBackgroundAltItem(int backgroundRes) {
        super(R.layout.item_bg_alt);
        this.backgroundRes = backgroundRes;
    }

    @Override
    public void convert(BaseViewHolder2 holder) {
        RelativeLayout relativeLayout = (RelativeLayout) holder.findView(R.id.rl_background);
        relativeLayout.setBackgroundResource(backgroundRes);
    }

    @Override
    public boolean isChecked() {
        return true;
    }

    @Override
    public void doAreaRefresh(BaseViewHolder2 holder, List<Object> payloads) {

    }
}
